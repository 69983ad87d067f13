package com.bramevio.equalizermusicapp.model;

/**
 * A song's title and singer, the rows that the search tab filters by title.
 */
public class ArtistModel {

    private final String title;
    private final String singer;

    public ArtistModel(String title, String singer) {
        this.title = title;
        this.singer = singer;
    }

    public String getTitle() {
        return title;
    }

    public String getSinger() {
        return singer;
    }
}
