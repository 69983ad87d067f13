package com.bramevio.equalizermusicapp.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes string settings in the app's default SharedPreferences; a key never set reads
 * as "".
 */
public final class SharedPrefsUtils {

    private SharedPrefsUtils() {
    }

    public static String getStringPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void setStringPreference(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
