/*
 * Holds a response whose data is a DataBean with a tip text, an example image URL and a list of
 * GuideListBean rows. Each row carries a room id, a room name, a lock number, a disable int and
 * four boolean config flags. Every getter and setter in all three classes first reads its own
 * class's static $flashChange. When that value is set, the call goes to its _access$dispatch with
 * the method name plus JVM descriptor and the arguments, and the field is neither read nor
 * written. Only when it is null does the plain field access run.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

public class CheckInGuideListBean extends ResponseBaseBean {
    /**
     * Shared by all instances of this class only, and volatile so a value assigned on one thread
     * is seen by accessors on others. Each nested class has its own separate hook, so setting this
     * one does not reroute DataBean or GuideListBean calls.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -528335784822124392L;
    /**
     * Null until setData is called. getData returns it as is, with no empty default, so callers
     * must check for null.
     */
    private DataBean data;

    public DataBean getData() {
        // Read once into a local so the null test and the dispatch use the same value, even if
        // another thread changes the field in between.
        FlashChange change = $flashChange;
        if (change != null) {
            // The string is the method name followed by its JVM descriptor, here a method with no
            // arguments that returns CheckInGuideListBean$DataBean. It must match this method
            // exactly, and the result is cast back to DataBean.
            return (DataBean) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/CheckInGuideListBean$DataBean;",
                    this);
        }
        return data;
    }

    public void setData(DataBean data) {
        FlashChange change = $flashChange;
        if (change != null) {
            // Dispatching replaces the write: the early return below leaves data untouched while
            // the hook is set.
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/CheckInGuideListBean$DataBean;)V",
                    this, data);
            return;
        }
        this.data = data;
    }

    public static class DataBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 4619197055722918057L;
        private String guideTip;
        private String guideExampleImageUrl;
        private List<GuideListBean> guideList;

        public String getGuideTip() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getGuideTip.()Ljava/lang/String;", this);
            }
            // Null maps to an empty string so callers can use the tip without a null check. A
            // stored empty string and an unset tip therefore look the same.
            return guideTip == null ? "" : guideTip;
        }

        public void setGuideTip(String guideTip) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setGuideTip.(Ljava/lang/String;)V", this, guideTip);
                return;
            }
            this.guideTip = guideTip;
        }

        public String getGuideExampleImageUrl() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getGuideExampleImageUrl.()Ljava/lang/String;", this);
            }
            // Same null-to-empty rule as getGuideTip.
            return guideExampleImageUrl == null ? "" : guideExampleImageUrl;
        }

        public void setGuideExampleImageUrl(String guideExampleImageUrl) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setGuideExampleImageUrl.(Ljava/lang/String;)V", this, guideExampleImageUrl);
                return;
            }
            this.guideExampleImageUrl = guideExampleImageUrl;
        }

        public List<GuideListBean> getGuideList() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (List<GuideListBean>) change._access$dispatch("getGuideList.()Ljava/util/List;", this);
            }
            // When no list is set, each call returns a new empty ArrayList that is not stored, so
            // items added to it are not kept; use setGuideList to attach a list. A list that has
            // been set is returned itself, so changes to it do change this bean.
            if (guideList == null) {
                return new ArrayList<GuideListBean>();
            }
            return guideList;
        }

        public void setGuideList(List<GuideListBean> guideList) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setGuideList.(Ljava/util/List;)V", this, guideList);
                return;
            }
            this.guideList = guideList;
        }

        /**
         * One row of the guide list. The string getters default to an empty string, while the int
         * and boolean getters return the field's Java default of 0 or false when unset.
         */
        public static class GuideListBean {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = 3530790928484571263L;
            private int disable;
            private int roomId;
            private String roomName;
            private String lockNo;
            private boolean configWifi;
            private boolean configGuard;
            private boolean configMapLocation;
            private boolean configWarmTip;

            public int getDisable() {
                FlashChange change = $flashChange;
                if (change != null) {
                    // The dispatch returns an object, which is cast to Number and narrowed with
                    // intValue. A null result would throw NullPointerException here.
                    return ((Number) change._access$dispatch("getDisable.()I", this)).intValue();
                }
                return disable;
            }

            public void setDisable(int disable) {
                FlashChange change = $flashChange;
                if (change != null) {
                    // The int is boxed with Integer.valueOf so it can be passed along as an object
                    // argument.
                    change._access$dispatch("setDisable.(I)V", this, Integer.valueOf(disable));
                    return;
                }
                this.disable = disable;
            }

            public int getRoomId() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Number) change._access$dispatch("getRoomId.()I", this)).intValue();
                }
                return roomId;
            }

            public void setRoomId(int roomId) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setRoomId.(I)V", this, Integer.valueOf(roomId));
                    return;
                }
                this.roomId = roomId;
            }

            public String getRoomName() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", this);
                }
                // Returns an empty string when unset, like the other string getters in this row.
                return roomName == null ? "" : roomName;
            }

            public void setRoomName(String roomName) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setRoomName.(Ljava/lang/String;)V", this, roomName);
                    return;
                }
                this.roomName = roomName;
            }

            public String getLockNo() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getLockNo.()Ljava/lang/String;", this);
                }
                return lockNo == null ? "" : lockNo;
            }

            public void setLockNo(String lockNo) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setLockNo.(Ljava/lang/String;)V", this, lockNo);
                    return;
                }
                this.lockNo = lockNo;
            }

            public boolean isConfigWifi() {
                FlashChange change = $flashChange;
                if (change != null) {
                    // The Z in the descriptor marks a boolean return, and the result is cast to
                    // Boolean and unboxed.
                    return (Boolean) change._access$dispatch("isConfigWifi.()Z", this);
                }
                return configWifi;
            }

            public void setConfigWifi(boolean configWifi) {
                FlashChange change = $flashChange;
                if (change != null) {
                    // Boxed with Boolean.valueOf before dispatch, like the int setters.
                    change._access$dispatch("setConfigWifi.(Z)V", this, Boolean.valueOf(configWifi));
                    return;
                }
                this.configWifi = configWifi;
            }

            public boolean isConfigGuard() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isConfigGuard.()Z", this);
                }
                return configGuard;
            }

            public void setConfigGuard(boolean configGuard) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setConfigGuard.(Z)V", this, Boolean.valueOf(configGuard));
                    return;
                }
                this.configGuard = configGuard;
            }

            public boolean isConfigMapLocation() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isConfigMapLocation.()Z", this);
                }
                return configMapLocation;
            }

            public void setConfigMapLocation(boolean configMapLocation) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setConfigMapLocation.(Z)V", this, Boolean.valueOf(configMapLocation));
                    return;
                }
                this.configMapLocation = configMapLocation;
            }

            public boolean isConfigWarmTip() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (Boolean) change._access$dispatch("isConfigWarmTip.()Z", this);
                }
                return configWarmTip;
            }

            public void setConfigWarmTip(boolean configWarmTip) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setConfigWarmTip.(Z)V", this, Boolean.valueOf(configWarmTip));
                    return;
                }
                this.configWarmTip = configWarmTip;
            }
        }
    }
}
