/*
 * JS API that opens a URI scheme through SchemeManager's current SchemeOpener. "sendScheme" opens
 * it and replies success at once. "sendSchemeForResult" keys the PluginContext by a new request
 * code in callbacks, registers a SchemeResultListener on the web view, and replies only when an
 * activity result with that code arrives. The reply holds the result extras converted to JSON by
 * bundleToJson and toJsonValue, which recurse into lists, arrays and maps.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchemeJsPlugin extends BaseJsApi {

    private Map<Integer,PluginContext> callbacks = new HashMap<>();

    @JsApiNames(names = "sendScheme|sendSchemeForResult")
    @Override
    protected void handle(final PluginContext pluginContext,final JSONObject actionObj, String apiName) {

        String scheme = actionObj.optString("scheme");
        Uri uri = Uri.parse(scheme);
        // Uri.parse does not validate; an empty or relative string such as "a/b" has no scheme and
        // is rejected as a missing parameter.
        if (uri.getScheme() == null) {
            sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_NULL);
            return;
        }

        HyWebView2 webView = pluginContext.webView;
        if (webView==null){
            // No web view means a silent return, and the page gets no reply.
            return ;
        }

        if ("sendScheme".equals(apiName)){
            SchemeManager.getInstance().getHandler().openScheme(webView.getContext(), scheme);
            // Success means only that the open was requested, not that it completed.
            sendSuccess(pluginContext, null);
        }else if ("sendSchemeForResult".equals(apiName)){
            // This code is the key that onActivityResult uses to find the waiting PluginContext.
            int requestCode = IdGenerator.next();
            callbacks.put(requestCode, pluginContext);
            // One listener is added per request. Each listener looks in the shared callbacks map,
            // so whichever sees a result first answers it.
            webView.addHyPageStatus(new SchemeResultListener());
            SchemeManager.getInstance().getHandler().openSchemeForResult(webView.getContext(),scheme,requestCode);
        }
    }

    class SchemeResultListener extends ActivityResultListener{

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            PluginContext ctx =callbacks.get(requestCode);
            if (ctx!=null){
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK without extras gives a null payload.
                    Bundle bundle = data != null ? data.getExtras() : null;
                    sendSuccess(ctx, bundleToJson(bundle));
                } else {
                    // Cancel and every other result code still report success, with an empty
                    // object.
                    sendSuccess(ctx, new JSONObject());
                }
                // Removing the entry keeps a second listener from answering the same code twice;
                // the listener then unregisters itself.
                callbacks.remove(requestCode);
                if (ctx.webView!=null){
                    ctx.webView.removePageStatus(this);
                }
            }
        }
    }

    private JSONObject bundleToJson(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        JSONObject target = new JSONObject();
        // A value whose conversion throws is logged and its key is skipped.
        for (String key : bundle.keySet()) {
            Object o = bundle.get(key);
            try {
                target.put(key, toJsonValue(o));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return target;
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Object data) {
    }

    public static Object toJsonValue(Object obj) {
        if (obj == null) {
            // Null becomes "" rather than JSONObject.NULL.
            return "";
        }
        if (obj instanceof JSONArray || obj instanceof JSONObject) {
            return obj;
        }
        try {
            if (obj instanceof List) {
                return new JSONArray((List) obj);
            } else if (obj.getClass().isArray()) {
                return arrayToJson(obj);
            } else if (obj instanceof Map) {
                return new JSONObject((Map) obj);
            } else if (obj instanceof Boolean
                    || obj instanceof Byte
                    || obj instanceof Character
                    || obj instanceof Double
                    || obj instanceof Float
                    || obj instanceof Integer
                    || obj instanceof Long
                    || obj instanceof Short
                    || obj instanceof String) {
                return obj;
            } else if (obj.getClass().getPackage().getName().startsWith("java.")) {
                return obj.toString();
            }
        } catch (Exception ex) {
            return null;

        }
        return null;
    }

    public static JSONArray arrayToJson(Object obj) throws JSONException {
        JSONArray json = new JSONArray();
        if (!obj.getClass().isArray()) {
            throw new JSONException("Not a primitive array: " + obj.getClass());
        }
        final int length = Array.getLength(obj);
        for (int i = 0; i < length; ++i) {
            // Each element is converted recursively, so nested arrays become nested JSONArrays.
            json.put(toJsonValue(Array.get(obj, i)));
        }
        return json;
    }
}
