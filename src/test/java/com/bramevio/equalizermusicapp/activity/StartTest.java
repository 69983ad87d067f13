/*
 * Robolectric tests of the launch flow. They cover the launcher's ad timing and its link to the
 * main screen, the round trip in which a song picked on the tab screen plays in
 * NavigationActivity, and the settings button.
 */
package com.bramevio.equalizermusicapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bramevio.equalizermusicapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsItsAdAfterTheDelayLoadsTheNextAndOpensTheMainScreen() {
        InterstitialAdActivity splash = Robolectric.setupActivity(InterstitialAdActivity.class);
        // An ad is already loaded once the launcher is set up.
        assertTrue(splash.mInterstitialAd.isLoaded());
        // At 4.9 s nothing is logged under "InterstitialAd" and the progress dialog still shows.
        // By 7.1 s there is one log entry, the dialog is gone and a further ad is loaded, so the
        // ad appears between those two times.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertTrue(splash.progress.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertFalse(splash.progress.isShowing());
        assertTrue(splash.mInterstitialAd.isLoaded());

        splash.findViewById(R.id.next_icon).performClick();
        assertEquals(NavigationActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSongPickedInTheListsPlaysAndShowsItsTitle() throws Exception {
        Songs.addThree();
        NavigationActivity main = Robolectric.setupActivity(NavigationActivity.class);
        TextView title = (TextView) main.findViewById(R.id.song_title);
        main.findViewById(R.id.btn_songs).performClick();
        // The for-result request is captured and its intent used to build the tab screen, so the
        // tap's result intent can be fed back to main as in a real round trip.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        PlayListActivity lists = Robolectric.buildActivity(PlayListActivity.class, request.intent).setup().get();
        // Row 1 of the songs tab is ZED, so main receives songIndex 1 and plays
        // Music/rock/ZED.MP3.
        Songs.row(Songs.tab(lists, 0), 1).performClick();
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(lists).getResultIntent());

        assertTrue(main.mediaPlayer.isPlaying());
        String zed = new File(android.os.Environment.getExternalStorageDirectory(), "Music/rock/ZED.MP3").getAbsolutePath();
        assertEquals(DataSource.toDataSource(zed), shadowOf(main.mediaPlayer).getDataSource());
        assertEquals("ZED", title.getText().toString());

        ShadowMediaPlayer first = shadowOf(main.mediaPlayer);
        // add registers b.mp3 again and returns its path for a playlist-style result. That result
        // carries a path, so the songIndex 0 beside it is ignored.
        String b = Songs.add("b.mp3", "Cid", "Third").getAbsolutePath();
        Intent fromPlaylist = new Intent().putExtra("songIndex", 0).putExtra("songPath", b).putExtra("songTitle", "b");
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, fromPlaylist);
        // The first player reaching END shows that it was released before the new one started.
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        assertEquals(DataSource.toDataSource(b), shadowOf(main.mediaPlayer).getDataSource());
        assertEquals("b", title.getText().toString());

        // A cancelled result with null data must leave the song playing and the title unchanged.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(main.mediaPlayer.isPlaying());
        assertEquals("b", title.getText().toString());
    }

    @Test
    public void theSettingsControlOpensTheSettings() {
        NavigationActivity main = Robolectric.setupActivity(NavigationActivity.class);
        main.findViewById(R.id.btn_settings).performClick();
        assertEquals(SetttingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
