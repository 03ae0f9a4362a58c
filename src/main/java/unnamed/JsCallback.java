package unnamed;

/**
 * The answer to one bridge call: to the page's callback for a JsBridgeHandler, or from the page's
 * handler for BaseWebViewActivity.setCallJSHandler.
 */
public interface JsCallback {
    void onCallBack(String data);
}
