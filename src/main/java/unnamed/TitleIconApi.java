package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class TitleIconApi extends BaseJsApi {


    @JsApiNames(names = "appTitleIcon | app.titleIcon")
    @Override
    protected void handle(PluginContext context, JSONObject params, String apiName) throws JSONException {
        HyWebView2 webView=context.webView;
        // Hands on the icon the page names in "type" ("cross" or "arrows") as TitleBar's
        // ACTION_BROWSER_ICON_CROSS or _ARROWS name, the String the title bar reads; no reply is sent here.
        webView.getPluginHandler().dispatch(context,this, TitleBar.ACTION_BROWSER_ICON,TitleBar.ACTION_BROWSER_ICON + "_" + context.params.optString("type"));
    }

    @Override
    public void onResult(PluginContext contextParam, String action, Object resultParam) {

    }
}
