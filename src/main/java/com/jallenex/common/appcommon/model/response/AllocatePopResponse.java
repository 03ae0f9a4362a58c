/*
 * Carries a DataEntity with an int state and a showPop flag, reached through getData and setData.
 * The outer class and DataEntity each declare their own static $flashChange hook, and each
 * accessor consults only the hook of its own class before falling back to the field.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class AllocatePopResponse extends ResponseBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = -3501423387172471596L;

    public DataEntity data;

    public DataEntity getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/AllocatePopResponse$DataEntity;", this);
        }
        return data;
    }

    public void setData(DataEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/AllocatePopResponse$DataEntity;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * With no explicit constructor, state defaults to 0 and showPop to false until set.
     */
    public class DataEntity {

        /**
         * Separate from the outer class's hook: a hook set on AllocatePopResponse does not
         * redirect these accessors.
         */
        public static transient volatile FlashChange $flashChange;
        public final static long serialVersionUID = -8379060652688752072L;

        public int getState() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getState.()I", this)).intValue();
            }
            return state;
        }

        public void setState(int state) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setState.(I)V", this, new Integer(state));
                return;
            }
            this.state = state;
        }

        private int state;
        private boolean showPop;

        public boolean isShowPop() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The hook must return a Boolean for this key; any other type fails the cast, and
                // null fails the unboxing.
                return ((Boolean) change._access$dispatch("isShowPop.()Z", this)).booleanValue();
            }
            return showPop;
        }

        public void setShowPop(boolean showPop) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The flag is boxed as a Boolean so it can be passed among the dispatch's object
                // arguments, and the early return skips the field write.
                change._access$dispatch("setShowPop.(Z)V", this, new Boolean(showPop));
                return;
            }
            this.showPop = showPop;
        }


    }
}
