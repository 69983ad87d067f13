/*
 * Builds the songs tab as a ListView made in code, whose SongsAdapter gets the scanned song maps
 * themselves, titles and paths included, in scan order.
 */
package com.bramevio.equalizermusicapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bramevio.equalizermusicapp.adapter.SongsAdapter;
import com.bramevio.equalizermusicapp.mediaplayer.SongsManager;

/**
 * Lists every song by title; a tap hands its index in SongsManager.getPlayList() back.
 */
public class SongFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        // Each call rescans the storage, so songs added since then appear the next time this view
        // is built.
        listView.setAdapter(new SongsAdapter(getActivity(), new SongsManager().getPlayList()));
        return listView;
    }
}
