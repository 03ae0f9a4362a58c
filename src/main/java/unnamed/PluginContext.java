/*
 * Per-call state; hasParams is false for a null params object and for an empty one.
 */
package unnamed;

import org.json.JSONObject;

public class PluginContext {
    public WebViewBridge responder = null;
    public HyWebView2 webView = null;
    public JSONObject params = null;
    public String callbackId = null;
    public String apiName = null;
    public boolean persistent = false;

    public boolean hasParams() {
        return params != null && params.length() > 0;
    }

}
