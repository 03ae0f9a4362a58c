/*
 * Answers ab.appOffLine by asking WebViewManager to finish all its WebViews and then broadcasting
 * MESSAGE_USER_OFFLINE_ACTION with an empty errormsg extra. Nothing is sent back to the page.
 */
package unnamed;

import android.content.Intent;

import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;

public class OfflinePlugin extends BridgePlugin<String, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 225324683349277339L;

    @Override
    @JsApiNames(names = "ab.appOffLine")
    public void handleData(PluginContext plugin, String data, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/String;)V", this, plugin, data, apiName);
            return;
        }
        // Skipped entirely when the WebView has no context; the WebViews are finished before the
        // broadcast is sent.
        if (plugin.webView.getContext() != null) {
            WebViewManager.getInstance().finishAll();
            Intent accepted = new Intent();
            accepted.setAction("MESSAGE_USER_OFFLINE_ACTION");
            accepted.putExtra("errormsg", "");
            accepted.addFlags(16777216);
            plugin.webView.getContext().sendBroadcast(accepted);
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
