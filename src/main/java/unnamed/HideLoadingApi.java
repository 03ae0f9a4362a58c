/*
 * Forwards "hide_loading" with no payload to the web view's plugin handler, passing itself as the
 * callback. It sends no reply of its own, and destroy only calls the base no-op.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class HideLoadingApi extends BaseJsApi {

    @JsApiNames(names = "appHideLoading | app.hideLoading")
    @Override
    protected void handle(PluginContext context, JSONObject params, String apiName) throws JSONException {
       HyWebView2 webView=context.webView;
        webView.getPluginHandler().dispatch(context,this,"hide_loading",null);
    }

    @Override
    public void onResult(PluginContext contextParam, String action, Object resultParam) {
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
