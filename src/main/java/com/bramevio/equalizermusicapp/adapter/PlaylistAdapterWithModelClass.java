/*
 * List adapter for playlist items that shows each item's name, coloured by the "theme" preference.
 * On a tap it returns the item's index, path and title to the owning activity and then finishes
 * it. The list passed in is held by reference, so its size and contents drive getCount and getView
 * directly.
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

public class PlaylistAdapterWithModelClass extends BaseAdapter
{

    Activity activity;
    LayoutInflater lInflater;
    ArrayList<Playlistitem> arraylist_withmodelclass;

    public PlaylistAdapterWithModelClass(Activity activity, ArrayList<Playlistitem> playlistitems)
    {
        this.activity = activity;
        this.arraylist_withmodelclass = playlistitems;
        lInflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }





    @Override
    public int getCount()
    {
        return arraylist_withmodelclass.size();
    }

    @Override
    public Object getItem(int position)
    {
        return arraylist_withmodelclass.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null)
        {

            view = lInflater.inflate(R.layout.playlist_items, parent, false);

        }

        final Playlistitem p = arraylist_withmodelclass.get(i);

        TextView name = view.findViewById(R.id.name);
        name.setText(p.getName());

        // Text colour is set on each bind because rows are reused; a stored "white" gives red text
        // and any other value gives white.
        if(SharedPrefsUtils.getStringPreference(activity,"theme").equals("white"))
        {
            name.setTextColor(activity.getResources().getColor(R.color.RED));
        }
        else {

            name.setTextColor(activity.getResources().getColor(R.color.white));
        }
        // The position stored in the tag is read back on click and used to look up the item again,
        // so the path and title come from whatever sits at that index in the list when the row is
        // tapped.
        view.setTag(i);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int songIndex = (Integer) v.getTag();

                // Return the chosen song to the calling activity
                Intent returnIntent = new Intent();
                returnIntent.putExtra("songIndex",songIndex);

                // For example, a tap on row 2 sends songIndex 2 together with the path and name of
                // the third list item.
                String songPath = arraylist_withmodelclass.get(songIndex).getPath();
                String songTitle = arraylist_withmodelclass.get(songIndex).getName();

                returnIntent.putExtra("songPath",songPath);
                returnIntent.putExtra("songTitle",songTitle);
                // The caller can read "songIndex", "songPath" and "songTitle".
                activity.setResult(Activity.RESULT_OK, returnIntent);

                activity.finish();


            }
        });


        return view;
    }
}
