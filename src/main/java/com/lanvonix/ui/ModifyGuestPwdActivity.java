/*
 * Edits a guest's password and the time window it is valid for, then submits both to the server
 * and returns RESULT_OK to the caller on success. startForResult packs the ids, password and dates
 * into the Intent, and init reads them back through handleIntent before filling the views. Each
 * tap on a date row builds a new picker limited to that date's day, and onTimeSelect stores the
 * picked time only if start stays before end. checkBtnConfirmState runs after every password edit
 * and accepted pick. requestModify validates the password, sends change tags and posts the
 * request.
 */
package com.lanvonix.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.request.ModifyGuestPwdReq;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.jallenex.network.R2;

import java.util.Calendar;
import java.util.Date;

import unnamed.ToastUtils;
import unnamed.ResourceUtils;
import unnamed.TimeUtils;
import unnamed.InputUtils;
import unnamed.ApiClient;
import unnamed.LockParams;
import unnamed.DateUtils2;
import unnamed.BaseTextWatcher;
import unnamed.StringTextUtils;
import unnamed.PwdValidator;
import unnamed.TimePickerBuilder;
import unnamed.OnTimeSelectListener;
import unnamed.TimePickerView;

/**
 * 修改房客密码
 * 该页面支持密码和起始日期的修改
 */
public class ModifyGuestPwdActivity extends BaseActivity implements OnTimeSelectListener {


    /* *****************************************************************************
     *
     * block View
     *
     ***************************************************************************** */
    @BindView(R2.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R2.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R2.id.appbar)
    public AppBarLayout mAppbar;
    @BindView(R2.id.et_pwd)
    public EditText mEtPwd;
    @BindView(R2.id.btn_random)
    public TextView mBtnRandom;
    @BindView(R2.id.tv_date_start)
    public TextView mTvDateStart;
    @BindView(R2.id.tv_date_end)
    public TextView mTvDateEnd;
    @BindView(R2.id.btn_confirm)
    public TextView mBtnConfirm;

    /* *****************************************************************************
     *
     * block Fields
     *
     ***************************************************************************** */

    private static final String EXTRA_GUEST_ID = "A_GI";
    private static final String EXTRA_ORDER_NUMBER = "A_ON";
    private static final String EXTRA_ROOM_ID = "A_RI";
    private static final String EXTRA_PASSWORD = "A_P";
    private static final String EXTRA_DATE_PERIOD_START = "A_DPS";
    private static final String EXTRA_DATE_PERIOD_END = "A_DPE";
    private static final String EXTRA_CHECK_IN = "A_DCI";
    private static final String EXTRA_CHECK_OUT = "A_DCO";

    /**
     * Both ids default to 0 when the extra is absent.
     */
    private int roomId;
    private int guestId;

    private String password;
    private String orderNumber;

    /**
     * The originals keep the values as received, with seconds zeroed, so requestModify can tell
     * whether the user moved either boundary; startDate and endDate are the editable copies.
     */
    private Date originalStartDate;
    private Date originalEndDate;
    private Date startDate;
    private Date endDate;

    private Date checkInDate;
    private Date checkOutDate;

    /**
     * Replaced on every date-row tap, so it always belongs to the row tapped last.
     */
    private TimePickerView timePicker;


    /* *****************************************************************************
     *
     * block Init
     *
     ***************************************************************************** */

    @Override
    public int getContentView() {
        return R.layout.activity_modify_guest_pwd;
    }

    /**
     * The Dates travel as Serializable extras and are read back in handleIntent, which needs every
     * one of them to be present. The caller gets RESULT_OK for requestCode only after the server
     * accepts the change.
     */
    public static void startForResult(Activity activity, int guestId, String orderNumber, int roomId, @NonNull String password, @NonNull Date startDate,
                                      @NonNull Date endDate, @NonNull Date checkInDate, @NonNull Date checkOutDate, int requestCode) {
        Intent intent = new Intent(activity, ModifyGuestPwdActivity.class);
        intent.putExtra(EXTRA_GUEST_ID, guestId);
        intent.putExtra(EXTRA_PASSWORD, password);
        intent.putExtra(EXTRA_DATE_PERIOD_START, startDate);
        intent.putExtra(EXTRA_DATE_PERIOD_END, endDate);
        intent.putExtra(EXTRA_CHECK_IN, checkInDate);
        intent.putExtra(EXTRA_CHECK_OUT, checkOutDate);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        initToolbar();
        // Must run before the date labels and password are set, because startDate, endDate and
        // password stay null until it does.
        handleIntent(getIntent());

        mTvDateStart.setText(TimeUtils.formatDate(startDate, "yyyy-MM-dd HH:mm"));
        mTvDateEnd.setText(TimeUtils.formatDate(endDate, "yyyy-MM-dd HH:mm"));
        // The password is added before the watcher is attached, so no callback fires for it; the
        // explicit check below sets the initial button state instead.
        mEtPwd.append(password);
        mEtPwd.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBtnConfirmState();
            }
        });
        checkBtnConfirmState();
    }

    private void handleIntent(Intent intent) {
        roomId = intent.getIntExtra(EXTRA_ROOM_ID, 0);
        guestId = intent.getIntExtra(EXTRA_GUEST_ID, 0);
        password = intent.getStringExtra(EXTRA_PASSWORD);
        orderNumber = intent.getStringExtra(EXTRA_ORDER_NUMBER);
        // Zeroing seconds lines the stored dates up with the minute-precision labels, for example
        // 14:30:45 becomes 14:30:00. Calendar.setTime throws a NullPointerException if the extra
        // is missing.
        startDate = originalStartDate = formatTimeSecond2Zero((Date) intent.getSerializableExtra(EXTRA_DATE_PERIOD_START));
        endDate = originalEndDate = formatTimeSecond2Zero((Date) intent.getSerializableExtra(EXTRA_DATE_PERIOD_END));
        checkInDate = (Date) intent.getSerializableExtra(EXTRA_CHECK_IN);
        checkOutDate = (Date) intent.getSerializableExtra(EXTRA_CHECK_OUT);
    }

    private void initToolbar() {
        hideTitleView();
        mCollapsingToolbar.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        mCollapsingToolbar.setTitle(getString(R.string.modify_guest_pwd_title));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /* *****************************************************************************
     *
     * block OnClick
     *
     ***************************************************************************** */

    @OnClick({R2.id.btn_random, R2.id.tv_date_start, R2.id.tv_date_end, R2.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_random:
                // Clearing and then appending fires the watcher twice: the empty text disables
                // confirm, then the six digits (six is at least four) enable it again.
                mEtPwd.setText("");
                mEtPwd.append(StringTextUtils.randomDigits(6));
                break;
            case R.id.tv_date_start:
                InputUtils.hideKeyboard(context, mEtPwd);
                // The picker is rebuilt around the row's current value, so its range is that
                // value's own day.
                initTimePickerView(startDate);
                timePicker.show(mTvDateStart);
                break;
            case R.id.tv_date_end:
                InputUtils.hideKeyboard(context, mEtPwd);
                initTimePickerView(endDate);
                timePicker.show(mTvDateEnd);
                break;
            case R.id.btn_confirm:
                requestModify();
                break;
        }


    }

    private void requestModify() {
        String pwd = mEtPwd.getText().toString().trim();
        // Checks the trimmed text, so a password of only spaces counts as empty.
        if (TextUtils.isEmpty(pwd)) {
            mEtPwd.requestFocus();
            ToastUtils.show(R.string.input_security_pwd);
            return;
        }
        // A password with Chinese characters is rejected; the field is cleared and the keyboard
        // reopened for new input.
        if (PwdValidator.containsChinese(pwd)) {
            ToastUtils.show(ResourceUtils.getString(2131689535));
            mEtPwd.setText("");
            mEtPwd.requestFocus();
            InputUtils.showKeyboard(this, mEtPwd);
            return;
        }

        // The content tag goes out only when the trimmed input differs from the password received.
        // The time tag goes out when either boundary moved, so one submit can send both tags.
        if (!password.equals(pwd)) {
            LockParams.create().send("ChangePWDContentInOrderDetail");
        }

        if (originalStartDate.compareTo(startDate) != 0 || originalEndDate.compareTo(endDate) != 0) {
            LockParams.create().send("ChangePWDTimeInOrderDetail");
        }

        showLoading();
        // Sends the trimmed password and both dates as epoch milliseconds.
        ModifyGuestPwdReq req = new ModifyGuestPwdReq(guestId,orderNumber, roomId, pwd, startDate.getTime(), endDate.getTime());
        getAPIInstance(ApiClient.getAuthUrl("/api/order/modifyGuestPwd.api")).modifyGuestPassword(req, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean result) {
                hideLoading();
                ToastUtils.show(R.string.modify_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideLoading();
                ToastUtils.show(errMsg);
            }
        });
    }


    /**
     * The local Calendars startDate and endDate hide the activity fields of the same names, so
     * inside this method they mean the day bounds. Range example: for 2:15 PM on a given day the
     * picker allows 00:00 to the end of that same day, so only the time of day can change.
     */
    public void initTimePickerView(Date date) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        selectedDate.setTime(date);
        startDate.setTime(DateUtils2.startOfDay(date));
        endDate.setTime(DateUtils2.endOfDay(date));


        String startStr = ResourceUtils.getString(R.string.record_start);
        String endStr = ResourceUtils.getString(R.string.record_end);

        // Only the fourth and fifth wheel columns are enabled, and these are the two columns with
        // non-empty labels. This activity is both the context and the OnTimeSelectListener, so
        // picks arrive in onTimeSelect. The picker is attached to rlBaseWholeContainer from the
        // base class.
        timePicker = new TimePickerBuilder(this, this)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", startStr, endStr, "")
                .isCenterLabel(false)
                .setTitleBgColor(ResourceUtils.getColorCompat(R.color.font_color_ffffff))
                .setSubmitColor(ResourceUtils.getColorCompat(R.color.font_color_333333))
                .setCancelColor(ResourceUtils.getColorCompat(R.color.font_color_333333))
                .setDividerColor(0xFF444444)
                .setContentTextSize(20)
                .setTextXOffset(1, 1, 1, 1, 1, 1)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(rlBaseWholeContainer)
                .build();
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // The view is the row passed to timePicker.show, which tells which boundary is being
        // edited.
        if (view == mTvDateStart) {
            // 最小限制
            if (date.getTime() >= endDate.getTime()) {
                ToastUtils.show(R.string.stay_end_time_mall_than_start);
                return;
            }
            startDate = date;
            mTvDateStart.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
        } else if (view == mTvDateEnd) {
            // Rejects an end equal to or earlier than start, the same strict ordering as the start
            // check.
            if (!startDate.before(date)) {
                ToastUtils.show(R.string.stay_time_start_error);
                return;
            }
            endDate = date;
            mTvDateEnd.setText(TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
        }
        checkBtnConfirmState();
    }

    /**
     * Confirm is enabled only when the trimmed password has at least four characters and both date
     * labels are non-empty: "123" disables it, "1234" enables it.
     */
    private void checkBtnConfirmState() {
        String pwd = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd) || pwd.length() < 4) {
            mBtnConfirm.setEnabled(false);
        } else {
            if (TextUtils.isEmpty(mTvDateStart.getText().toString())) {
                mBtnConfirm.setEnabled(false);
            } else if (TextUtils.isEmpty(mTvDateEnd.getText().toString())) {
                mBtnConfirm.setEnabled(false);
            } else {
                mBtnConfirm.setEnabled(true);
            }
        }
    }

    /**
     * Only seconds are zeroed and milliseconds are kept; 09:05:59 becomes 09:05:00.
     */
    private Date formatTimeSecond2Zero(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }
}
