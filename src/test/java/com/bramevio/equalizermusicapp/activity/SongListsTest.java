/*
 * Robolectric tests of the five-tab song screen over the three files that Songs.addThree creates.
 * They cover each tab's rows, the index or path a tap ends the screen with, and title search in
 * any case. They also cover a playlist saved through its dialog and read back by a fresh screen,
 * and the empty lists of a storage with no songs.
 */
package com.bramevio.equalizermusicapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bramevio.equalizermusicapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SongListsTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row and returns the song index that the screen ended with. */
    private static int tap(PlayListActivity activity, View row) {
        // A tap must finish the screen with RESULT_OK; -1 comes back when the result carries no
        // songIndex.
        row.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getIntExtra("songIndex", -1);
    }

    @Test
    public void songAlbumAndArtistTabsListTheSongsAndATapReturnsIt() throws Exception {
        Songs.addThree();
        PlayListActivity activity = Robolectric.setupActivity(PlayListActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        // The tabs run songs, albums, artists, playlist and search, so position 4 must carry the
        // search label.
        assertEquals(5, tabs.getTabCount());
        assertEquals(activity.getString(R.string.search), tabs.getTabAt(4).getText());

        View songs = Songs.tab(activity, 0);
        assertEquals(3, ((ListView) songs).getAdapter().getCount());
        // Scan order is Love Song, ZED, b, so row 1 is ZED. Its title is cut from ZED.MP3 by
        // dropping the four-character suffix, and notes.txt is left out of the count of 3.
        assertEquals("ZED", text(Songs.row(songs, 1), R.id.name));
        assertEquals(1, tap(activity, Songs.row(songs, 1)));

        // A tap finishes the screen, so each tab is tried on a new one.
        activity = Robolectric.setupActivity(PlayListActivity.class);
        View albums = Songs.tab(activity, 1);
        assertEquals(3, ((RecyclerView) albums).getAdapter().getItemCount());
        // Row 2 is b.mp3, whose tags were given as album "Third" and singer "Cid".
        assertEquals("Third", text(Songs.row(albums, 2), R.id.album));
        assertEquals("Cid", text(Songs.row(albums, 2), R.id.name));
        assertEquals(2, tap(activity, Songs.row(albums, 2)));

        activity = Robolectric.setupActivity(PlayListActivity.class);
        View artists = Songs.tab(activity, 2);
        assertEquals("Ann", text(Songs.row(artists, 0), R.id.name));
        assertEquals(0, tap(activity, Songs.row(artists, 0)));
    }

    @Test
    public void searchNarrowsByTitleInAnyCaseAndATapReturnsTheSongsFullIndex() throws Exception {
        Songs.addThree();
        PlayListActivity activity = Robolectric.setupActivity(PlayListActivity.class);
        ListView list = (ListView) Songs.tab(activity, 4);
        EditText search = (EditText) activity.findViewById(R.id.search_edittext);

        // "LOVE" matches "Love Song" despite the case difference, and "" brings all three songs
        // back.
        search.setText("LOVE");
        assertEquals(1, list.getAdapter().getCount());
        search.setText("");
        assertEquals(3, list.getAdapter().getCount());
        search.setText("zE");
        // Idling lets the ListView lay out its filtered rows before one is fetched by child
        // position.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Bob", text(Songs.row(list, 0), R.id.desc));
        // The only row left is ZED at position 0, yet the tap returns 1, its index in the full
        // scan, which is what NavigationActivity looks up.
        assertEquals(1, tap(activity, Songs.row(list, 0)));
    }

    @Test
    public void aPlaylistSavedThroughTheDialogShowsAgainAndATapReturnsItsSong() throws Exception {
        Songs.addThree();
        PlayListActivity activity = Robolectric.setupActivity(PlayListActivity.class);
        View playlist = Songs.tab(activity, 3);
        // The dialog lists all three songs. Ticking the third, b.mp3, and updating saves it and
        // refreshes the tab to one row.
        activity.findViewById(R.id.add_Song).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idle();
        ListView all = (ListView) dialog.findViewById(R.id.list_item);
        assertEquals(3, all.getChildCount());
        all.getChildAt(2).findViewById(R.id.checkbox1).performClick();
        dialog.findViewById(R.id.btn_update).performClick();
        assertEquals(1, ((ListView) playlist).getAdapter().getCount());

        // A new screen still lists b, so the playlist outlives the screen that saved it. Its tap
        // returns a title and path instead of an index.
        activity = Robolectric.setupActivity(PlayListActivity.class);
        playlist = Songs.tab(activity, 3);
        assertEquals(1, ((ListView) playlist).getAdapter().getCount());
        assertEquals("b", text(Songs.row(playlist, 0), R.id.name));
        Songs.row(playlist, 0).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("b", result.getStringExtra("songTitle"));
        assertTrue(result.getStringExtra("songPath").endsWith("/b.mp3"));

        activity.findViewById(R.id.add_Song).performClick();
        dialog = ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idle();
        // Reopening the dialog shows the saved song already ticked; unticking it and updating
        // leaves the playlist empty.
        CheckBox saved = (CheckBox) ((ListView) dialog.findViewById(R.id.list_item)).getChildAt(2).findViewById(R.id.checkbox1);
        assertTrue(saved.isChecked());
        saved.performClick();
        dialog.findViewById(R.id.btn_update).performClick();
        assertEquals(0, ((ListView) playlist).getAdapter().getCount());
    }

    @Test
    public void storageWithNoSongsGivesEmptyLists() {
        PlayListActivity activity = Robolectric.setupActivity(PlayListActivity.class);
        assertEquals(0, ((ListView) Songs.tab(activity, 0)).getAdapter().getCount());
        assertEquals(0, ((RecyclerView) Songs.tab(activity, 1)).getAdapter().getItemCount());
        assertEquals(0, ((ListView) Songs.tab(activity, 2)).getAdapter().getCount());
        // With nothing saved, the playlist tab gets no adapter at all, unlike the other tabs'
        // empty adapters.
        assertEquals(null, ((ListView) Songs.tab(activity, 3)).getAdapter());
        assertEquals(0, ((ListView) Songs.tab(activity, 4)).getAdapter().getCount());
    }
}
