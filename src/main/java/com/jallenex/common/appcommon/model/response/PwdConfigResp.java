/*
 * Read-only model of a configuration response: data holds a list of entries, and each entry has a
 * type, a label, an int time span and a list of code and value reasons. None of these classes has
 * setters. Every getter forwards to its class's static $flashChange hook when that hook is set.
 * Without the hook, getters replace null objects, lists and strings with new empty ones, so
 * callers can walk getData().getConfigList() without null checks.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 密码配置的
 */

public class PwdConfigResp extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5855397617204848800L;

    private PwdConfigData data;

    public PwdConfigData getData() {
        // A null data yields a new PwdConfigData on each call, and that object is never stored, so
        // two calls return different objects and any change to one is lost.
        return null != $flashChange ? (PwdConfigData) $flashChange._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/PwdConfigResp$PwdConfigData;", this) : data == null ? new PwdConfigData() : data;
    }

    public static class PwdConfigData {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 7651530244765789686L;

        private ArrayList<PwdConfigBean> configList;

        public ArrayList<PwdConfigBean> getConfigList() {
            // Same rule for the list: when configList is null, each call builds a fresh empty
            // ArrayList, and adding to it leaves the field null.
            return null != $flashChange ? (ArrayList<PwdConfigBean>) $flashChange._access$dispatch("getConfigList.()Ljava/util/ArrayList;", this) : configList == null ? new ArrayList<>() : configList;
        }
    }

    public static class PwdConfigBean implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -32157226872773816L;

        private int pwdType;
        private String label;

        private int pwdValidTimeSpan;
        private ArrayList<CheckReasonBean> checkReasonList;

        public int getPwdType() {
            // The int is unwrapped from the dispatcher's Number; without the hook it is 0 when
            // never set.
            return null != $flashChange ? ((Number) $flashChange._access$dispatch("getPwdType.()I", this)).intValue() : pwdType;
        }

        public String getLabel() {
            return null != $flashChange ? (String) $flashChange._access$dispatch("getLabel.()Ljava/lang/String;", this) : label == null ? "" : label;
        }

        public int getPwdValidTimeSpan() {
            // Returned raw, with no fallback, unlike label.
            return null != $flashChange ? ((Number) $flashChange._access$dispatch("getPwdValidTimeSpan.()I", this)).intValue() : pwdValidTimeSpan;
        }

        public ArrayList<CheckReasonBean> getCheckReasonList() {
            return null != $flashChange ? (ArrayList<CheckReasonBean>) $flashChange._access$dispatch("getCheckReasonList.()Ljava/util/ArrayList;", this) : checkReasonList == null ? new ArrayList<>() : checkReasonList;
        }
    }

    public static class CheckReasonBean implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 4961672552361100118L;

        private int code;
        private String value;

        public int getCode() {
            return null != $flashChange ? ((Number) $flashChange._access$dispatch("getCode.()I", this)).intValue() : code;
        }

        public String getValue() {
            // An unset value falls back to "", as label does.
            return null != $flashChange ? (String) $flashChange._access$dispatch("getValue.()Ljava/lang/String;", this) : value == null ? "" : value;
        }
    }
}
