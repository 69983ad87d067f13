package com.bramevio.equalizermusicapp.model;

/**
 * A song's album and singer, as its file's tags give them.
 */
public class AlbumModel {

    private final String album;
    private final String singer;

    public AlbumModel(String album, String singer) {
        this.album = album;
        this.singer = singer;
    }

    public String getAlbum() {
        return album;
    }

    public String getSinger() {
        return singer;
    }
}
