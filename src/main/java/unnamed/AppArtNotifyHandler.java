package unnamed;

import android.app.Activity;

import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;

public class AppArtNotifyHandler extends BridgePlugin<String, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8576328874079343838L;

    @Override
    @JsApiNames(names = "appArtNotify | app.appArtNotify | ab.appArtNotify")
    public void handleData(PluginContext context, String data, String apiName) throws JSONException {
        // Hand the call over to an installed hotfix patch, if any
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/String;)V", this, context, data, apiName);
            return;
        }
        context.webView.getContext();
        // The OK result is set on the webview before the params are sent back, so both happen on
        // every unpatched call; the data argument is never read.
        context.webView.setResult(Activity.RESULT_OK);
        sendResult(context, context.params);
    }

    @Override
    public void onResult(PluginContext context, String action, Boolean result) {
        FlashChange change = $flashChange;
        // Without a patch, results are ignored.
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/Boolean;)V", this, context, action, result);
            return;
        }
    }
}
