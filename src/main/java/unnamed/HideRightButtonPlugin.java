/*
 * Hides the navigation bar's right button when JS calls either registered name, and echoes the
 * call's params back if it has any.
 */
package unnamed;

import org.json.JSONException;

/**
 * 隐藏navigationbar的右侧按钮
 *
 */
public class HideRightButtonPlugin extends BridgePlugin<String, Boolean> {

    @Override
    @JsApiNames(names = "appHideRightButton | ab.appHideRightButton")
    public void handleData(final PluginContext pluginContext, String data, String apiName) throws JSONException {
        pluginContext.webView.getPluginHandler().dispatch(pluginContext, this, "action_hide_right_button", null);
        // A call without params gets no reply, though the button is still hidden.
        if (pluginContext.hasParams()) {
            sendResult(pluginContext, pluginContext.params);
        }
    }

    @Override
    public void onResult(final PluginContext pluginContext, final String action, final Boolean isResult) {
    }

}
