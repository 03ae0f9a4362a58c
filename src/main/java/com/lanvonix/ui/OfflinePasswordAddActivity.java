/*
 * Collects a start and an end time for an offline password on one lock, sends a create request,
 * and closes with RESULT_OK on success. startForResult packs the start time, room name and lock
 * name into the Intent, and init reads them back through handleIntent, replaces a past start with
 * now and truncates it to the hour. A click on the start or end row builds a fresh picker and
 * shows it; the pick comes back through onTimeSelect, which updates startTime or endTime and
 * re-evaluates the confirm button. When the static $flashChange is set, each method of the outer
 * class forwards its call to it and skips its own body.
 */
package com.lanvonix.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseFragmentActivity;
import com.jallenex.common.appcommon.model.request.OfflinePwdCreateReq;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.Calendar;
import java.util.Date;

import unnamed.ToastUtils;
import unnamed.ResourceUtils;
import unnamed.TimeUtils;
import unnamed.CommonConfig;
import unnamed.Logger3;
import unnamed.ThreadGuard;
import unnamed.TraceInfo;
import unnamed.TimePickerBuilder;
import unnamed.OnTimeSelectListener;
import unnamed.TimePickerView;

/**
 * Screen that creates an offline password for one lock over a chosen start and end time. It
 * implements OnTimeSelectListener, so picker selections come back through onTimeSelect(Date, View).
 */
public class OfflinePasswordAddActivity extends BaseFragmentActivity implements OnTimeSelectListener {
    /**
     * Enabled only through checkBtnConfirmState; its click reaches onViewClicked, which starts
     * requestOfflinePassword.
     */
    @BindView(2131297102)
    public TextView mBtnConfirm;

    /**
     * Must be ticked for the confirm button to be enabled; each click re-runs
     * checkBtnConfirmState.
     */
    @BindView(2131296282)
    public AppCompatCheckBox mCb;

    @BindView(2131297100)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(2131297101)
    public Toolbar mToolbar;

    /**
     * Handed to the picker's show(), and onTimeSelect recognises an end pick by this view's id.
     */
    @BindView(2131296286)
    public TextView mTvDateEnd;

    /**
     * Handed to the picker's show(), and onTimeSelect recognises a start pick by this view's id.
     */
    @BindView(2131296287)
    public TextView mTvDateStart;

    @BindView(2131296288)
    public TextView mTvRoomName;

    public static final long serialVersionUID = -1520414708348762377L;

    public static final long INSTRUMENTATION_ID = -1023162671017866865L;

    /**
     * These three extra keys are shared by startForResult and handleIntent; if only one side
     * changes, the field is read back as null or 0.
     */
    private static final String KEY_LOCK_NAME = "ALN";

    private static final String KEY_ROOM_NAME = "ARN";

    private static final String KEY_START_TIME = "ATS";

    private static final long ONE_HOUR_MILLIS = 60 * 60 * 1000L;

    public static final int TIME_CHECK_CODE = 0x301;

    /**
     * Start of the password window in epoch millis, kept on a whole hour after init;
     * checkDataNullValue treats 0 as unset.
     */
    private long startTime;

    /**
     * End of the window in epoch millis; it stays 0 until an end is picked, which keeps the
     * confirm button disabled and makes the end picker open at noon the next day.
     */
    private long endTime;

    /**
     * Rebuilt on every start or end row click, so its range and initial date follow the current
     * startTime.
     */
    private TimePickerView timePickerView;

    private String lockName;

    private String roomName;

    /**
     * When non-null, each method of this class hands its arguments to this object and returns its
     * result instead of running its own body.
     */
    public static transient volatile FlashChange $flashChange;

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return 2131427357;
    }

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        // Records the current user's account id before the method body runs; most methods below
        // open with the same pair of calls.
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity.init(),return->void " + TraceInfo.currentDateTime());
        // Must run before the lines below, because roomName and startTime are filled only from the
        // Intent.
        handleIntent(this.getIntent());
        this.hideTitleView();
        this.mCollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        this.mCollapsingToolbarLayout.setTitle(this.getString(2131690284));
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long INSTRUMENTATION_ID = 5348043762089216743L;
            public static final long serialVersionUID = -2325192581886015861L;

            @Override
            public void onClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                    return;
                }
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity$1.onClick(android.view.View),return->void {,}"
                        + TraceInfo.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Closing here sets no result, so the caller sees the default RESULT_CANCELED.
                OfflinePasswordAddActivity.this.finish();
            }
        });
        this.mTvRoomName.setText(this.roomName);
        // 起始时间已过去时改用当前时间
        this.startTime = startTime + 1500L < System.currentTimeMillis() ? System.currentTimeMillis() : startTime;
        // Drops minutes, seconds and millis, e.g. 09:25:40 becomes 09:00:00, so the shown start
        // can lie earlier than the current time.
        this.startTime = getTimeExactToHour(new Date(this.startTime));
        this.mTvDateStart.setText(TimeUtils.formatMillis(this.startTime, "yyyy-MM-dd HH:mm"));
    }

    /**
     * 处理Intent
     *
     * @param intent 启动页面的 Intent
     */
    private void handleIntent(Intent intent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Intent;)V", this, intent);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity.handleIntent(android.content.Intent),return->void {,}"
                + TraceInfo.currentDateTime());
        // Defaults to 0 when the extra is absent, and init then replaces it with the current time.
        startTime = intent.getLongExtra(KEY_START_TIME, 0L);
        // Each name stays null when its extra is absent; lockName goes into the create request
        // unchanged.
        roomName = intent.getStringExtra(KEY_ROOM_NAME);
        lockName = intent.getStringExtra(KEY_LOCK_NAME);
    }

    /**
     * These ids are the checkbox, the two date rows and the confirm button that the binder class
     * wires to this method.
     */
    @OnClick({2131296285, 2131296284, 2131296282, 2131297102})
    public void onViewClicked(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onViewClicked.(Landroid/view/View;)V", this, v);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity.onViewClicked(android.view.View),return->void {,}"
                + TraceInfo.currentDateTime());
        switch (v.getId()) {
            // 勾选框
            case 2131296282:
                checkBtnConfirmState();
                return;
            // 选择开始时间
            case 2131296285:
                // With false, initTimePickerView ignores the second argument and builds the range
                // from the field startTime.
                initTimePickerView(false, 0);
                Calendar calendarFrom = changeCalendarDate(startTime);
                this.timePickerView.setDate(calendarFrom);
                this.timePickerView.show(this.mTvDateStart);
                return;
            // 选择结束时间
            case 2131296284:
                // The end picker's range runs from startTime to seven days after it.
                initTimePickerView(true, startTime);
                Calendar start;
                // With no end chosen yet, the picker defaults to 12:00 on the day after startTime,
                // e.g. day D 15:00 gives day D+1 12:00; otherwise it reopens at the last chosen
                // end.
                if (endTime <= 0) {
                    start = changeCalendarDate(startTime);
                    start.add(Calendar.DATE, 1);
                    start.set(Calendar.HOUR_OF_DAY, 12);
                    start.set(Calendar.MINUTE, 0);
                    start.set(Calendar.SECOND, 0);
                } else {
                    start = changeCalendarDate(endTime);
                }
                this.timePickerView.setDate(start);
                this.timePickerView.show(this.mTvDateEnd);
                return;
            // 确认
            case 2131297102:
                requestOfflinePassword();
                return;
        }
    }

    /**
     * Requires startTime strictly before endTime; equal or reversed times, including an unset end
     * of 0, show a toast and send nothing.
     */
    private void requestOfflinePassword() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity.requestOfflinePassword(),return->void "
                + TraceInfo.currentDateTime());
        if (startTime >= endTime) {
            ToastUtils.show(2131690771);
            return;
        }
        // Both onSuccess and onFailure hide the loading indicator again.
        showLoading();
        // The request carries lockName and the two hour-aligned times as epoch millis.
        getAPIInstance("/api/pwd/createOfflinePassword.api").createOfflinePassword(new OfflinePwdCreateReq(lockName, startTime, endTime),
                new HttpCallback<ResponseBaseBean>() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long INSTRUMENTATION_ID = -2354649365576463487L;
                    public static final long serialVersionUID = 5475107228368631472L;

                    @Override
                    public void onSuccess(ResponseBaseBean o) {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, o);
                            return;
                        }
                        // All of the work is passed to handleResponse, which does not read the
                        // response body.
                        handleResponse(o);
                    }

                    public void handleResponse(ResponseBaseBean responseBaseBean) {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/ResponseBaseBean;)V",
                                    this, responseBaseBean);
                            return;
                        }
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}"
                                + TraceInfo.currentDateTime());
                        hideLoading();
                        ToastUtils.show(2131690285);
                        // Tells the activity that called startForResult that a password was
                        // created.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(code),
                                    errorMessage);
                            return;
                        }
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity$2.onFailure(int,java.lang.String),return->void {"
                                + code + ",,}" + TraceInfo.currentDateTime());
                        hideLoading();
                        // Shows the server's message; the screen stays open so the user can change
                        // the times and retry.
                        ToastUtils.show(errorMessage);
                    }
                });
    }

    /**
     * 初始化时间选择控件
     *
     * @param isSmallHourUseTomorrow 为 true 且 start 大于 0 时，可选范围为 start 起 7 天
     * @param start                  起始时间
     */
    public void initTimePickerView(boolean isSmallHourUseTomorrow, long start) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(ZJ)V", this, new Boolean(isSmallHourUseTomorrow), new Long(start));
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity.initTimePickerView(boolean,long),return->void {"
                + isSmallHourUseTomorrow + "," + start + ",}" + TraceInfo.currentDateTime());
        // selectedDate becomes both the initial selection and the lower bound of the range, while
        // startDate, despite its name, becomes the upper bound.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Date startTimeDate;

        // End picker: the upper bound is seven days after start, e.g. day D 15:00 allows picks up
        // to day D+7 15:00.
        if (isSmallHourUseTomorrow && start > 0) {
            startTimeDate = new Date(start);
            startDate.setTime(startTimeDate);
            // 可选范围截止到起始时间后1周
            startDate.add(Calendar.DATE, 7);
        } else {// 起始时间与系统当前时间中较早者
            // Start picker: if startTime is in the future, the lower bound falls back to now;
            // otherwise it is startTime.
            startTimeDate = new Date(startTime < System.currentTimeMillis() ? startTime : System.currentTimeMillis());
            startDate.setTime(startTimeDate);
            startDate.add(Calendar.YEAR, 10);// +10年
        }
        selectedDate.setTime(startTimeDate);
        String label_year = ResourceUtils.getString(2131690405);
        String label_month = ResourceUtils.getString(2131690403);
        String label_day = ResourceUtils.getString(2131690400);
        String label_hour = ResourceUtils.getString(2131690401);
        String label_minute = ResourceUtils.getString(2131690402);
        // 时间选择器
        this.timePickerView = new TimePickerBuilder(this, this)
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel(label_year, label_month, label_day, label_hour, label_minute, "")
                .isCenterLabel(false)
                .setTitleBgColor(ResourceUtils.getColor(R.color.font_color_ffffff))
                .setSubmitColor(ResourceUtils.getColor(R.color.font_color_333333))
                .setCancelColor(ResourceUtils.getColor(R.color.font_color_333333))
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setTextXOffset(1, 1, 1, 1, 1, 1)
                .setDate(selectedDate)// 设置当前时间
                .setRangDate(selectedDate, startDate)// 设置时间范围
                .setDecorView(rlBaseWholeContainer)// 插入activity根view
                .build();
    }

    /**
     * 时间选择器结果回调
     *
     * @param date 所选时间
     * @param view 触发选择的控件
     */
    @Override
    public void onTimeSelect(Date date, View view) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/util/Date;Landroid/view/View;)V", this, date, view);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity.onTimeSelect(java.util.Date,android.view.View),return->void {,,}"
                + TraceInfo.currentDateTime());
        // The ids are those of mTvDateEnd and mTvDateStart, the views passed to show() in
        // onViewClicked.
        switch (view.getId()) {
            // 结束时间选择
            case 2131296286:
                // The end is not checked against startTime here; requestOfflinePassword later
                // rejects an end that is not after the start.
                endTime = getTimeExactToHour(date);
                mTvDateEnd.setText(TimeUtils.formatMillis(endTime, "yyyy-MM-dd HH:mm"));
                // 更新确认按钮状态
                checkBtnConfirmState();
                break;

            // 开始时间选择
            case 2131296287:
                // The raw pick is compared with now before truncation; a past pick shows a toast
                // and leaves startTime and the label unchanged, even though the picker's range can
                // begin earlier.
                if (date.getTime() < TimeUtils.getCurrentTimeMillis()) {
                    ToastUtils.show(2131690770);
                } else {
                    startTime = getTimeExactToHour(date);
                    mTvDateStart.setText(TimeUtils.formatMillis(startTime, "yyyy-MM-dd HH:mm"));
                    // 更新确认按钮状态
                    checkBtnConfirmState();
                }
                break;
        }
    }

    public void checkBtnConfirmState() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity.checkBtnConfirmState(),return->void "
                + TraceInfo.currentDateTime());
        mBtnConfirm.setEnabled(checkDataNullValue());
    }

    /**
     * Returns true only when both times are positive and the checkbox is ticked.
     */
    public boolean checkDataNullValue() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("b.()Z", this);
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity.checkDataNullValue(),return->boolean "
                + TraceInfo.currentDateTime());
        return startTime > 0 && endTime > 0 && mCb.isChecked();
    }

    /**
     * Input of zero or less yields a Calendar set to now, so callers get a usable date before any
     * time is set.
     */
    public Calendar changeCalendarDate(long date) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Calendar) change._access$dispatch("a.(J)Ljava/util/Calendar;", this, new Long(date));
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity.changeCalendarDate(long),return->java.util.Calendar {"
                + date + ",}" + TraceInfo.currentDateTime());
        Calendar calendar = Calendar.getInstance();
        if (date > 0) {
            calendar.setTimeInMillis(date);
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        return calendar;
    }

    /**
     * 将所选时间转化为整点时间
     */
    private long getTimeExactToHour(Date date) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("a.(Ljava/util/Date;)J", this, date)).longValue();
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("method->com.lanvonix.ui.OfflinePasswordAddActivity.getTimeExactToHour(java.util.Date),return->long {,}"
                + TraceInfo.currentDateTime());
        // Keeps the hour in the device's default time zone and zeroes the rest, e.g. 14:37:52.120
        // becomes 14:00:00.000.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.set(Calendar.MINUTE, 0);

        calendar.set(Calendar.SECOND, 0);

        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Entry point for callers: the extras use the keys that handleIntent reads, and after a
     * successful create the result comes back under requestCode with RESULT_OK.
     */
    public static void startForResult(Activity activity, long startTime,
                                      String roomName,
                                      String lockName,
                                      int requestCode) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/app/Activity;JLjava/lang/String;Ljava/lang/String;I)V", activity,
                    new Long(startTime), roomName, lockName, new Integer(requestCode));
            return;
        }
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.trace("static method->com.lanvonix.ui.OfflinePasswordAddActivity.startForResult(android.app.Activity,long,java.lang.String,java.lang.String,int),return->void {,"
                + startTime + ",,," + requestCode + ",}" + TraceInfo.currentDateTime());
        Intent intent = new Intent(activity, OfflinePasswordAddActivity.class);
        intent.putExtra(KEY_START_TIME, startTime);
        intent.putExtra(KEY_ROOM_NAME, roomName);
        intent.putExtra(KEY_LOCK_NAME, lockName);
        activity.startActivityForResult(intent, requestCode);
    }

}
