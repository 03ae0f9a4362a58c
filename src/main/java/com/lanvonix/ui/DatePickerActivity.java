/*
 * Shows a scrollable day picker for choosing a start day and an end day, then returns that range
 * to the caller. Callers launch it through one of three static starters, which put a preset range,
 * a no-preset flag or no extras in the intent. init reads those extras and sets the year bounds.
 * onResume then hands the picker either the preset range or the range held in the shared DateRange
 * singleton. When a valid range is picked, onDateRangeSelected stores it in DateRange, posts an
 * EventBus event, sets the result and finishes.
 */
package com.lanvonix.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.util.ConstantUtils;
import com.google.gson.Gson;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.PickDateBean;
import com.jallenex.common.appcommon.view.datepicker.DayPickerView;
import com.jallenex.common.appcommon.view.datepicker.SimpleMonthAdapter;

import java.util.Calendar;
import java.util.Date;

import unnamed.AppHelper;
import unnamed.DateRange;
import unnamed.DateUtils;
import unnamed.DatePickerController;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.ResourceHelper;

public class DatePickerActivity extends BaseActivity implements DatePickerController {

    /**
     * Intent extra keys, shared by the static starters and handleIntent; both sides must use these
     * same constants.
     */
    private static final String KEY_START_DATE = "ACS";
    private static final String KEY_END_DATE   = "ACE";
    private static final String KEY_SELECT_NONE = "ACSN";
    private static final int DEFAULT_START_OFFSET = 1;
    private static final int DEFAULT_END_OFFSET = 1;
    private static final int INITIAL_SCROLL_POSITION = 12;

    @BindView(R.id.day_picker_view)
    public DayPickerView dayPickerView;

    private int maxYear;
    private int minYear;
    private SimpleMonthAdapter.CalendarDay startDays;
    private SimpleMonthAdapter.CalendarDay endDays;
    private boolean selectNone;
    private Gson gson;

    {
        gson = new Gson();
    }

    /**
     * Both dates must be non-null, since getTime is called on each. Each date is wrapped in an
     * outer CalendarDay via setDay, which is the same shape onResume builds from DateRange.
     */
    public static void startSelectedDaysForResult(Activity context, Date startDate, Date endDate,
            int requestCode) {
        Intent intent = new Intent(context, DatePickerActivity.class);
        SimpleMonthAdapter.CalendarDay sDate = new SimpleMonthAdapter.CalendarDay();
        sDate.setDay(new SimpleMonthAdapter.CalendarDay(startDate.getTime()));
        intent.putExtra(KEY_START_DATE, sDate);
        SimpleMonthAdapter.CalendarDay eDate = new SimpleMonthAdapter.CalendarDay();
        eDate.setDay(new SimpleMonthAdapter.CalendarDay(endDate.getTime()));
        intent.putExtra(KEY_END_DATE, eDate);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * start DatePickerActivity without a preselected date range
     */
    public static void startSelectedNoneForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, DatePickerActivity.class);
        intent.putExtra(KEY_SELECT_NONE, true);
        context.startActivityForResult(intent, requestCode);

    }

    /**
     * start DatePickerActivity
     */
    public static void startForResult(Activity context, int requestCode) {
        // With no extras, onResume falls back to the range held in DateRange, and onDestroy keeps
        // that range.
        Intent intent = new Intent(context, DatePickerActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_datepicker;
    }

    @Override
    public void init() {
        handleIntent(getIntent());
        setTitle(ResourceHelper.getString(R.string.StrSelectDate));
        setLeftDrawable(R.drawable.close_icon);
        final Date date = new Date(System.currentTimeMillis());

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The bounds span one year either side of the current year and are served to the picker by
        // getMinYear and getMaxYear.
        maxYear = calendar.get(Calendar.YEAR) + 1;
        minYear = calendar.get(Calendar.YEAR) - 1;
        dayPickerView.setController(this);
        dayPickerView.scrollToPosition(INITIAL_SCROLL_POSITION);
    }

    /**
     * Missing extras leave both days null and selectNone false, which is the startForResult case.
     */
    private void handleIntent(Intent intent) {
        startDays = (SimpleMonthAdapter.CalendarDay) intent.getSerializableExtra(KEY_START_DATE);
        endDays = (SimpleMonthAdapter.CalendarDay) intent.getSerializableExtra(KEY_END_DATE);
        selectNone = intent.getBooleanExtra(KEY_SELECT_NONE, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // In no-preset mode nothing is passed to the picker. Otherwise a range from the intent
        // takes priority over the shared one, and either pair goes to dayPickerView.deselectDays.
        if (!selectNone) {
            if (startDays == null || endDays == null) {
                SimpleMonthAdapter.CalendarDay startDay = new SimpleMonthAdapter.CalendarDay();
                Calendar sCalendar = DateRange.getInstance().getStartDate();
                startDay.setDay(new SimpleMonthAdapter.CalendarDay(sCalendar.getTimeInMillis()));
                SimpleMonthAdapter.CalendarDay endDay = new SimpleMonthAdapter.CalendarDay();
                Calendar eCalendar = DateRange.getInstance().getEndDate();
                endDay.setDay(new SimpleMonthAdapter.CalendarDay(eCalendar.getTimeInMillis()));
                dayPickerView.deselectDays(startDay, endDay);
            } else {
                dayPickerView.deselectDays(startDays, endDays);
            }
        }
    }

    @OnClick(R.id.layout_title_left_btn)
    public void clickBack() {
        close();
    }

    @Override
    public int getMinYear() {
        return minYear;
    }

    @Override
    public int getMaxYear() {
        return maxYear;
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        Logger.info("onDayOfMonthSelected", "year = " + year + ",month = " + month);
    }

    @Override
    public void onDateRangeSelected(
            final SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
        // Relies on CalendarDay.toString giving JSON whose fields Gson maps onto PickDateBean's
        // year, month and day.
        String start = selectedDays.getFirst().toString();
        String end = selectedDays.getLast().toString();
        PickDateBean startDate = gson.fromJson(start, PickDateBean.class);
        PickDateBean endDate = gson.fromJson(end, PickDateBean.class);
        // getInstance carries the current time of day, and set changes only the date fields. Both
        // calendars therefore share nearly the same time, so the difference below reflects whole
        // days.
        Calendar sCalendar = Calendar.getInstance();
        Calendar eCalendar = Calendar.getInstance();
        sCalendar.set(startDate.year, startDate.month, startDate.day);
        eCalendar.set(endDate.year, endDate.month, endDate.day);
        // An end before the start shows a toast and returns, leaving the screen open and DateRange
        // unchanged; a start and end on the same day pass.
        if (eCalendar.getTimeInMillis() - sCalendar.getTimeInMillis() < 0) {
            AppHelper.showToast(this, Toast.LENGTH_SHORT,
                        ResourceHelper.getString(R.string.end_before_start));
            return;
        }
        DateRange.getInstance().setStartDate(sCalendar);
        DateRange.getInstance().setEndDate(eCalendar);
        getIntent().getIntExtra("changehomedate", 0);

        int startYmd;
        int endYmd;
        // yyyyMMdd yields an eight-digit number that fits in an int and grows with later days, so
        // receivers can compare days as plain integers.
        startYmd = Integer.valueOf(DateUtils.formatDate(sCalendar.getTime(), "yyyyMMdd"));
        endYmd = Integer.valueOf(DateUtils.formatDate(eCalendar.getTime(), "yyyyMMdd"));

        String message_event_for_order_home_changedate = "message_event_for_order_home_changedate";
        MessageEvent messageEvent = new MessageEvent(
                message_event_for_order_home_changedate, "", startYmd, endYmd);
        // Listeners receive the range through the event bus as well as through the activity result
        // set below.
        EventBus.getDefault().post(messageEvent);
        Intent intent = new Intent();
        intent.putExtra("pick_start_date", sCalendar);
        intent.putExtra("pick_end_date", eCalendar);
        setResult(ConstantUtils.PageCode.PICK_DATE_RESULT_CODE, intent);
        close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void close() {
        this.finish();
    }

    @Override
    public void onDestroy() {
        // && binds tighter than ||, so the shared range is cleared when the screen was launched in
        // no-preset mode or with both preset days. After startForResult the range is kept,
        // including one stored by onDateRangeSelected.
        if (selectNone || endDays != null && startDays != null) {
            DateRange dateRange = DateRange.getInstance();
            dateRange.setStartDate(null);
            dateRange.setEndDate(null);
        }
        super.onDestroy();
    }
}
