/*
 * Carries an int listing id in DataBean.houseId. Both it and data are public fields with no
 * accessors, so the static $flashChange hook is never consulted.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class CreatRoomTypeResponseBean extends ResponseBaseBean implements
        Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 167431217882040214L;
    public DataBean data;


    public static class DataBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -7102085311975284314L;
        public int houseId;// 房源ID

    }
}
