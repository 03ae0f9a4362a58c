/*
 * Answers appLanvonixHideLoading, under either its plain or its ab.-prefixed name, by asking the
 * WebView's plugin handler to dispatch the hide_loading action with this plugin as the source. No
 * reply is sent to the page.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;

public class HideLoadingPlugin extends BridgePlugin<Object, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2214630714739102229L;

    @Override
    @JsApiNames(names = "appLanvonixHideLoading | ab.appLanvonixHideLoading")
    public void handleData(PluginContext pluginContext, Object data, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/Object;Ljava/lang/String;)V", this, pluginContext, data, apiName);
            return;
        }
        // Params are ignored; only the action name is passed, with a null payload.
        pluginContext.webView.getPluginHandler().dispatch(pluginContext, this, "hide_loading", null);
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
