/*
 * Holds an access token, a hotel id and a user id in private fields behind getters and setters.
 * Every accessor first checks the shared static $flashChange hook. When the hook is set, the call
 * goes to its _access$dispatch with a method key and the arguments, and the field is not touched
 * by this method. Only when the hook is null does the accessor read or write the field itself.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class RepairRequestBean extends HyParamBaseBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 5351682476773424090L;
    private String accessToken;
    private long hotelId;
    private String userId;

    public String getUserId() {
        // Reading the volatile hook once into a local means the null check and the dispatch use
        // the same instance, even if another thread changes the static in between.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getUserId.()Ljava/lang/String;", this);
        }
        return this.userId;
    }

    public void setUserId(String userId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setUserId.(Ljava/lang/String;)V", this, userId);
            return;
        }
        this.userId = userId;
    }

    public String getAccessToken() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getAccessToken.()Ljava/lang/String;", this);
        }
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setAccessToken.(Ljava/lang/String;)V", this, accessToken);
            return;
        }
        this.accessToken = accessToken;
    }

    public long getHotelId() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Any Number the hook returns is widened to long; a null result would throw
            // NullPointerException.
            return ((Number) flashChange._access$dispatch("getHotelId.()J", this)).longValue();
        }
        return this.hotelId;
    }

    public void setHotelId(long hotelId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The long is boxed because the dispatch takes its arguments as objects.
            flashChange._access$dispatch("setHotelId.(J)V", this, new Long(hotelId));
            return;
        }
        this.hotelId = hotelId;
    }
}
