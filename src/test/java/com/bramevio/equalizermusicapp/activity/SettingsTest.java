/*
 * Robolectric tests of the settings, theme and language screens. They click rows and labels, then
 * check which screen starts, what is stored under "theme" and "lang", and the text and status bar
 * colours that follow. The theme test also checks that a settings screen that is already open
 * repaints only when it resumes.
 */
package com.bramevio.equalizermusicapp.activity;

import android.app.Activity;
import android.widget.TextView;

import com.bramevio.equalizermusicapp.R;
import com.bramevio.equalizermusicapp.util.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Current text colour of a TextView, compared against colorRes of the expected colour
     * resource.
     */
    private static int color(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private static int colorRes(Activity activity, int res) {
        return activity.getResources().getColor(res);
    }

    @Test
    public void settingsLabelsAndRowsOpenThemeAndLanguageAndBackCloses() {
        SetttingActivity settings = Robolectric.setupActivity(SetttingActivity.class);
        // Each label and its row are clicked in turn. getNextStartedActivity consumes one started
        // intent per click, so each assertion sees only that click's screen.
        int[] ids = {R.id.themesetting_textview, R.id.ll_theme, R.id.languagesettting_textview, R.id.ll_lang};
        Class<?>[] opened = {ThemeActivity.class, ThemeActivity.class, LangActivity.class, LangActivity.class};
        for (int i = 0; i < ids.length; i++) {
            settings.findViewById(ids[i]).performClick();
            assertEquals(opened[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        settings.findViewById(R.id.back_imageview).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void withNothingStoredTheScreensShowTheDefaultLook() {
        // With no theme stored the preference reads "", so all three screens must show white
        // titles and a colorPrimary status bar.
        Activity[] screens = {Robolectric.setupActivity(SetttingActivity.class),
                Robolectric.setupActivity(ThemeActivity.class), Robolectric.setupActivity(LangActivity.class)};
        for (Activity screen : screens) {
            assertEquals(colorRes(screen, R.color.white), color(screen, R.id.textview_setting));
            assertEquals(colorRes(screen, R.color.colorPrimary), screen.getWindow().getStatusBarColor());
        }
    }

    @Test
    public void themeChoicesStoreAndRepaintAndSettingsFollowOnResume() {
        ActivityController<SetttingActivity> settings = Robolectric.buildActivity(SetttingActivity.class).setup();
        ThemeActivity theme = Robolectric.setupActivity(ThemeActivity.class);
        int red = colorRes(theme, R.color.RED);
        int white = colorRes(theme, R.color.white);
        int[] ids = {R.id.themesettting_white_textview, R.id.ll_orangeblack, R.id.ll_whitered,
                R.id.themesetting_default_textview, R.id.ll_whitered};
        // Both a label and a row are tried for each look: the white label and the whitered row
        // store "white", while the orangeblack row and the default label store "default".
        String[] stored = {"white", "default", "white", "default", "white"};
        for (int i = 0; i < ids.length; i++) {
            theme.findViewById(ids[i]).performClick();
            assertEquals(stored[i], SharedPrefsUtils.getStringPreference(theme, "theme"));
            // The white theme means red text, any other means white. This is checked after every
            // click, so the theme screen must repaint at once.
            int expected = stored[i].equals("white") ? red : white;
            assertEquals(expected, color(theme, R.id.themesetting_default_textview));
            assertEquals(expected, color(theme, R.id.textview_setting));
        }
        // The settings screen set up before the clicks still shows white text and only turns red
        // after a pause and resume.
        assertEquals(white, color(settings.get(), R.id.themesetting_textview));
        settings.pause().resume();
        assertEquals(red, color(settings.get(), R.id.themesetting_textview));
        assertEquals(red, color(settings.get(), R.id.textview_setting));
    }

    @Test
    public void aSongRowFollowsTheTheme() throws Exception {
        // One tagged song is enough for a first row on the songs tab, whose name text must follow
        // the white theme's red.
        Songs.add("a.mp3", "Ann", "First");
        SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "theme", "white");
        PlayListActivity activity = Robolectric.setupActivity(PlayListActivity.class);
        TextView name = (TextView) Songs.row(Songs.tab(activity, 0), 0).findViewById(R.id.name);
        assertEquals(colorRes(activity, R.color.RED), name.getCurrentTextColor());
    }

    @Test
    public void choosingSpanishChangesTheLabelsOfAScreenOpenedAfterwards() {
        LangActivity lang = Robolectric.setupActivity(LangActivity.class);
        // The Spanish row stores "es" and closes. A settings screen built afterwards then shows
        // its labels in Spanish.
        lang.findViewById(R.id.ll_spanish).performClick();
        assertTrue(lang.isFinishing());
        assertEquals("es", SharedPrefsUtils.getStringPreference(lang, "lang"));
        SetttingActivity settings = Robolectric.setupActivity(SetttingActivity.class);
        assertEquals("Ajustes", ((TextView) settings.findViewById(R.id.textview_setting)).getText().toString());
        assertEquals("Tema", ((TextView) settings.findViewById(R.id.themesetting_textview)).getText().toString());
    }
}
