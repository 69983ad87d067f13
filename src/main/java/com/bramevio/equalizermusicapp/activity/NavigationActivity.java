/*
 * Plays the song chosen in the tab screen. The songs button starts PlayListActivity for a result
 * under REQUEST_SONG, and onActivityResult turns the returned extras into a path and title.
 * playSong then swaps in a fresh MediaPlayer for that song. The one player lives in mediaPlayer
 * between calls and is released before each new song and when the screen is destroyed.
 */
package com.bramevio.equalizermusicapp.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevio.equalizermusicapp.R;
import com.bramevio.equalizermusicapp.mediaplayer.SongsManager;

import java.io.IOException;
import java.util.HashMap;

/**
 * Main screen: opens the song lists for a result and plays the song picked there, shows its
 * title, and opens the settings.
 */
public class NavigationActivity extends AppCompatActivity implements View.OnClickListener {

    static final int REQUEST_SONG = 100;

    TextView mTextView_title;
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);

        mTextView_title = findViewById(R.id.song_title);
        findViewById(R.id.btn_songs).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_songs) {
            startActivityForResult(new Intent(NavigationActivity.this, PlayListActivity.class), REQUEST_SONG);
        }

        if (view.getId() == R.id.btn_settings) {
            startActivity(new Intent(NavigationActivity.this, SetttingActivity.class));
        }
    }

    /**
     * The playlist tab hands back the song's path and title; the other tabs hand back only its
     * index in SongsManager.getPlayList().
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick can arrive with null data, so the result code is checked before any
        // extra is read; the player and title then stay as they were.
        if (requestCode != REQUEST_SONG || resultCode != RESULT_OK) {
            return;
        }
        String songPath = data.getStringExtra("songPath");
        String songTitle = data.getStringExtra("songTitle");
        if (songPath == null) {
            // An index-only result is looked up in a fresh storage scan that sorts folders the
            // same way as the scan the tab listed. For example, index 1 of Love Song, ZED, b
            // resolves to ZED. An absent index reads as 0.
            HashMap<String, String> song = new SongsManager().getPlayList().get(data.getIntExtra("songIndex", 0));
            songPath = song.get("songPath");
            songTitle = song.get("songTitle");
        }
        playSong(songPath, songTitle);
    }

    void playSong(String songPath, String songTitle) {
        // Releasing first stops the current song, so only one player plays at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(songPath);
            // prepare() blocks until the file is ready. On an IOException the toast names the song
            // and the title keeps showing the previous one.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mTextView_title.setText(songTitle);
        } catch (IOException e) {
            Toast.makeText(this, getString(R.string.cant_play, songTitle), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
