package com.bramevio.equalizermusicapp;

import android.app.Application;

import com.bramevio.equalizermusicapp.activity.LangActivity;

/**
 * Applies the language chosen on the language screen again each time the app starts.
 */
public class MusicApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LangActivity.applyLanguage(this);
    }
}
