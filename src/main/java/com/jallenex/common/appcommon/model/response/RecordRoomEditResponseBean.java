/*
 * Models the reply for one room record as nested plain data objects: the top level carries
 * errcode, ret, ver and a DataBean, which pairs a ConfigBean with an InfoBean. ConfigBean holds
 * boolean switches whose names match InfoBean's value fields (psbName, psbCode, ownerName,
 * ownerMobile, identityType, identityNo, identityImage, roomPhoto). It also holds a list of
 * IdentifyTypeListBean entries, each giving an int type and a String label. All five classes use
 * one accessor scheme: a getter or setter reads its class's own static $flashChange and, if it is
 * set, forwards the call by method descriptor and returns the hook's answer; otherwise it touches
 * the field directly.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

/**
 * 获取单个房间信息 返回Bean
 *
 */

public class RecordRoomEditResponseBean {
    /**
     * Flash special field
     */
    public transient static volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3506134765549951650L;

    private int errcode;
    private boolean ret;
    private String ver;
    /**
     * Null until set; callers walking data, then config or info, must check each level, since no
     * accessor builds a missing part.
     */
    private DataBean data;

    public int getErrcode() {
        FlashChange change = $flashChange;
        if (change != null) {
            // Unboxes through Number, so the hook may answer with any numeric box; a null answer
            // throws NullPointerException.
            return ((Number) change._access$dispatch("getErrcode.()I", this)).intValue();
        }
        return errcode;
    }

    public void setErrcode(int errcode) {
        FlashChange change = $flashChange;
        if (change != null) {
            // Boxed because the hook receives its arguments as objects; returning here means the
            // field keeps its old value whenever the hook is set.
            change._access$dispatch("setErrcode.(I)V", this, new Integer(errcode));
            return;
        }
        this.errcode = errcode;
    }

    public boolean isRet() {
        FlashChange change = $flashChange;
        if (change != null) {
            // Same pattern for a boolean: the answer is cast to Boolean, so a hook returning
            // another type fails with ClassCastException.
            return ((Boolean) change._access$dispatch("isRet.()Z", this)).booleanValue();
        }
        return ret;
    }

    public void setRet(boolean ret) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRet.(Z)V", this, new Boolean(ret));
            // Returns without writing ret, so while a hook is set the stored flag keeps whatever
            // it held before.
            return;
        }
        this.ret = ret;
    }

    public String getVer() {
        FlashChange change = $flashChange;
        if (change != null) {
            // A null answer from the hook is returned as null; the ver field is never consulted as
            // a fallback.
            return (String) change._access$dispatch("getVer.()Ljava/lang/String;", this);
        }
        return ver;
    }

    public void setVer(String ver) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setVer.(Ljava/lang/String;)V", this, ver);
            return;
        }
        this.ver = ver;
    }

    public DataBean getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The descriptor names the nested type by its binary name with $ separators; the
            // string is not compiler-checked, so it has to be edited by hand if the class is moved
            // or renamed.
            return (DataBean) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/RecordRoomEditResponseBean$DataBean;", this);
        }
        return data;
    }

    public void setData(DataBean data) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The data object is passed as is, with no boxing, since it is already an object.
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/RecordRoomEditResponseBean$DataBean;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * Groups the two halves of the reply; both start null and are filled only through the setters.
     */
    public static class DataBean {
        /**
         * Flash special field
         */
        public transient static volatile FlashChange $flashChange;
        public static final long serialVersionUID = 8781587866236066752L;

        /**
         * Stays null until setConfig; getConfig returns this same instance, so edits to it are
         * seen by every holder of the DataBean.
         */
        private ConfigBean config;
        private InfoBean info;

        public ConfigBean getConfig() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Cast to ConfigBean after dispatch; the descriptor here nests two levels deep,
                // DataBean then ConfigBean.
                return (ConfigBean) change._access$dispatch("getConfig.()Lcom/jallenex/common/appcommon/model/response/RecordRoomEditResponseBean$DataBean$ConfigBean;", this);
            }
            return config;
        }

        public void setConfig(ConfigBean config) {
            FlashChange change = $flashChange;
            if (change != null) {
                // Hands the ConfigBean to the hook and returns, leaving config untouched whenever
                // the hook is set.
                change._access$dispatch("setConfig.(Lcom/jallenex/common/appcommon/model/response/RecordRoomEditResponseBean$DataBean$ConfigBean;)V", this, config);
                return;
            }
            this.config = config;
        }

        public InfoBean getInfo() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Cast to InfoBean; the descriptor must match the InfoBean binary name nested
                // under DataBean.
                return (InfoBean) change._access$dispatch("getInfo.()Lcom/jallenex/common/appcommon/model/response/RecordRoomEditResponseBean$DataBean$InfoBean;", this);
            }
            return info;
        }

        public void setInfo(InfoBean info) {
            FlashChange change = $flashChange;
            if (change != null) {
                // Like setConfig, returns after dispatch so info is written only when no hook is
                // set.
                change._access$dispatch("setInfo.(Lcom/jallenex/common/appcommon/model/response/RecordRoomEditResponseBean$DataBean$InfoBean;)V", this, info);
                return;
            }
            this.info = info;
        }

        /**
         * Every boolean switch starts false, so a switch never set cannot be told apart from one
         * set to false.
         */
        public static class ConfigBean {
            /**
             * Flash special field
             */
            public transient static volatile FlashChange $flashChange;
            public static final long serialVersionUID = 7381589098539459421L;

            /**
             * A boolean here, while InfoBean's field of the same name is a String; the two classes
             * share names but not types.
             */
            private boolean psbName;
            private boolean psbCode;
            private boolean ownerName;
            /**
             * ownerMobile here is a switch; the matching value is InfoBean's ownerMobile String.
             */
            private boolean ownerMobile;
            private boolean identityType;
            private boolean identityNo;
            /**
             * identityImage and roomPhoto are single booleans here, while InfoBean keeps each as a
             * list of strings.
             */
            private boolean identityImage;
            private boolean roomPhoto;
            /**
             * Null until set; the element class is spelled IdentifyTypeListBean although the field
             * and accessors say identityTypeList.
             */
            private List<IdentifyTypeListBean> identityTypeList;

            public boolean isPsbName() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Boolean) change._access$dispatch("isPsbName.()Z", this)).booleanValue();
                }
                // Without a hook this is a plain read of psbName, false if never set.
                return psbName;
            }

            public void setPsbName(boolean psbName) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setPsbName.(Z)V", this, new Boolean(psbName));
                    return;
                }
                this.psbName = psbName;
            }

            public boolean isPsbCode() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Boolean) change._access$dispatch("isPsbCode.()Z", this)).booleanValue();
                }
                return psbCode;
            }

            public void setPsbCode(boolean psbCode) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setPsbCode.(Z)V", this, new Boolean(psbCode));
                    return;
                }
                this.psbCode = psbCode;
            }

            public boolean isOwnerName() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Boolean) change._access$dispatch("isOwnerName.()Z", this)).booleanValue();
                }
                return ownerName;
            }

            public void setOwnerName(boolean ownerName) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setOwnerName.(Z)V", this, new Boolean(ownerName));
                    return;
                }
                this.ownerName = ownerName;
            }

            public boolean isOwnerMobile() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Boolean) change._access$dispatch("isOwnerMobile.()Z", this)).booleanValue();
                }
                return ownerMobile;
            }

            public void setOwnerMobile(boolean ownerMobile) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setOwnerMobile.(Z)V", this, new Boolean(ownerMobile));
                    return;
                }
                this.ownerMobile = ownerMobile;
            }

            public boolean isIdentityType() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Boolean) change._access$dispatch("isIdentityType.()Z", this)).booleanValue();
                }
                return identityType;
            }

            public void setIdentityType(boolean identityType) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setIdentityType.(Z)V", this, new Boolean(identityType));
                    return;
                }
                this.identityType = identityType;
            }

            /**
             * The accessor pair is named IdentifyNo while the field is identityNo; the dispatch
             * key follows the accessor name, so the hook sees isIdentifyNo, not isIdentityNo.
             */
            public boolean isIdentifyNo() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Boolean) change._access$dispatch("isIdentifyNo.()Z", this)).booleanValue();
                }
                return identityNo;
            }

            public void setIdentifyNo(boolean identityNo) {
                FlashChange change = $flashChange;
                if (change != null) {
                    // Boxing the flag lets it travel through the object-typed dispatch; the early
                    // return leaves identityNo unchanged while the hook is set.
                    change._access$dispatch("setIdentifyNo.(Z)V", this, new Boolean(identityNo));
                    return;
                }
                this.identityNo = identityNo;
            }

            public boolean isIdentityImage() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Boolean) change._access$dispatch("isIdentityImage.()Z", this)).booleanValue();
                }
                return identityImage;
            }

            public void setIdentityImage(boolean identityImage) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setIdentityImage.(Z)V", this, new Boolean(identityImage));
                    return;
                }
                this.identityImage = identityImage;
            }

            /**
             * Switch that pairs by name with InfoBean's roomPhoto list of strings.
             */
            public boolean isRoomPhoto() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return ((Boolean) change._access$dispatch("isRoomPhoto.()Z", this)).booleanValue();
                }
                return roomPhoto;
            }

            public void setRoomPhoto(boolean roomPhoto) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setRoomPhoto.(Z)V", this, new Boolean(roomPhoto));
                    return;
                }
                this.roomPhoto = roomPhoto;
            }

            /**
             * Returns the stored list itself, so edits by a caller change this ConfigBean.
             */
            public List<IdentifyTypeListBean> getIdentityTypeList() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (List<IdentifyTypeListBean>) change._access$dispatch("getIdentityTypeList.()Ljava/util/List;", this);
                }
                return identityTypeList;
            }

            public void setIdentityTypeList(List<IdentifyTypeListBean> identityTypeList) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setIdentityTypeList.(Ljava/util/List;)V", this, identityTypeList);
                    return;
                }
                // Stores the reference as given; a null list is accepted and later returned as
                // null.
                this.identityTypeList = identityTypeList;
            }

            /**
             * One entry of the type list: an int type with a String label, 0 and null until their
             * setters run.
             */
            public static class IdentifyTypeListBean {
                /**
                 * Flash special field
                 */
                public transient static volatile FlashChange $flashChange;
                public static final long serialVersionUID = -7158629463606719158L;

                private int type;
                private String label;

                public int getType() {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        // The hook's answer is unboxed via Number; with no hook the field is
                        // returned, 0 if never set.
                        return ((Number) change._access$dispatch("getType.()I", this)).intValue();
                    }
                    return type;
                }

                public void setType(int type) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        // Boxes the int and stops after dispatch, so type keeps its earlier value
                        // while the hook is set.
                        change._access$dispatch("setType.(I)V", this, new Integer(type));
                        return;
                    }
                    this.type = type;
                }

                public String getLabel() {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        // Cast straight to String; a null answer from the hook is returned as
                        // null, not replaced with the field.
                        return (String) change._access$dispatch("getLabel.()Ljava/lang/String;", this);
                    }
                    return label;
                }

                public void setLabel(String label) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("setLabel.(Ljava/lang/String;)V", this, label);
                        return;
                    }
                    this.label = label;
                }
            }
        }

        /**
         * Holds the values matching ConfigBean's switches, plus provinceCn, which has no switch of
         * its own there.
         */
        public static class InfoBean {
            /**
             * Flash special field
             */
            public transient static volatile FlashChange $flashChange;
            public static final long serialVersionUID = -1395296400085556265L;

            /**
             * String counterpart of ConfigBean's boolean psbName; null until set.
             */
            private String psbName;
            private String provinceCn;
            private String psbCode;
            private String ownerName;
            private String ownerMobile;
            /**
             * An int, unlike ConfigBean's boolean identityType; it defaults to 0 when never set.
             */
            private int identityType;
            /**
             * Reached through getIdentifyNo and setIdentifyNo, not accessors named after the
             * field.
             */
            private String identityNo;
            /**
             * Both lists hold strings and are null until set.
             */
            private List<String> identityImage;
            private List<String> roomPhoto;

            public String getProvinceCn() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getProvinceCn.()Ljava/lang/String;", this);
                }
                return provinceCn;
            }

            public void setProvinceCn(String provinceCn) {
                FlashChange change = $flashChange;
                if (change != null) {
                    // Like every setter here, returns after dispatch, so provinceCn is written
                    // only when no hook is set.
                    change._access$dispatch("setProvinceCn.(Ljava/lang/String;)V", this, provinceCn);
                    return;
                }
                this.provinceCn = provinceCn;
            }

            public String getPsbName() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getPsbName.()Ljava/lang/String;", this);
                }
                return psbName;
            }

            public void setPsbName(String psbName) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setPsbName.(Ljava/lang/String;)V", this, psbName);
                    return;
                }
                this.psbName = psbName;
            }

            public String getPsbCode() {
                FlashChange change = $flashChange;
                // With a hook set, the answer comes from it and the psbCode field is not read at
                // all.
                if (change != null) {
                    return (String) change._access$dispatch("getPsbCode.()Ljava/lang/String;", this);
                }
                return psbCode;
            }

            public void setPsbCode(String psbCode) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setPsbCode.(Ljava/lang/String;)V", this, psbCode);
                    return;
                }
                this.psbCode = psbCode;
            }

            public String getOwnerName() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getOwnerName.()Ljava/lang/String;", this);
                }
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setOwnerName.(Ljava/lang/String;)V", this, ownerName);
                    return;
                }
                this.ownerName = ownerName;
            }

            public String getOwnerMobile() {
                FlashChange change = $flashChange;
                if (change != null) {
                    // Like the other String getters, casts the hook's answer to String, so any
                    // other type throws ClassCastException.
                    return (String) change._access$dispatch("getOwnerMobile.()Ljava/lang/String;", this);
                }
                return ownerMobile;
            }

            public void setOwnerMobile(String ownerMobile) {
                FlashChange change = $flashChange;
                if (change != null) {
                    // Passes the raw string, which may be null, straight to the hook.
                    change._access$dispatch("setOwnerMobile.(Ljava/lang/String;)V", this, ownerMobile);
                    return;
                }
                this.ownerMobile = ownerMobile;
            }

            public int getIdentityType() {
                FlashChange change = $flashChange;
                if (change != null) {
                    // Unboxed via Number; with no hook the stored int comes back, 0 if
                    // setIdentityType was never called.
                    return ((Number) change._access$dispatch("getIdentityType.()I", this)).intValue();
                }
                return identityType;
            }

            public void setIdentityType(int identityType) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setIdentityType.(I)V", this, new Integer(identityType));
                    return;
                }
                this.identityType = identityType;
            }

            public String getIdentifyNo() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getIdentifyNo.()Ljava/lang/String;", this);
                }
                return identityNo;
            }

            public void setIdentifyNo(String identityNo) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setIdentifyNo.(Ljava/lang/String;)V", this, identityNo);
                    return;
                }
                this.identityNo = identityNo;
            }

            public List<String> getIdentityImage() {
                FlashChange change = $flashChange;
                if (change != null) {
                    // The cast is unchecked, so a list holding other element types passes here and
                    // fails only when an element is read as a String.
                    return (List<String>) change._access$dispatch("getIdentityImage.()Ljava/util/List;", this);
                }
                return identityImage;
            }

            public void setIdentityImage(List<String> identityImage) {
                FlashChange change = $flashChange;
                if (change != null) {
                    // Passes the identityImage list as is; the early return means the field stays
                    // as it was.
                    change._access$dispatch("setIdentityImage.(Ljava/util/List;)V", this, identityImage);
                    return;
                }
                this.identityImage = identityImage;
            }

            public List<String> getRoomPhoto() {
                FlashChange change = $flashChange;
                if (change != null) {
                    // Same unchecked cast as getIdentityImage; the stored roomPhoto list is
                    // returned itself when no hook is set.
                    return (List<String>) change._access$dispatch("getRoomPhoto.()Ljava/util/List;", this);
                }
                return roomPhoto;
            }

            /**
             * Stores the caller's list reference as given; later changes to that list are visible
             * through getRoomPhoto.
             */
            public void setRoomPhoto(List<String> roomPhoto) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("setRoomPhoto.(Ljava/util/List;)V", this, roomPhoto);
                    return;
                }
                this.roomPhoto = roomPhoto;
            }
        }
    }
}
