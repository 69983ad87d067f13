package com.bramevio.equalizermusicapp.model;

import java.util.Objects;

/**
 * One song of the saved playlist: its title and its file path. Gson stores it field by field. Two
 * items are equal when they name the same file.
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

    @Override
    public boolean equals(Object o) {
        return o instanceof Playlistitem && Objects.equals(path, ((Playlistitem) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
