/*
 * Wraps a list of DataEntity items behind getData and setData. Both defer to the static
 * FlashChange hook when it is set and otherwise use the field directly, so getData returns null if
 * no list was set.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public class HotelCheckResponse extends ResponseBaseBean {


    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3506668975707536357L;
    /**
     * UserBeanList .
     */
    private List<DataEntity> data;

    /**
     * @return entity
     */
    public List<DataEntity> getData() {
        if (HotelCheckResponse.$flashChange != null) {
            return (List<DataEntity>) HotelCheckResponse.$flashChange
                    ._access$dispatch("getData.()Ljava/util/List;", this);
        }
        return data;
    }

    /**
     * @param data
     */
    public void setData(List<DataEntity> data) {
        if (HotelCheckResponse.$flashChange != null) {
            HotelCheckResponse.$flashChange
                    ._access$dispatch("setData.(Ljava/util/List;)V", this, data);
            return;
        }
        this.data = data;
    }


    /**
     * An inner class, not a static one, so each instance needs an enclosing HotelCheckResponse;
     * its single field has no accessors.
     */
    public class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -2814023454897940354L;
        /**
         * 用户id .
         */
        private long lanvonixUserId;

    }
}
