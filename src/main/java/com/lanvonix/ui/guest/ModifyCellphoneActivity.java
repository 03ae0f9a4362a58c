/*
 * Lets a signed-in user replace the account's mobile number by requesting an SMS code for a new
 * number and then submitting the number with that code. Two text watchers copy the inputs into the
 * cellphone and smsCode fields, and those fields drive the send link's look, the change button's
 * background and the checks done before each request. A successful send starts a countdown timer
 * held on the application instance. onMessageEvent, which receives countdown messages over
 * EventBus, then switches between the countdown text and the send link. A successful change saves
 * the returned login info, broadcasts a success event and closes the screen.
 */
package com.lanvonix.ui.guest;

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
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.SignInRequestBean;
import com.jallenex.common.appcommon.model.request.SmsCodeRequestBean;
import com.jallenex.common.appcommon.model.response.RegisterResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.text.MessageFormat;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.CountdownTimer;
import unnamed.DateUtil;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.UserSession;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 修改手机号界面
 */
public class ModifyCellphoneActivity extends BaseActivity {

	/**
	 * ButterKnife injects these views from the layout returned by getContentView, so they can be
	 * used only after binding has run.
	 */
	@BindView(R.id.iv_cellphone_clear)
	public ImageView ivCellphoneClear;
	@BindView(R.id.iv_sms_code_clear)
	public ImageView ivSmsCodeClear;
	@BindView(R.id.et_cellphone)
	public EditText etCellphone;
	@BindView(R.id.et_sms_code)
	public EditText etSmsCode;
	@BindView(R.id.bt_change)
	public Button btChange;
	@BindView(R.id.tv_send_sms_code)
	public TextView tvSendSmsCode;
	@BindView(R.id.tv_show_count_down)
	public TextView tvShowCountDown;

	@BindView(R.id.tv_old_phone)
	public TextView tv_old_phone;

	/**
	 * Last text of the number field, kept by its watcher; it stays null until the field is first
	 * edited.
	 */
	private String cellphone;
	/**
	 * Last text of the code field, kept by its watcher; it stays null until the field is first
	 * edited, so it can be null when a send succeeds.
	 */
	private String smsCode;
	// 验证码发送成功后置为1
	private int countDownState;

	@Override
	public int getContentView() {
		return R.layout.activity_change_cellphone;
	}

	/**
	 * Each entry point in this class first resets the account id from the current session and logs
	 * a verbose trace, then does its own work.
	 */
	@Override
	public void init() {
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.init(),return->void " + DateUtil.currentDateTime());
		// Registration comes before any send, so countdown messages posted while this screen is
		// open reach onMessageEvent.
		EventBus.getDefault().register(this);

		setTitle(ResourceHelper.getString(com.jallenex.network.R.string.modify_cellphone_title));
		setLeftDrawable(R.mipmap.left_back);

		bindCellphoneTextWatcher();
		bindSmsCodeTextWatcher();

		// The current number comes from the "uPhone" preference and is only displayed; it is never
		// sent with either request.
		String oldPhone= Prefs.getString("uPhone");

		tv_old_phone.setText(oldPhone);
	}

	/**
	 * 注册EditText的焦点变化监听器
	 */
	private void bindCellphoneFocusListener() {

		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.addCellphoneFocusChangeListener(),return->void " + DateUtil.currentDateTime());

		etCellphone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean hasFocus) {

				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity$1.onFocusChange(android.view.View,boolean),return->void {" + "," + hasFocus + ",}" + DateUtil.currentDateTime());

				if (hasFocus) {
					// 获得焦点
					return;
				}
			}
		});
	}

	/**
	 * 注册EditText的焦点变化监听
	 */
	private void bindSmsCodeFocusListener() {

		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.addSmsCodeFocusChangeListener(),return->void " + DateUtil.currentDateTime());

		etSmsCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean hasFocus) {

				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity$2.onFocusChange(android.view.View,boolean),return->void {" + "," + hasFocus + ",}" + DateUtil.currentDateTime());

				if (hasFocus) {
					// 该控件持有焦点
					return;
				}

				if (TextUtils.isEmpty(smsCode)) {
					// 验证码为null或者长度为0
				} else {
					if (smsCode.length() < 4) {
					}
				}
			}
		});
	}

	/**
	 * Closing the screen does not stop a running countdown, because the timer is held by the
	 * application instance, not by this activity.
	 */
	@OnClick({R.id.back_btn})
	public void clickBack(){
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.clickBack(),return->void " + DateUtil.currentDateTime());
		finish();
	}

	/**
	 * Setting "" fires the number watcher, which sets cellphone to "", hides the clear icon and,
	 * since empty counts as valid there, paints the send link red; the two lines after it then
	 * repaint the link grey.
	 */
	@OnClick({R.id.iv_cellphone_clear})
	public void clickClearCellphone() {

		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.clickClearCellphone(),return->void " + DateUtil.currentDateTime());

		// 清除所有内容
		etCellphone.setText("");
		tvSendSmsCode.setTextColor(getResources().getColor(R.color.font_color_999999));
		tvSendSmsCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_line_unable));
	}

	/**
	 * Clearing fires the code watcher, so smsCode becomes "", the clear icon hides and the change
	 * button turns grey.
	 */
	@OnClick({R.id.iv_sms_code_clear})
	public void clickClearSmsCode() {

		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.clickClearSmsCode(),return->void " + DateUtil.currentDateTime());

		// 清除所有内容
		etSmsCode.setText("");
	}

	/**
	 * Runs on the main thread, so it can touch views directly; only the two countdown messages are
	 * handled and any other message is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent messageEvent) {

		if ("message_event_for_count_down_ing".equals(messageEvent.message)) {
			// Once the application flag marks the countdown finished, a later tick still shows the
			// send link instead of stale countdown text.
			if(LanvoNixApplication.getInstance().smsCountdownFinished){
				tvShowCountDown.setVisibility(View.GONE);
				tvSendSmsCode.setVisibility(View.VISIBLE);
			}else{
				// The event content holds the remaining time, which MessageFormat places into the
				// countdown string resource.
				String time = messageEvent.content;
				tvSendSmsCode.setVisibility(View.GONE);
				tvShowCountDown.setVisibility(View.VISIBLE);
				tvShowCountDown.setText(MessageFormat.format(getResources().getString(com.jallenex.network.R.string.reger_code_ing), time));
			}

		} else if ("message_event_for_count_down_end".equals(messageEvent.message)) {
			tvShowCountDown.setVisibility(View.GONE);
			tvSendSmsCode.setVisibility(View.VISIBLE);
			tvSendSmsCode.setText(getResources().getString(com.jallenex.network.R.string.reger_code));

			// Same styling rule as the number watcher: red when the number is empty or exactly 11
			// characters, grey otherwise, e.g. "1380013" (7 characters) gets grey.
			if(TextUtils.isEmpty(cellphone) || (cellphone != null && cellphone.length() == 11)){
				tvSendSmsCode.setTextColor(getResources().getColor(R.color.font_color_EE4C52));
				tvSendSmsCode.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg_normal));
			}else{
				tvSendSmsCode.setTextColor(getResources().getColor(R.color.font_color_999999));
				tvSendSmsCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_line_unable));
			}

			// Clears every number-to-code entry stored by a successful send, then marks the
			// countdown finished for this and later screens.
			if(LanvoNixApplication.configMap.size() > 0){
				LanvoNixApplication.configMap.clear();
			}
			LanvoNixApplication.getInstance().smsCountdownFinished = true;
		}

	}


	/**
	 * Taps are dropped when they come too fast, when there is no network, or when the number is
	 * shorter than 11 characters; nothing tells the user why.
	 */
	@OnClick({R.id.tv_send_sms_code})
	public void clickSendSmsCode() {
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.clickSendSmsCode(),return->void " + DateUtil.currentDateTime());

		if (AppHelper.isFastClick()) {
			return;
		}
		// 判断网络是否可用
		if (!isNetworkAvailable()) {
			return;
		}
		// 号码为null或者长度小于11时不发送
		if (TextUtils.isEmpty(cellphone) || cellphone.length() < 11) {
			return;
		}


		// The request carries the type value 3 and the cached number.
		SmsCodeRequestBean sms = new SmsCodeRequestBean(3,cellphone);
		// Every callback path ends with hideLoading, so the loading state is always cleared once
		// the request completes.
		showLoading();
		getAPIInstance(ApiClient.getAuthUrl("/api/sms/send.api")).sendSmsCode(sms, new HttpCallback<ResponseBaseBean>() {
			@Override
			public void onSuccess(ResponseBaseBean result) {
				handleSendSmsResult(result);
			}

			private void handleSendSmsResult(ResponseBaseBean bean) {
				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity$3.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());

				// 发送验证码是否成功
				hideLoading();
				// A reply with ret false shows the server's errmsg and starts no countdown, so the
				// send link stays usable.
				if(!bean.ret){
					AppHelper.showToast(ModifyCellphoneActivity.this, Toast.LENGTH_SHORT, bean.errmsg);
					return;
				}

				// Must be set before startCountDown, which returns early unless this value is 1.
				countDownState = 1;

				// Maps the number to whatever code is typed at this moment, which may be null or
				// "" because no code has arrived yet.
				LanvoNixApplication.configMap.put(cellphone,smsCode);
				// While false, tick messages show the remaining time instead of the send link.
				LanvoNixApplication.getInstance().smsCountdownFinished = false;
				startCountDown();

			}

			// Transport failures show the message only; no countdown starts and the flag is left
			// as it was.
			@Override
			public void onFailure(int status, String message) {
				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity$3.onFailure(int,java.lang.String),return->void {" + status + ",,}" + DateUtil.currentDateTime());
				hideLoading();
				AppHelper.showToast(ModifyCellphoneActivity.this, Toast.LENGTH_SHORT, message);
			}
		});
	}

	/**
	 * Sends the new number with the typed code; the button background does not block taps, so this
	 * method does its own checks.
	 */
	@OnClick({R.id.bt_change})
	public void clickChange() {

		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.clickChange(),return->void " + DateUtil.currentDateTime());

		// 判断网络是否可用
		if (!isNetworkAvailable()) {
			return;
		}
		// Requires at least 11 number characters and at least 4 code characters, while the button
		// turns red only for exactly 11 and 4; a 5-character code therefore submits even though
		// the button is grey.
		if (TextUtils.isEmpty(cellphone) || cellphone.length() < 11
				|| TextUtils.isEmpty(smsCode) || smsCode.length() < 4) {
			return;
		}

		showLoading();

		SignInRequestBean signInRequestBean = new SignInRequestBean(cellphone, smsCode);

		getAPIInstance(ApiClient.getAuthUrl("/api/user/changeMobile.api")).changeMobile(signInRequestBean, new HttpCallback<RegisterResponseBean>() {
			@Override
			public void onSuccess(RegisterResponseBean result) {
				handleChangeResult(result);
			}

			private void handleChangeResult(RegisterResponseBean bean) {

				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity$4.onSuccess(com.jallenex.common.appcommon.model.response.RegisterResponseBean),return->void {,}" + DateUtil.currentDateTime());

				hideLoading();
				if(!bean.ret){
					AppHelper.showToast(ModifyCellphoneActivity.this, Toast.LENGTH_SHORT, bean.errmsg);
					return;
				}

				// On success the toast shows first, then the returned login info is saved, other
				// subscribers get the success event, and finish closes the screen.
				AppHelper.showToast(ModifyCellphoneActivity.this, Toast.LENGTH_SHORT, ResourceHelper.getString(com.jallenex.network.R.string.toast_modify_cellphone_success));
				AppHelper.saveLoginInfo(bean);
				EventBus.getDefault().post(new MessageEvent("message_event_for_modify_cellphone_success"));
				finish();
			}

			@Override
			public void onFailure(int status, String message) {
				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity$4.onFailure(int,java.lang.String),return->void {" + status + ",,}" + DateUtil.currentDateTime());
				hideLoading();
				AppHelper.showToast(ModifyCellphoneActivity.this, Toast.LENGTH_SHORT, message);
			}
		});
	}

	/**
	 * 注册EditText的内容变化监听器
	 */
	private void bindCellphoneTextWatcher() {
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.addCellphoneChangeListener(),return->void " + DateUtil.currentDateTime());

		etCellphone.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity$5.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());

				// Each edit replaces the cached number, which clickSendSmsCode, clickChange and
				// the end-of-countdown styling read later.
				cellphone = editable.toString();

				if (TextUtils.isEmpty(cellphone)) {
					ivCellphoneClear.setVisibility(View.GONE);
				} else {
					ivCellphoneClear.setVisibility(View.VISIBLE);
				}

				// Example: "138" (3 characters) gives grey, while "" or an 11-character number
				// gives red.
				if(TextUtils.isEmpty(cellphone) || (cellphone != null && cellphone.length() == 11)){
					tvSendSmsCode.setTextColor(getResources().getColor(R.color.font_color_EE4C52));
					tvSendSmsCode.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg_normal));
				}else{
					tvSendSmsCode.setTextColor(getResources().getColor(R.color.font_color_999999));
					tvSendSmsCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_line_unable));
				}

				// Called after both the code and the number change, so the button always reflects
				// the latest pair.
				refreshChangeButtonState();
			}
		});
	}

	/**
	 * 注册验证码EditText的内容变化监听器
	 */
	private void bindSmsCodeTextWatcher() {

		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.addSmsCodeChangeListener(),return->void " + DateUtil.currentDateTime());

		etSmsCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity$6.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());

				// Each edit replaces the cached code read by clickChange and
				// refreshChangeButtonState.
				smsCode = editable.toString();

				if (TextUtils.isEmpty(smsCode)) {
					ivSmsCodeClear.setVisibility(View.GONE);
				} else {
					ivSmsCodeClear.setVisibility(View.VISIBLE);
				}

				refreshChangeButtonState();
			}
		});
	}

	/**
	 * 刷新修改手机号按钮的状态
	 */
	private void refreshChangeButtonState() {
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.setChangeButtonState(),return->void " + DateUtil.currentDateTime());

		// Red needs exactly 11 and 4 characters; e.g. an 11-character number with code "123" stays
		// grey, and with "1234" it turns red.
		if (TextUtils.isEmpty(cellphone) || TextUtils.isEmpty(smsCode)
				|| cellphone.length() != 11 || smsCode.length() != 4) {

			btChange.setBackgroundResource(R.drawable.shape_gray_button_default);

		} else {

			btChange.setBackgroundResource(R.drawable.shape_red_button_default);
		}
	}

	/**
	 * 开始倒计时
	 * */
	private void startCountDown() {

		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.startCountDown(),return->void " + DateUtil.currentDateTime());

		// countDownState is set to 1 only after a successful send, so no other path starts the
		// timer.
		if (1 != countDownState) {
			return;
		}
		// The no-argument Handler posts to the calling thread's looper; with a delay of 0 the
		// runnable runs on a later pass of that loop, not inline.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				AppConfig.setAccountId(UserSession.getUserId());
				AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity$7.run(),return->void " + DateUtil.currentDateTime());

				// Each successful send builds a new timer with 60000L and 990L and stores it on
				// the application instance, replacing any earlier one, so it outlives this
				// activity.
				LanvoNixApplication.getInstance().countdownTimer = new CountdownTimer(60000L, 990L);
				LanvoNixApplication.getInstance().startCountdown(LanvoNixApplication.getInstance().countdownTimer);
			}
		}, 0);
	}


	/**
	 * Unregistering stops countdown messages from reaching this destroyed screen, while the
	 * application-level flag and timer keep their state for the next screen that subscribes.
	 */
	@Override
	public void onDestroy() {
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.guest.ModifyCellphoneActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
		super.onDestroy();
		// This is paired with EventBus.getDefault().register(this) in init and runs after super.onDestroy().
		EventBus.getDefault().unregister(this);
	}
}
