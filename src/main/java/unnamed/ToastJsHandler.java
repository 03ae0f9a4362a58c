/*
 * Handles the JS API registered under the names string "appAlert | app.showToast". It shows the
 * "message" parameter as a short toast, or reports ERROR_PARAMS_TYPE_INVALID when that key is
 * absent.
 */
package unnamed;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class ToastJsHandler extends BaseJsApi {

    public static final String MESSAGE_KEY = "message";

    @JsApiNames(names = "appAlert | app.showToast")
    @Override
    protected void handle(PluginContext context, JSONObject optionJson, String apiName)
            throws JSONException {
        // The message comes from context.params, not from optionJson. The toast is built with the
        // web view's context.
        if (context.params.has(MESSAGE_KEY)) {
            String message = context.params.getString(MESSAGE_KEY);
            Toast.makeText(context.webView.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            this.sendStatusError(context, ErrorCode.ERROR_PARAMS_TYPE_INVALID);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void onResult(PluginContext context, String action, Object params) {

    }
}
