/*
 * Response model for a hotfix query, holding an error code, a message and trace ids, plus a
 * content object that describes one patch. The getters read that content with defaults, so callers
 * need no null check: 0 for numbers and "" for strings when content is absent. Each getter first
 * hands off to $flashChange when that static is set and returns its result. Otherwise it sets
 * AppConfig's account id from UserSession and writes a verbose log line with the current time
 * before reading.
 */
package com.lanvonix.flash.bean;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.UserSession;

public class HotfixInfo implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 5426944170775746062L;

    public static final int DEV_TYPE_IOS = 1;
    public static final int DEV_TYPE_ANDROID = 2;
    public static final int PID = 2001; //热修复项目id

    /**
     * A missing content makes getStatus return 0, which equals this value.
     */
    public static final int HOTFIX_STATUS_DELETE = 0;
    /**
     * 表示不需要更新
     */
    public static final int HOTFIX_STATUS_NORMAL = 1;
    /**
     * 表示需要更新
     */
    public static final int HOTFIX_STATUS_UPDATE = 2;



    public int getPid() {
        // The volatile hook is read once into a local, so the null check and the dispatch see the
        // same instance.
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getPid.()I", this)).intValue();
        }
        // Every fallback getter has this side effect, so even reading a field updates the account
        // id in AppConfig.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.bean.HotfixInfo.getPid(),return->int " + DateUtil.currentDateTime());
        return content != null ? content.pid : 0;
    }

    public String getVid() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getVid.()Ljava/lang/String;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.bean.HotfixInfo.getVid(),return->java.lang.String " + DateUtil.currentDateTime());
        // Returns "" only when content is null; a null vid inside a present content comes back as
        // null. getHash and getUpgradeURL behave the same way.
        return content == null ? "" : content.vid;
    }

    public int getDevType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getDevType.()I", this)).intValue();
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.bean.HotfixInfo.getDevType(),return->int " + DateUtil.currentDateTime());
        return content != null ? content.devType : 0;
    }

    public String getHash() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getHash.()Ljava/lang/String;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.bean.HotfixInfo.getHash(),return->java.lang.String " + DateUtil.currentDateTime());
        return content == null ? "" : content.hash;
    }

    public String getUpgradeURL() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getUpgradeURL.()Ljava/lang/String;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.bean.HotfixInfo.getUpgradeURL(),return->java.lang.String " + DateUtil.currentDateTime());
        return content == null ? "" : content.upgradeURL;
    }

    public int getStatus() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getStatus.()I", this)).intValue();
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.bean.HotfixInfo.getStatus(),return->int " + DateUtil.currentDateTime());
        return content != null ? content.status : 0;
    }

    /**
     * Null until it is filled; all six getters fall back to their defaults while it is null.
     */
    public ContentBean content;
    public int errorCode;
    public String errorMessage;
    public String trace;
    public String referTraceId;

    public static class ContentBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -6582583729104083390L;

        public int pid;
        public String vid;
        public int devType;
        public String hash;
        public String upgradeURL;
        public int status;
    }
}
