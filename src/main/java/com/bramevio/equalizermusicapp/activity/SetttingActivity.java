/*
 * Settings screen that themes itself from the stored "theme" preference and sends taps to the
 * theme and language screens. onCreate binds the views in init before calling checkTheme, because
 * checkTheme writes into those fields. checkTheme runs again on resume and on pause, so a theme
 * chosen on the theme screen shows when the user comes back. Both a text label and its surrounding
 * row open the same screen, and the back icon closes this activity.
 */
package com.bramevio.equalizermusicapp.activity;

import android.content.Intent;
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

public class SetttingActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView mImageView_back,mImageView_lang_setting,mImageView_theme_setting;
    LinearLayout mLinearLayout_theme_setting,mLinearLayout_lang_setting,mLinearLayout_main;
    TextView mTextView_theme_setting,mTextView_lang_setting,mTextView_toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settting);

        init();
        checkTheme();
    }

    /**
     * Looks up every view used later and registers this activity as the click listener. The
     * toolbar title, the main layout and the two setting icons get no listener because they are
     * only restyled.
     */
    private void init()
    {

        mImageView_back = findViewById(R.id.back_imageview);
        mImageView_back.setOnClickListener(this);

        mTextView_theme_setting = findViewById(R.id.themesetting_textview);
        mTextView_theme_setting.setOnClickListener(this);

        mTextView_lang_setting = findViewById(R.id.languagesettting_textview);
        mTextView_lang_setting.setOnClickListener(this);

        mTextView_toolbar = findViewById(R.id.textview_setting);

        mLinearLayout_main = findViewById(R.id.ll_main);

        mLinearLayout_lang_setting = findViewById(R.id.ll_lang);
        mLinearLayout_lang_setting.setOnClickListener(this);

        mLinearLayout_theme_setting = findViewById(R.id.ll_theme);
        mLinearLayout_theme_setting.setOnClickListener(this);

        mImageView_lang_setting = findViewById(R.id.lang_Setting_icon);
        mImageView_theme_setting = findViewById(R.id.theme_setting_icon);

    }

    /**
     * Restyles the background, text colours, back icon, status bar and setting icons. Only the
     * exact stored string "white" selects the white background with red text and a red status bar.
     * Any other string, such as "default", gives the standard background, white text and the
     * primary status bar colour.
     */
    void checkTheme() {
        if (SharedPrefsUtils.getStringPreference(SetttingActivity.this, "theme").equals("white")) {

            mLinearLayout_main.setBackgroundResource(R.mipmap.white_bg);
            mTextView_theme_setting.setTextColor(getResources().getColor(R.color.RED));
            mTextView_lang_setting.setTextColor(getResources().getColor(R.color.RED));
            mImageView_back.setImageResource(R.mipmap.white_back);
            mTextView_toolbar.setTextColor(getResources().getColor(R.color.RED));

            Window window = getWindow();
            // The window must draw system bar backgrounds and have the translucent status flag
            // cleared for setStatusBarColor to take effect, so both flag changes come first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.RED));

            mImageView_lang_setting.setImageResource(R.mipmap.lang);
            mImageView_theme_setting.setImageResource(R.mipmap.theme_settings);

        } else {

            mLinearLayout_main.setBackgroundResource(R.mipmap.background);
            mTextView_theme_setting.setTextColor(getResources().getColor(R.color.white));
            mTextView_lang_setting.setTextColor(getResources().getColor(R.color.white));
            mImageView_back.setImageResource(R.mipmap.left_arw_back);
            mTextView_toolbar.setTextColor(getResources().getColor(R.color.white));

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

            mImageView_lang_setting.setImageResource(R.mipmap.lang_new);
            mImageView_theme_setting.setImageResource(R.mipmap.theme_setting_white);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        checkTheme();
    }

    /**
     * Runs each time the screen comes back to the front, so a theme saved on the theme screen
     * shows here without recreating the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();

        checkTheme();
    }

    /**
     * Each id is tested with a separate if; the ids differ, so at most one branch runs per tap. A
     * row layout and its text label lead to the same screen, so tapping either one opens it.
     */
    @Override
    public void onClick(View view) {

        if(view.getId() ==R.id.themesetting_textview)
        {

            Intent intent = new Intent(SetttingActivity.this, ThemeActivity.class);
            startActivity(intent);
        }

        if(view.getId() ==R.id.languagesettting_textview)
        {

            Intent intent = new Intent(SetttingActivity.this, LangActivity.class);
            startActivity(intent);
        }

        if(view.getId() ==R.id.ll_theme)
        {

            Intent intent = new Intent(SetttingActivity.this, ThemeActivity.class);
            startActivity(intent);
        }

        if(view.getId() ==R.id.ll_lang)
        {

            Intent intent = new Intent(SetttingActivity.this, LangActivity.class);
            startActivity(intent);
        }

        if(view.getId()==R.id.back_imageview)
        {
            finish();
        }

    }
}
