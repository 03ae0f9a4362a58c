/*
 * Lets a user create a door-lock password for a guest: either an ordinary one with a chosen
 * arrival and departure time, or an emergent one valid from now until the end of today. The
 * launchers put the room number, lock address and emergent flag into the intent. init reads them,
 * shapes the form, and builds the listeners, pickers and keyboard animations in a fixed order.
 * Picker callbacks write the reason code and validity window straight into the shared requestBean;
 * confirm validates it with the typed name and ID number, and sendCode posts it to the
 * add-password API. A custom ID-card keyboard opens on focus and closes on focus loss, back, or
 * touches on its container.
 */
package com.lanvonix.ui.landlord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appbase.view.CustomKeyboardView;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.ReasonOptionBean;
import com.jallenex.common.appcommon.model.request.NewPwdRequestBean;
import com.jallenex.common.appcommon.model.response.CreatePwdResponseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.CustomKeyboardController;
import unnamed.DateUtil;
import unnamed.DateUtils;
import unnamed.OnOptionsSelectListener;
import unnamed.OnTimeSelectListener;
import unnamed.OptionPicker;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.UserSession;

/**
 * 房东 新生成密码界面
 *
 */
@Route(path = "/lanvonix_order/NewPwdActivity")
public class NewPwdActivity extends BaseActivity implements View.OnTouchListener {
    public static final long serialVersionUID = 1743511655574502617L;

    @BindView(2131297961)
    public TextView tvEmerge;

    @BindView(2131297927)
    public TextView tvAddress;
    @BindView(2131298083)
    public TextView tvTitle;

    @BindView(2131296449)
    public RelativeLayout checkInGroup;
    @BindView(2131296450)
    public RelativeLayout checkOutGroup;
    @BindView(2131296451)
    public RelativeLayout checkInShowGroup;
    @BindView(2131296452)
    public RelativeLayout checkOutShowGroup;
    @BindView(2131296453)
    public TextView checkInDate;
    @BindView(2131296454)
    public TextView checkInTime;
    @BindView(2131296457)
    public TextView checkInHint;
    @BindView(2131296455)
    public TextView checkOutDate;
    @BindView(2131296456)
    public TextView checkOutTime;
    @BindView(2131296458)
    public TextView checkOutHint;
    @BindView(2131296888)
    public TextView etReason;

    @BindView(2131296886)
    public EditText etName;
    @BindView(2131296884)
    public EditText etIdCard;
    @BindView(2131296508)
    public RelativeLayout rlIdCardContainer;
    @BindView(2131296509)
    public CustomKeyboardView keyboardView;

    @BindView(2131296675)
    public LinearLayout cbGroup;
    @BindView(2131296674)
    public CheckBox cbConfirm;
    @BindView(2131296653)
    public Button btnConfirm;

    /**
     * Read once in readIntent; it then decides the title, button text, pwdType, and whether the
     * check-in and check-out rows are shown at all.
     */
    private boolean isEmergent;
    /**
     * Shown in tvAddress and sent unchanged as lockNo in sendCode.
     */
    private String lockAddress;
    private String roomNo;

    /**
     * A single picker serves both check-in and check-out; onTimeSelect tells them apart by the id
     * of the view that was passed to show.
     */
    private TimePickerView datePicker;
    private OptionPicker reasonPicker;
    private OnOptionsSelectListener optionsListener;
    private OnTimeSelectListener timeListener;
    /**
     * Filled together in initReasonPicker so that label index i matches option i, whose code is i
     * + 2.
     */
    private ArrayList<ReasonOptionBean> reasonOptions = new ArrayList<ReasonOptionBean>();
    private ArrayList<String> reasonLabels = new ArrayList<String>();

    /**
     * Built up across the screen: initViews sets pwdType (and the window when emergent), the
     * picker callbacks set reason and times, and sendCode adds guest and lock fields. A zero in
     * reason, validBegin or validEnd means not chosen yet.
     */
    public NewPwdRequestBean requestBean = new NewPwdRequestBean();

    /**
     * Created on the first keyboard show or hide; while null, close and onTouch treat the keyboard
     * as never opened.
     */
    private CustomKeyboardController keyboardHelper;
    /**
     * Loaded in initAnimation and used by every keyboard show or hide, so they must exist before
     * the ID field can take focus.
     */
    private Animation slideInAnim, slideOutAnim;

    @Override
    public int getContentView() {
        return 2131427396;
    }

    @Override
    public void init() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.init(),return->void " + DateUtil.currentDateTime());
        // Replaces the bean so each init starts from zeroed fields.
        requestBean = new NewPwdRequestBean();
        // Must run before initViews, which branches on isEmergent and displays roomNo and
        // lockAddress.
        readIntent();
        initViews();
        // Must come before initTimePicker, because the builder receives timeListener when it is
        // built; built earlier, it would capture null.
        initListeners();
        initTimePicker();
        initAnimation();
        addIdCardFocusChangedListener();
        // Touches on the ID-card container go to onTouch, which hides the custom keyboard if it is
        // open.
        rlIdCardContainer.setOnTouchListener(this);
    }

    public void readIntent() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.readIntent(),return->void " + DateUtil.currentDateTime());
        Intent intentData = getIntent();
        // A missing extra falls back to an ordinary, non-emergent password.
        isEmergent = intentData.getBooleanExtra("is_emergent_pwd", false);
        lockAddress = intentData.getStringExtra("lock_address");
        roomNo = intentData.getStringExtra("room_no");
    }

    public void initViews() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.initViews(),return->void " + DateUtil.currentDateTime());
        setLeftDrawable(2131558530);
        setTitle(isEmergent ? getString(2131690035) : getString(2131690036));
        tvTitle.setText(roomNo);
        tvAddress.setText(lockAddress);
        // Starts checked, so the confirm button starts enabled; unchecking it disables confirm
        // through setButton.
        cbConfirm.setChecked(true);
        btnConfirm.setText(isEmergent ? 2131690035 : 2131690036);
        // Emergent sets pwdType 2 and fixes the window from now to the end of today, with the time
        // rows hidden so it cannot be edited. Ordinary sets pwdType 1 and leaves both times at 0
        // until the user picks them.
        if (isEmergent) {
            requestBean.pwdType = 2;
            tvEmerge.setVisibility(View.VISIBLE);
            checkInGroup.setVisibility(View.GONE);
            checkOutGroup.setVisibility(View.GONE);
            requestBean.validBegin = DateUtils.getCurrentTimeMillis();
            requestBean.validEnd = DateUtils.getEndOfTodayMillis();
        } else {
            requestBean.pwdType = 1;
            tvEmerge.setVisibility(View.GONE);
            checkInGroup.setVisibility(View.VISIBLE);
            checkOutGroup.setVisibility(View.VISIBLE);
        }
        cbConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity$1.onCheckedChanged(android.widget.CompoundButton,boolean),return->void {," + isChecked + ",}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, buttonView, Boolean.valueOf(isChecked),
                        "android.widget.CompoundButton$OnCheckedChangeListener|onCheckedChanged|[android.widget.CompoundButton, boolean]|void|1");
                // Keeps the confirm button's enabled state equal to the checkbox state on every
                // change.
                setButton(isChecked);
            }
        });
    }

    public void initListeners() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.initListeners(),return->void " + DateUtil.currentDateTime());
        optionsListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity$2.onOptionsSelect(int,int,int,android.view.View),return->void {" + options1 + "," + options2 + "," + options3 + ",,}" + DateUtil.currentDateTime());
                // options1 is the chosen row index, and adding 2 maps rows 0, 1, 2 to the codes 2,
                // 3, 4 built in initReasonPicker; picking the second row, for example, stores
                // reason 3. After any pick the value is nonzero, which is what validateInput
                // checks.
                etReason.setText(reasonLabels.get(options1));
                requestBean.reason = options1 + 2;
            }
        };
        timeListener = new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity$3.onTimeSelect(java.util.Date,android.view.View),return->void {,,}" + DateUtil.currentDateTime());
                // v is the row the picker was opened from, so the same callback routes the date
                // into validBegin for the check-in row or validEnd for the check-out row. Ids
                // outside those two are ignored.
                switch (v.getId()) {
                    case 2131296449:
                        requestBean.validBegin = date.getTime();
                        // Reveals the date and time text and hides the placeholder hint once a
                        // value exists.
                        checkInShowGroup.setVisibility(View.VISIBLE);
                        checkInHint.setVisibility(View.GONE);
                        checkInDate.setText(DateUtils.formatDate(date, "yyyy.MM.dd"));
                        checkInTime.setText(DateUtils.formatDate(date, "HH:mm"));
                        break;
                    case 2131296450:
                        requestBean.validEnd = date.getTime();
                        checkOutShowGroup.setVisibility(View.VISIBLE);
                        checkOutHint.setVisibility(View.GONE);
                        checkOutDate.setText(DateUtils.formatDate(date, "yyyy.MM.dd"));
                        checkOutTime.setText(DateUtils.formatDate(date, "HH:mm"));
                        break;
                }
            }
        };
    }

    private void initTimePicker() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.initTimePicker(),return->void " + DateUtil.currentDateTime());
        Date currentDate = new Date(System.currentTimeMillis());
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.setTime(currentDate);
        endDate.setTime(currentDate);
        // Selectable range runs from the moment the screen was built to the same moment one year
        // later; it is computed once, not each time the picker opens.
        endDate.add(Calendar.YEAR, 1);
        String yearText = ResourceHelper.getString(2131690405);
        String monthText = ResourceHelper.getString(2131690403);
        String dayText = ResourceHelper.getString(2131690400);
        String hourText = ResourceHelper.getString(2131690401);
        String minuteText = ResourceHelper.getString(2131690402);
        // setType enables year, month, day, hour and minute but not seconds, matching the five
        // labels and the empty sixth one.
        datePicker = new TimePickerBuilder(this, timeListener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel(yearText, monthText, dayText, hourText, minuteText, "")
                .isCenterLabel(false)
                .setTitleBgColor(ResourceHelper.getColor(R.color.font_color_ffffff))
                .setSubmitColor(ResourceHelper.getColor(R.color.font_color_333333))
                .setCancelColor(ResourceHelper.getColor(R.color.font_color_333333))
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setTextXOffset(1, 1, 1, 1, 1, 1)
                .setDecorView(rlBaseWholeContainer)
                .build();
    }


    /**
     * Plain launcher: the caller gets no result back.
     */
    public static void startNewPwdActivity(Context context, String roomNo, String lockAddress,
                                           boolean isEmergent) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.ui.landlord.NewPwdActivity.startNewPwdActivity(android.content.Context,java.lang.String,java.lang.String,boolean),return->void {,,," + isEmergent + ",}" + DateUtil.currentDateTime());
        Intent intent = new Intent(context, NewPwdActivity.class);
        intent.putExtra("lock_address", lockAddress);
        intent.putExtra("room_no", roomNo);
        intent.putExtra("is_emergent_pwd", isEmergent);
        context.startActivity(intent);
    }

    /**
     * Result launcher: the caller receives RESULT_OK when the server accepts the request, set in
     * sendCode's success path.
     */
    public static void startNewPwdActivityForResult(Activity context, String roomNo,
                                                    String lockAddress, boolean isEmergent,
                                                    int requestCode) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.ui.landlord.NewPwdActivity.startNewPwdActivityForResult(android.app.Activity,java.lang.String,java.lang.String,boolean,int),return->void {,,," + isEmergent + "," + requestCode + ",}" + DateUtil.currentDateTime());
        Intent intent = new Intent(context, NewPwdActivity.class);
        intent.putExtra("lock_address", lockAddress);
        intent.putExtra("room_no", roomNo);
        intent.putExtra("is_emergent_pwd", isEmergent);
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * The parameter holds the message text, not a Context. The single agree button finishes the
     * activity, and that is when a result set earlier reaches the caller.
     */
    public void showPwdFinishedDialog(String context) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.showPwdFinishedDialog(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        DefaultTwoBtnDialog dialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(context)
                .setAgreeText("好的")
                .setButtonVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity$4.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        finish();
                    }
                })
                .build();
        dialog.showSafely(getSupportFragmentManager(), NewPwdActivity.class.getSimpleName());
        // Turned off after showing, so the back key is not held by the dialog.
        dialog.setInterceptBack(false);
    }

    /***
     * 为键盘打开提供视图监听
     */
    private void addIdCardFocusChangedListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.addIdCardFocusChangedListener(),return->void " + DateUtil.currentDateTime());
        // Gaining focus shows the custom keyboard and losing focus hides it, both with the slide
        // animations.
        etIdCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity$5.onFocusChange(android.view.View,boolean),return->void {," + hasFocus + ",}" + DateUtil.currentDateTime());
                setIdCardKeyboardState(hasFocus);
            }
        });
    }

    @OnClick(2131296884)
    public void clickIdCardInput() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.clickIdCardInput(),return->void " + DateUtil.currentDateTime());
        // Tapping a field that already has focus fires no focus change, so this call reopens the
        // keyboard; it does so only while the field is focusable.
        if (etIdCard.isFocusable()) {
            setIdCardKeyboardState(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.onKeyDown(int,android.view.KeyEvent),return->boolean {" + keyCode + ",,}" + DateUtil.currentDateTime());
        // Back goes through close, which first dismisses an open ID keyboard and finishes only
        // when none is showing. super is skipped for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({2131296674, 2131296653, 2131296675,
            2131296888, 2131296450, 2131296449})
    public void onViewClicked(View view) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.onViewClicked(android.view.View),return->void {,}" + DateUtil.currentDateTime());
        switch (view.getId()) {
            // Tapping the row around the checkbox toggles it. setChecked also fires the change
            // listener, so setButton runs twice with the same value.
            case 2131296675:
                cbConfirm.setChecked(!cbConfirm.isChecked());
                setButton(cbConfirm.isChecked());
                break;
            case 2131296653:
                // Nothing is sent unless every check in validateInput passes; a failed check shows
                // its own toast.
                if (validateInput()) {
                    sendCode();
                }
                break;
            case 2131296888:
                // The reason picker is built on first use and reused afterwards.
                if (reasonPicker == null) {
                    initReasonPicker();
                }
                reasonPicker.show(view);
                break;
            case 2131296449:
                // Both time rows simply do nothing if the picker was never built.
                if (datePicker == null) {
                    return;
                }
                //设置打开的默认时间
                Calendar defDate = Calendar.getInstance();
                // Reopens at the last chosen arrival time, or at the current time if none was
                // picked yet.
                if (requestBean.validBegin > 0) {
                    defDate.setTimeInMillis(requestBean.validBegin);
                } else {
                    defDate.setTimeInMillis(System.currentTimeMillis());
                }
                datePicker.setDate(defDate);
                datePicker.show(view);
                break;
            case 2131296450:
                if (datePicker == null) {
                    return;
                }
                //设置打开的默认时间
                Calendar defaultDate = Calendar.getInstance();
                // Same rule for departure: the last chosen validEnd, otherwise the current time.
                if (requestBean.validEnd > 0) {
                    defaultDate.setTimeInMillis(requestBean.validEnd);
                } else {
                    defaultDate.setTimeInMillis(System.currentTimeMillis());
                }
                datePicker.setDate(defaultDate);
                datePicker.show(view);
                break;
        }
    }

    /**
     * 输入验证
     */
    private boolean validateInput() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.validateInput(),return->boolean " + DateUtil.currentDateTime());
        // Checks run in a fixed order and stop at the first failure: reason, name, ID number,
        // arrival, departure, then order of the two times. reason 0 means no row was picked.
        if (requestBean.reason == 0) {
            Toast.makeText(NewPwdActivity.this, "请选择事由", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(etName.getText())) {
            Toast.makeText(NewPwdActivity.this, "请输入姓名", Toast.LENGTH_LONG).show();
            return false;
        }
        // Only length is checked: a name needs at least 2 characters.
        if (etName.getText().length() < 2) {
            Toast.makeText(NewPwdActivity.this, "姓名不合法", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(etIdCard.getText())) {
            Toast.makeText(NewPwdActivity.this, "请输入身份证号码", Toast.LENGTH_LONG).show();
            return false;
        }
        // Only length is checked: the ID number must be exactly 18 characters, with no check on
        // its content.
        if (etIdCard.getText().length() != 18) {
            Toast.makeText(NewPwdActivity.this, "身份证不合法", Toast.LENGTH_LONG).show();
            return false;
        }
        if (requestBean.validBegin == 0) {
            Toast.makeText(NewPwdActivity.this, "请输入到达时间", Toast.LENGTH_LONG).show();
            return false;
        }
        if (requestBean.validEnd == 0) {
            Toast.makeText(NewPwdActivity.this, "请输入离开时间", Toast.LENGTH_LONG).show();
            return false;
        }
        // The window must be non-empty; equal times fail as well, for example begin and end both
        // at the same minute.
        if (requestBean.validBegin >= requestBean.validEnd) {
            Toast.makeText(NewPwdActivity.this, ResourceHelper.getString(2131690133), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private void sendCode() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.sendCode(),return->void " + DateUtil.currentDateTime());
        // Returns silently when offline, before showLoading, so no loading view is left up.
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();
        if (null == requestBean) {
            requestBean = new NewPwdRequestBean();
        }

        // Name and ID are read here from the fields, not as they change, so edits made up to the
        // confirm tap are sent.
        requestBean.guestName = etName.getText().toString();
        requestBean.idNo = etIdCard.getText().toString();
        // The ID type is always sent as 1, and lockNo comes from the intent's lock address.
        requestBean.idType = 1;
        requestBean.lockNo = lockAddress;

        getAPIInstance(ApiClient.getAuthUrl("/api/pwd/add.api")).addPassword(
                requestBean,
                new HttpCallback<CreatePwdResponseBean>() {
                    @Override
                    public void onSuccess(CreatePwdResponseBean result) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity$6.onSuccess(com.jallenex.common.appcommon.model.response.CreatePwdResponseBean),return->void {,}" + DateUtil.currentDateTime());
                        hideLoading();
                        // ret decides success. The password is shown only for an emergent request
                        // whose response carries a non-empty password, together with its formatted
                        // end time. Any other success, such as an ordinary password, shows a
                        // pending message instead.
                        if (result.ret) {
                            if (requestBean.pwdType == 2 && result.getData() != null && !TextUtils.isEmpty(result.getData().getPassword())) {
                                showPwdFinishedDialog("紧急密码是：" + result.getData().getPassword() + "，过期时间：" + DateUtils.formatSlashDateTime(result.getData().getEndTime()));
                            } else {
                                showPwdFinishedDialog("密码生成中，请返回关注最新状态。");
                            }
                            // Set only when ret is true; a rejected request leaves the result
                            // unset.
                            setResult(RESULT_OK);
                        } else {
                            Toast.makeText(NewPwdActivity.this, "密码生成失败", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity$6.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                        // Loading is hidden on both paths so the screen can be retried.
                        hideLoading();
                        Toast.makeText(NewPwdActivity.this, "密码生成失败", Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    /**
     * 是否可点击确认
     */
    public void setButton(boolean enabled) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.setButton(boolean),return->void {" + enabled + ",}" + DateUtil.currentDateTime());
        // Only enables or disables the button; validateInput still runs on click.
        btnConfirm.setEnabled(enabled);
    }

    @OnClick(2131296418)
    public void clickBack() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        // Shares close with the back key, so the back control also dismisses an open keyboard
        // before leaving.
        close();
    }

    private void initReasonPicker() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.initReasonPicker(),return->void " + DateUtil.currentDateTime());
        // Both lists are cleared before refilling so that label positions stay aligned with option
        // codes.
        reasonOptions.clear();
        reasonLabels.clear();
        reasonOptions.add(new ReasonOptionBean(2, ResourceHelper.getString(2131690584)));
        reasonOptions.add(new ReasonOptionBean(3, ResourceHelper.getString(2131690614)));
        reasonOptions.add(new ReasonOptionBean(4, ResourceHelper.getString(2131690913)));
        for (ReasonOptionBean item : reasonOptions) {
            reasonLabels.add(item.content);
        }
        // Displays reasonLabels and reports the chosen index to optionsListener, which turns it
        // into a reason code.
        reasonPicker = new OptionPicker.Builder(NewPwdActivity.this)
                .setTitle(ResourceHelper.getString(2131690548))
                .setContainer(rlBaseWholeContainer)
                .setItems(reasonLabels)
                .setDataProvider(optionsListener)
                .build();
    }

    private void initAnimation() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.initAnimation(),return->void " + DateUtil.currentDateTime());
        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
    }

    private void setIdCardKeyboardState(boolean isShow) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.setIdCardKeyboardState(boolean),return->void {" + isShow + ",}" + DateUtil.currentDateTime());
        // The controller is built once around keyboardView and reused for every later show or
        // hide.
        if (keyboardHelper == null) {
            keyboardHelper = new CustomKeyboardController(context, keyboardView);
        }
        if (isShow) {
            // The ID field is attached before showing, so the keys type into etIdCard.
            keyboardHelper.attachEditText(etIdCard);
            keyboardHelper.showKeyboard();
            keyboardView.setAnimation(slideInAnim);
            slideInAnim.startNow();
        } else {
            // When hiding, the slide-out animation starts before the keyboard is hidden.
            keyboardView.setAnimation(slideOutAnim);
            slideOutAnim.startNow();
            keyboardHelper.hideKeyboard();
        }
    }

    private void close() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.close(),return->void " + DateUtil.currentDateTime());
        // With no keyboard ever created, or one that is hidden, the activity finishes; an open
        // keyboard is only dismissed and the screen stays.
        if (keyboardHelper == null) {
            finish();
        } else if (keyboardHelper.isShowing()) {
            keyboardView.setAnimation(slideOutAnim);
            slideOutAnim.startNow();
            keyboardHelper.hideKeyboard();
        } else {
            finish();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.NewPwdActivity.onTouch(android.view.View,android.view.MotionEvent),return->boolean {,,}" + DateUtil.currentDateTime());
        // Always returns false, so the touch is never consumed and other handlers still receive
        // it; its only effect is hiding an open keyboard.
        if (keyboardHelper == null) {
            return false;
        }
        if (keyboardHelper.isShowing()) {
            keyboardView.setAnimation(slideOutAnim);
            slideOutAnim.startNow();
            keyboardHelper.hideKeyboard();
            return false;
        }
        return false;
    }
}
