/*
 * Builds the search tab from its layout. One ArtistModel per scanned song, holding the file-name
 * title and the artist tag, goes into a SearchListAdapter. A TextWatcher on the edit field hands
 * each new text to the adapter's filter.
 */
package com.bramevio.equalizermusicapp.fragment;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.bramevio.equalizermusicapp.R;
import com.bramevio.equalizermusicapp.adapter.SearchListAdapter;
import com.bramevio.equalizermusicapp.mediaplayer.SongsManager;
import com.bramevio.equalizermusicapp.model.ArtistModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists every song's title and singer and narrows the list by title as the search text changes.
 */
public class SearchFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ArrayList<ArtistModel> songs = new ArrayList<ArtistModel>();
        for (HashMap<String, String> song : new SongsManager().getPlayList()) {
            songs.add(new ArtistModel(song.get("songTitle"),
                    SongsManager.getTag(song.get("songPath"), MediaMetadataRetriever.METADATA_KEY_ARTIST)));
        }
        // Declared final so that the anonymous TextWatcher below can use it.
        final SearchListAdapter adapter = new SearchListAdapter(getActivity(), songs);
        ((ListView) view.findViewById(R.id.search_listview)).setAdapter(adapter);
        ((EditText) view.findViewById(R.id.search_edittext)).addTextChangedListener(new TextWatcher() {
            // Required by TextWatcher; filtering only needs the text after the change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is passed on every edit, so clearing the field passes "",
                // which the search test shows brings back every song.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }
}
