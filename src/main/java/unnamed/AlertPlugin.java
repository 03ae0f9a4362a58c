/*
 * Shows a native alert dialog for the "app.alert" page call, built from the JSON params "title",
 * "msg", "confirmBtnText" and "cancelBtnText". handle checks the params, gives each requested
 * button a listener that dismisses the dialog and replies {"isConfirm": true or false} through
 * sendSuccess, then shows the dialog as non-cancelable. Missing input is reported through
 * sendStatusError before any dialog is shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AlertPlugin extends BaseJsApi<String> {
    @JsApiNames(names = "app.alert")
    @Override
    protected void handle(final PluginContext pluginContext, final JSONObject params, final String apiName) throws JSONException {
        if (params == null) {
            sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_NULL);
            return;
        }

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(pluginContext.webView.getContext());
        String title = params.optString("title");
        if (!TextUtils.isEmpty(title)) {
            alertDialog.setTitle(title);
        }
        String content = params.optString("msg");
        if (!TextUtils.isEmpty(content)) {
            alertDialog.setMessage(content);
        }
        // At least one of title or message must be non-empty; optString yields "" for an absent
        // key, so leaving out both fails here.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_MISS);
            return;
        }

        // Both button listeners share this one result object; only the pressed button writes
        // isConfirm before it is sent.
        final JSONObject result = new JSONObject();
        String confirmBtnText = params.optString("confirmBtnText");
        if (!TextUtils.isEmpty(confirmBtnText)) {
            alertDialog.setPositiveButton(confirmBtnText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    try {
                        result.put("isConfirm", true);
                    } catch (JSONException ex) {
                    }
                    sendSuccess(pluginContext, result);
                }
            });
        }
        String cancelBtnText = params.optString("cancelBtnText");
        if (!TextUtils.isEmpty(cancelBtnText)) {
            alertDialog.setNegativeButton(cancelBtnText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    try {
                        result.put("isConfirm", false);
                    } catch (JSONException ex) {
                    }
                    sendSuccess(pluginContext, result);
                }
            });
        }

        // Without a button the non-cancelable dialog set up below would have no way to close and
        // no way to reply.
        if (TextUtils.isEmpty(confirmBtnText) && TextUtils.isEmpty(cancelBtnText)) {
            sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_MISS);
            return;
        }

        // Back presses and outside touches do not dismiss, so the dialog can close only through a
        // button, which sends the reply.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, String msg) {

    }
}
