/*
 * Wraps a DataEntity with an allowed flag and three strings named content, hotline and tips. Every
 * accessor reads the static $flashChange once. A non-null value takes over the call through
 * _access$dispatch, and only a null one lets the field be read or written.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class DetectionCheckResponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8679671232935951186L;

    /**
     * Public as well as exposed through getData and setData, so direct use of the field skips the
     * dispatch check.
     */
    public DataEntity data;

    public DataEntity getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/DetectionCheckResponse$DataEntity;",
                    this);
        }
        return data;
    }

    public void setData(DataEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/DetectionCheckResponse$DataEntity;)V",
                    this, data);
            return;
        }
        this.data = data;
    }

    public static class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 4473926505680231699L;
        /**
         * Reads as false until set, so an entity built without a value for it counts as not
         * allowed.
         */
        private boolean allowed;
        /**
         * The three string fields have no empty-string default, and their getters return null when
         * nothing was set. Callers showing them must handle null.
         */
        private String content;
        private String hotline;
        private String tips;

        public boolean isAllowed() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The Z descriptor means a boolean result. The object from the dispatch is cast to
                // Boolean and unboxed, which throws NullPointerException if it is null.
                return (Boolean) change._access$dispatch("isAllowed.()Z", this);
            }
            return allowed;
        }

        public void setAllowed(boolean allowed) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The flag is boxed with Boolean.valueOf before it is handed to the dispatch, and
                // the early return leaves allowed unchanged.
                change._access$dispatch("setAllowed.(Z)V", this, Boolean.valueOf(allowed));
                return;
            }
            this.allowed = allowed;
        }

        public String getContent() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getContent.()Ljava/lang/String;", this);
            }
            return content;
        }

        public void setContent(String content) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setContent.(Ljava/lang/String;)V", this, content);
                return;
            }
            this.content = content;
        }

        public String getHotline() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getHotline.()Ljava/lang/String;", this);
            }
            return hotline;
        }

        public void setHotline(String hotline) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setHotline.(Ljava/lang/String;)V", this, hotline);
                return;
            }
            this.hotline = hotline;
        }

        public String getTips() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getTips.()Ljava/lang/String;", this);
            }
            // Returns null when unset, like content and hotline.
            return tips;
        }

        public void setTips(String tips) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setTips.(Ljava/lang/String;)V", this, tips);
                return;
            }
            this.tips = tips;
        }
    }


}
