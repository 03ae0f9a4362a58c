/*
 * Carries a template's name, content and integer id in public fields that have getters and
 * setters. Each accessor routes the call through the static $flashChange hook when the hook is
 * set, and otherwise uses the field directly. The int accessors box and unbox through Integer and
 * Number because the dispatch deals only in objects.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

public class SmartSmsTemplateEditCallBackHyBean extends HyParamBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2163775665382667987L;
    public String content;
    public String name;
    public int templateId;

    public String getName() {
        FlashChange flashChange = $flashChange;
        // The key holds the method name and its JVM descriptor, here a method with no arguments
        // that returns a String.
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getName.()Ljava/lang/String;", this);
        }
        return this.name;
    }

    public void setName(String name) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setName.(Ljava/lang/String;)V", this, name);
            return;
        }
        this.name = name;
    }

    public String getContent() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getContent.()Ljava/lang/String;", this);
        }
        return this.content;
    }

    public void setContent(String content) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setContent.(Ljava/lang/String;)V", this, content);
            return;
        }
        this.content = content;
    }

    public int getTemplateId() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Any Number the hook returns is narrowed with intValue; a null result would throw
            // NullPointerException on unboxing.
            return ((Number) flashChange._access$dispatch("getTemplateId.()I", this)).intValue();
        }
        return this.templateId;
    }

    public void setTemplateId(int templateId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The int is wrapped in an Integer so that it can be passed to the dispatch as an
            // object.
            flashChange._access$dispatch("setTemplateId.(I)V", this, new Integer(templateId));
            return;
        }
        this.templateId = templateId;
    }
}
