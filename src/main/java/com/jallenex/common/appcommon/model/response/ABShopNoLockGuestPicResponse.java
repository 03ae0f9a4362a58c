/*
 * Carries one image string in a nested serializable DataEntity under a ResponseBaseBean subclass.
 * Outer and inner accessors each check their own class's static $flashChange hook and dispatch
 * through _access$dispatch when it is set; otherwise they use the field. Callers read the image
 * through getData().getImageString(), where getData may return null.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class ABShopNoLockGuestPicResponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -289889588901620629L;
    private DataEntity data;

    public class DataEntity implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 9038555749542528047L;
        /**
         * Stored as a single String exactly as set; this class does no encoding or decoding of the
         * image.
         */
        private String imageString;

        public String getImageString() {
            FlashChange flashChange = $flashChange;
            return flashChange != null ? (String) flashChange._access$dispatch("getImageString.()Ljava/lang/String;", this) : this.imageString;
        }

        /**
         * In the hook branch the value is only passed on, so imageString is assigned only when the
         * hook is null.
         */
        public void setImageString(String imageString) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setImageString.(Ljava/lang/String;)V", this, imageString);
            } else {
                this.imageString = imageString;
            }
        }
    }

    public DataEntity getData() {
        FlashChange flashChange = $flashChange;
        return flashChange != null ? (DataEntity) flashChange._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/ABShopNoLockGuestPicResponse$DataEntity;", this) : this.data;
    }

    public void setData(DataEntity data) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/ABShopNoLockGuestPicResponse$DataEntity;)V", this, data);
        } else {
            this.data = data;
        }
    }
}
