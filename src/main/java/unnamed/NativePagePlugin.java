/*
 * Answers ab.toNativePage by handing the scheme from the params to RouterDiapatcher.dispatchUrl
 * with the WebView's context, then echoing the original params back to the page.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jallenex.common.appcommon.hybrid.bean.JumpNativeBean;
import com.jallenex.common.appcommon.router.RouterDiapatcher;
import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;

public class NativePagePlugin extends BridgePlugin<JumpNativeBean, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3302049156103961895L;

    @Override
    @JsApiNames(names = "ab.toNativePage")
    public void handleData(PluginContext context, JumpNativeBean data, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Lcom/jallenex/common/appcommon/hybrid/bean/JumpNativeBean;Ljava/lang/String;)V", this, context, data, apiName);
            return;
        }
        Context activity = context.webView.getContext();
        // With no params or an empty scheme, nothing is routed and no reply is sent, so the page's
        // callback is never answered.
        if (data != null && !TextUtils.isEmpty(data.getScheme())) {
            Logger.info("devlog", ">>>> " + data.toString());
            RouterDiapatcher.dispatchUrl(activity, data.getScheme());
            // The reply is the request params unchanged, sent after dispatchUrl returns.
            sendResult(context, context.params);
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
