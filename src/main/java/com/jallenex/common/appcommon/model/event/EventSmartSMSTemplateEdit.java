/*
 * Serializable wrapper around a single hybrid callback bean, which is passed in at construction
 * and can be replaced through the setter. Serializing an instance also serializes the wrapped
 * bean, so unless the reference is null, that bean's class must be serializable or writing fails
 * with NotSerializableException.
 */
package com.jallenex.common.appcommon.model.event;

import com.jallenex.common.appcommon.hybrid.bean.SmartSmsTemplateEditCallBackHyBean;

import java.io.Serializable;

public class EventSmartSMSTemplateEdit implements Serializable {

    public static final long serialVersionUID = 1171037084993468781L;

    /**
     * There is no null check; a null bean is stored and returned as is.
     */
    public EventSmartSMSTemplateEdit(SmartSmsTemplateEditCallBackHyBean smartSmsTemplateEditCallBackHyBean) {
        this.smartSmsTemplateEditCallBackHyBean = smartSmsTemplateEditCallBackHyBean;
    }

    //智能短信编辑返回值
    private SmartSmsTemplateEditCallBackHyBean smartSmsTemplateEditCallBackHyBean;

    public SmartSmsTemplateEditCallBackHyBean getSmartSmsTemplateEditCallBackHyBean() {
        return smartSmsTemplateEditCallBackHyBean;
    }

    public void setSmartSmsTemplateEditCallBackHyBean(SmartSmsTemplateEditCallBackHyBean smartSmsTemplateEditCallBackHyBean) {
        this.smartSmsTemplateEditCallBackHyBean = smartSmsTemplateEditCallBackHyBean;
    }

}
