package com.bramevio.equalizermusicapp.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.bramevio.equalizermusicapp.R;
import com.bramevio.equalizermusicapp.adapter.PlayListTabAdapter;

/**
 * Shows the song, album, artist, playlist and search tabs; a tap in any of them ends this screen
 * with RESULT_OK and the chosen song.
 */
public class PlayListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_list);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PlayListTabAdapter(this, getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
