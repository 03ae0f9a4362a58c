/*
 * Holds account, password, phone number, verify code and type strings, plus an int platform, in
 * private fields that each have a getter and a setter. Every accessor copies the static
 * $flashChange hook to a local. When the hook is non-null, the accessor hands the call to
 * _access$dispatch with a key made of the method name and JVM descriptor, plus the receiver and
 * any argument, and returns what the dispatch returns. When the hook is null, the accessor reads
 * or writes its own field. The class adds no checks, so null or empty strings and any int platform
 * value are stored as given.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

public class ThirdPluginBean extends HyParamBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7704496725710616409L;
    private String account;
    private String password;
    private String phoneNumber;
    /**
     * Platform is the only primitive field, so it defaults to 0 until it is set; the string fields
     * default to null.
     */
    private int platform;
    private String type;
    private String verifyCode;

    public String getAccount() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getAccount.()Ljava/lang/String;", this);
        }
        return this.account;
    }

    public void setAccount(String account) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setAccount.(Ljava/lang/String;)V", this, account);
            return;
        }
        this.account = account;
    }

    public String getPassword() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // With the hook set, the returned value comes from the dispatch, not from the field.
            return (String) flashChange._access$dispatch("getPassword.()Ljava/lang/String;", this);
        }
        return this.password;
    }

    public void setPassword(String password) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The early return means this method leaves the field unchanged when the hook is set.
            flashChange._access$dispatch("setPassword.(Ljava/lang/String;)V", this, password);
            return;
        }
        this.password = password;
    }

    public int getPlatform() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The hook's result is taken as any Number and narrowed by intValue; a null result
            // throws NullPointerException on unboxing.
            return ((Number) flashChange._access$dispatch("getPlatform.()I", this)).intValue();
        }
        return this.platform;
    }

    public void setPlatform(int platform) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The int is wrapped in an Integer because the dispatch accepts its arguments as
            // objects.
            flashChange._access$dispatch("setPlatform.(I)V", this, new Integer(platform));
            return;
        }
        this.platform = platform;
    }

    public String getType() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getType.()Ljava/lang/String;", this);
        }
        return this.type;
    }

    public void setType(String type) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setType.(Ljava/lang/String;)V", this, type);
            return;
        }
        this.type = type;
    }

    public String getPhoneNumber() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getPhoneNumber.()Ljava/lang/String;", this);
        }
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setPhoneNumber.(Ljava/lang/String;)V", this, phoneNumber);
            return;
        }
        this.phoneNumber = phoneNumber;
    }

    public String getVerifyCode() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getVerifyCode.()Ljava/lang/String;", this);
        }
        return this.verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setVerifyCode.(Ljava/lang/String;)V", this, verifyCode);
            return;
        }
        this.verifyCode = verifyCode;
    }
}
