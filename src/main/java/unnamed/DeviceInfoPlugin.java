/*
 * Answers "app.getDeviceInfo" in one synchronous call with a single JSON object. The object holds
 * the model, the OS release, the MAC address, the device id under "imei", and the fixed platform
 * "Android", read from Build and helper utilities.
 */
package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoPlugin extends BaseJsApi {

    @JsApiNames(names = "app.getDeviceInfo")
    @Override
    protected void handle(PluginContext pluginContext, JSONObject params,
                          String apiName) throws JSONException {
        final HyWebView2 webView = pluginContext.webView;

        JSONObject result = new JSONObject();
        result.put("model", Build.MODEL);
        result.put("osVersion", Build.VERSION.RELEASE);
        String mac = NetworkUtils.getMacAddress(webView.getContext());
        // Null values from the helpers become empty strings so every key is present in the reply.
        result.put("mac", mac == null ? "" : mac);
        String deviceId = DeviceUtils.getDeviceId();
        result.put("imei", deviceId == null ? "" : deviceId);
        result.put("platform", "Android");
        sendSuccess(pluginContext, result);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Object result) {

    }
}
