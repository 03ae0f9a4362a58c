/*
 * Runs the screen where a user binds a phone number after a WeChat sign-in. The user enters an
 * 11-character phone number and a 4-character SMS code, requests the code, and then submits both
 * to the bind endpoint. Text watchers copy each field into phoneNumber and smsCode and repaint the
 * buttons, and onViewClicked sends each click to the send-code, clear or bind path. The countdown
 * timer lives on LanvoNixApplication and reports back through EventBus, so this screen shares
 * configMap, smsCountdownFinished and countdownTimer with the application. On a successful login
 * the screen opens the landlord home and finishes.
 */
package com.lanvonix.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.SmsCodeRequestBean;
import com.jallenex.common.appcommon.model.request.WxBIndRequestBean;
import com.jallenex.common.appcommon.model.response.RegisterResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.MessageFormat;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.AppHelper;
import unnamed.CountdownTimer;
import org.greenrobot.eventbus.EventBus;
import unnamed.InputUtils;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.ShopService;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

public class WxBindPhoneActivity extends BaseActivity {
    /**
     * Latest text of the phone field, written only by its watcher; null until the user first edits
     * it.
     */
    private String phoneNumber;
    /**
     * Latest text of the code field, written only by its watcher; null until the user first edits
     * it.
     */
    private String smsCode;
    @BindView (R.id.edit_bind_phone)
    public EditText editBindPhone;
    @BindView (R.id.btn_bind_phone_next)
    public Button btnBindPhoneNext;
    @BindView (R.id.tv_sms_code)
    public TextView tvSmsCode;
    @BindView (R.id.tv_show_count_down)
    public TextView tvShowCountDown;
    @BindView (R.id.img_clear_code)
    public ImageView imgClearCode;
    @BindView (R.id.line_phone)
    public ImageView linePhone;
    @BindView (R.id.line_sms_code)
    public ImageView lineSmsCode;
    @BindView (R.id.ed_input_sms_code)
    public EditText edInputSmsCode;
    /**
     * Set to 1 only after the server accepts a send request; prepareSmsCountDown does nothing for
     * any other value.
     */
    private int countDownStage;//1：验证码已发送，开始计时
    /**
     * Compared with incoming results in onActivityResult; only a match together with RESULT_OK
     * closes this screen.
     */
    private int requestCode = 1062;
    /**
     * Static, so every instance shares the value most recently read from a launching intent.
     */
    private static String openId;
    /**
     * Temporary token from the launching intent, written to Prefs just before the bind request.
     */
    private String token;

    /**
     * The caller gets its result under the requestCode it passes here, not under this class's own
     * requestCode field.
     */
    public static void launchForResult(Activity activity, String openId, int requestCode, String token) {
        Intent intent = new Intent(activity, WxBindPhoneActivity.class);
        intent.putExtra("openId", openId);
        intent.putExtra("token", token);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        // Needed for onMessageEvent to receive countdown events; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        hideTitleView();
        readIntentExtras(getIntent());
        setupPhoneInput();
        setupSmsInput();
    }

    private void readIntentExtras(Intent intent) {
        openId = intent.getStringExtra("openId");
        token = intent.getStringExtra("token");
    }

    /**
     * 设置手机号输入
     */
    private void setupPhoneInput() {
        editBindPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text and repaints through updateBindButton, which also calls
                // updateSmsButton, so one keystroke refreshes both buttons.
                phoneNumber = s.toString();
                imgClearCode.setVisibility(TextUtils.isEmpty(phoneNumber) ? View.GONE : View.VISIBLE);
                updateBindButton();
            }
        });
    }

    /**
     * 设置验证码输入
     */
    private void setupSmsInput() {
        edInputSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                smsCode = s.toString();
                imgClearCode.setVisibility(TextUtils.isEmpty(smsCode) ? View.GONE : View.VISIBLE);
                updateBindButton();
            }
        });
    }

    /**
     * 更新绑定
     */
    private void updateBindButton() {
        // Only lengths are checked. For example, "13800138000" (11 characters) with "1234" gives
        // true, while the same phone with "123" gives false.
        boolean isLightButton = !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11
                && !TextUtils.isEmpty(smsCode) && smsCode.length() == 4;
        btnBindPhoneNext.setBackgroundResource(isLightButton ? R.drawable.button_bg_4bold_red : R.drawable.button_bg_4bold_dark);
        // In both branches the two underlines share one colour, so they always change together.
        if (isLightButton) {//有值下划线为红色
            linePhone.setImageDrawable(new ColorDrawable(ResourceHelper.getColor(R.color.font_color_F13D44)));
            lineSmsCode.setImageDrawable(new ColorDrawable(ResourceHelper.getColor(R.color.font_color_F13D44)));
        } else {
            linePhone.setImageDrawable(new ColorDrawable(ResourceHelper.getColor(R.color.font_color_D6D6D6)));
            lineSmsCode.setImageDrawable(new ColorDrawable(ResourceHelper.getColor(R.color.font_color_D6D6D6)));
        }
        // Chained so the send-code button also follows every edit of either field.
        updateSmsButton();
    }

    /**
     * 更新短信按钮
     */
    private void updateSmsButton() {
        // The else branch also resets the label to the first-time get-code text, which replaces a
        // re-get label left by the countdown-end event.
        boolean isLightButton = !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11;
        tvSmsCode.setBackgroundResource(isLightButton ? R.drawable.button_bg_1bold_red : R.drawable.button_bg_1bold_stroke_dark);
        if (isLightButton) {
            tvSmsCode.setTextColor(ResourceHelper.getColor(R.color.font_color_EE4C52));
        } else {
            tvSmsCode.setTextColor(ResourceHelper.getColor(R.color.font_color_999999));
            tvSmsCode.setText(ResourceHelper.getString(R.string.get_sms_code));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this call, and the setup and update methods
        // dereference them.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_sms_code, R.id.img_clear_code, R.id.btn_bind_phone_next, R.id.img_clear_phone_number})
    public void onViewClicked(View view) {
        // Every button in the switch is skipped when AppHelper.isFastClick reports a rapid repeat
        // click.
        if (AppHelper.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_sms_code://发送验证码
                if (!isNetworkAvailable()) {
                    return;
                }
                // validatePhone returns an empty string only for a valid number; any hint aborts
                // the send without showing it.
                if (!TextUtils.isEmpty(validatePhone(phoneNumber))) {
                    return;
                }
                showLoading();
                SmsCodeRequestBean codeRequestBean = new SmsCodeRequestBean(13, phoneNumber);
                getAPIInstance(ApiClient.getAuthUrl("/api/sms/wx/send.api")).sendWechatSmsCode(codeRequestBean, new HttpCallback<ResponseBaseBean>() {
                    @Override
                    public void onSuccess(ResponseBaseBean data) {
                        handleSendSmsResult(data);
                    }

                    public void handleSendSmsResult(ResponseBaseBean data) {
                        hideLoading();
                        if (!data.ret) {//短信发送失败
                            AppHelper.showMessage(WxBindPhoneActivity.this, Toast.LENGTH_SHORT, data.errmsg);
                            return;
                        }
                        // The send is only confirmed at this point, so the shared state is updated
                        // here. Clearing smsCountdownFinished makes the tick handler show the
                        // timer instead of the button.
                        LanvoNixApplication.configMap.put(phoneNumber, smsCode);
                        LanvoNixApplication.getInstance().smsCountdownFinished = false;
                        // Must be set before prepareSmsCountDown, whose guard checks it.
                        countDownStage = 1;
                        prepareSmsCountDown();
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        hideLoading();
                        AppHelper.showMessage(WxBindPhoneActivity.this, Toast.LENGTH_SHORT, errorMsg);
                    }
                });
                break;
            case R.id.img_clear_phone_number:
                editBindPhone.setText("");
                break;
            case R.id.img_clear_code:
                edInputSmsCode.setText("");
                break;
            case R.id.btn_bind_phone_next://绑定
                bindWechat();
                break;
        }
    }

    /**
     * Returns "" when the number passes InputUtils.isPhoneNumber. It returns the cannot-be-empty
     * hint for null or "", and the not-valid hint for a non-empty number that fails the check.
     */
    public String validatePhone(String phone) {
        String hint = "";
        if (!TextUtils.isEmpty(phone)) {
            if (!InputUtils.isPhoneNumber(phone)) {
                hint = getString(R.string.check_phone_number_not_validate);
            }
        } else {
            hint = getString(R.string.check_phone_number_cannot_be_empty);
        }
        return hint;
    }

    /**
     * 开启短信倒计时任务
     */
    private void prepareSmsCountDown() {
        // Protects against starting a timer before a send has succeeded.
        if (1 != countDownStage) {
            return;
        }
        if (edInputSmsCode != null) {
            edInputSmsCode.requestFocus();
        }
        // A zero delay still defers the work to a later pass of the current thread's looper
        // instead of running it inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each successful send stores a new timer on the application, replacing the
                // earlier reference, so bindWechat can reach and end it.
                LanvoNixApplication.getInstance().countdownTimer = new CountdownTimer(60000L, 990);
                LanvoNixApplication.getInstance().startWxCountdown(LanvoNixApplication.getInstance().countdownTimer);
            }
        }, 0);
    }

    /**
     * 绑定
     */
    private void bindWechat() {
        showLoading();
        // A null or empty token leaves any accessToken already stored in Prefs unchanged.
        if (!TextUtils.isEmpty(token)) {//先保存临时token
            Prefs.putString("accessToken", token);
        }
        // No length or format check runs on this path; updateBindButton only changes colours, so a
        // click reaches here with whatever the fields hold.
        WxBIndRequestBean wxBIndRequestBean = new WxBIndRequestBean(phoneNumber, smsCode);
        getAPIInstance(ApiClient.getAuthUrl("/api/user/wechatBind.api")).wechatBind(wxBIndRequestBean, new HttpCallback<RegisterResponseBean>() {
            @Override
            public void onSuccess(RegisterResponseBean data) {
                handleBindResult(data);
            }

            public void handleBindResult(RegisterResponseBean data) {
                hideLoading();
                if (!data.ret) {
                    AppHelper.showMessage(WxBindPhoneActivity.this, Toast.LENGTH_SHORT, data.errmsg);
                    return;
                }
                // The phone is saved before isLogin is checked, so it is kept even when login does
                // not follow.
                AppHelper.saveLocalPhone(phoneNumber);
                // On login the screen saves the session, opens the landlord home, refreshes device
                // status, removes the WeChat authorization, ends any countdown and closes itself.
                if (data.getData().isLogin()) {
                    AppHelper.saveLoginInfo(data);
                    AppHelper.showMessage(WxBindPhoneActivity.this, Toast.LENGTH_SHORT, ResourceHelper.getString(R.string.logined_message));
                    Intent intent = new Intent(WxBindPhoneActivity.this, LandlordHomeActivity.class);
                    AppHelper.startActivity(WxBindPhoneActivity.this, intent);
                    ShopService.fetchBindDeviceStatus();
                    UMShareAPI.get(WxBindPhoneActivity.this.context).deleteOauth(WxBindPhoneActivity.this, SHARE_MEDIA.WEIXIN, null);
                    // Null until a send has succeeded and prepareSmsCountDown's posted task has
                    // run.
                    if (null != LanvoNixApplication.getInstance().countdownTimer) {
                        LanvoNixApplication.getInstance().countdownTimer.onFinish();
                    }
                    finish();
                } else {
                    // Clearing the code fires its watcher, which turns the bind button and
                    // underlines back to the dark state.
                    edInputSmsCode.setText("");
                    if (!TextUtils.isEmpty(data.errmsg)) {
                        ToastUtils.show(data.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                hideLoading();
                AppHelper.showMessage(WxBindPhoneActivity.this, Toast.LENGTH_SHORT, errorMsg);
            }
        });
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Tick events carry the display text in content, and MessageFormat inserts it into
        // count_down_message. If the shared finished flag is already set, the tick restores the
        // send button instead.
        if ("message_event_for_count_down_ing_wx".equals(event.message)) {
            if (LanvoNixApplication.getInstance().smsCountdownFinished) {
                tvShowCountDown.setVisibility(View.GONE);
                tvSmsCode.setVisibility(View.VISIBLE);
            } else {
                String timerFinish = event.content;
                tvSmsCode.setVisibility(View.GONE);
                tvShowCountDown.setVisibility(View.VISIBLE);
                tvShowCountDown.setText(MessageFormat.format(getResources().getString(R.string.count_down_message), timerFinish));
            }
        } else if ("message_event_for_count_down_end_wx".equals(event.message)) {//count down end
            tvSmsCode.setTextColor(ResourceHelper.getColor(R.color.font_color_EE4C52));
            tvSmsCode.setText(ResourceHelper.getString(R.string.reget_sms_code));
            tvShowCountDown.setVisibility(View.GONE);
            tvSmsCode.setVisibility(View.VISIBLE);
            if (LanvoNixApplication.configMap.size() > 0) {
                LanvoNixApplication.configMap.clear();
            }
            LanvoNixApplication.getInstance().smsCountdownFinished = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns RESULT_OK under this code makes this screen pass RESULT_OK
        // to its own caller and close.
        if (this.requestCode == requestCode && resultCode == RESULT_OK) {//返回上一页
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in init, so events no longer reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentView() {
        // The layout must contain every view id used by @BindView and @OnClick in this class.
        return R.layout.fragment_bind_phone_layout;
    }
}
