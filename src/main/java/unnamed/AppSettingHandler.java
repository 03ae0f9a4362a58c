/*
 * Handles the ab.appOpenSetting bridge call by opening the app settings page, then echoing the
 * call's own params back to the page as its result.
 */
package unnamed;

import org.json.JSONException;

/**
 * 打开APP设置页
 */
public class AppSettingHandler extends BridgePlugin<String, Boolean> {
    @Override
    @JsApiNames(names = "ab.appOpenSetting")
    public void handleData(PluginContext pluginContext, String data, String apiName) throws JSONException {
        AppSettingUtils.openAppSetting();
        sendResult(pluginContext, pluginContext.params);
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean data) {

    }
}
