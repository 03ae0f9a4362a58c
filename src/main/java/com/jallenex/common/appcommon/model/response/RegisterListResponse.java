/*
 * Reply holding a list of OrderDetailResponse.GuestBean entries, with its other fields inherited
 * from ResponseBaseBean. Its two accessors forward to the class's own static $flashChange when
 * set, and otherwise read or write data directly.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;

public class RegisterListResponse extends ResponseBaseBean {
    public transient static volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3601304818564824046L;

    /**
     * Null until setData; getData returns this same ArrayList.
     */
    private ArrayList<OrderDetailResponse.GuestBean> data;

    public ArrayList<OrderDetailResponse.GuestBean> getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ArrayList<OrderDetailResponse.GuestBean>) change._access$dispatch("getData.()Ljava/util/ArrayList;", this);
        }
        return data;
    }

    public void setData(ArrayList<OrderDetailResponse.GuestBean> data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Ljava/util/ArrayList;)V", this, data);
            return;
        }
        this.data = data;
    }
}
