/*
 * Shows a date-and-time wheel picker for the page's ab.dateTimePicker call and returns the chosen
 * check-out time. handleData parses the optional check-in and check-out strings into millis, using
 * 0 when a string is absent. It stores the plugin context and passes both values to showPicker.
 * showPicker sets the lower bound and the default selection, then builds and shows the picker. The
 * picker's select listener refuses times that are not after check-in, and otherwise sends
 * {"checkOut": "..."} through the stored context, using the same "yyyy.MM.dd HH:mm" pattern that
 * parsed the input.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jallenex.common.appcommon.hybrid.bean.SelectDateBean;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择日期
 */
public class DateTimePickerHandler extends BridgePlugin<SelectDateBean, Boolean> {

    /**
     * The select listener replies through this field. It is overwritten on every call, even when
     * showPicker then returns early because a picker is already showing.
     */
    private PluginContext hybridContext;

    /**
     * The last picker built, kept so that a call arriving while it is still showing does nothing.
     */
    private TimePickerView picker;

    @Override
    @JsApiNames(names = "ab.dateTimePicker")
    public void handleData(PluginContext pluginContext, SelectDateBean data, String apiName) throws JSONException {

        hybridContext = pluginContext;

        // 0 stands for "not given" for both values, and showPicker checks for exactly 0.
        long checkInMillis = 0;//入住时间
        long checkOutMillis = 0;//离店时间
        if (data != null) {

            if (!TextUtils.isEmpty(data.getCheckIn())) {
                checkInMillis = DateUtils.parseToMillis(data.getCheckIn(), "yyyy.MM.dd HH:mm");
            }
            if (!TextUtils.isEmpty(data.getCheckOut())) {
                checkOutMillis = DateUtils.parseToMillis(data.getCheckOut(), "yyyy.MM.dd HH:mm");
            }
        }

        final Activity context = (Activity) pluginContext.webView.getContext();

        showPicker(context, checkInMillis, checkOutMillis);
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean data) {

    }

    public void showPicker(Activity context, long checkInMillis, long checkOutMillis) {

        // A visible picker is left as it is: no new picker is built and no reply is sent for this
        // call.
        if (this.picker != null && this.picker.isShowing()) {
            return;
        }

        Calendar minLimitDate;
        Calendar maxLimitDate;

        Date currentDate = new Date(DateUtils.getCurrentMinuteMillis());

        Date minLimitD;//最小日期限制

        // The lower bound is the check-in time if given, otherwise the current time from
        // DateUtils.getCurrentMinuteMillis.
        if (checkInMillis != 0) {
            minLimitD = new Date(checkInMillis);//入住日期
        } else {
            minLimitD = currentDate;
        }
        minLimitDate = Calendar.getInstance();
        minLimitDate.setTime(minLimitD);

        Date tomorrowDate = DateUtils.getTomorrow(minLimitD);//默认显示明天日期12：00
        Calendar tomorrowCal = Calendar.getInstance();
        tomorrowCal.setTime(tomorrowDate);
        // The default selection takes year, month and day from DateUtils.getTomorrow applied to
        // the lower bound, and sets the time to 12:00:00.
        maxLimitDate = Calendar.getInstance();

        //先默认为明天中午12：00
        maxLimitDate.set(tomorrowCal.get(Calendar.YEAR), tomorrowCal.get(Calendar.MONTH), tomorrowCal.get(Calendar.DAY_OF_MONTH), 12, 0, 0);

        // A given check-out replaces that default, so the picker opens on the page's current
        // check-out value.
        if (checkOutMillis != 0) {
            maxLimitDate = Calendar.getInstance();
            maxLimitDate.setTime(new Date(checkOutMillis));
        }

        String yearStr = ResourceHelper.getString(R.string.picker_date_year_title_name);
        String monthStr = ResourceHelper.getString(R.string.picker_date_month_title_name);
        String dayStr = ResourceHelper.getString(R.string.picker_date_day_title_name);
        String hourStr = ResourceHelper.getString(R.string.picker_date_hours_title_name);
        String minuteStr = ResourceHelper.getString(R.string.picker_date_minute_title_name);

        // The wheels show year, month, day, hour and minute, with the seconds column hidden. The
        // range has the lower bound and no upper limit, and the picker attaches to the activity's
        // content view.
        picker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                try {
                    // Picks at or before check-in get a toast and no reply. With check-in 0 any
                    // pick passes. With check-in at 14:00, a pick of 14:00 is refused and 14:01 is
                    // sent.
                    if (date.getTime() <= checkInMillis) {
                        ToastUtils.show("离店时间必须大于入住时间");
                        return;
                    }
                    Map<String, Object> outData = new HashMap<>();
                    outData.put("checkOut", DateUtils.formatMillis(date.getTime(), "yyyy.MM.dd HH:mm"));

                    // HTML escaping is off, so characters such as '<' or '=' reach the JSON
                    // unescaped. The Gson text is then reparsed into a JSONObject for sendResult.
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    String json = gson.toJson(outData);
                    JSONObject object = new JSONObject(json);
                    sendResult(hybridContext, object);

                } catch (Exception e) {
                    // Any failure is only printed, and the page gets no reply for this pick.
                    e.printStackTrace();
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel(yearStr, monthStr, dayStr, hourStr, minuteStr, "")
                .isCenterLabel(false)
                .setTitleBgColor(ResourceHelper.getColor(R.color.font_color_ffffff))
                .setSubmitColor(ResourceHelper.getColor(R.color.font_color_333333))
                .setCancelColor(ResourceHelper.getColor(R.color.font_color_333333))
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setTextXOffset(1, 1, 1, 1, 1, 1)
                .setDate(maxLimitDate)
                .setRangDate(minLimitDate, null)
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The default date is applied again on the built picker before it is shown.
        picker.setDate(maxLimitDate);
        picker.show();

    }
}
