/*
 * Response model whose data pairs a ConfigBean of boolean flags with an InfoBean of unit and
 * identity details. ConfigBean has one flag named after each InfoBean field except identityType:
 * unitName, legalPersonName, legalPersonMobile, socialCreditCode, identityNo and identityImage.
 * Besides data, the outer bean carries errcode, ret and ver. Each of the four classes has its own
 * static $flashChange hook; when a class's hook is set, that class's accessors go to
 * _access$dispatch instead of to their fields. No getter supplies a default, so unset objects,
 * strings and the image list come back as null.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

/**
 * Declares its own errcode, ret and ver fields and implements Serializable directly, instead of
 * extending ResponseBaseBean.
 */
public class RecordHotelEditResponseBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3005117926969565291L;

    /**
     * errcode and ret are primitives, so an instance that was never filled reports 0 and false.
     */
    private int errcode;
    private boolean ret;
    private String ver;
    private DataBean data;

    public int getErrcode() {
        // The dispatcher's result is unwrapped with Number.intValue() and must be a non-null
        // Number.
        return null != $flashChange ? ((Number) $flashChange._access$dispatch("getErrcode.()I", this)).intValue() : errcode;
    }

    public void setErrcode(int errcode) {
        if (null != $flashChange) {
            $flashChange._access$dispatch("setErrcode.(I)V", this, new Integer(errcode));
        } else {
            this.errcode = errcode;
        }
    }

    public boolean isRet() {
        // Boolean results come back as a Boolean object and are unwrapped with booleanValue(); Z
        // is the descriptor letter for boolean, hence ()Z.
        return null != $flashChange ? ((Boolean) $flashChange._access$dispatch("isRet.()Z", this)).booleanValue() : ret;
    }

    public void setRet(boolean ret) {
        if (null != $flashChange) {
            // The argument is boxed into a new Boolean for the dispatcher; when the hook is set,
            // ret itself is not changed.
            $flashChange._access$dispatch("setRet.(Z)V", this, new Boolean(ret));
        } else {
            this.ret = ret;
        }
    }

    public String getVer() {
        // Returned as is; null when never set.
        return null != $flashChange ? (String) $flashChange._access$dispatch("getVer.()Ljava/lang/String;", this) : ver;
    }

    public void setVer(String ver) {
        if (null != $flashChange) {
            $flashChange._access$dispatch("setVer.(Ljava/lang/String;)V", this, ver);
        } else {
            this.ver = ver;
        }
    }

    public DataBean getData() {
        // The key spells out RecordHotelEditResponseBean$DataBean, so moving or renaming DataBean
        // changes the key the dispatcher receives.
        return null != $flashChange ? (DataBean) $flashChange._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/RecordHotelEditResponseBean$DataBean;", this) : data;
    }

    public void setData(DataBean data) {
        if (null != $flashChange) {
            $flashChange._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/RecordHotelEditResponseBean$DataBean;)V", this, data);
        } else {
            // Stores the reference without copying, so the caller and this bean share one
            // DataBean.
            this.data = data;
        }
    }

    /**
     * Holds references to the two parts, and either one may be null on its own.
     */
    public static class DataBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -7521746082604587292L;

        private ConfigBean config;
        private InfoBean info;

        public ConfigBean getConfig() {
            // The descriptor here nests two levels, DataBean$ConfigBean, and the result is cast to
            // ConfigBean.
            return null != $flashChange ? (ConfigBean) $flashChange._access$dispatch("getConfig.()Lcom/jallenex/common/appcommon/model/response/RecordHotelEditResponseBean$DataBean$ConfigBean;", this) : config;
        }

        public void setConfig(ConfigBean config) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setConfig.(Lcom/jallenex/common/appcommon/model/response/RecordHotelEditResponseBean$DataBean$ConfigBean;)V", this, config);
            } else {
                this.config = config;
            }
        }

        public InfoBean getInfo() {
            // Same shape as getConfig, with the key naming DataBean$InfoBean.
            return null != $flashChange ? (InfoBean) $flashChange._access$dispatch("getInfo.()Lcom/jallenex/common/appcommon/model/response/RecordHotelEditResponseBean$DataBean$InfoBean;", this) : info;
        }

        public void setInfo(InfoBean info) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setInfo.(Lcom/jallenex/common/appcommon/model/response/RecordHotelEditResponseBean$DataBean$InfoBean;)V", this, info);
            } else {
                this.info = info;
            }
        }

        /**
         * Six boolean flags, each named after an InfoBean field; as primitives, all start false.
         */
        public static class ConfigBean {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -1652134356352521425L;

            private boolean legalPersonName;
            private boolean legalPersonMobile;
            private boolean socialCreditCode;
            private boolean identityNo;
            private boolean identityImage;
            private boolean unitName;

            public boolean isLegalPersonName() {
                // Returns the stored flag, or with the hook set, the dispatcher's Boolean
                // unwrapped.
                return null != $flashChange ? ((Boolean) $flashChange._access$dispatch("isLegalPersonName.()Z", this)).booleanValue() : legalPersonName;
            }

            public void setLegalPersonName(boolean legalPersonName) {
                if (null != $flashChange) {
                    // Boxed for the dispatcher; the field is written only when the hook is null.
                    $flashChange._access$dispatch("setLegalPersonName.(Z)V", this, new Boolean(legalPersonName));
                } else {
                    this.legalPersonName = legalPersonName;
                }
            }

            public boolean isLegalPersonMobile() {
                return null != $flashChange ? ((Boolean) $flashChange._access$dispatch("isLegalPersonMobile.()Z", this)).booleanValue() : legalPersonMobile;
            }

            public void setLegalPersonMobile(boolean legalPersonMobile) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setLegalPersonMobile.(Z)V", this, new Boolean(legalPersonMobile));
                } else {
                    this.legalPersonMobile = legalPersonMobile;
                }
            }

            public boolean isSocialCreditCode() {
                return null != $flashChange ? ((Boolean) $flashChange._access$dispatch("isSocialCreditCode.()Z", this)).booleanValue() : socialCreditCode;
            }

            public void setSocialCreditCode(boolean socialCreditCode) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setSocialCreditCode.(Z)V", this, new Boolean(socialCreditCode));
                } else {
                    this.socialCreditCode = socialCreditCode;
                }
            }

            /**
             * The accessor names say IdentifyNo while the field is identityNo; this pair reads and
             * writes identityNo, and the dispatch keys use the IdentifyNo spelling.
             */
            public boolean isIdentifyNo() {
                return null != $flashChange ? ((Boolean) $flashChange._access$dispatch("isIdentifyNo.()Z", this)).booleanValue() : identityNo;
            }

            public void setIdentifyNo(boolean identityNo) {
                if (null != $flashChange) {
                    // The flag is boxed as a Boolean; with the hook set, identityNo keeps its old
                    // value.
                    $flashChange._access$dispatch("setIdentifyNo.(Z)V", this, new Boolean(identityNo));
                } else {
                    this.identityNo = identityNo;
                }
            }

            public boolean isIdentityImage() {
                // Flag for identityImage; the InfoBean field of the same name is a list of
                // strings, not a boolean.
                return null != $flashChange ? ((Boolean) $flashChange._access$dispatch("isIdentityImage.()Z", this)).booleanValue() : identityImage;
            }

            public void setIdentityImage(boolean identityImage) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setIdentityImage.(Z)V", this, new Boolean(identityImage));
                } else {
                    this.identityImage = identityImage;
                }
            }

            public boolean isUnitName() {
                // Follows the same pattern as the other flags: the field when the hook is null,
                // the dispatcher's Boolean otherwise.
                return null != $flashChange ? ((Boolean) $flashChange._access$dispatch("isUnitName.()Z", this)).booleanValue() : unitName;
            }

            public void setUnitName(boolean unitName) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setUnitName.(Z)V", this, new Boolean(unitName));
                } else {
                    this.unitName = unitName;
                }
            }
        }

        /**
         * Holds the values that match the ConfigBean flags, plus identityType, which has no flag.
         */
        public static class InfoBean {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -4661353714883653574L;

            private String unitName;
            private String legalPersonName;
            private String legalPersonMobile;

            private String socialCreditCode;

            /**
             * An int, so 0 when unset, while identityNo beside it is a string that is null when
             * unset.
             */
            private int identityType;
            private String identityNo;

            /**
             * getIdentityImage returns and setIdentityImage stores this reference itself, with no
             * copy, so the caller and this bean share one list.
             */
            private List<String> identityImage;

            public String getUnitName() {
                // Every string getter in InfoBean returns its field unchanged, null included.
                return null != $flashChange ? (String) $flashChange._access$dispatch("getUnitName.()Ljava/lang/String;", this) : unitName;
            }

            public void setUnitName(String unitName) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setUnitName.(Ljava/lang/String;)V", this, unitName);
                } else {
                    this.unitName = unitName;
                }
            }

            public String getLegalPersonName() {
                return null != $flashChange ? (String) $flashChange._access$dispatch("getLegalPersonName.()Ljava/lang/String;", this) : legalPersonName;
            }

            public void setLegalPersonName(String legalPersonName) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setLegalPersonName.(Ljava/lang/String;)V", this, legalPersonName);
                } else {
                    this.legalPersonName = legalPersonName;
                }
            }

            public String getLegalPersonMobile() {
                return null != $flashChange ? (String) $flashChange._access$dispatch("getLegalPersonMobile.()Ljava/lang/String;", this) : legalPersonMobile;
            }

            public void setLegalPersonMobile(String legalPersonMobile) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setLegalPersonMobile.(Ljava/lang/String;)V", this, legalPersonMobile);
                } else {
                    this.legalPersonMobile = legalPersonMobile;
                }
            }

            public String getSocialCreditCode() {
                return null != $flashChange ? (String) $flashChange._access$dispatch("getSocialCreditCode.()Ljava/lang/String;", this) : socialCreditCode;
            }

            public void setSocialCreditCode(String socialCreditCode) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setSocialCreditCode.(Ljava/lang/String;)V", this, socialCreditCode);
                } else {
                    this.socialCreditCode = socialCreditCode;
                }
            }

            public int getIdentityType() {
                // Unwrapped from the dispatcher's Number when the hook is set; otherwise the raw
                // int.
                return null != $flashChange ? ((Number) $flashChange._access$dispatch("getIdentityType.()I", this)).intValue() : identityType;
            }

            public void setIdentityType(int identityType) {
                if (null != $flashChange) {
                    // Boxed into an Integer; (I)V marks one int argument and no return value.
                    $flashChange._access$dispatch("setIdentityType.(I)V", this, new Integer(identityType));
                } else {
                    this.identityType = identityType;
                }
            }

            public String getIdentityNo() {
                return null != $flashChange ? (String) $flashChange._access$dispatch("getIdentityNo.()Ljava/lang/String;", this) : identityNo;
            }

            public void setIdentityNo(String identityNo) {
                if (null != $flashChange) {
                    $flashChange._access$dispatch("setIdentityNo.(Ljava/lang/String;)V", this, identityNo);
                } else {
                    this.identityNo = identityNo;
                }
            }

            public List<String> getIdentityImage() {
                // The dispatch result is cast unchecked to List<String>; the descriptor names only
                // java/util/List because generic types are erased.
                return null != $flashChange ? (List<String>) $flashChange._access$dispatch("getIdentityImage.()Ljava/util/List;", this) : identityImage;
            }

            public void setIdentityImage(List<String> identityImage) {
                if (null != $flashChange) {
                    // Passes the list reference straight to the dispatcher and leaves
                    // identityImage untouched.
                    $flashChange._access$dispatch("setIdentityImage.(Ljava/util/List;)V", this, identityImage);
                } else {
                    this.identityImage = identityImage;
                }
            }
        }
    }

}
