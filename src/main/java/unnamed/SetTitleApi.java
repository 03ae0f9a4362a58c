/*
 * Forwards the page's params under "action_set_title", the TitleBar.ACTION_SET_TITLE string, to
 * the web view's plugin handler. It sends no reply of its own.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTitleApi extends BaseJsApi {


    @JsApiNames(names = "appSetTitle | app.setNavigationBar")
    @Override
    protected void handle(PluginContext context, JSONObject params, String apiName) throws JSONException {
        HyWebView2 webView=context.webView;
        webView.getPluginHandler().dispatch(context,this,"action_set_title",context.params);
    }

    @Override
    public void onResult(PluginContext contextParam, String action, Object resultParam) {

    }
}
