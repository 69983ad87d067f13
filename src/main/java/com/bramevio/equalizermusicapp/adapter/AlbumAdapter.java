/*
 * RecyclerView adapter that lists albums with album and singer text. On a tap it hands the row's
 * index back to the activity that opened it and closes that activity. The activity passed in
 * receives the result, while the context is used only to inflate rows.
 */
package com.bramevio.equalizermusicapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevio.equalizermusicapp.R;
import com.bramevio.equalizermusicapp.model.AlbumModel;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>
{

    Context mContext;
    ArrayList<AlbumModel> objects;
    Activity Album_activity;



    /**
     * The list reference is kept as given, so rows reflect later changes only after the caller
     * notifies the adapter.
     */
    public AlbumAdapter(Activity activity,Context mContext,ArrayList<AlbumModel> objects)
    {
        this.mContext= mContext;
        this.objects = objects;
        this.Album_activity=activity;

    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.album_list_item,parent,false);
        return new AlbumViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final int position)
    {
        AlbumModel albumModel = objects.get(position);

        // The album name fills the album view, and the singer fills the view held as the title,
        // matched by the ids found in the holder.
        holder.mTextView_album.setText(albumModel.getAlbum());
        holder.mTextView_title.setText(albumModel.getSinger());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Return the chosen index to the calling activity: the position captured when the
                // row was bound, so it counts rows of objects at that time.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("songIndex",position);
                // The caller reads the row index from the "songIndex" extra.
                Album_activity.setResult(Activity.RESULT_OK,returnIntent);

                Album_activity.finish();


            }
        });

    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Holds the two text views, looked up once per inflated row, so that binding only sets text.
     */
    class AlbumViewHolder extends RecyclerView.ViewHolder{
        TextView mTextView_title,mTextView_album;



        public AlbumViewHolder(View itemView) {
            super(itemView);

            mTextView_title   = itemView.findViewById(R.id.name);
            mTextView_album = itemView.findViewById(R.id.album);
        }
    }
}
