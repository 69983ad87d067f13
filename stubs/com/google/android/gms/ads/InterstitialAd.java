/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry here serves and which
 * is not rebuilt: loadAd makes the ad loaded at once, without any network, and show() logs the ad
 * unit shown and uses the loaded ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            Log.i("InterstitialAd", "shown: " + adUnitId);
            loaded = false;
        }
    }
}
