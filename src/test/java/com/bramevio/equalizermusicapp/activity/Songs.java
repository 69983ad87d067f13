/*
 * Static helpers for the song and start tests; addThree builds the fixed storage that their
 * expected indices depend on.
 */
package com.bramevio.equalizermusicapp.activity;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.bramevio.equalizermusicapp.R;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Puts tagged .mp3 files that MediaPlayer can open on the test's shared storage, and finds the
 * rows of the tabs screen.
 */
final class Songs {

    /** Their paths sort as Music/Love Song.mp3, Music/rock/ZED.MP3, b.mp3. */
    static void addThree() throws IOException {
        // Files are created out of sorted order, so the tests exercise the scan's sorting. At the
        // top level the folder Music sorts before b.mp3 because uppercase letters precede
        // lowercase ones, and inside Music "Love Song.mp3" comes before "rock".
        add("b.mp3", "Cid", "Third");
        add("Music/rock/ZED.MP3", "Bob", "Second");
        add("Music/Love Song.mp3", "Ann", "First");
        // A non-mp3 file in a scanned folder must not appear in any list.
        new File(Environment.getExternalStorageDirectory(), "Music/notes.txt").createNewFile();
    }

    static File add(String name, String singer, String album) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        String path = file.getAbsolutePath();
        // Without this media info the MediaPlayer shadow cannot prepare the path; 1000 is the
        // duration in milliseconds and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ARTIST, singer);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ALBUM, album);
        return file;
    }

    /** Selects a tab and returns its list, a ListView or a RecyclerView, laid out. */
    static View tab(PlayListActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
        // Idling lets the ViewPager create the selected tab's fragment before it is looked up by
        // the pager's tag.
        shadowOf(getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        View view = fragment.getView();
        // Tabs whose root view is the list are returned as they are. The playlist (3) and search
        // (4) tabs inflate layouts, so their list is found by id.
        return view instanceof ListView || view instanceof RecyclerView ? view
                : view.findViewById(position == 3 ? R.id.playlist_frag_listview : R.id.search_listview);
    }

    static View row(View list, int position) {
        return list instanceof RecyclerView
                ? ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView
                : ((ListView) list).getChildAt(position);
    }
}
