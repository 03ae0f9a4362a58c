/*
 * Shows a single-choice list dialog for "app.textPicker", built from the "texts" array with the
 * entry equal to "current" preselected, and replies {"text": chosen} as soon as an item is tapped.
 * handle fills the items array, and the click listener reads it with the tapped position.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextPickerPlugin extends BaseJsApi {
    @JsApiNames(names = "app.textPicker")
    @Override
    protected void handle(final PluginContext pluginContext, JSONObject params, String apiName) throws JSONException {
        if (params == null) {
            sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_NULL);
            return;
        }

        JSONArray texts = params.optJSONArray("texts");
        // A missing, non-array or empty "texts" fails here, before any dialog appears.
        if (texts == null || texts.length() == 0) {
            sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_MISS);
            return;
        }
        final String[] items = new String[texts.length()];
        String current = params.optString("current");
        int checkedItem = 0;
        // If several entries equal current, the last match wins, and with no match the first item
        // is checked; for example texts ["a","b","a"] with current "a" gives checkedItem 2.
        for (int i = 0; i < texts.length(); i++) {
            // optString never returns null, so the equals call below cannot throw.
            items[i] = texts.optString(i);
            if (items[i].equals(current)) {
                checkedItem = i;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(pluginContext.webView.getContext());
        String title = params.optString("title");
        // A missing title falls back to the default prompt.
        builder.setTitle(TextUtils.isEmpty(title) ? "请选择" : title);
        // A tap answers at once, with no confirm button; the dialog stays cancelable by default,
        // and backing out sends no reply.
        builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                JSONObject result = new JSONObject();
                try {
                    result.put("text", items[which]);
                } catch (JSONException e) {
                }
                sendSuccess(pluginContext, result);
            }
        });
        builder.show();
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Object result) {

    }
}
