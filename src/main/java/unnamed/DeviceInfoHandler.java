/*
 * Answers native.getAppDeviceInfo and ab.appGetAppDeviceInfo, registered together in one " |
 * "-separated name string. The reply is a JSON object holding the stored "accessToken" preference
 * under accesstoken, the app version, and ApiClient's client info.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取该APP的一些参数
 */
public class DeviceInfoHandler extends BridgePlugin<String, Boolean> {
    @Override
    @JsApiNames(names = "native.getAppDeviceInfo | ab.appGetAppDeviceInfo")
    public void handleData(PluginContext pluginContext, String data, String apiName) throws JSONException {

        Context context = pluginContext.webView.getContext();
        String accesstoken = Prefs.getString("accessToken");
        String version = DeviceUtils.getAppVersion(context);
        JSONObject mpInfo = new JSONObject();
        mpInfo.put("accesstoken", accesstoken);
        mpInfo.put("version", version);
        mpInfo.put("clientInfo", ApiClient.getClientInfo());
        sendResult(pluginContext, mpInfo);
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean data) {

    }
}
