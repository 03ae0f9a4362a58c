package com.raldadex.library.uploadphoto.bean;

import java.io.Serializable;

/**
 * One item of the device's media store: its file path and its type (1 image, 2 video).
 * Two items are the same photo when their paths are equal.
 */
public class Photo implements Serializable {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private long id;
    private String path;
    private int type = TYPE_IMAGE;

    public Photo() {
    }

    public Photo(long id, String path, int type) {
        this.id = id;
        this.path = path;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Photo)) {
            return false;
        }
        String other = ((Photo) o).path;
        return path == null ? other == null : path.equals(other);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
