/*
 * Answers ab.appGetSMSTemplate by wrapping the parsed template bean in an
 * EventSmartSMSTemplateEdit and posting it on the default EventBus, where any subscriber receives
 * it. No reply goes back to the page.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.jallenex.common.appcommon.hybrid.bean.SmartSmsTemplateEditCallBackHyBean;
import com.jallenex.common.appcommon.model.event.EventSmartSMSTemplateEdit;
import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;

public class SmsTemplatePlugin extends BridgePlugin<SmartSmsTemplateEditCallBackHyBean, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -7817134668637865490L;

    @Override
    @JsApiNames(names = "ab.appGetSMSTemplate")
    public void handleData(PluginContext pluginContext, SmartSmsTemplateEditCallBackHyBean smartSmsTemplateEditCallBackHyBean, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Lcom/jallenex/common/appcommon/hybrid/bean/SmartSmsTemplateEditCallBackHyBean;Ljava/lang/String;)V", this, pluginContext, smartSmsTemplateEditCallBackHyBean, apiName);
            return;
        }
        // A call without params gives a null bean, and then nothing is posted.
        if (smartSmsTemplateEditCallBackHyBean != null) {
            EventBus.getDefault().post(new EventSmartSMSTemplateEdit(smartSmsTemplateEditCallBackHyBean));
        }
    }

    /**
     * Does nothing unless a replacement is installed in $flashChange.
     */
    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean param) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/Boolean;)V", this, pluginContext, action, param);
            return;
        }
    }
}
