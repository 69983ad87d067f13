/*
 * Supplies the five pages of a tabbed pager (songs, albums, artists, playlists and search), each
 * with a title taken from string resources.
 */
package com.bramevio.equalizermusicapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bramevio.equalizermusicapp.R;
import com.bramevio.equalizermusicapp.fragment.AlbumFragment;
import com.bramevio.equalizermusicapp.fragment.ArtistFragment;
import com.bramevio.equalizermusicapp.fragment.PlaylistFragement;
import com.bramevio.equalizermusicapp.fragment.SearchFragment;
import com.bramevio.equalizermusicapp.fragment.SongFragment;

public class PlayListTabAdapter extends FragmentPagerAdapter
{

    /**
     * Context used only to read the tab titles.
     */
    private Context mContext;

    public PlayListTabAdapter(Context context, FragmentManager fm)
    {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position)
    {


        // Builds a new fragment on each call. Positions 0 to 4 map to song, album, artist,
        // playlist and search, and any other position falls back to a playlist fragment, though
        // getCount limits the pager to 0 through 4.
        return   position == 0? new SongFragment():
                position == 1?new AlbumFragment():
                        position==2?new ArtistFragment():
                                position==3?new PlaylistFragement():
                                        position ==4?new SearchFragment(): new PlaylistFragement();
    }

    @Override
    public int getCount()
    {

        // Show 5 total pages.
        return 5;
    }

    /**
     * Titles follow the same order as getItem; positions outside 0 to 4 get no title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.song);
            case 1:
                return mContext.getString(R.string.album);
            case 2:
                return mContext.getString(R.string.artist);
            case 3:
                return mContext.getString(R.string.playlist);
            case 4:
                return mContext.getString(R.string.search);
            default:
                return null;
        }
    }
}
