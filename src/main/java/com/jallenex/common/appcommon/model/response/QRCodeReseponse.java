/*
 * Response model with an error code and a DataBean holding an int id and an image URL string. Each
 * getter and setter forwards to _access$dispatch when its class's static $flashChange hook is set,
 * and otherwise reads or writes the field. No getter substitutes defaults, so getData and
 * getImgUrl can return null.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class QRCodeReseponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -7041416190328964293L;

    /**
     * Spelled errocode; the getter, the setter and both dispatch keys share that spelling, so a
     * rename must change all of them together.
     */
    private int errocode;
    private DataBean data;

    public int getErrocode() {
        return null != $flashChange ? ((Number) $flashChange._access$dispatch("getErrocode.()I", this)).intValue() : errocode;
    }

    public void setErrocode(int errocode) {
        if (null != $flashChange) {
            // Boxed into an Integer for the dispatcher; with the hook set, errocode is left
            // unchanged.
            $flashChange._access$dispatch("setErrocode.(I)V", this, new Integer(errocode));
        } else {
            this.errocode = errocode;
        }
    }

    public DataBean getData() {
        // The key names the nested type QRCodeReseponse$DataBean in its descriptor, and the result
        // is cast to it.
        return null != $flashChange ? (DataBean) $flashChange._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/QRCodeReseponse$DataBean;", this) : data;
    }

    public void setData(DataBean data) {
        if (null != $flashChange) {
            $flashChange._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/QRCodeReseponse$DataBean;)V", this, data);
        } else {
            this.data = data;
        }
    }

    /**
     * Has its own hook, independent of the outer class's, so each class is redirected separately.
     */
    public static class DataBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -6967584797830594896L;

        private int hotelId;
        private String imgUrl;

        public int getHotelId() {
            // 0 when never set, because hotelId is a primitive int.
            return null != $flashChange ? ((Number) $flashChange._access$dispatch("getHotelId.()I", this)).intValue() : hotelId;
        }

        public void setHotelId(int hotelId) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setHotelId.(I)V", this, new Integer(hotelId));
            } else {
                this.hotelId = hotelId;
            }
        }

        public String getImgUrl() {
            return null != $flashChange ? (String) $flashChange._access$dispatch("getImgUrl.()Ljava/lang/String;", this) : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setImgUrl.(Ljava/lang/String;)V", this, imgUrl);
            } else {
                this.imgUrl = imgUrl;
            }
        }
    }
}
