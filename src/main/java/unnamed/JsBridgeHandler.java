package unnamed;

/**
 * A native handler that a page calls by name through window.WebViewJavascriptBridge.callHandler
 * (BaseWebViewActivity.setRegisterHandler); data is the page's JSON text.
 */
public interface JsBridgeHandler {
    void handle(String data, JsCallback callback);
}
