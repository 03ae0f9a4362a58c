/*
 * Answers the "ab.appLoadRequest" call by turning a load request into a webview navigation action
 * sent through the webview's plugin handler. Both methods first give an installed FlashChange the
 * chance to take over the call. onResult only does that check, so results coming back from the
 * dispatched action are otherwise ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.jallenex.common.appcommon.hybrid.bean.LoadRequestHyBean;
import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;

public class AppLoadRequestHandler extends BridgePlugin<LoadRequestHyBean, Boolean> {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 6653842665189743028L;

    @Override
    @JsApiNames(names = "ab.appLoadRequest")
    public void handleData(PluginContext context, LoadRequestHyBean bean, String apiName) throws JSONException {
        // Hand the call over to an installed hotfix patch, if any
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Lcom/jallenex/common/appcommon/hybrid/bean/LoadRequestHyBean;Ljava/lang/String;)V", this, context, bean, apiName);
            return;
        }
        context.webView.getContext();
        // A null or empty URL ends the call with nothing dispatched.
        if (!TextUtils.isEmpty(bean.getUrl())) {
            // With the finish flag set, the current webview is reloaded with the bean's URL.
            // Without it, the raw request params are pushed instead, not the parsed bean.
            if (bean.isFinish()) {
                context.webView.getPluginHandler().dispatch(context, this, "webview.reload", bean.getUrl());
                return;
            }
            context.webView.getPluginHandler().dispatch(context, this, "webview.push", context.params);
        }
    }

    @Override
    public void onResult(PluginContext context, String action, Boolean result) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/Boolean;)V", this, context, action, result);
            return;
        }
    }
}
