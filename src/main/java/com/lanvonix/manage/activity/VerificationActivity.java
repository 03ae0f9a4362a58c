/*
 * Verifies the user's phone number with an SMS code before a shop import. When a phone number is
 * stored in Prefs, the field is prefilled and locked. Text watchers mirror both fields into
 * cellphone and smsCode and recolor the submit button, and focus listeners show error labels for
 * short input. Sending a code calls the SMS API and then starts an application-wide 60 second
 * countdown, whose progress comes back through onEvent. Submitting calls the verify API and, on
 * success, opens ShopsImportSelectActivity with the result and the register flag before closing.
 */
package com.lanvonix.manage.activity;

import android.content.Intent;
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
import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.manage.bean.VerificationRequestBean;
import com.lanvonix.manage.bean.response.VerificationResponseBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.SmsCodeRequestBean;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.CommonUtils;
import unnamed.Prefs;
import com.lanvonix.util.ResourceUtils;
import unnamed.CountdownTimer;
import com.jallenex.network.HttpCallback;

import java.text.MessageFormat;

import unnamed.ApiClient;

public class VerificationActivity extends BaseActivity {

  @BindView(R.id.activity_modify_cellphone_tv_input)
  EditText etCellphone;
  @BindView(R.id.activity_modify_cellphone_iv_clear)
  ImageView ivCellphoneClear;
  @BindView(R.id.activity_modify_cellphone_tv_number_error_message)
  TextView tvCellphoneErrorMessage;
  @BindView(R.id.activity_modify_cellphone_et_sms_code)
  EditText etSmsCode;
  @BindView(R.id.activity_modify_cellphone_tv_retry_obtain_sms_code)
  TextView tvSendSmsCode;
  @BindView(R.id.activity_modify_cellphone_tv_show_count_down)
  TextView tvShowCountDown;
  @BindView(R.id.activity_modify_cellphone_iv_clear_sms_code)
  ImageView ivSmsCodeClear;
  @BindView(R.id.activity_modify_cellphone_tv_sms_code_error_message)
  TextView tvSmsCodeErrorMessage;
  @BindView(R.id.activity_modify_cellphone_bt_change)
  Button btChange;

  /**
   * smsCode and cellphone mirror the two EditTexts through the text watchers, and every check and
   * request uses these values.
   */
  private String smsCode;
  private String cellphone;
  private int smsSentState;//0 -未发送 1 -已发送
  /**
   * Value of the isregisteshop extra, forwarded unchanged to the import screen.
   */
  private int registerFlag = 0;

  @Override public int getContentView() {
    return R.layout.activity_verification;
  }

  @Override public void init() {
    this.setTitle(ResourceUtils.getString(R.string.import_room_from_syvero));
    registerFlag = getIntent().getIntExtra("isregisteshop", 0);
    setLeftDrawable(R.mipmap.top_bar_back_icon);
    if (!TextUtils.isEmpty(Prefs.getString("uPhone"))) {
      // Assigned directly because the text watchers are attached afterwards, so this setText does
      // not update cellphone.
      cellphone = Prefs.getString("uPhone");
      etCellphone.setText(Prefs.getString("uPhone"));
      etCellphone.setEnabled(false);
    }
    watchCellphoneText();
    watchSmsCodeText();
    bindCellphoneFocus();
    bindSmsCodeFocus();
  }

  private void bindCellphoneFocus() {
    etCellphone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          tvCellphoneErrorMessage.setVisibility(View.INVISIBLE);
        } else {
          // Only length is checked on blur, and fewer than 11 characters shows the error. A valid
          // value leaves the label as it is, and focusing has already hidden it.
          if (TextUtils.isEmpty(cellphone) || cellphone.length() < 11) {
            tvCellphoneErrorMessage.setVisibility(View.VISIBLE);
            tvCellphoneErrorMessage.setText(ResourceUtils.getString(R.string.input_cellphone_incorrect_title_name));
          }
        }
      }
    });
  }

  private void bindSmsCodeFocus() {
    etSmsCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          tvSmsCodeErrorMessage.setVisibility(View.INVISIBLE);
        } else {
          // Same rule for the code, with a minimum of 4 characters.
          if (TextUtils.isEmpty(smsCode) || smsCode.length() < 4) {
            tvSmsCodeErrorMessage.setVisibility(View.VISIBLE);
            tvSmsCodeErrorMessage.setText(ResourceUtils.getString(R.string.input_sms_code_incorrect_title_name));
          }
        }
      }
    });
  }

  @OnClick public void clickBack() {
    finish();
  }

  @OnClick public void clickClearCellphone() {
    etCellphone.setText("");
  }

  @OnClick public void clickClearSmsCode() {
    etSmsCode.setText("");
  }

  /**
   * The countdown runs on the application object, so this screen learns of each tick and of the
   * end through EventBus messages.
   */
  @Override public void onEvent(MessageEvent event) {
    super.onEvent(event);
    if ("message_event_for_count_down_ing".equals(event.message)) {
      // If the shared flag says the countdown is over, a tick restores the send link instead of
      // showing a time.
      if (LanvoNixApplication.getInstance().smsCountdownFinished) {
        tvShowCountDown.setVisibility(View.GONE);
        tvSendSmsCode.setVisibility(View.VISIBLE);
        return;
      }
      // The tick's content string is inserted into the retry-text template by MessageFormat.
      String time = event.content;
      tvSendSmsCode.setVisibility(View.GONE);
      tvShowCountDown.setVisibility(View.VISIBLE);
      tvShowCountDown.setText(
          MessageFormat.format(getResources().getString(R.string.retry_obtain_sms_code_title),
              time));
    } else if ("message_event_for_count_down_end".equals(event.message)) {
      tvShowCountDown.setVisibility(View.GONE);
      tvSendSmsCode.setVisibility(View.VISIBLE);
      // At the end the shared configMap is emptied and the flag is set, so the next send starts
      // fresh.
      if (LanvoNixApplication.configMap.size() > 0) {
        LanvoNixApplication.configMap.clear();
      }
      LanvoNixApplication.getInstance().smsCountdownFinished = true;
    }
  }

  @OnClick public void clickSendSmsCode() {
    // Rapid repeat taps and a missing network both drop the click silently; a phone number shorter
    // than 11 characters gets a toast instead.
    if (!CommonUtils.isFastDoubleClick() && isNetworkAvailable()) {
      if (TextUtils.isEmpty(cellphone) || cellphone.length() < 11) {
        CommonUtils.showToast(this, Toast.LENGTH_SHORT, "手机号不合法");
      } else {
        SmsCodeRequestBean smsCodeRequestBean = new SmsCodeRequestBean(4, cellphone);
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/sms/send.api")).sendSmsCode(smsCodeRequestBean, new HttpCallback<ResponseBaseBean>() {
          @Override public void onSuccess(ResponseBaseBean o) {
            handleSendResponse(o);
          }

          public void handleSendResponse(ResponseBaseBean responseBaseBean) {
            hideLoading();
            if (!responseBaseBean.ret) {
              CommonUtils.showToast(VerificationActivity.this, Toast.LENGTH_SHORT,
                  responseBaseBean.errmsg);
            } else {
              // The sent state, the configMap entry (phone mapped to the current code text) and
              // the cleared finished flag must all be in place before startCountDown, which runs
              // only when smsSentState is 1.
              smsSentState = 1;
              LanvoNixApplication.configMap.put(cellphone, smsCode);
              LanvoNixApplication.getInstance().smsCountdownFinished = false;
              startCountDown();
            }
          }

          @Override public void onFailure(int statusCode, String errorMsg) {
            hideLoading();
            CommonUtils.showToast(VerificationActivity.this, Toast.LENGTH_SHORT, errorMsg);
          }
        });
      }
    }
  }

  @OnClick public void clickChange() {
    if (isNetworkAvailable()) {
      // The minimum lengths are 11 and 4 here, so a longer value still submits. Input that is too
      // short makes no request and shows nothing.
      if (!TextUtils.isEmpty(cellphone)
          && cellphone.length() >= 11
          && !TextUtils.isEmpty(smsCode)
          && smsCode.length() >= 4) {
        showLoading();
        VerificationRequestBean verifyRequest = new VerificationRequestBean(cellphone, smsCode);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/tjVerify.api")).verifyCode(verifyRequest, new HttpCallback<VerificationResponseBean>() {
          @Override public void onSuccess(VerificationResponseBean o) {
            handleVerifyResponse(o);
          }

          public void handleVerifyResponse(VerificationResponseBean responseBaseBean) {
            hideLoading();
            if (!responseBaseBean.ret) {
              CommonUtils.showToast(VerificationActivity.this, Toast.LENGTH_SHORT,
                  responseBaseBean.errmsg);
            } else {
              // Passes the whole verification result so the import screen can list its shops, then
              // finishes so that Back does not return here.
              Intent intent = new Intent(VerificationActivity.this, ShopsImportSelectActivity.class);
              intent.putExtra("isregisteshop", registerFlag);
              intent.putExtra("verBean", responseBaseBean);
              startActivity(intent);
              VerificationActivity.this.finish();
            }
          }

          @Override public void onFailure(int statusCode, String errorMsg) {
            hideLoading();
            CommonUtils.showToast(VerificationActivity.this, Toast.LENGTH_SHORT, errorMsg);
          }
        });
      }
    }
  }

  private void watchCellphoneText() {
    etCellphone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Each edit refreshes the mirrored field, shows the clear icon only when there is text, and
      // recolors the submit button.
      @Override public void afterTextChanged(Editable s) {
        cellphone = s.toString();
        ivCellphoneClear.setVisibility(
            TextUtils.isEmpty(cellphone) ? View.GONE : View.VISIBLE);
        updateChangeButton();
      }
    });
  }

  private void watchSmsCodeText() {
    etSmsCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        // Same bookkeeping for the code field.
        smsCode = s.toString();
        ivSmsCodeClear.setVisibility(
            TextUtils.isEmpty(smsCode) ? View.GONE : View.VISIBLE);
        updateChangeButton();
      }
    });
  }

  /**
   * The button turns red only when both fields have exactly the required lengths, 11 and 4
   * characters. Any other length, including a 12-digit phone number, keeps it gray. Only the
   * background changes; the button stays clickable.
   */
  private void updateChangeButton() {
    if (TextUtils.isEmpty(cellphone)
        || TextUtils.isEmpty(smsCode)
        || cellphone.length() != 11
        || smsCode.length() != 4) {
      btChange.setBackgroundResource(R.drawable.shape_gray_button_default);
    } else {
      btChange.setBackgroundResource(R.drawable.shape_red_button_default);
    }
  }

  /**
   * The timer is stored on the application instance rather than the activity. Posting with zero
   * delay runs the start on this thread's looper after the current callback returns.
   */
  private void startCountDown() {
    if (1 == smsSentState) {
      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        @Override public void run() {
          // 60 second resend countdown, ticking just under once a second
          LanvoNixApplication.getInstance().countdownTimer = new CountdownTimer(60000, 990);
          LanvoNixApplication.getInstance().startCountdown(LanvoNixApplication.getInstance().countdownTimer);
        }
      }, 0);
    }
  }
}
