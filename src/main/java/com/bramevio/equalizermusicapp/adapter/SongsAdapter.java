/*
 * Binds a list of song maps to playlist rows and lets the user pick one. Each row shows the map's
 * "songTitle" value, coloured by the stored theme, and a tap returns the row's position as the
 * activity result and closes the activity.
 */
package com.bramevio.equalizermusicapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bramevio.equalizermusicapp.R;
import com.bramevio.equalizermusicapp.util.Constant;
import com.bramevio.equalizermusicapp.util.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SongsAdapter extends BaseAdapter {
    /**
     * Each element maps string keys to one song's values; the constructor stores the caller's list
     * itself, not a copy.
     */
    public ArrayList<HashMap<String, String>> songsListData = new ArrayList<HashMap<String, String>>();
    LayoutInflater lInflater;
    Activity activity;

    public SongsAdapter(Activity activity, ArrayList<HashMap<String, String>> songsListData) {
        this.activity = activity;
        this.songsListData = songsListData;
        lInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return songsListData.size();
    }

    public Object getItem(int position) {
        return songsListData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so the text, colour, tag and listener below are set again on
        // every call to replace the previous song's values.
        View vi = convertView;
        if (vi == null)
            vi = lInflater.inflate(R.layout.playlist_items, parent, false);
        HashMap<String, String> song = songsListData.get(position);
        Iterator iterator = song.entrySet().iterator();

        System.out.println("HashMap Key-Value Pairs : ");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // Only the "songTitle" entry changes the row and other keys are skipped; "" + value
            // turns a null value into the text "null".
            if (entry.getKey().equals("songTitle")) {
                TextView mTextView = vi.findViewById(R.id.name);
                mTextView.setText("" + entry.getValue());
                // With the theme stored as "white" the title is red; any other value gives white
                // text.
                if (SharedPrefsUtils.getStringPreference(activity, Constant.KEY).equals(Constant.VALUE_WHITE)) {
                    mTextView.setTextColor(activity.getResources().getColor(R.color.RED));
                } else {
                    mTextView.setTextColor(activity.getResources().getColor(R.color.white));
                }
            }
        }

        // The tag carries the position to the click listener, so tapping the row at position 3
        // returns songIndex 3.
        vi.setTag(position);

        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int songIndex = (Integer) v.getTag();

                Intent returnIntent = new Intent();
                returnIntent.putExtra("songIndex", songIndex);
                // RESULT_OK with the index goes to the activity that started this one for a
                // result; finish() then closes this screen.
                activity.setResult(Activity.RESULT_OK, returnIntent);
                activity.finish();
            }
        });
        return vi;
    }

}
