/*
 * Answers the "ab.appLanvonixShowTitleBar" call by forwarding the bean's enable value as the
 * "action_enable_navigation" action through the webview's plugin handler. Both methods defer to an
 * installed FlashChange when one is set. Unpatched, onResult does nothing with the action's
 * result.
 */
package unnamed;

import com.jallenex.common.appcommon.hybrid.bean.AppEnableTitleBar;
import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;

public class AppShowTitleBarHandler extends BridgePlugin<AppEnableTitleBar, Boolean> {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7268389277350126352L;

    @Override
    @JsApiNames(names = "ab.appLanvonixShowTitleBar")
    public void handleData(PluginContext context, AppEnableTitleBar titleBar, String apiName) throws JSONException {
        // Hand the call over to an installed hotfix patch, if any
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Lcom/jallenex/common/appcommon/hybrid/bean/AppEnableTitleBar;Ljava/lang/String;)V", this, context, titleBar, apiName);
            return;
        }
        // A null bean ends the call silently. Only the enable field reaches the navigation action;
        // the rest of the bean is not read.
        if (titleBar != null) {
            context.webView.getPluginHandler().dispatch(context, this, "action_enable_navigation", titleBar.enable);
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
