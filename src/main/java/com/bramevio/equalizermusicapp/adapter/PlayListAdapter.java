/*
 * List adapter that shows a list of plain strings, one per row, coloured by the "theme"
 * preference. A tapped row returns its position as the "songIndex" result to the owning activity
 * and finishes it, so the caller sees the result only if it started this activity for a result.
 * Rows are reused through convertView and are inflated only when none is given.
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
import com.bramevio.equalizermusicapp.model.Playlistitem;
import com.bramevio.equalizermusicapp.util.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayListAdapter extends BaseAdapter
{
    Activity activity;
    LayoutInflater lInflater;
    ArrayList<Playlistitem> arraylist_withmodelclass;

    public ArrayList<HashMap<String, String>> songsListData = new ArrayList<HashMap<String, String>>();

    List<String> songslistchecked = new ArrayList<String>();

    /**
     * Keeps the caller's list in place of the field's initial empty list, so the count and rows
     * follow that list.
     */
    public PlayListAdapter(Activity activity,List<String> songslistchecked)
    {
        this.activity = activity;
        this.songslistchecked = songslistchecked;
        lInflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return songslistchecked.size();
    }

    @Override
    public Object getItem(int position) {
        return songslistchecked.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view =convertView;

        if (view == null)
        {

            view = lInflater.inflate(R.layout.playlist_items, parent, false);

        }

        String p = songslistchecked.get(position);

        TextView name = view.findViewById(R.id.name);
        name.setText(p);

        // Colour is set on every bind, not only on inflate, because a reused row may still carry
        // the colour from an earlier bind. "white" gives red text; anything else gives white.
        if(SharedPrefsUtils.getStringPreference(activity,"theme").equals("white"))
        {
            name.setTextColor(activity.getResources().getColor(R.color.RED));
        }
        else {

            name.setTextColor(activity.getResources().getColor(R.color.white));
        }

        // The tag holds the position bound last, which the listener reads back when the row is
        // tapped.
        view.setTag(position);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int songIndex = (Integer) v.getTag();

                // Return the chosen index to the calling activity
                Intent returnIntent = new Intent();
                returnIntent.putExtra("songIndex",songIndex);
                activity.setResult(Activity.RESULT_OK,returnIntent);

                activity.finish();

            }
        });

        return view;
    }

    String getProduct(int position)
    {
        return (String)getItem(position);
    }
}
