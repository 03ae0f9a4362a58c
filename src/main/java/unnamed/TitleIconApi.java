package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class TitleIconApi extends BaseJsApi {


    @JsApiNames(names = "appTitleIcon | app.titleIcon")
    @Override
    protected void handle(PluginContext context, JSONObject params, String apiName) throws JSONException {
        HyWebView2 webView=context.webView;
        // Forwards context.params under TitleBar.ACTION_BROWSER_ICON; the handler owns the
        // outcome, and no reply is sent here.
        webView.getPluginHandler().dispatch(context,this, TitleBar.ACTION_BROWSER_ICON,context.params);
    }

    @Override
    public void onResult(PluginContext contextParam, String apiNameParam, Object resultParam) {

    }
}
