package com.bramevio.equalizermusicapp.mediaplayer;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Finds the .mp3 files on the device's shared storage and reads their tags.
 */
public class SongsManager {

    /**
     * Every .mp3 file (any case) under the shared storage, its folders walked in path order, as
     * maps of "songTitle" (the name without .mp3) and "songPath"; empty without storage or songs.
     */
    public ArrayList<HashMap<String, String>> getPlayList() {
        ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();
        scan(Environment.getExternalStorageDirectory(), songsList);
        return songsList;
    }

    private void scan(File dir, ArrayList<HashMap<String, String>> songsList) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                scan(file, songsList);
            } else if (name.toLowerCase().endsWith(".mp3")) {
                HashMap<String, String> song = new HashMap<String, String>();
                song.put("songTitle", name.substring(0, name.length() - 4));
                song.put("songPath", file.getAbsolutePath());
                songsList.add(song);
            }
        }
    }

    /**
     * One tag of a song's file, such as MediaMetadataRetriever.METADATA_KEY_ALBUM; "<unknown>"
     * when the file has no such tag or can't be read.
     */
    public static String getTag(String songPath, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String value = null;
        try {
            retriever.setDataSource(songPath);
            value = retriever.extractMetadata(key);
        } catch (RuntimeException e) {
            // A file that can't be read has no tags.
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // Nothing is left to free.
            }
        }
        return value == null ? MediaStore.UNKNOWN_STRING : value;
    }
}
