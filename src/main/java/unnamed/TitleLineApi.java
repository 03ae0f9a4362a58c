/*
 * Hands the page's params to the web view's plugin handler under the "action_set_title" action,
 * the same one SetTitleApi uses. It sends no reply here.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class TitleLineApi extends BaseJsApi {


    @JsApiNames(names = "appTitleLine | app.titleLine")
    @Override
    protected void handle(PluginContext context, JSONObject params, String apiName) throws JSONException {
        HyWebView2 webView=context.webView;
        webView.getPluginHandler().dispatch(context,this,"action_set_title",context.params);
    }

    @Override
    public void onResult(PluginContext contextParam, String action, Object resultParam) {

    }
}
