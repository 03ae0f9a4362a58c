/*
 * Holds an access token, a hotel id and a user id, all as strings, in public fields that also have
 * getters and setters. Each accessor reads the static $flashChange hook once. If the hook is set,
 * the accessor forwards the call to _access$dispatch under a key made of the method name and its
 * JVM descriptor, and skips the field. Otherwise it reads or writes the field. Because the fields
 * are public, code that uses them directly bypasses the hook.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

public class SmartSmsHyBean extends HyParamBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3569105469021175949L;
    public String accesstoken;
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
        if (flashChange != null) {
            // A setter that dispatches returns at once, so this method does not write the field in
            // that case.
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
