package unnamed;

import org.json.JSONException;

/**
 * 打开APP设置页
 */
public class AppSettingHandler extends BridgePlugin<String, Boolean> {
    @Override
    @JsAction(value = "ab.appOpenSetting")
    public void handle(PluginContext pluginContext, String data, String callbackId) throws JSONException {
        AppSettingUtils.openAppSetting();
        sendResult(pluginContext, pluginContext.params);
    }

    @Override
    public void handle(PluginContext pluginContext, String request, Boolean data) {

    }
}
