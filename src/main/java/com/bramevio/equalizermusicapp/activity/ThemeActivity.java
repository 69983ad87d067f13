/*
 * Theme picker that saves the choice under the "theme" preference key and restyles itself at once.
 * Tapping the white label or the white-red row stores "white"; tapping the default label or the
 * orange-black row stores "default". Each choice is followed by checkTheme, which reads the
 * preference back, so the screen matches what was saved. init must run before checkTheme because
 * checkTheme uses the views that init finds.
 */
package com.bramevio.equalizermusicapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevio.equalizermusicapp.R;
import com.bramevio.equalizermusicapp.util.SharedPrefsUtils;

public class ThemeActivity extends AppCompatActivity implements View.OnClickListener {

    TextView mTextView_default,mTextView_white,mTextView_setting;
    ImageView mImageView_back;
    LinearLayout mLinearLayout_orangeblack,mLinearLayout_redwhite;
    LinearLayout mLinearLayout_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        init();
        checkTheme();
    }

    /**
     * Picks one of two looks from the stored value. Exactly "white" gives the white background,
     * red texts, a red status bar and the white back icon. Any other string gives the standard
     * background, white texts and the primary status bar colour. Unlike the settings screen, no
     * icons are swapped here.
     */
    void checkTheme() {
        if (SharedPrefsUtils.getStringPreference(ThemeActivity.this, "theme").equals("white")) {

            mLinearLayout_main.setBackgroundResource(R.mipmap.white_bg);
            mTextView_white.setTextColor(getResources().getColor(R.color.RED));
            mTextView_default.setTextColor(getResources().getColor(R.color.RED));
            mImageView_back.setImageResource(R.mipmap.white_back);
            mTextView_setting.setTextColor(getResources().getColor(R.color.RED));

            Window window = getWindow();
            // The system bar background flag is added and translucent status cleared so that
            // setStatusBarColor below has an effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.RED));

        } else {

            mLinearLayout_main.setBackgroundResource(R.mipmap.background);
            mTextView_white.setTextColor(getResources().getColor(R.color.white));
            mTextView_default.setTextColor(getResources().getColor(R.color.white));
            mImageView_back.setImageResource(R.mipmap.left_arw_back);
            mTextView_setting.setTextColor(getResources().getColor(R.color.white));

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        }

    }

    private void init()
    {
        mTextView_white = findViewById(R.id.themesettting_white_textview);
        mTextView_setting = findViewById(R.id.textview_setting);
        mTextView_default = findViewById(R.id.themesetting_default_textview);
        mTextView_default.setOnClickListener(this);
        mTextView_white.setOnClickListener(this);
        mImageView_back = findViewById(R.id.back_imageview);
        mImageView_back.setOnClickListener(this);

        mLinearLayout_main = findViewById(R.id.main_ll);

        // The orange-black row is bound but never restyled; only its click is used, and it sets
        // the default theme.
        mLinearLayout_orangeblack = findViewById(R.id.ll_orangeblack);
        mLinearLayout_redwhite = findViewById(R.id.ll_whitered);
        mLinearLayout_redwhite.setOnClickListener(this);
        mLinearLayout_orangeblack.setOnClickListener(this);
    }

    /**
     * Each case writes the preference before calling checkTheme, since checkTheme reads the value
     * back rather than taking the choice as an argument. Back only finishes and leaves the saved
     * theme as it is; ids not listed are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.themesettting_white_textview:
                SharedPrefsUtils.setStringPreference(ThemeActivity.this,"theme","white");
                checkTheme();

                break;
            case R.id.themesetting_default_textview:
                SharedPrefsUtils.setStringPreference(ThemeActivity.this,"theme","default");

                checkTheme();

                break;
            case R.id.back_imageview:
                finish();

                break;
            case R.id.ll_orangeblack:
                SharedPrefsUtils.setStringPreference(ThemeActivity.this,"theme","default");

                checkTheme();

                break;
            case R.id.ll_whitered:
                SharedPrefsUtils.setStringPreference(ThemeActivity.this,"theme","white");

                checkTheme();


                break;
        }


    }
}
