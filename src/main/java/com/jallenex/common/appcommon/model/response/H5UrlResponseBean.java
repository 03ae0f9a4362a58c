/*
 * Holds an h5Url and an imgUrl in a DataEntity reached through getData. Each accessor reads the
 * static $flashChange once. If it is set, the call goes to _access$dispatch with the method name
 * and JVM descriptor; otherwise the accessor reads or writes the field.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class H5UrlResponseBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 560097340031957003L;
    /**
     * Null until set, since getData does not create an empty DataEntity.
     */
    private DataEntity data;

    public DataEntity getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The descriptor names the nested class as H5UrlResponseBean$DataEntity. Renaming or
            // moving that class means updating both descriptor strings in this file.
            return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/H5UrlResponseBean$DataEntity;",
                    this);
        }
        return data;
    }

    public void setData(DataEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/H5UrlResponseBean$DataEntity;)V",
                    this, data);
            return;
        }
        this.data = data;
    }

    public static class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -7660748224679324120L;
        /**
         * Both URLs are returned exactly as stored, null when unset and with no format check.
         */
        private String h5Url;
        private String imgUrl;

        public String getH5Url() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getH5Url.()Ljava/lang/String;", this);
            }
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The early return after dispatch means h5Url keeps its old value while the hook
                // is set.
                change._access$dispatch("setH5Url.(Ljava/lang/String;)V", this, h5Url);
                return;
            }
            this.h5Url = h5Url;
        }

        public String getImgUrl() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getImgUrl.()Ljava/lang/String;", this);
            }
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setImgUrl.(Ljava/lang/String;)V", this, imgUrl);
                return;
            }
            this.imgUrl = imgUrl;
        }
    }
}
