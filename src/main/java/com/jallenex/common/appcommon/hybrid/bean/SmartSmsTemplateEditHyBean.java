/*
 * Carries an access token, a hotel id and a user id as public string fields with accessors. It
 * also has a public from field that starts out as "send" and has no accessor, so code reads or
 * changes that field directly. Each accessor forwards the call to the static $flashChange hook's
 * dispatch when that hook is set, and otherwise uses its field.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

public class SmartSmsTemplateEditHyBean extends HyParamBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2773044351990770056L;
    public String accesstoken;
    /**
     * Every new instance starts with "send" unless a caller overwrites the public field
     * afterwards.
     */
    public String from = "send";
    public String hotelid;
    public String userid;

    public String getUserid() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getUserid.()Ljava/lang/String;", this);
        }
        return this.userid;
    }

    public void setUserid(String userid) {
        FlashChange flashChange = $flashChange;
        // The hook is checked before the write, so a set hook takes over the setter entirely; the
        // return skips the field assignment below.
        if (flashChange != null) {
            flashChange._access$dispatch("setUserid.(Ljava/lang/String;)V", this, userid);
            return;
        }
        this.userid = userid;
    }

    public String getAccesstoken() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getAccesstoken.()Ljava/lang/String;", this);
        }
        return this.accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setAccesstoken.(Ljava/lang/String;)V", this, accesstoken);
            return;
        }
        this.accesstoken = accesstoken;
    }

    public String getHotelid() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getHotelid.()Ljava/lang/String;", this);
        }
        return this.hotelid;
    }

    public void setHotelid(String hotelid) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setHotelid.(Ljava/lang/String;)V", this, hotelid);
            return;
        }
        this.hotelid = hotelid;
    }
}
