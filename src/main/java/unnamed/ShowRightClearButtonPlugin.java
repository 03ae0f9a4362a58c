/*
 * Shows a right "clear" button, using the same action and click flow as the plain right button;
 * only the JS API name differs.
 */
package unnamed;

import org.json.JSONException;

/**
 * 显示navigationbar的右侧清除按钮
 *
 */
public class ShowRightClearButtonPlugin extends BridgePlugin<Object, Boolean> {

    @Override
    @JsApiNames(names = "ab.appShowRightClearButton")
    public void handleData(final PluginContext pluginContext, Object data, String apiName) throws JSONException {
        // The params configure the button and are echoed back immediately.
        pluginContext.webView.getPluginHandler().dispatch(pluginContext,this,"action_show_right_button",new RightButtonConfig(pluginContext.params,new ClickCallback(pluginContext)));
        sendResult(pluginContext, pluginContext.params);
    }

    @Override
    public void onResult(final PluginContext callContext, final String action, final Boolean params) {

    }

    /**
     * Binds taps to the context of the creating call, so the script runs on that page's bridge.
     */
    public class ClickCallback implements WebActionHandler.RightButtonHandler{
        private PluginContext callContext;
        public ClickCallback(PluginContext callContext){
            this.callContext = callContext;
        }

        @Override
        public boolean handleUrl(String script) {
            // The script from the button is passed on unchanged with an empty second argument, and
            // the method returns true.
            callJsHandler(callContext, script, "");
            return true;
        }
    }
}
