/*
 * Holds a response whose data part carries a show flag, a type number, title, content, link, layer
 * image and a list of ABCouponBean. Each accessor first reads its class's static hook; if one is
 * set, the call is handed to it with the method name and JVM descriptor and its result is
 * returned, otherwise the field is read or written directly. The outer bean and DataEntity each
 * have their own hook, so one can be routed while the other is not.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;

public class ShowWhichPopResponseBean extends ResponseBaseBean {

    // Hot-patch hook: when set, accessor calls are routed through it.
    public static transient volatile FlashChange $flashChange;
    /**
     * Fixed stream version; changing it makes instances serialized earlier fail to deserialize.
     */
    public static final long serialVersionUID = 4509631796709315622L;

    public DataEntity data;

    public DataEntity getData() {
        // Copying the volatile field into a local once means the null check and the dispatch use
        // the same hook even if another thread clears or swaps it in between.
        FlashChange change = $flashChange;
        if (change != null) {
            // On this path the field is never read; the hook's result is cast straight to
            // DataEntity.
            return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/ShowWhichPopResponseBean$DataEntity;", this);
        }
        return data;
    }

    public void setData(DataEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/ShowWhichPopResponseBean$DataEntity;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * As a non-static inner class, each DataEntity needs an enclosing ShowWhichPopResponseBean
     * instance to be created.
     */
    public class DataEntity implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 609550527749169616L;
        private boolean showPop;
        private int type;
        private String title;
        private String content;
        private String linkUrl;
        private String layerImg;
        private ArrayList<ABCouponBean> couponList;

        public boolean isShowPop() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The cast to boolean unboxes the hook's result, so a null result throws
                // NullPointerException.
                return (boolean) change._access$dispatch("isShowPop.()Z", this);
            }
            return showPop;
        }

        public int getType() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Casting to Number before intValue accepts any boxed numeric result, e.g. a Long
                // 3 becomes int 3.
                return ((Number) change._access$dispatch("getType.()I", this)).intValue();
            }
            return type;
        }

        public String getContent() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getContent.()Ljava/lang/String;", this);
            }
            // Null is mapped to an empty string, as in the three string getters below, so the
            // direct path never returns null; the hook path returns whatever the hook yields.
            return content == null ? "" : content;
        }

        public String getTitle() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getTitle.()Ljava/lang/String;", this);
            }
            return title == null ? "" : title;
        }

        public String getLinkUrl() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLinkUrl.()Ljava/lang/String;", this);
            }
            return linkUrl == null ? "" : linkUrl;
        }

        public String getLayerImg() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLayerImg.()Ljava/lang/String;", this);
            }
            return layerImg == null ? "" : layerImg;
        }

        public ArrayList<ABCouponBean> getCouponList() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (ArrayList<ABCouponBean>) change._access$dispatch("getCouponList.()Ljava/util/ArrayList;", this);
            }
            // Unlike the string getters, the list is returned as stored, so it may be null and
            // changes made by the caller show up in this object.
            return couponList;
        }

        public void setCouponList(ArrayList<ABCouponBean> couponList) {
            FlashChange change = $flashChange;
            if (change != null) {
                // With a hook set, the field keeps its old value and only the hook receives the
                // new list.
                change._access$dispatch("setCouponList.(Ljava/util/ArrayList;)V", this, couponList);
                return;
            }
            this.couponList = couponList;
        }

    }

}
