/*
 * Forwards "show_loading" with no payload to the web view's plugin handler, passing itself as the
 * callback. It sends no reply of its own, and destroy only calls the base no-op.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowLoadingApi extends BaseJsApi {

    @JsApiNames(names = "appShowLoading | app.showLoading")
    @Override
    protected void handle(PluginContext context, JSONObject params, String apiName) throws JSONException {
       HyWebView2 webView=context.webView;
        webView.getPluginHandler().dispatch(context,this,"show_loading",null);
    }

    @Override
    public void onResult(PluginContext contextParam, String action, Object resultParam) {
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
