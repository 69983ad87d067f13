/*
 * Builds the artist tab as a ListView made in code, backed by a PlayListAdapter over the artist
 * tag of each scanned song.
 */
package com.bramevio.equalizermusicapp.fragment;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bramevio.equalizermusicapp.adapter.PlayListAdapter;
import com.bramevio.equalizermusicapp.mediaplayer.SongsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists each song's singer, one row per song in getPlayList() order.
 */
public class ArtistFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> singers = new ArrayList<String>();
        // A singer with several songs gets one row per song, not one per singer, which keeps row
        // positions equal to song indices; an untagged song shows "<unknown>".
        for (HashMap<String, String> song : new SongsManager().getPlayList()) {
            singers.add(SongsManager.getTag(song.get("songPath"), MediaMetadataRetriever.METADATA_KEY_ARTIST));
        }
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new PlayListAdapter(getActivity(), singers));
        return listView;
    }
}
