/*
 * Searchable list adapter for artist model entries that shows each title and singer and filters by
 * title text. objects is the caller's own list and holds what the rows show; arraylist is a copy
 * taken at construction and serves as the full, unfiltered source. filter clears and refills
 * objects from that copy, so it also changes the caller's list. A tap reports the index within the
 * full copy, not the visible row.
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
import com.bramevio.equalizermusicapp.model.ArtistModel;
import com.bramevio.equalizermusicapp.model.Playlistitem;
import com.bramevio.equalizermusicapp.util.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.Locale;

public class SearchListAdapter extends BaseAdapter
{

    Activity activity;
    LayoutInflater lInflater;
    ArrayList<ArtistModel> objects;
    private ArrayList<ArtistModel> arraylist ;

    public SearchListAdapter(Activity activity, ArrayList<ArtistModel> objects)
    {
        this.activity = activity;
        this.objects = objects;
        // The copy is made once, so entries added to the caller's list afterwards are not in the
        // search source and are dropped by the next filter.
        this.arraylist = new ArrayList<ArtistModel>();
        this.arraylist.addAll(objects);
        lInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount()
    {
        return objects.size();
    }

    @Override
    public Object getItem(int position)
    {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        if(view== null)
        {
            view =lInflater.inflate(R.layout.playlist_items,parent,false);

        }

        ArtistModel p = objects.get(position);

        TextView desc = view.findViewById(R.id.desc);
        desc.setText(p.getSinger());
        TextView name = view.findViewById(R.id.name);
        name.setText(p.getTitle());

        if(SharedPrefsUtils.getStringPreference(activity,"theme").equals("white"))
        {
            name.setTextColor(activity.getResources().getColor(R.color.RED));
        }
        else {

            name.setTextColor(activity.getResources().getColor(R.color.white));
        }

        view.setTag(position);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's song is looked up in the full list, so a search doesn't change its index.
                int songIndex = arraylist.indexOf(objects.get((Integer) v.getTag()));

                // Return the chosen index to the calling activity
                Intent returnIntent = new Intent();
                // indexOf returns the first equal entry, or -1 if the shown item is not in the
                // full copy, and that value is returned unchanged.
                returnIntent.putExtra("songIndex",songIndex);
                activity.setResult(Activity.RESULT_OK,returnIntent);

                activity.finish();

            }
        });

        return view;
    }

    ArtistModel getProduct(int position)
    {
        return (ArtistModel)getItem(position);
    }


    // Rebuilds the shown list from the full list, keeping titles that contain the text
    public void filter(String charText) {
        // Lower-casing both the query and each title with the default locale makes the match
        // case-insensitive. For example, the query "Lo" becomes "lo" and keeps a title "Hello",
        // while an empty query restores every entry.
        charText = charText.toLowerCase(Locale.getDefault());
        objects.clear();
        if (charText.length() == 0) {
            objects.addAll(arraylist);
        } else {
            for (ArtistModel wp : arraylist) {
                if (wp.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                    objects.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

}
