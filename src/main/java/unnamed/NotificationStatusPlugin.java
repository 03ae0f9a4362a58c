/*
 * Answers ab.appGetNotificationStatus with {"status": 1} when AppSettingUtils reports
 * notifications enabled for the WebView's context, and {"status": 0} otherwise.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationStatusPlugin extends BridgePlugin<String, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -1294389199178821271L;

    @Override
    @JsApiNames(names = "ab.appGetNotificationStatus")
    public void handleData(PluginContext plugin, String data, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/String;)V", this, plugin, data, apiName);
            return;
        }
        JSONObject jobj = new JSONObject();
        // The flag is sent as the number 1 or 0, not as a JSON boolean.
        jobj.put("status", AppSettingUtils.isNotificationEnabled(plugin.webView.getContext()) ? 1 : 0);
        sendResult(plugin, jobj);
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
