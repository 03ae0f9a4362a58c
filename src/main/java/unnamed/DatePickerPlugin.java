/*
 * Opens a native date picker for "app.datePicker", starting at the "defaultDate" param or at
 * today, and replies with the chosen day as {"date": "yyyy-MM-dd"}. The calendar and formatter
 * created in handle are shared with the listener, so parsing and output use the same pattern.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DatePickerPlugin extends BaseJsApi {
    @JsApiNames(names = "app.datePicker")
    @Override
    protected void handle(final PluginContext pluginContext, JSONObject params, String apiName) throws JSONException {
        String date = params.optString("defaultDate");
        final Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // An empty or absent defaultDate keeps the current date; text that does not parse with the
        // pattern fails with ERROR_PARAMS_TYPE_INVALID before any dialog appears.
        if (!TextUtils.isEmpty(date)) {
            try {
                calendar.setTime(dateFormat.parse(date));
            } catch (Exception e) {
                sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_TYPE_INVALID);
                return;
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                pluginContext.webView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // The picker's monthOfYear is zero-based like Calendar's, so it is passed straight
                // through; the MM pattern prints it one-based.
                calendar.set(year, monthOfYear, dayOfMonth);

                JSONObject result = new JSONObject();
                try {
                    result.put("date", dateFormat.format(calendar.getTime()));
                } catch (JSONException e) {
                }
                sendSuccess(pluginContext, result);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Object result) {

    }
}
