/*
 * Answers appLanvonixShowLoading, under either its plain or its ab.-prefixed name, by asking the
 * WebView's plugin handler to dispatch the show_loading action with this plugin as the source.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;

public class ShowLoadingPlugin extends BridgePlugin<Object, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 6634434591495644089L;

    @Override
    @JsApiNames(names = "appLanvonixShowLoading | ab.appLanvonixShowLoading")
    public void handleData(PluginContext context, Object data, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/Object;Ljava/lang/String;)V", this, context, data, apiName);
            return;
        }
        // Params are ignored; the payload is null, and no reply is sent to the page.
        context.webView.getPluginHandler().dispatch(context, this, "show_loading", null);
    }

    /**
     * Does nothing unless a replacement is installed in $flashChange.
     */
    @Override
    public void onResult(PluginContext plugin, String action, Boolean param) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/Boolean;)V", this, plugin, action, param);
            return;
        }
    }
}
