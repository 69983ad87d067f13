package com.bramevio.equalizermusicapp.model;

/**
 * One song of the saved playlist: its title and its file path. Gson stores it field by field.
 */
public class Playlistitem {

    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
