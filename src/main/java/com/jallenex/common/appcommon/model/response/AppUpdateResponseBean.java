/*
 * Describes an available app update: a DataEntity with a version, a description, a url and an
 * isUpgrade code. The force and optional update checks are derived from that code. Callers read
 * getData() and then ask isForceUpdate() or isSelectableUpdate(). The two checks cannot both be
 * true, and both are false for any code other than "1" or "2". Each accessor in the outer and the
 * inner class first defers to that class's own static $flashChange hook when it is set.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class AppUpdateResponseBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -1126934996156822104L;

    /**
     * Private with a setter, so it is reachable only through getData and setData.
     */
    private DataEntity data;

    public DataEntity getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DataEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/AppUpdateResponseBean$DataEntity;", this);
        }
        return data;
    }

    public void setData(DataEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/AppUpdateResponseBean$DataEntity;)V", this, data);
            return;
        }
        this.data = data;
    }

    public class DataEntity {

        /**
         * This hook belongs to DataEntity alone; setting the outer class's hook leaves these
         * accessors on their fields.
         */
        public static transient volatile FlashChange $flashChange;
        public final static long serialVersionUID = 3159176068479180296L;

        private String version;
        private String description;
        private String url;

        public String getVersion() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getVersion.()Ljava/lang/String;", this);
            }
            return version;
        }

        public void setVersion(String version) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setVersion.(Ljava/lang/String;)V", this, version);
                return;
            }
            this.version = version;
        }

        public String getDescription() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getDescription.()Ljava/lang/String;", this);
            }
            return description;
        }

        public void setDescription(String description) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setDescription.(Ljava/lang/String;)V", this, description);
                return;
            }
            this.description = description;
        }

        public String getUrl() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getUrl.()Ljava/lang/String;", this);
            }
            return url;
        }

        public void setUrl(String url) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setUrl.(Ljava/lang/String;)V", this, url);
                return;
            }
            this.url = url;
        }


        /**
         * 1:强制升级; 2:非强制升级
         */
        private String isUpgrade;

        public String getIsUpgrade() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getIsUpgrade.()Ljava/lang/String;", this);
            }
            return isUpgrade;
        }

        /**
         * The literal is on the left, so a null isUpgrade gives false instead of throwing. For
         * example, "1" gives true, while "2", "01" or null give false.
         */
        public boolean isForceUpdate() {
            FlashChange change = $flashChange;
            if (change != null) {
                // With a hook set, the answer comes from the hook and no longer from isUpgrade.
                return ((Boolean) change._access$dispatch("isForceUpdate.()Z", this)).booleanValue();
            }
            return "1".equals(isUpgrade);
        }

        /**
         * Exact string match: "2" gives true, while " 2" with a space or "2.0" gives false; null
         * also gives false.
         */
        public boolean isSelectableUpdate() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Boolean) change._access$dispatch("isSelectableUpdate.()Z", this)).booleanValue();
            }
            return "2".equals(isUpgrade);
        }

        /**
         * Stores the code as given without checking it, so an unknown value simply makes both
         * update checks false.
         */
        public void setIsUpgrade(String isUpgrade) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setIsUpgrade.(Ljava/lang/String;)V", this, isUpgrade);
                return;
            }
            this.isUpgrade = isUpgrade;
        }
    }


}
