/*
 * Runs the sign-in screen, which logs a user in either with a phone number and SMS code or through
 * WeChat authorization. Text watchers copy both inputs into fields after each edit, and every edit
 * restyles the login and send-code controls. The SMS resend countdown uses a timer held on the
 * application object, and its ticks come back as EventBus messages, so init must register the
 * activity and onDestroy must unregister it. A successful login saves the session through
 * DialogUtils.saveLoginInfo, opens LandlordHomeActivity and finishes this screen. Each resume
 * re-fetches an H5 link that can reveal the buy-lock banner.
 */
package com.lanvonix.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.hybrid.bean.BuyLockBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.H5UrlRequest;
import com.jallenex.common.appcommon.model.request.SignInRequestBean;
import com.jallenex.common.appcommon.model.request.SmsCodeRequestBean;
import com.jallenex.common.appcommon.model.request.WxLoginRequestBean;
import com.jallenex.common.appcommon.model.response.H5UrlResponseBean;
import com.jallenex.common.appcommon.model.response.RegisterResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.ConfigUtils;
import unnamed.CookieSync;
import unnamed.CountdownTimer;
import unnamed.DialogUtils;
import unnamed.HybridRouter;
import unnamed.ImageLoaderUtils;
import unnamed.InputUtils;
import unnamed.KeyboardStatusWatcher;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.ShopService;
import unnamed.StatusBarUtil;
import unnamed.ToastUtils;
import unnamed.WeChatUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ARouter navigations to this path open this activity.
 */
@Route(path = "/lanvonix_mine/SignInActivity")
public class SignInActivity extends BaseActivity {

    /**
     * ButterKnife fills these public view fields by id; init and the listeners dereference them,
     * so binding has to be done before init runs.
     */
    @BindView(2131297536)
    public RelativeLayout loginRoot;

    @BindView(2131297662)
    public RelativeLayout rlContent;

    @BindView(2131296580)
    public EditText etInputAccount;

    @BindView(2131296584)
    public ImageView ivClearCellphone;

    @BindView(2131296592)
    public CheckBox chSignAgreement;

    @BindView(2131296594)
    public TextView tvServiceAgreement;

    @BindView(2131296595)
    public TextView tvServicePrivacy;

    @BindView(2131296579)
    public Button btLoginAction;

    @BindView(2131296583)
    public ImageView accountDividerLine;

    @BindView(2131296589)
    public ImageView smsDividerLine;

    @BindView(2131296581)
    public EditText etInputSmsCode;

    @BindView(2131296591)
    public TextView tvShowCountDown;

    @BindView(2131296587)
    public ImageView ivClearSmsCode;

    @BindView(2131296590)
    public TextView tvSendSmsCode;

    @BindView(2131297289)
    public ImageView ivBuyLock;

    /**
     * Started in init and stopped in onDestroy; its listener moves rlContent so the form stays
     * visible above the soft keyboard.
     */
    private KeyboardStatusWatcher keyboardHelper;
    /**
     * These mirror the two inputs and are written only by the text watchers, so both stay null
     * until the user first edits; validatePhone treats null as empty.
     */
    private String cellphone, smsCode;
    private int screenHeight;
    /**
     * Seeded from the checkbox in init and kept current by its listener; both phone and WeChat
     * login check it.
     */
    private boolean agreementChecked;//用户同意协议
    /**
     * Set to 1 after a successful send and never reset here; startCountDown does nothing unless it
     * is 1.
     */
    private int smsCountDownState = 0;

    private RegisterResponseBean registerResponse;

    /**
     * A RESULT_OK coming back under this code only finishes this screen.
     */
    private int loginRequestCode = 1012;


    private DefaultTwoBtnDialog offlineDialog;
    /**
     * Taken from the launching intent's "offlinestr" extra; when true, init shows offlineDialog
     * straight away.
     */
    private boolean showOfflineDialog = false;
    private String offlineTips = "";

    /**
     * Written by loadH5Urls; while it is null, clickBuyLock opens nothing.
     */
    private H5UrlResponseBean.DataEntity h5UrlData;

    @Override
    public int getContentView() {
        return 2131427424;
    }

    @Override
    public void init() {
        // Registration has to come before any countdown tick is posted, or onMessageEvent would
        // miss it.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightStatusBar(getWindow(), this, true);
        StatusBarUtil.setContentFitsSystemWindows(this, true);
        hideTitleView();
        hideTopBarDividerLine();

        // Text watchers run after every edit and keep cellphone and smsCode current for validation
        // and button styling.
        addAccountChangeListener();
        addSmsCodeChangeListener();
        addAccountFocusChangeListener();
        addSmsCodeFocusChangeListener();

        screenHeight = ScreenUtils.getScreenWidth(this);

        showOfflineDialog = getIntent().getBooleanExtra("offlinestr", false);
        offlineTips = getIntent().getStringExtra("offlinestrtips");
        // The dialog is always built, with empty tips replaced by a default string, but it is
        // shown only when the intent flag asked for it.
        initOfflineDialog();
        if (showOfflineDialog && offlineDialog != null)
            offlineDialog.show(getSupportFragmentManager(), "offlineDialog");


        // The change listener fires only on later toggles, so the current checked state is copied
        // first.
        agreementChecked = chSignAgreement.isChecked();
        // Each toggle re-runs refreshLoginState, so the login button style follows the agreement
        // box.
        chSignAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agreementChecked = isChecked;
            refreshLoginState();
        });

        //设置键盘的回调
        keyboardHelper = new KeyboardStatusWatcher(this);
        keyboardHelper.start();
        keyboardHelper.setOnKeyboardStatusChangeListener(keyboardListener);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner follows the latest server data; a failed request
        // leaves the previous h5UrlData in place.
        loadH5Urls();
    }

    @OnClick(2131296594)
    public void clickSerivceAgreement() {
        new HybridRouter(this).setNavigationStyle(0).open(ApiClient.H5Url.USER_PROTOCOL_2_URL);
    }

    @OnClick(2131296595)
    public void clickServicePrivacy() {
        new HybridRouter(this).setNavigationStyle(0).open(ApiClient.H5Url.USER_PROTOCOL_URL);
    }

    @OnClick(2131296584)
    public void clickClearCellphone() {
        // Setting empty text fires the account watcher, which resets cellphone to "", hides this
        // icon and restyles the buttons.
        etInputAccount.setText("");
    }

    @OnClick(2131296587)
    public void clickClearSmsCode() {
        etInputSmsCode.setText("");
    }

    @OnClick(2131297289)
    public void clickBuyLock() {
        // Opens only when a non-empty URL was loaded, passing BuyLockBean(1) as the payload.
        String url = "";
        if (h5UrlData != null) url = h5UrlData.getH5Url();
        if (!TextUtils.isEmpty(url)) {
            BuyLockBean bean = new BuyLockBean(1);
            new HybridRouter(context).setNavigationStyle(0).openWithData(url, bean);
        }
    }


    /**
     * Updates the SMS resend label. LanvoNixApplication.smsCountdownFinished is false only between a successful send and the
     * end event. A tick that arrives while it is true shows the send button instead of the
     * remaining time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent eventBean) {
        String message = eventBean.message;
        if ("message_event_for_count_down_ing".equals(message)) {
            if (LanvoNixApplication.getInstance().smsCountdownFinished) {
                tvShowCountDown.setVisibility(View.GONE);
                tvSendSmsCode.setVisibility(View.VISIBLE);
            } else {
                String downTime = eventBean.content;
                tvSendSmsCode.setVisibility(View.GONE);
                tvShowCountDown.setVisibility(View.VISIBLE);
                // The event content carries the remaining time, which MessageFormat inserts into
                // the string resource pattern.
                tvShowCountDown.setText(java.text.MessageFormat.format(getResources().getString(2131690577), downTime));
            }
        } else if ("message_event_for_count_down_end".equals(message)) {
            //重置
            tvSendSmsCode.setTextColor(ResourceUtils.getColor(2131099765));
            // The end event restores the label and its colour, clears the application-wide
            // configMap and sets smsCountdownFinished to true.
            tvSendSmsCode.setText(ResourceUtils.getString(2131690576));
            tvShowCountDown.setVisibility(View.GONE);
            tvSendSmsCode.setVisibility(View.VISIBLE);
            if (LanvoNixApplication.configMap.size() > 0) LanvoNixApplication.configMap.clear();
            LanvoNixApplication.getInstance().smsCountdownFinished = true;
        }
    }

    @OnClick(2131296590)
    public void clickSendSmsCode() {
        // isFastClick drops rapid repeat taps, and isNetworkAvailable ends the click when offline.
        if (DialogUtils.isFastClick())
            return;
        if (!isNetworkAvailable())
            return;

        // An empty number or one that fails validation ends the click here without showing the
        // error text.
        String error = validatePhone(cellphone);
        if (!TextUtils.isEmpty(error))
            return;

        showLoading();
        SmsCodeRequestBean smsCodeRequestBean = new SmsCodeRequestBean(2, cellphone);
        getAPIInstance(ApiClient.getAuthUrl("/api/sms/send.api")).sendSmsCode(smsCodeRequestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean responseBaseBean) {
                hideLoading();
                // A reply with ret false is a server-side rejection; its errmsg is shown and no
                // countdown starts.
                if (!responseBaseBean.ret) {
                    DialogUtils.showToast(SignInActivity.this, Toast.LENGTH_SHORT, responseBaseBean.errmsg);
                    return;
                }

                // The shared flag must be false before the timer starts, or ticks would show the
                // send button; smsCountDownState must be 1 or startCountDown returns at once.
                LanvoNixApplication.configMap.put(cellphone, smsCode);
                LanvoNixApplication.getInstance().smsCountdownFinished = false;
                smsCountDownState = 1;
                startCountDown();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                DialogUtils.showToast(SignInActivity.this, Toast.LENGTH_SHORT, error_msg);
            }
        });
    }

    /**
     * Returns "" for a valid number and a resource message otherwise: one text for null or empty
     * input and another when InputUtils.isPhoneNumber rejects it. Callers treat "" as valid.
     */
    public String validatePhone(final String cellPhone) {
        String error = "";
        if (!TextUtils.isEmpty(cellPhone)) {
            if (!InputUtils.isPhoneNumber(cellPhone)) {
                error = getString(2131690396);
            }
        } else {
            error = getString(2131690395);
        }
        return error;
    }


    @OnClick(2131296579)
    public void clickLogin() {
        doLogin();
    }


    private void doLogin() {
        // Same debounce and network guard as the send-code click.
        if (DialogUtils.isFastClick())
            return;
        if (!isNetworkAvailable())
            return;

        //每次登陆清除之前登陆的access_token、registe_access_token
        ConfigUtils.putString("register_face_auth_access_token", "");
        // Stored tokens and cookies are cleared before any validation, so even a tap with invalid
        // input signs out the previous session.
        ConfigUtils.putString("accessToken", "");
        CookieSync.clearCookies();
        String error = validatePhone(cellphone);
        // Accepts any code of four or more characters, while refreshLoginState asks for exactly
        // four; input that fails returns silently.
        if (TextUtils.isEmpty(error) && !TextUtils.isEmpty(smsCode) && smsCode.length() >= 4) {
            //同意就放行，不同意就拦截
            if (!agreementChecked) {
                return;
            }
            showLoading();
            SignInRequestBean signInRequestBean = new SignInRequestBean(cellphone, smsCode);
            getAPIInstance(ApiClient.getAuthUrl("/api/user/login.api")).login(signInRequestBean, new HttpCallback<RegisterResponseBean>() {
                @Override
                public void onSuccess(RegisterResponseBean registerResponseBean) {
                    hideLoading();
                    if (!registerResponseBean.ret) {
                        DialogUtils.showToast(SignInActivity.this, Toast.LENGTH_SHORT, registerResponseBean.errmsg);
                        return;
                    }
                    // Role 1 gets a long toast and stays on this screen, role 2 continues, and any
                    // other role only hides the loading view.
                    if (1 == registerResponseBean.getData().getRole()) {
                        DialogUtils.showToast(SignInActivity.this, Toast.LENGTH_LONG, ResourceUtils.getString(2131690580));
                    } else if (2 == registerResponseBean.getData().getRole()) {
                        // For role 2 the number is saved locally before isLogin is checked, so it
                        // is kept even when login does not complete.
                        DialogUtils.saveLocalPhone(cellphone);
                        if (registerResponseBean.getData().isLogin()) {
                            DialogUtils.saveLoginInfo(registerResponseBean);
                            DialogUtils.showToast(SignInActivity.this, Toast.LENGTH_SHORT, ResourceUtils.getString(2131690194));
                            Intent intent = new Intent(SignInActivity.this, LandlordHomeActivity.class);
                            DialogUtils.startActivity(SignInActivity.this, intent);
                            // Session data is saved and the home screen started before finish, so
                            // the next screen sees the stored login.
                            ShopService.fetchBindDeviceStatus();
                            SignInActivity.this.finish();
                        } else {
                            // Clearing the code fires the SMS watcher, which turns the login
                            // button back to its default style.
                            etInputSmsCode.setText("");
                            if (!TextUtils.isEmpty(registerResponseBean.errmsg)) {
                                ToastUtils.show(registerResponseBean.errmsg);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    hideLoading();
                    DialogUtils.showToast(SignInActivity.this, Toast.LENGTH_SHORT, error_msg);
                }
            });
        }
    }


    private void addSmsCodeChangeListener() {
        etInputSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // beforeTextChanged and onTextChanged are empty; all work happens here once the
                // edit is applied.
                smsCode = s.toString();
                ivClearSmsCode.setVisibility(TextUtils.isEmpty(smsCode) ? View.GONE : View.VISIBLE);
                refreshLoginState();
            }
        });
    }

    private void addAccountChangeListener() {
        etInputAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit also refreshes the send-code styling through refreshLoginState.
                cellphone = s.toString();
                ivClearCellphone.setVisibility(TextUtils.isEmpty(cellphone) ? View.GONE : View.VISIBLE);
                refreshLoginState();
            }
        });
    }

    private void addSmsCodeFocusChangeListener() {
        etInputSmsCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    return;
            }
        });
    }

    private void addAccountFocusChangeListener() {
        etInputAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    return;
            }
        });
    }

    /**
     * Changes only the look of the button; it stays clickable, and doLogin does its own checks.
     * Example: 11 characters, code "1234" and the box checked give the red button and coloured
     * dividers, while a 10-character number keeps the grey style.
     */
    private void refreshLoginState() {
        boolean phoneIsOK = false;
        if (!TextUtils.isEmpty(cellphone) && cellphone.length() == 11) {
            phoneIsOK = true;
        }
        boolean smsCodeIsOk = false;
        if (!TextUtils.isEmpty(smsCode) && smsCode.length() == 4) {
            smsCodeIsOk = true;
        }
        boolean canLogin = phoneIsOK && smsCodeIsOk && agreementChecked;
        btLoginAction.setBackgroundResource(canLogin ? R.drawable.shape_red_button_default : 2131231281);

        if (canLogin) {
            accountDividerLine.setImageDrawable(new ColorDrawable(ResourceUtils.getColor(2131099765)));
            smsDividerLine.setImageDrawable(new ColorDrawable(ResourceUtils.getColor(2131099765)));
        } else {
            accountDividerLine.setImageDrawable(new ColorDrawable(ResourceUtils.getColor(R.color.font_color_D6D6D6)));
            smsDividerLine.setImageDrawable(new ColorDrawable(ResourceUtils.getColor(R.color.font_color_D6D6D6)));
        }
        // Send-code styling depends only on the number, so it is refreshed after every change to
        // either input.
        refreshSmsCodeState();
    }

    private void refreshSmsCodeState() {
        boolean smsCodeIsOk = false;
        // The local is named smsCodeIsOk but tests only that the number has 11 characters.
        if (!TextUtils.isEmpty(cellphone) && cellphone.length() == 11) {
            smsCodeIsOk = true;
        }
        tvSendSmsCode.setBackgroundResource(smsCodeIsOk ? 2131231173 : 2131231221);

        if (smsCodeIsOk) {
            tvSendSmsCode.setTextColor(ResourceUtils.getColor(2131099765));
        } else {
            tvSendSmsCode.setTextColor(ResourceUtils.getColor(R.color.font_color_999999));
            // An incomplete number also resets the label text; a complete one changes only the
            // colour and leaves the label as it is.
            tvSendSmsCode.setText(ResourceUtils.getString(2131689685));
        }
    }


    private void startCountDown() {
        if (1 != smsCountDownState) {
            return;
        }
        if (etInputSmsCode != null) {
            // Moves focus to the code box so the user can type the code as it arrives.
            etInputSmsCode.requestFocus();
        }

        // The Handler uses this thread's looper and a delay of zero, so the timer is created on a
        // later pass of the message loop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timer is stored on the application object rather than the activity, and is
                // started through it.
                LanvoNixApplication.getInstance().countdownTimer = new CountdownTimer(60 * 1000, 990);
                LanvoNixApplication.getInstance().startCountdown(LanvoNixApplication.getInstance().countdownTimer);
            }
        }, 1000 * 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (102 == requestCode) {
            if (resultCode == RESULT_OK) {
                DialogUtils.saveLoginInfo(registerResponse);
                ConfigUtils.putBoolean("isAuth", true);
                ConfigUtils.putBoolean("isLogin", true);
                Intent intent = new Intent(SignInActivity.this, LandlordHomeActivity.class);
                // A hotel id of 0 adds the extra isregisteshop=1 to the home screen intent.
                if (registerResponse.getData().getHotelId() == 0)
                    intent.putExtra("isregisteshop", 1);
                DialogUtils.startActivity(SignInActivity.this, intent);
                SignInActivity.this.finish();
            }
        } else if (loginRequestCode == requestCode) {
            if (resultCode == RESULT_OK) {
                SignInActivity.this.finish();
            }
        } else if (requestCode == wxBindRequestCode && resultCode == RESULT_OK) {
            SignInActivity.this.finish();
        }
    }

    private KeyboardStatusWatcher.KeyboardStatusListener keyboardListener = new KeyboardStatusWatcher.KeyboardStatusListener() {
        @Override
        public void onKeyboardShow(int keyboardHeight) {
            // Visible height is screen height minus keyboard height. Example: screen 2000,
            // keyboard 800, content 1400 gives 1200 < 1400, so topMargin becomes -200 and shifts
            // the content up by the hidden part.
            int height = ScreenUtils.getScreenHeight(SignInActivity.this) - keyboardHeight;
            int rlh = rlContent.getHeight();
            if (height < rlh) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) rlContent.getLayoutParams();
                marginParams.topMargin = (height - rlh);
                rlContent.setLayoutParams(marginParams);
            }
        }

        @Override
        public void onKeyboardHidden(int keyboardHeight) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) rlContent.getLayoutParams();
            // Layout params are re-applied only when the margin changed, which avoids a needless
            // relayout.
            if (marginParams.topMargin != 0) {
                marginParams.topMargin = 0;
                rlContent.setLayoutParams(marginParams);
            }
        }
    };

    public void initOfflineDialog() {
        // Null or empty tips fall back to a default string resource.
        offlineTips = TextUtils.isEmpty(offlineTips) ? getResources().getString(2131690246) : offlineTips;
        offlineDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(offlineTips)
                .setAgreeText(getString(2131689854))
                .setAgreeListener(dialogClickListener)
                .setButtonVisibility(View.GONE)
                .build();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super is skipped, so the default back handling does not run; exitByDoubleClick
        // decides what happens, and the false return marks the event as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByDoubleClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The watcher is stopped so it no longer calls keyboardListener after this screen is gone.
        super.onDestroy();
        if (keyboardHelper != null) {
            keyboardHelper.stop();
        }
        // Paired with EventBus.getDefault().register(this) at the start of init.
        EventBus.getDefault().unregister(this);
    }

    public View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The agree button only dismisses the dialog.
            if (offlineDialog != null)
                offlineDialog.dismiss();
        }
    };

    public void loadH5Urls() {
        H5UrlRequest h5UrlRequest = new H5UrlRequest(1, "");
        getAPIInstance(ApiClient.getAuthUrl("/api/h5/h5_url.api")).getH5Url(h5UrlRequest, new HttpCallback<H5UrlResponseBean>() {
            @Override
            public void onSuccess(H5UrlResponseBean bean) {
                // A null body or data leaves h5UrlData as it was; an empty image URL leaves the
                // banner's visibility unchanged. The null check on ivBuyLock covers replies that
                // arrive after the views are gone.
                if (bean != null && bean.getData() != null) {
                    h5UrlData = bean.getData();
                    if (!TextUtils.isEmpty(bean.getData().getImgUrl()) && ivBuyLock != null) {
                        ivBuyLock.setVisibility(View.VISIBLE);
                        ImageLoaderUtils.loadImage(LanvoNixApplication.getInstance(), bean.getData().getImgUrl(), ivBuyLock);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    /**
     * A RESULT_OK from WxBindPhoneActivity under this code finishes this screen.
     */
    private static final int wxBindRequestCode = 1063;

    @OnClick(2131296582)
    public void clickLoginWx() {
        if (DialogUtils.isFastClick())
            return;
        if (!isNetworkAvailable())
            return;

        // Unlike phone login, this path tells the user with a toast when the agreement is
        // unchecked.
        if (!agreementChecked) {
            ToastUtils.show(getString(2131690193));
            return;
        }
        if (!WeChatUtil.isWeChatInstalled()) {
            ToastUtils.show(getString(2131690196));
            return;
        }
        UMShareConfig config = new UMShareConfig();
        // Asks the share SDK to run authorization when fetching the user's platform info.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI shareAPI = UMShareAPI.get(SignInActivity.this);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(SignInActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The token can come under "accessToken" or "access_token", and the first is
                // preferred. A missing open id or token shows an error toast. A null map, errors
                // and cancels do nothing.
                if (map != null) {
                    String openId = map.get("openid");
                    String accessToken = "";
                    if (!TextUtils.isEmpty(map.get("accessToken"))) {
                        accessToken = map.get("accessToken");
                    } else {
                        accessToken = map.get("access_token");
                    }
                    if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken)) {
                        ToastUtils.show(getString(2131690950));
                    } else {
                        //调用微信登陆接口
                        bindWechatLogin(openId, accessToken);
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    private void bindWechatLogin(final String openId, final String wxAccessToken) {
        showLoading();
        WxLoginRequestBean wxLoginRequestBean = new WxLoginRequestBean(openId, wxAccessToken);
        getAPIInstance(ApiClient.getAuthUrl("/api/user/wechatLogin.api")).wechatLogin(wxLoginRequestBean, new HttpCallback<RegisterResponseBean>() {
            @Override
            public void onSuccess(RegisterResponseBean registerResponseBean) {
                hideLoading();
                if (!registerResponseBean.ret) {
                    DialogUtils.showToast(SignInActivity.this, Toast.LENGTH_SHORT, registerResponseBean.errmsg);
                    return;
                }
                // The server's access token goes on to the bind screen when the WeChat account has
                // no phone bound yet.
                String accessToken = registerResponseBean.getData().getAccessToken();

                if (registerResponseBean.getData().isWxBind()) {//已绑定手机号跳转主页，未绑定去绑定
                    // A bound account that is logged in follows the same success steps as phone
                    // login; a bound one that is not shows errmsg only if it is non-empty.
                    if (registerResponseBean.getData().isLogin()) {
                        //登录 保存登录数据
                        DialogUtils.saveLoginInfo(registerResponseBean);
                        DialogUtils.showToast(SignInActivity.this, Toast.LENGTH_SHORT, ResourceUtils.getString(2131690194));
                        Intent intent = new Intent(SignInActivity.this, LandlordHomeActivity.class);
                        DialogUtils.startActivity(SignInActivity.this, intent);
                        ShopService.fetchBindDeviceStatus();
                        SignInActivity.this.finish();
                    } else if (!TextUtils.isEmpty(registerResponseBean.errmsg)) {
                        ToastUtils.show(registerResponseBean.errmsg);
                    }
                } else {
                    //跳转绑定手机号
                    WxBindPhoneActivity.launchForResult(SignInActivity.this, openId, wxBindRequestCode, accessToken);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                DialogUtils.showToast(SignInActivity.this, Toast.LENGTH_SHORT, error_msg);
            }
        });
    }

}
