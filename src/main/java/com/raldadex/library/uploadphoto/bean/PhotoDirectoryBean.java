package com.raldadex.library.uploadphoto.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One album of the media store (a bucket), or the album of all photos: its name and its photos,
 * newest first.
 */
public class PhotoDirectoryBean implements Serializable {
    private String id;
    private String name;
    private List<Photo> photos = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    /** The first photo's path, shown as the album's cover; null for an empty album. */
    public String getCoverPath() {
        return photos == null || photos.isEmpty() ? null : photos.get(0).getPath();
    }
}
