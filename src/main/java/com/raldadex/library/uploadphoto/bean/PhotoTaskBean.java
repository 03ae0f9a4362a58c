/*
 * Groups the photo beans of one task with display text: title, subtitle, a tip text and tip image
 * URLs. The class is Serializable, so the list and every PhotoBean in it travel with it.
 */
package com.raldadex.library.uploadphoto.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoTaskBean implements Serializable {
    /**
     * Starts as an empty list so callers can add to it at once; tipImageUrls, by contrast, starts
     * null.
     */
    public ArrayList<PhotoBean> photosEntityArrayList = new ArrayList<PhotoBean>();
    public String tipText;
    public List<String> tipImageUrls;

    public String title;
    public String subtitle;

    public PhotoTaskBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<PhotoBean> getPhotosEntityArrayList() {
        return photosEntityArrayList;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    public void setPhotosEntityArrayList(ArrayList<PhotoBean> photosEntityArrayList) {
        this.photosEntityArrayList = photosEntityArrayList;
    }

    public List<String> getTipImageUrls() {
        return tipImageUrls;
    }

    public void setTipImageUrls(List<String> tipImageUrls) {
        this.tipImageUrls = tipImageUrls;
    }

}
