/*
 * Serves three aliases and branches on apiName. Push checks the url, forwards it to the web view's
 * plugin handler and replies success at once. Pop forwards whatever params came in. closeAll calls
 * finishAll on WebViewManager's singleton, and neither pop nor closeAll sends a reply here.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewNavApi extends BaseJsApi {


    @JsApiNames(names = "webview.push|webview.pop|webview.closeAll")
    @Override
    protected void handle(PluginContext context, JSONObject params, String apiName) throws JSONException {
        if ("webview.push".equals(apiName)) {
            // With null params, push sends no reply at all.
            if (context.params != null) {
                String url = context.params.optString("url");
                if (!TextUtils.isEmpty(url)) {
                    try {
                        Uri.parse(url);
                    } catch (Exception e) {
                        sendError(context,10003,"参数不为一个标准Url",null);
                    }
                    HyWebView2 webView=context.webView;
                    webView.getPluginHandler().dispatch(context,this,"webview.push",context.params);
                    // The success reply goes out right after forwarding, without waiting for any
                    // result from the plugin handler.
                    sendSuccess(context, null);
                }else {
                    // A missing or empty "url" is answered with ERROR_PARAMS_NULL and nothing is
                    // forwarded.
                    sendStatusError(context,ErrorCode.ERROR_PARAMS_NULL);
                }
            }
        } else if ("webview.pop".equals(apiName)) {
            // A url is optional for pop; params without one are forwarded as they are.
            if (context.params != null&&context.params.has("url")) {
                try {
                    Uri.parse(context.params.optString("url"));
                } catch (Exception e) {
                    sendError(context,10002,"参数不为一个标准Url",null);
                    return;
                }
               }
            HyWebView2 webView=context.webView;
            webView.getPluginHandler().dispatch(context,this,"webview.pop",context.params);

        } else if ("webview.closeAll".equals(apiName)) { //关闭所有native页面
            WebViewManager.getInstance().finishAll();
        }
    }

    @Override
    public void onResult(PluginContext contextParam, String action, Object resultParam) {

    }

    /**
     * Overrides the base no-op with another empty body; this plugin holds no state to release.
     */
    @Override
    public void destroy() {

    }
}
