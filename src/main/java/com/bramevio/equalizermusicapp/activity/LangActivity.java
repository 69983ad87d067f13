/*
 * Shows the language screen in the stored theme's colours. On a choice of English or Spanish, it
 * saves "en" or "es" under "lang", pushes that locale into the app's resources through
 * applyLanguage and closes. applyLanguage reads the same key, so it can also restore the choice at
 * start. Screens created after a change load their strings in the new language.
 */
package com.bramevio.equalizermusicapp.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevio.equalizermusicapp.R;
import com.bramevio.equalizermusicapp.util.Constant;
import com.bramevio.equalizermusicapp.util.SharedPrefsUtils;

import java.util.Locale;

/**
 * Lets the user pick the app's language: stores its code under "lang", applies it to the app's
 * resources and closes.
 */
public class LangActivity extends AppCompatActivity implements View.OnClickListener {

    TextView mTextView_english,mTextView_spanish,mTextView_setting;
    ImageView mImageView_back;
    LinearLayout mLinearLayout_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang);

        init();
        // checkTheme runs after init because it paints the views that init looks up; in the other
        // order the fields would still be null.
        checkTheme();
    }

    void checkTheme() {
        // A theme that was never set reads as "", which fails the equals check and gives the
        // default look: white text and a colorPrimary status bar.
        boolean white = SharedPrefsUtils.getStringPreference(LangActivity.this, Constant.KEY).equals(Constant.VALUE_WHITE);
        int color = getResources().getColor(white ? R.color.RED : R.color.white);

        mLinearLayout_main.setBackgroundResource(white ? R.mipmap.white_bg : R.mipmap.background);
        mImageView_back.setImageResource(white ? R.mipmap.white_back : R.mipmap.left_arw_back);
        mTextView_setting.setTextColor(color);
        mTextView_english.setTextColor(color);
        mTextView_spanish.setTextColor(color);

        Window window = getWindow();
        // The status bar colour only takes effect when the window draws system bar backgrounds and
        // is not translucent, so both flags are set before it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(white ? R.color.RED : R.color.colorPrimary));
    }

    private void init()
    {
        mTextView_setting = findViewById(R.id.textview_setting);
        mTextView_english = findViewById(R.id.english_textview);
        mTextView_spanish = findViewById(R.id.spanish_textview);
        mLinearLayout_main = findViewById(R.id.main_ll);
        mImageView_back = findViewById(R.id.back_imageview);
        mImageView_back.setOnClickListener(this);
        findViewById(R.id.ll_english).setOnClickListener(this);
        findViewById(R.id.ll_spanish).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back arrow only closes. Either row stores its code, ll_spanish giving "es" and the
        // other row "en", and every click ends with finish.
        if (view.getId() != R.id.back_imageview) {
            SharedPrefsUtils.setStringPreference(LangActivity.this, "lang", view.getId() == R.id.ll_spanish ? "es" : "en");
            applyLanguage(LangActivity.this);
        }
        finish();
    }

    /**
     * Applies the language stored under "lang", if any, to the app's resources.
     */
    public static void applyLanguage(Context context) {
        String lang = SharedPrefsUtils.getStringPreference(context, "lang");
        // "" means no language was ever chosen, so the device's own locale is left alone.
        if (lang.length() > 0) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            // Updating the application's resources rather than this activity's lets screens
            // created afterwards load their strings in the new language.
            Resources resources = context.getApplicationContext().getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
