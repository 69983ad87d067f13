/*
 * Builds the album tab by reading the album and artist tags of each scanned song into an
 * AlbumModel. The list goes to an AlbumAdapter inside a RecyclerView made in code, with no layout
 * inflated.
 */
package com.bramevio.equalizermusicapp.fragment;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bramevio.equalizermusicapp.adapter.AlbumAdapter;
import com.bramevio.equalizermusicapp.mediaplayer.SongsManager;
import com.bramevio.equalizermusicapp.model.AlbumModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists each song's album and singer, one row per song in getPlayList() order, so that the index
 * a tap hands back picks the same song.
 */
public class AlbumFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<AlbumModel> albums = new ArrayList<AlbumModel>();
        for (HashMap<String, String> song : new SongsManager().getPlayList()) {
            String songPath = song.get("songPath");
            // Each song costs two getTag calls, each of which opens the file again; a missing or
            // unreadable tag shows as "<unknown>" rather than null.
            albums.add(new AlbumModel(SongsManager.getTag(songPath, MediaMetadataRetriever.METADATA_KEY_ALBUM),
                    SongsManager.getTag(songPath, MediaMetadataRetriever.METADATA_KEY_ARTIST)));
        }
        RecyclerView recyclerView = new RecyclerView(getActivity());
        // A RecyclerView lays out no rows without a layout manager, so one is set before the view
        // is returned.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new AlbumAdapter(getActivity(), getActivity(), albums));
        return recyclerView;
    }
}
