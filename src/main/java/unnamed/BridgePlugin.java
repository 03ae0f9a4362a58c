/*
 * Base for the bridge plugins below. handle turns a call's JSON params into the subclass's
 * declared data type T with Gson and passes the result to the abstract handleData. Replies go back
 * to the page through sendResult or callJsHandler as javascript: URLs run by the context's
 * responder. Every method with a body except super$destroy first checks the static $flashChange
 * and, if it is set, forwards the call there and skips its own body. destroy also clears WebView
 * cookies.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.gson.Gson;
import com.jallenex.common.appbase.CommonApplication;
import com.syvero.flash.core.runtime.FlashChange;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BridgePlugin<T, V> extends BaseJsApi<V> {
    /**
     * When this is non-null, each guarded method hands its arguments to it and returns without
     * running the code below the check; the subclasses and their anonymous callbacks repeat the
     * same guard with their own field.
     */
    public static transient volatile FlashChange $flashChange;
    private static final String TAG = "BaseBridgePlugin";
    public static final long serialVersionUID = 2448200723229075989L;
    private PluginContext callContext = null;

    public abstract void handleData(PluginContext pluginContext, T t, String apiName) throws JSONException;

    /**
     * handleData always runs, with t left null when the context is null or carries no params, so
     * subclasses must cope with a null T.
     */
    @Override
    public void handle(PluginContext plugin, JSONObject object, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Lorg/json/JSONObject;Ljava/lang/String;)V", this, plugin, object, apiName);
            return;
        }
        T t = null;
        if (plugin != null && plugin.hasParams()) {
            this.callContext = plugin;
            String json = plugin.params.toString();
            // Params are parsed into the data type declared by the concrete plugin
            Type dataType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Gson g = new Gson();
            t = g.fromJson(json, dataType);
        }
        handleData(plugin, t, apiName);
    }

    /**
     * Persistent contexts get the JSON passed straight to the page function named by callbackId,
     * guarded so nothing runs if the bridge object is absent; all other contexts go through the
     * inherited sendSuccess.
     */
    public void sendResult(PluginContext callContext, JSONObject params) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Lorg/json/JSONObject;)V", this, callContext, params);
            return;
        }
        if (callContext.persistent) {
            String jsCallback = "javascript:window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge." + callContext.callbackId + "(" + params.toString() + ")";
            callContext.responder.runJavascript(jsCallback, callContext.webView);
            return;
        }
        sendSuccess(callContext, params);
    }

    /**
     * Runs the parent teardown first, then clears every WebView cookie; CookieSyncManager is
     * created before CookieManager is used, and any failure is only printed.
     */
    @Override
    public void destroy() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        super.destroy();
        try {
            CookieSyncManager.createInstance(CommonApplication.getContext());
            CookieManager.getInstance().removeAllCookie();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a named event to the page as {"handlerName": name, "data": params}, leaving out data
     * when params is null or empty, and runs it inside an anonymous function through a javascript:
     * URL. Because the whole JSON is quoted, _android2js receives one string that the page must
     * parse itself.
     */
    public void callJsHandler(PluginContext callContext, String name, String params) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.(Lcdt;Ljava/lang/String;Ljava/lang/String;)V", this, callContext, name, params);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("handlerName", name);
            if (!TextUtils.isEmpty(params)) {
                jsonObject.put("data", params);
            }
            // The message is passed as a quoted JS string literal
            String js = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._android2js&&WebViewJavascriptBridge._android2js(" + JSONObject.quote(jsonObject.toString()) + ");";
            callContext.responder.runJavascript("javascript:void function(){" + js + "}()", callContext.webView);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the parent destroy directly, skipping the cookie clearing in this class's override.
     */
    public void super$destroy() {
        super.destroy();
    }
}
