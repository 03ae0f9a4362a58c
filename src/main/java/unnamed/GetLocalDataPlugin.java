/*
 * Answers ab.appGetLocalData by reading a Prefs value for each key the page asks for and sending
 * the same object back with those values filled in.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLocalDataPlugin extends BridgePlugin<Object, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8955118487170050395L;

    @Override
    @JsApiNames(names = "ab.appGetLocalData")
    public void handleData(PluginContext pluginContext, Object data, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/Object;Ljava/lang/String;)V", this, pluginContext, data, apiName);
            return;
        }
        // The keys of the params object name the entries wanted and their values are overwritten;
        // for example {"token":""} comes back with token set to Prefs.getString("token").
        JSONObject object = new JSONObject(String.valueOf(data));
        Iterator<String> it = object.keys();
        Logger.info("appGetLocalData", object.toString());
        // Fill each requested key with its locally stored value
        while (it.hasNext()) {
            String key = it.next();
            // Only keys that already exist are overwritten, so the key set does not change while
            // it is being iterated.
            object.put(key, Prefs.getString(key));
        }
        sendResult(pluginContext, object);
    }

    /**
     * Does nothing unless a replacement is installed in $flashChange.
     */
    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean param) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/Boolean;)V", this, pluginContext, action, param);
            return;
        }
    }
}
