/*
 * Serializable record of one photo in an upload flow. It holds the photo's file keys, image URLs,
 * upload progress and failure flags, and its position within an inner and an outer list. Instances
 * come either from the empty constructor, with fields set directly, or from Builder, whose build()
 * copies every builder field across. Only setProgress has a side effect: it posts a progress event
 * on the default EventBus tagged with the current position and outPosition. Those two should
 * therefore be set before progress is reported.
 */
package com.raldadex.library.uploadphoto.bean;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc : photo
 */
public class PhotoBean implements Serializable {
    public String file_key;
    public String file_key_ori;
    public String url;
    public String thumbnalUrl;
    public String large_url;
    public boolean isLoading;
    /**
     * Starts at 1, matching the Builder default, so both ways of construction give the same
     * initial progress.
     */
    public double progress = 1;
    public int outPosition;
    public int position;
    public boolean isRepeat;
    public boolean isUploadFail;
    public String errorMsg;
    public String etag;
    public String reviewFailDetailMsg;
    public boolean isBlur;
    public String file_type;
    public String swift_url;
    public PhotoBean() {
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setProgress(double progress) {
        this.progress = progress;
        // Writing the progress field directly skips this event. Under EventBus's default thread
        // mode, subscribers run on the calling thread before post returns.
        EventBus.getDefault().post(new MessageEvent("on_progress_changed", progress, position, outPosition));
    }


    /**
     * Public, so a bean can also be made from a Builder passed in directly; the current builder
     * values are copied at this point.
     */
    public PhotoBean(Builder builder) {
        file_key = builder.file_key;
        file_key_ori = builder.file_key_ori;
        url = builder.url;
        thumbnalUrl = builder.thumbnalUrl;
        large_url = builder.large_url;
        isLoading = builder.isLoading;
        progress = builder.progress;
        outPosition = builder.outPosition;
        position = builder.position;
        isRepeat = builder.isRepeat;
        isUploadFail = builder.isUploadFail;
        errorMsg = builder.errorMsg;
        etag = builder.etag;
        reviewFailDetailMsg = builder.reviewFailDetailMsg;
        isBlur = builder.isBlur;
        file_type = builder.file_type;
        swift_url = builder.swift_url;
    }


    /**
     * Mirrors PhotoBean's fields with the same defaults, including progress 1, and is Serializable
     * as well.
     */
    public static class Builder implements Serializable {
        private String file_key;
        /**
         * Unlike the other builder fields this one is public, and its setter returns void, so it
         * cannot be chained.
         */
        public String file_key_ori;
        private String url;
        private String thumbnalUrl;
        private String large_url;
        private boolean isLoading;
        private double progress = 1;
        private int outPosition;
        private int position;
        private boolean isRepeat;
        private boolean isUploadFail;
        private String errorMsg;
        private String etag;
        private String reviewFailDetailMsg;
        private boolean isBlur;
        private String swift_url;
        private String file_type;

        public Builder setFile_key(String file_key) {
            this.file_key = file_key;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setLarge_url(String large_url) {
            this.large_url = large_url;
            return this;
        }

        public Builder setLoading(boolean loading) {
            isLoading = loading;
            return this;
        }

        public Builder setProgress(double progress) {
            this.progress = progress;
            return this;
        }

        public Builder setOutPosition(int outPosition) {
            this.outPosition = outPosition;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setRepeat(boolean isRepeat) {
            this.isRepeat = isRepeat;
            return this;
        }

        public Builder setUploadFail(boolean uploadFail) {
            isUploadFail = uploadFail;
            return this;
        }

        public Builder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public Builder setEtag(String etag) {
            this.etag = etag;
            return this;
        }

        public Builder setReviewFailDetailMsg(String reviewFailDetailMsg) {
            this.reviewFailDetailMsg = reviewFailDetailMsg;
            return this;
        }

        public Builder setIsBlur(boolean isBlurB) {
            isBlur = isBlurB;
            return this;
        }

        public Builder setFile_type(String file_type) {
            this.file_type = file_type;
            return this;
        }

        public String getThumbnalUrl() {
            return thumbnalUrl;
        }

        /**
         * Returns void rather than the builder, so it must be called as a separate statement
         * outside a setter chain.
         */
        public void setThumbnalUrl(String thumbnalUrl) {
            this.thumbnalUrl = thumbnalUrl;
        }

        /**
         * Each call creates a new PhotoBean from the builder's current values, so one builder can
         * produce several beans.
         */
        public PhotoBean build() {

            return new PhotoBean(this);
        }

        public Builder setSwift_url(String swift_url) {
            this.swift_url = swift_url;
            return this;
        }

        public String getSwift_url() {
            return swift_url;
        }

        public String getFile_key_ori() {
            return file_key_ori;
        }

        public void setFile_key_ori(String file_key_ori) {
            this.file_key_ori = file_key_ori;
        }
    }
}
