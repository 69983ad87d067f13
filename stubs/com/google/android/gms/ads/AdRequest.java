/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves and which is
 * not rebuilt: it carries no targeting and asks no ad server for anything.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
