/*
 * Replies with the current network type for two API names that differ only in the reply key:
 * "network.getType" answers {"networkType": type}, and "app.getNetworkType" answers {"type":
 * type}.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkTypePlugin extends BaseJsApi {

    @JsApiNames(names = "network.getType|app.getNetworkType")
    @Override
    protected void handle(PluginContext pluginContext, JSONObject params,
                          String apiName) throws JSONException {
        String type = NetworkUtils.getNetworkType();

        JSONObject result = new JSONObject();
        // Any other apiName routed here still gets a success reply, with an empty object.
        if ("network.getType".equals(apiName)) {
            result.put("networkType", type);
        } else if ("app.getNetworkType".equals(apiName)) {
            result.put("type", type);
        }
        sendSuccess(pluginContext, result);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Object result) {

    }
}
