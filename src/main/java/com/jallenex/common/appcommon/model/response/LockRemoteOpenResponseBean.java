/*
 * Carries the result of a remote lock open: a data object with a lock number, a business id and an
 * unlock flag, each behind a getter and setter pair. Every accessor in the outer class and in
 * DataBean checks its own class's static $flashChange. When it is set, the accessor forwards to
 * _access$dispatch with the method name and JVM descriptor, then returns or discards the result as
 * the signature needs. Otherwise it reads or writes the private field directly.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class LockRemoteOpenResponseBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7154337224675005074L;

    private DataBean data;

    public DataBean getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((DataBean) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/LockRemoteOpenResponseBean$DataBean;", new Object[]{this}));
        }
        return this.data;
    }

    public void setData(DataBean dataBean) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/LockRemoteOpenResponseBean$DataBean;)V", new Object[]{this, dataBean});
            return;
        }
        this.data = dataBean;
    }

    /**
     * This is a static nested class, so it can be built without an outer instance. Its
     * $flashChange is separate from the outer class's, so each class's redirection is switched on
     * its own.
     */
    public static class DataBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 7955348043420306957L;

        private String lockNo;
        private String businessId;
        private boolean unlockFlag;

        public String getLockNo() {
            FlashChange change = $flashChange;
            return (change != null) ? (String) change._access$dispatch("getLockNo.()Ljava/lang/String;", new Object[]{this}) : this.lockNo;
        }

        public void setLockNo(String lockNo) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLockNo.(Ljava/lang/String;)V", new Object[]{this, lockNo});
                return;
            }
            this.lockNo = lockNo;
        }

        public String getBusinessId() {
            FlashChange change = $flashChange;
            return (change != null) ? (String) change._access$dispatch("getBusinessId.()Ljava/lang/String;", new Object[]{this}) : this.businessId;
        }

        public void setBusinessId(String businessId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setBusinessId.(Ljava/lang/String;)V", new Object[]{this, businessId});
                return;
            }
            this.businessId = businessId;
        }

        public boolean isUnlockFlag() {
            FlashChange change = $flashChange;
            // When dispatched, the result must be a non-null Boolean because it is unboxed.
            // Otherwise the field stays false until a setter changes it.
            return (change != null) ? ((Boolean) change._access$dispatch("isUnlockFlag.()Z", new Object[]{this})).booleanValue() : this.unlockFlag;
        }

        public void setUnlockFlag(boolean unlockFlag) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The primitive is boxed so it fits the Object[] argument array, and on this path
                // no field is written.
                change._access$dispatch("setUnlockFlag.(Z)V", new Object[]{this, new Boolean(unlockFlag)});
                return;
            }
            this.unlockFlag = unlockFlag;
        }

    }
}
