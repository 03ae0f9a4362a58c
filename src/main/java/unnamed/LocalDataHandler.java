/*
 * Saves each top-level key of the page's JSON object as a string preference, for the
 * ab.appSetLocalData call.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一些本地数据设置 ab.appSetLocalData
 */
public class LocalDataHandler extends BridgePlugin<Object, Boolean> {
    @Override
    @JsApiNames(names = "ab.appSetLocalData")
    public void handleData(PluginContext pluginContext, Object data, String apiName) throws JSONException {

        try {
            // The payload goes through String.valueOf and is reparsed, so it must be the text of a
            // JSON object.
            JSONObject paramJson = new JSONObject(String.valueOf(data));
            Iterator<String> it = paramJson.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = paramJson.getString(key);
                Logger.info("rrdata————", "key = " + key + ", value = " + value);
                Prefs.putString(key,value);
                sendResult(pluginContext, pluginContext.params);
            }
        } catch (JSONException e) {
            // Malformed input fails at the parse, before anything is stored or sent; the error is
            // only printed.
            e.printStackTrace();
        }

    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean data) {

    }
}
