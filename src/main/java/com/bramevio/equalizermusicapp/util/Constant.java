/*
 * Holds the theme preference key and the values stored under it.
 */
package com.bramevio.equalizermusicapp.util;

public final class Constant {

    public static final String KEY = "theme";

    public static final String VALUE_WHITE = "white";

    public static final String VALUE_DEFAULT = "default";
}
