/*
 * Answers native.getDeviceInfo at once through sendSuccess with the manufacturer, model, OS
 * release, MAC address and a fixed "Android" platform. Nothing goes through the plugin handler, so
 * onResult stays empty.
 */
package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoApi extends BaseJsApi {

    @JsApiNames(names = "native.getDeviceInfo")
    @Override
    protected void handle(PluginContext context, JSONObject params, String apiName) throws JSONException {
        String devManufacturer = Build.MANUFACTURER;
        String devModel = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        String macAddress = NetworkUtils.getMacAddress(context.webView.getContext());

        JSONObject data = new JSONObject();
        data.put("devManufacturer", devManufacturer);
        data.put("devModel", devModel);
        data.put("osVersion", osVersion);
        // org.json's put removes the key when the value is null, so "mac" is left out if
        // getMacAddress returns null.
        data.put("mac", macAddress);
        data.put("platform", "Android");

        sendSuccess(context, data);
    }

    @Override
    public void onResult(PluginContext contextParam, String action, Object resultParam) {

    }
}
