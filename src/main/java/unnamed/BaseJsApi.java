/*
 * sendSuccess always reports success with code -10000 and an empty message, while sendStatusError
 * takes both the code and the message from an ErrorCode. Subclasses implement handle, and through
 * ResultCallback2 they also implement onResult for answers coming back from the web view's plugin
 * handler.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for JS APIs. execute unwraps the PluginContext and calls handle; replies go back through
 * context.responder with the context's callbackId.
 */
public abstract class BaseJsApi<V> implements JsPlugin, ResultCallback2<V> {

    /**
     * Declared final so subclasses cannot skip the null check; a null context throws
     * NullPointerException, which PluginManager.dispatch answers with ERROR_EXCEPTION.
     */
    @Override
    public final void execute(MessageWrapper msg, String apiName) throws JSONException {

        PluginContext contextParam = msg.getMessage();
        if (contextParam != null) {
            handle(contextParam, contextParam.params, apiName);
        } else {
            throw new NullPointerException("contextParam is null");
        }
    }

    protected abstract void handle(PluginContext context, JSONObject params, String apiName) throws JSONException;

    /**
     * Does nothing by default; plugins that hold resources override it.
     */
    @Override
    public void destroy() {

    }

    public void sendSuccess(PluginContext context, JSONObject data) {
        context.responder.respond(context.webView, context.callbackId, true, -10000, "", data);
    }

    public void sendError(PluginContext context, int code, String msg, JSONObject data) {
        context.responder.respond(context.webView, context.callbackId, false, code, msg, data);
    }

    public void sendStatusError(PluginContext context, ErrorCode errorCode, JSONObject data) {
        sendError(context, errorCode.getCode(), errorCode.getMessage(), data);
    }

    public void sendStatusError(PluginContext context, ErrorCode errorCode) {
        sendStatusError(context, errorCode, null);
    }
}
