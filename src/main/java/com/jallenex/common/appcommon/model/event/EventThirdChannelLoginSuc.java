/*
 * Holds the result of a third-party channel authorization: a result code, and a login token and
 * third-party identifiers when they apply. Each getter and setter first copies the shared static
 * $flashChange into a local. When it is non-null, the call goes to its _access$dispatch with a JVM
 * method descriptor string and this (plus the boxed argument for setters), and the field is not
 * touched. Otherwise the field is read or written directly. Both constructors assign the fields
 * directly and never consult $flashChange.
 */
package com.jallenex.common.appcommon.model.event;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * 授权成功后回调的参数
 * 已登录不在授权
 * 未注册  -> 跳转手机登录界面
 **/
public class EventThirdChannelLoginSuc {
    /**
     * Shared by every instance and read once per call into a local, so the null check and the
     * dispatch use the same reference even if another thread replaces it; volatile makes such a
     * replacement visible to all threads.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -857335374545122931L;
    private int code;//1已经绑定AB账号可以直接登录，2未绑定过AB账号，需要跳至手机登录引导用户，3授权失败
    private String loginToken;//已注册登录成功返回的loginToken
    private String thirdUserId;//第三方id
    private String thirdAccountId;//手机号
    private int thirdSource;//第三方平台类型:1-qq，2-sina，3-wechat，10-手机的。

    public int getThirdSource() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The dispatcher must return a non-null Number, whose intValue is returned; a null
            // result would throw NullPointerException during unboxing.
            return ((Number) change._access$dispatch("getThirdSource.()I", this)).intValue();
        }
        return thirdSource;
    }

    public void setThirdSource(int thirdSource) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The int is boxed to pass through the dispatcher, and the early return means the
            // field keeps its old value whenever a dispatcher is installed.
            change._access$dispatch("setThirdSource.(I)V", this, new Integer(thirdSource));
            return;
        }
        this.thirdSource = thirdSource;
    }

    public int getCode() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getCode.()I", this)).intValue();
        }
        return code;
    }

    public void setCode(int code) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setCode.(I)V", this, new Integer(code));
            return;
        }
        this.code = code;
    }

    public String getLoginToken() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getLoginToken.()Ljava/lang/String;", this);
        }
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setLoginToken.(Ljava/lang/String;)V", this, loginToken);
            return;
        }
        this.loginToken = loginToken;
    }

    public String getThirdUserId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getThirdUserId.()Ljava/lang/String;", this);
        }
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setThirdUserId.(Ljava/lang/String;)V", this, thirdUserId);
            return;
        }
        this.thirdUserId = thirdUserId;
    }

    public String getThirdAccountId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getThirdAccountId.()Ljava/lang/String;", this);
        }
        return thirdAccountId;
    }

    public void setThirdAccountId(String thirdAccountId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setThirdAccountId.(Ljava/lang/String;)V", this, thirdAccountId);
            return;
        }
        this.thirdAccountId = thirdAccountId;
    }

    /**
     * Assigns all five fields with no checks; null strings are stored as given.
     */
    public EventThirdChannelLoginSuc(int code, String loginToken, String thirdUserId, String thirdAccountId, int thirdSource) {
        this.code = code;
        this.loginToken = loginToken;
        this.thirdUserId = thirdUserId;
        this.thirdAccountId = thirdAccountId;
        this.thirdSource = thirdSource;
    }

    /**
     * Only code is set: the three strings stay null and thirdSource stays 0, so readers of such an
     * event must handle those absent values.
     */
    public EventThirdChannelLoginSuc(int code) {
        this.code = code;
    }
}
