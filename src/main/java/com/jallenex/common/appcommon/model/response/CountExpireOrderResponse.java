/*
 * Wraps a count of expired orders, a pop-up flag and an int check-out state inside a DataEntity
 * reached through getData. As in the sibling beans, each accessor forwards to the static
 * $flashChange's _access$dispatch when it is set, and otherwise reads or writes the field
 * directly.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class CountExpireOrderResponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 4144386464819946071L;

    /**
     * Public, so code may also read or assign it directly, which skips the hook that getData and
     * setData honour.
     */
    public DataEntity data;

    public DataEntity getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/CountExpireOrderResponse$DataEntity;",
                    this);
        }
        return data;
    }

    public void setData(DataEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/CountExpireOrderResponse$DataEntity;)V",
                    this, data);
            return;
        }
        this.data = data;
    }

    /**
     * Not static, so each DataEntity is tied to an enclosing CountExpireOrderResponse. Outside the
     * outer class it can only be created through an instance of it, as outer.new DataEntity().
     */
    public class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -241041770195928630L;
        /**
         * These three fields are public as well, and direct reads and writes bypass the dispatch
         * check in the accessors below. An unset count or state reads as 0, and an unset flag
         * reads as false.
         */
        public int expireOrderCount;
        public boolean showPop;
        public int checkOutState;

        public int getExpireOrderCount() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The boxed result is narrowed to int through Number.
                return ((Number) change._access$dispatch("getExpireOrderCount.()I", this)).intValue();
            }
            return expireOrderCount;
        }

        public void setExpireOrderCount(int expireOrderCount) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setExpireOrderCount.(I)V", this, Integer.valueOf(expireOrderCount));
                return;
            }
            this.expireOrderCount = expireOrderCount;
        }

        public boolean isShowPop() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Boolean) change._access$dispatch("isShowPop.()Z", this);
            }
            return showPop;
        }

        public void setShowPop(boolean showPop) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setShowPop.(Z)V", this, Boolean.valueOf(showPop));
                return;
            }
            this.showPop = showPop;
        }

        public int getCheckOutState() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getCheckOutState.()I", this)).intValue();
            }
            return checkOutState;
        }

        public void setCheckOutState(int checkOutState) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setCheckOutState.(I)V", this, Integer.valueOf(checkOutState));
                return;
            }
            this.checkOutState = checkOutState;
        }
    }

}
