/*
 * Reports a count of expired orders through a DataEntity. getData, setData and the count accessors
 * each defer to their own class's static $flashChange hook when it is set.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class AutoCheckoutResponse extends ResponseBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = -3506075889013938569L;

    public DataEntity data;

    public DataEntity getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/AutoCheckoutResponse$DataEntity;", this);
        }
        return data;
    }

    public void setData(DataEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/AutoCheckoutResponse$DataEntity;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing AutoCheckoutResponse,
     * as in response.new DataEntity().
     */
    public class DataEntity {

        public static transient volatile FlashChange $flashChange;
        public final static long serialVersionUID = 6515273524610275840L;

        public int getExpireOrderCount() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getExpireOrderCount.()I", this)).intValue();
            }
            // Defaults to 0 when never set, the same value as a real count of zero.
            return expireOrderCount;
        }

        public void setExpireOrderCount(int expireOrderCount) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setExpireOrderCount.(I)V", this, new Integer(expireOrderCount));
                return;
            }
            this.expireOrderCount = expireOrderCount;
        }

        /**
         * Public as well as behind accessors, so code that writes the field directly skips the
         * hook that setExpireOrderCount would consult.
         */
        public int expireOrderCount;
    }
}
