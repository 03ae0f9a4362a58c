/*
 * Shows the navigation bar's right button, built from the call's params with a click handler bound
 * to that call. A tap runs callJsHandler with the URL the button supplies.
 */
package unnamed;

import org.json.JSONException;

/**
 * 显示navigationbar的右侧按钮
 *
 */
public class ShowRightButtonPlugin extends BridgePlugin<Object, Boolean> {

    @Override
    @JsApiNames(names = "appShowRightButton | ab.appShowRightButton")
    public void handleData(final PluginContext pluginContext, Object data, String apiName) throws JSONException {
        // The params are echoed back right away, before any tap happens.
        pluginContext.webView.getPluginHandler().dispatch(pluginContext, this, "action_show_right_button", new RightButtonConfig(pluginContext.params, new ShowRightButtonPlugin.ClickCallback(pluginContext)));
        sendResult(pluginContext, pluginContext.params);
    }

    @Override
    public void onResult(final PluginContext pluginContext, final String action, final Boolean isResult) {
    }

    /**
     * The class is non-static so it can reach the plugin's callJsHandler; each instance keeps the
     * context of the call that created it.
     */
    public class ClickCallback implements WebActionHandler.RightButtonHandler {
        private PluginContext callContext;

        public ClickCallback(PluginContext pluginContext) {
            this.callContext = pluginContext;
        }

        @Override
        public boolean handleUrl(String callBackUrl) {
            callJsHandler(callContext, callBackUrl, "");
            // Returns true for every URL, with an empty second argument.
            return true;
        }
    }
}
