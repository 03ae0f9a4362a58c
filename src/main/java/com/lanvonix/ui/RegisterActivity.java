/*
 * Collects a user's real name and ID card number, submits them to a register endpoint, then opens
 * face detection; when that returns RESULT_OK it saves login state and finishes with RESULT_OK.
 * The two fields can also be filled from intent extras or from an ID-card OCR scan. Extras put the
 * form into a verified state, in which the button goes straight to face detection and the ID field
 * is emptied the next time the custom keyboard opens. Text watchers keep realName and idCard in
 * step with the fields and call refreshRegisterButton to recolour the dividers and the button. A
 * custom keyboard slides in for the ID field, and a keyboard status watcher shifts the content up
 * when the soft keyboard would cover it.
 */
package com.lanvonix.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R2;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.util.ConstantUtils;
import com.lanvonix.verification.DetectionActivity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appbase.view.CustomKeyboardView;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.request.RegisterRequestBean;
import com.jallenex.common.appcommon.model.response.RegisterResponseBean;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.ApiClient;
import unnamed.CustomKeyboardController;
import unnamed.DateUtil;
import unnamed.IdCardOcrUtil;
import unnamed.InputUtils;
import unnamed.KeyboardStatusWatcher;
import unnamed.Logger;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ScreenUtils;
import unnamed.StatusBarUtil;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import unnamed.UserSession;

/**
 * 实名认证页
 */
@Route(path = "/lanvonix_mine/RegisterActivity")
public class RegisterActivity extends BaseActivity implements View.OnTouchListener {
    private static final int minimumAge = 19;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R2.id.et_input_real_name)
    public EditText etInputRealName;
    @BindView(R2.id.et_input_id_card)
    public EditText etInputIdCard;
    @BindView(R2.id.iv_clear_real_name)
    public ImageView ivClearRealName;
    @BindView(R2.id.real_name_divider_line)
    public ImageView realNameDividerLine;
    @BindView(R2.id.id_card_divider_line)
    public ImageView idCardDividerLine;
    @BindView(R2.id.iv_clear_id_card)
    public ImageView ivClearIdCard;
    @BindView(R2.id.keyboard_view)
    public CustomKeyboardView keyboardView;
    @BindView(R2.id.top_bg_img)
    public RelativeLayout topbgImg;
    @BindView(R2.id.bt_register_action)
    public Button btRegisterAction;
    //标记是否实名
    private boolean verified = false;
    //界面上展示的姓名
    private String realName;
    //界面上展示的身份证号
    private String idCard;
    /**
     * Recomputed from realName and idCard, and read, only inside refreshRegisterButton.
     */
    private boolean realNameEmpty;
    private boolean idCardEmpty;
    /**
     * Created lazily in setIdCardKeyboardState the first time the ID field asks for a keyboard;
     * until then it is null, which onTouch and handleBackPress treat as nothing to hide.
     */
    private CustomKeyboardController idCardKeyboard;
    /**
     * Both animations are loaded in init by initAnimation and are used by every show and hide
     * path, so those paths rely on init having run first.
     */
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    /**
     * Cached when a register call succeeds and read back in onActivityResult once face detection
     * returns RESULT_OK; if it is still null or has no data there, the login info saved through
     * AppHelper is used instead.
     */
    private RegisterResponseBean registerResponse;
    /**
     * Rebuilt on each showNonAgeDialog call, so the agree listener always dismisses the most
     * recently shown dialog.
     */
    private DefaultTwoBtnDialog nonAgeDialog;
    /**
     * Returns false so the touch still reaches the name field and focuses it as usual. While the
     * form is in the verified state, the first touch wipes the name and clears both verified
     * flags, so the register button goes back to validating and submitting instead of jumping to
     * face detection. idCardVerified is declared further down but is only read when a touch
     * happens, long after construction.
     */
    private View.OnTouchListener realNameTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$2.onTouch(android.view.View,android.view.MotionEvent),return->boolean {,,}" + DateUtil.currentDateTime());
            //已经完成ocr或实名认证
            if (idCardVerified) {
                //清空姓名显示
                realName = "";
                // Going through setText also runs the name watcher, which re-reads realName and
                // refreshes the button look.
                etInputRealName.setText("");
                //修改实名状态
                verified = false;
                idCardVerified = false;
            }
            return false;
        }
    };
    //标记是否身份证已经订正
    private boolean idCardVerified = false;
    //标记是否需要清空身份证
    private boolean needsIdCardClear = false;
    /**
     * Started in init and stopped in onDestroy.
     */
    private KeyboardStatusWatcher keyboardStatusHelper;
    /**
     * Reacts to the system soft keyboard, not the custom ID keyboard. On show, the content is
     * pushed up by a negative top margin when it doesn't fit above the keyboard. On hide, the
     * margin is put back to zero.
     */
    private KeyboardStatusWatcher.KeyboardStatusListener keyboardCallback = new KeyboardStatusWatcher.KeyboardStatusListener() {
        @Override
        public void onKeyboardShow(int keyboardHeight) {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$3.onKeyboardShow(int),return->void {" + keyboardHeight + ",}" + DateUtil.currentDateTime());
            int screenH = ScreenUtils.getScreenHeight(RegisterActivity.this);
            //屏幕高度-键盘高度
            int visibleArea = screenH - keyboardHeight;
            Logger.info("232323", "screenH:" + screenH + "::" + keyboardHeight + "::" + visibleArea);
            //内容区最小高度
            int contentH = rlContent.getHeight() + ScreenUtils.dpToPx(RegisterActivity.this, 48.0F);
            Logger.info("232323", "contentHeight:" + contentH);
            //如果可显示区域小于内容区高度，则调整间距
            if (visibleArea < contentH) {
                // The offset is always negative here, because visibleArea is smaller than
                // contentH. Example: a screen of 1920 px with an 800 px keyboard leaves 1120 px.
                // Content of 1000 px plus 48dp at density 3 (144 px) needs 1144 px, so the top
                // margin becomes -24 and the content moves up 24 px.
                int offset = visibleArea - contentH;
                Logger.info("232323", "contentHeight:" + contentH + "::offset:" + offset);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlContent.getLayoutParams();
                layoutParams.topMargin = offset;
                rlContent.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void onKeyboardHidden(int keyboardHeight) {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$3.onKeyboardHidden(int),return->void {" + keyboardHeight + ",}" + DateUtil.currentDateTime());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlContent.getLayoutParams();
            // The layout is only reset when a shift was applied, which avoids a needless layout
            // pass on every hide.
            if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                rlContent.setLayoutParams(layoutParams);
            }
        }
    };

    /**
     * 证件类型
     */
    private int ocrType;
    /**
     * Name and number from the last successful OCR scan; clickRegister compares them with the
     * current fields to decide whether the request is sent as OCR input.
     */
    private String ocrRealName;
    private String ocrIdCard;
    /**
     * Only set when the OCR button is tapped; onActivityResult passes non-face-detection results
     * to it only when it is not null.
     */
    private IdCardOcrUtil ocrHelper;


    @Override
    public int getContentView() {
        return 2131427411;
    }

    @Override
    public void init() {
        // The order in init matters: the extras are applied with setText before the watchers and
        // filters are attached, so filling the fields here does not run refreshRegisterButton and
        // does not overwrite the verified look.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.init(),return->void " + DateUtil.currentDateTime());
        //初始化标题
        setTitle(ResourceHelper.getString(2131690563));
        showTopBarImg();
        setTopBarTitleColor(R.color.white);
        setLeftDrawable(2131558531);
        hideTopBarDividerLine();
        StatusBarUtil.setStatusBarColorAndIcons(this, 2131099712);
        // These pick up whatever text the fields already have, trimmed, which may be empty.
        realName = etInputRealName.getText().toString().trim();
        idCard = etInputIdCard.getText().toString().trim();

        // Both extras must be non-empty. The form then enters the verified state: the button is
        // clickable and red, both clear icons show, and refreshRegisterButton is skipped so
        // validation does not recolour it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("realName")) && !TextUtils.isEmpty(getIntent().getStringExtra("idCard"))) {
            verified = true;
            needsIdCardClear = true;
            idCardVerified = true;
            realName = getIntent().getStringExtra("realName");
            idCard = getIntent().getStringExtra("idCard");
            etInputRealName.setText(realName);
            etInputIdCard.setText(idCard);
            btRegisterAction.setClickable(true);
            btRegisterAction.setBackgroundResource(R.drawable.shape_red_button_default);
            ivClearIdCard.setVisibility(View.VISIBLE);
            ivClearRealName.setVisibility(View.VISIBLE);
        }
        if (!verified) {
            refreshRegisterButton();
        }
        // Touching the content background hides the system keyboard and also slides the custom
        // keyboard out if it is showing. It returns false so the touch is not consumed.
        rlContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$1.onTouch(android.view.View,android.view.MotionEvent),return->boolean {,,}" + DateUtil.currentDateTime());
                //隐藏软键盘
                InputUtils.hideKeyboard(RegisterActivity.this, v);
                //隐藏自定义键盘
                if (keyboardView != null && null != idCardKeyboard && idCardKeyboard.isShowing()) {
                    keyboardView.setAnimation(slideOutAnimation);
                    slideOutAnimation.startNow();
                    idCardKeyboard.hideKeyboard();
                }
                return false;
            }
        });
        etInputRealName.setOnTouchListener(realNameTouchListener);
        //监听姓名输入
        addRealNameChangeListener();
        //监听身份证号输入
        addIdCardChangeListener();
        //初始化键盘动画
        initAnimation();
        //监听身份证输入框焦点
        addIdCardFocusChangeListener();
        //监听软键盘显示状态
        keyboardStatusHelper = new KeyboardStatusWatcher(this);
        // The listener is attached right after start, and the watcher is stopped in onDestroy.
        keyboardStatusHelper.start();
        keyboardStatusHelper.setOnKeyboardStatusChangeListener(keyboardCallback);

        // Records a page analytics event each time init runs.
        UmengBasicBean eventAttributeBean = new UmengBasicBean();
        eventAttributeBean.eventType = UmengEventType.CLICKEVENT.value();
        eventAttributeBean.eventPage = CLASSNAME;
        UmengAnalytics.getInstance(this).trackBasic("pageLandlordRealNameRegister", eventAttributeBean);
    }


    /**
     * Focus changes already open the keyboard. This click covers a tap on a field that still has
     * focus but whose keyboard was hidden, for example by touching the background. A field that is
     * not focusable never opens it.
     */
    @OnClick(R2.id.et_input_id_card)
    public void clickIdCardInput() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.clickIdCardInput(),return->void " + DateUtil.currentDateTime());
        //只有在能编辑的时候才能弹出键盘
        if (etInputIdCard.isFocusable()) {
            setIdCardKeyboardState(true);
        }
    }

    @OnClick(R2.id.top_bar_left)
    public void clickBack() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        finish();
    }

    @OnClick(R2.id.iv_ocr)
    public void clickOCR() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.clickOCR(),return->void " + DateUtil.currentDateTime());
        // Quick repeated taps are ignored. The scan result comes back through the
        // non-face-detection branch of onActivityResult, which forwards it to ocrHelper.
        if (AppHelper.isFastClick()) {
            return;
        }
        UmengBasicBean eventAttributeBean = new UmengBasicBean();
        eventAttributeBean.eventType = UmengEventType.CLICKEVENT.value();
        eventAttributeBean.eventPage = CLASSNAME;
        UmengAnalytics.getInstance(this).trackBasic("iDOCRCameraClick", eventAttributeBean);

        ocrHelper = IdCardOcrUtil.getInstance();
        ocrHelper.startScan(this, 1, true, null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.onTouch(android.view.View,android.view.MotionEvent),return->boolean {,,}" + DateUtil.currentDateTime());
        if (idCardKeyboard == null) {
            return false;
        }
        //隐藏键盘
        if (idCardKeyboard.isShowing()) {
            keyboardView.setAnimation(slideOutAnimation);
            slideOutAnimation.startNow();
            idCardKeyboard.hideKeyboard();
        }
        return false;
    }

    public void showNonAgeDialog(@NonNull String content) {
        // Emptying both fields runs their watchers, so realName, idCard and the button look reset
        // before the dialog appears. The dialog is rebuilt each time with the given content and a
        // single agree action that dismisses it.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.showNonAge(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        etInputRealName.setText("");
        etInputIdCard.setText("");
        nonAgeDialog = new DefaultTwoBtnDialog.Builder(RegisterActivity.this).setContent(content).setAgreeText(ResourceHelper.getString(2131689854)).setButtonVisibility(View.GONE).setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$4.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                nonAgeDialog.dismiss();
            }
        }).build();
        nonAgeDialog.showSafely(getSupportFragmentManager(), "RegisterError");
        // Set after showSafely, on the dialog that was just shown.
        nonAgeDialog.setInterceptBack(false);
    }

    /**
     * In the verified state, no validation or request takes place: the stored user id is sent
     * straight to face detection, with the same request code used after a successful register.
     * Otherwise the checks run in order (network, name of at least 2 characters, ID validity) and
     * each failure returns early, so no request is sent.
     */
    @OnClick(R2.id.bt_register_action)
    public void clickRegister() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.clickRegister(),return->void " + DateUtil.currentDateTime());
        if (AppHelper.isFastClick()) {
            return;
        }
        if (verified) {
            DetectionActivity.startDetectionForResultHideBack(this, String.valueOf(Prefs.getInt("id")), ConstantUtils.PageCode.REGISTER_PAGE_FACE_DETECTION_REQUEST_CODE, true, true);
            return;
        }
        if (!isNetworkAvailable()) {
            return;
        }
        // For example, a one-character name fails here, even though it is non-empty.
        if (TextUtils.isEmpty(realName) || realName.length() < 2) {
            AppHelper.showMessage(this, Toast.LENGTH_SHORT, ResourceHelper.getString(2131690234));
            return;
        }
        if (TextUtils.isEmpty(realName) || !AppHelper.isValidIdCard(idCard)) {
            AppHelper.showMessage(this, Toast.LENGTH_SHORT, ResourceHelper.getString(2131690104));
            return;
        }

        // isOcr is true only when both OCR values exist and exactly equal the current fields; then
        // ocrType is sent, otherwise an empty string. OCR data that was edited is logged as an
        // analytics event and submitted like manual input.
        boolean isOcr = false;
        //判断是否使用ocr扫描录入信息
        if (!TextUtils.isEmpty(ocrRealName) && !TextUtils.isEmpty(ocrIdCard)) {
            if (ocrRealName.equals(realName) && ocrIdCard.equals(idCard)) {
                //使用ocr扫描，但没做过更改
                isOcr = true;
            } else {
                //使用ocr扫描，但做了更改
                UmengBasicBean eventAttributeBean = new UmengBasicBean();
                eventAttributeBean.eventType = UmengEventType.CLICKEVENT.value();
                eventAttributeBean.eventPage = CLASSNAME;
                UmengAnalytics.getInstance(this).trackBasic("iDOCRResultEdit", eventAttributeBean);
            }
        }
        //loading
        showLoading();
        //注册
        RegisterRequestBean requestBean = new RegisterRequestBean(realName, idCard, 1, isOcr ? String.valueOf(ocrType) : "");
        // Both callbacks hide the loading shown just above.
        getAPIInstance(ApiClient.getAuthUrl("/api/user/register.api")).register(requestBean, new HttpCallback<RegisterResponseBean>() {
            @Override
            public void onSuccess(final RegisterResponseBean result) {
                handleRegisterResponse(result);
            }

            // When ret is true and data is present, the response is logged to analytics, saved as
            // login info, its access token is stored, and it is cached for onActivityResult before
            // face detection opens. When ret is true but data is null, only a toast is shown and
            // nothing is saved. When ret is false, error code 4004 also opens the age dialog,
            // using errmsg or a default text, and errmsg is then shown as a message in every
            // failure case.
            public void handleRegisterResponse(RegisterResponseBean responseBody) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$5.onSuccess(com.jallenex.common.appcommon.model.response.RegisterResponseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                if (responseBody.ret) {
                    if (responseBody.getData() == null) {
                        ToastUtils.show(2131690910);
                        return;
                    }
                    UmengBasicBean eventAttributeBean = new UmengBasicBean();
                    eventAttributeBean.eventType = UmengEventType.CLICKEVENT.value();
                    eventAttributeBean.eventPage = CLASSNAME;
                    UmengAnalytics.getInstance(RegisterActivity.this).trackBasic("realNameRegisterSuccess", eventAttributeBean);//use umeng

                    //保存登陆信息
                    AppHelper.saveLoginInfo(responseBody);

                    Prefs.putString("register_face_auth_access_token", responseBody.getData().getAccessToken());

                    //缓存人脸识别返回数据
                    registerResponse = responseBody;
                    Logger.info("lihua", "clickRegister onSuccess:" + registerResponse);
                    // The fields are replaced with the server's name and number only when both are
                    // non-empty; because setText runs the watchers, realName and idCard follow.
                    if (!TextUtils.isEmpty(responseBody.getData().getRealName()) && !TextUtils.isEmpty(responseBody.getData().getIdCardCode())) {
                        etInputRealName.setText(responseBody.getData().getRealName());
                        etInputIdCard.setText(responseBody.getData().getIdCardCode());
                    }
                    btRegisterAction.setBackgroundResource(R.drawable.shape_red_button_default);
                    //跳转至人脸识别页面
                    DetectionActivity.startDetectionForResultHideBack(RegisterActivity.this, String.valueOf(Prefs.getInt("id")), ConstantUtils.PageCode.REGISTER_PAGE_FACE_DETECTION_REQUEST_CODE, true, true);
                } else {
                    if (responseBody.errcode.intValue() == 4004) {//证件不满足实名注册的年龄限制条件
                        String content = !TextUtils.isEmpty(responseBody.errmsg) ? responseBody.errmsg : ResourceHelper.getString(2131689862);
                        showNonAgeDialog(content);
                    }
                    AppHelper.showMessage(RegisterActivity.this, Toast.LENGTH_SHORT, responseBody.errmsg);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$5.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                // In onFailure, code 4004 shows only the age dialog, using the message or a
                // default text, and returns. Any other code shows the message as a long toast.
                if (code == 4004) {
                    String content = TextUtils.isEmpty(message) ? ResourceHelper.getString(2131689862) : message;
                    showNonAgeDialog(content);
                    return;
                }
                AppHelper.showMessage(RegisterActivity.this, Toast.LENGTH_LONG, message);
            }
        });
    }

    /**
     * For the face detection request code, RESULT_OK completes registration, and any other result
     * puts the form into the verified state. A later register tap then reopens face detection
     * without resubmitting, and the ID field is cleared the next time its keyboard opens. Every
     * other request code is treated as an OCR result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.onActivityResult(int,int,android.content.Intent),return->void {" + requestCode + "," + resultCode + ",,}" + DateUtil.currentDateTime());
        super.onActivityResult(requestCode, resultCode, data);
        if (ConstantUtils.PageCode.REGISTER_PAGE_FACE_DETECTION_REQUEST_CODE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                //保存登录数据
                Logger.info("lihua", "onActivityResult" + registerResponse);
                // The cached response is preferred. If it is null or has no data, the stored login
                // info replaces it, but only when that info itself has data.
                if (registerResponse == null || registerResponse.getData() == null) {
                    //登录缓存实体类
                    RegisterResponseBean loginInfo = AppHelper.getLoginInfo();
                    if (loginInfo != null && loginInfo.getData() != null) {
                        registerResponse = loginInfo;
                    }
                }
                if (registerResponse == null || registerResponse.getData() == null) {
                    AppHelper.showMessage(context, Toast.LENGTH_SHORT, ResourceHelper.getString(2131690495));
                    return;
                }
                // The response is saved again before the auth and login flags are set, even when
                // it came from the stored login info, and then the screen returns RESULT_OK.
                AppHelper.saveLoginInfo(registerResponse);
                Prefs.putBoolean("isAuth", true); //已经认证
                Prefs.putBoolean("isLogin", true);//已经登录
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                //标记为已认证
                verified = true;
                //标记为是否订正
                idCardVerified = true;
                needsIdCardClear = true;
            }
        } else {
            if (ocrHelper != null) {
                ocrHelper.onActivityResult(requestCode, resultCode, data, new IdCardOcrUtil.OcrCallback() {
                    @Override
                    public void onStart() {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$6.showLoading(),return->void " + DateUtil.currentDateTime());
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$6.hideLoading(),return->void " + DateUtil.currentDateTime());
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String name, String idNumber, int type, String faceImgPath) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$6.onSuccess(java.lang.String,java.lang.String,int,java.lang.String),return->void {,," + type + ",,}" + DateUtil.currentDateTime());
                        ocrType = type;
                        // setText and append both run the watchers, so realName and idCard pick up
                        // the scanned values. The ID watcher trims but ocrIdCard keeps the raw
                        // number, so a scanned number with surrounding spaces would not match in
                        // clickRegister and would not count as OCR input.
                        etInputRealName.setText(ocrRealName = name);
                        etInputIdCard.setText("");
                        etInputIdCard.append(ocrIdCard = idNumber);
                        ToastUtils.show(2131690553);
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
            }

            // This event is recorded for every result outside the face detection code, whether or
            // not ocrHelper is set.
            UmengBasicBean eventAttributeBean = new UmengBasicBean();
            eventAttributeBean.eventType = UmengEventType.CLICKEVENT.value();
            eventAttributeBean.eventPage = CLASSNAME;
            UmengAnalytics.getInstance(this).trackBasic("iDOCRSuccess", eventAttributeBean);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.onKeyDown(int,android.view.KeyEvent),return->boolean {" + keyCode + ",,}" + DateUtil.currentDateTime());
        // The back key never reaches super.onKeyDown; handleBackPress decides between hiding the
        // custom keyboard and finishing.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 姓名更改监听
     */
    private void addRealNameChangeListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.addRealNameChangeListener(),return->void " + DateUtil.currentDateTime());
        // Names are limited by InputUtils.chineseOnlyFilter and to at most 20 characters.
        etInputRealName.setFilters(new InputFilter[]{InputUtils.chineseOnlyFilter, new InputFilter.LengthFilter(20)});
        etInputRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$7.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                // Unlike the ID number, the name is stored untrimmed, so the length check of 2
                // counts any spaces.
                realName = etInputRealName.getText().toString();
                refreshRegisterButton();
            }
        });
    }

    /**
     * 身份证号更改监听
     */
    private void addIdCardChangeListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.addIdCardChangeListener(),return->void " + DateUtil.currentDateTime());
        etInputIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$8.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                // The trimmed text is what gets validated and sent.
                idCard = editable.toString().trim();
                refreshRegisterButton();
            }
        });
    }

    /**
     * 监听输入框获取焦点
     */
    private void addIdCardFocusChangeListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.addIdCardFocusChangeListener(),return->void " + DateUtil.currentDateTime());
        etInputIdCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.RegisterActivity$9.onFocusChange(android.view.View,boolean),return->void {," + hasFocus + ",}" + DateUtil.currentDateTime());
                // Gaining focus opens the custom keyboard and losing focus hides it.
                setIdCardKeyboardState(hasFocus);
            }
        });
    }

    /**
     * 键盘显示/隐藏
     */
    private void setIdCardKeyboardState(boolean show) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.setIdCardKeyboardState(boolean),return->void {" + show + ",}" + DateUtil.currentDateTime());
        // With no keyboard view nothing happens. Showing only acts when the keyboard is not
        // already visible, while hiding always runs the slide-out animation, even if it is already
        // hidden.
        if (keyboardView == null) {
            return;
        }
        if (idCardKeyboard == null) {
            idCardKeyboard = new CustomKeyboardController(context, keyboardView);
        }
        if (show) {
            if (!idCardKeyboard.isShowing()) {
                // A pending clear empties the ID that came from extras or verification before the
                // user types, and drops verified so the next register tap validates and submits
                // again.
                if (needsIdCardClear) {
                    idCard = "";
                    etInputIdCard.setText("");
                    verified = false;
                    needsIdCardClear = false;
                }
                idCardKeyboard.attachEditText(etInputIdCard);
                idCardKeyboard.showKeyboard();
                keyboardView.setAnimation(slideInAnimation);
                slideInAnimation.startNow();
            }
        } else {
            keyboardView.setAnimation(slideOutAnimation);
            slideOutAnimation.startNow();
            idCardKeyboard.hideKeyboard();
        }
    }

    /**
     * 输入后，刷新注册按钮的状态
     */
    private void refreshRegisterButton() {
        // The button only looks enabled when the name has at least 2 characters and the ID passes
        // AppHelper.isValidIdCard. For example, a 2-character name with an ID that fails the check
        // stays grey. Only colours and backgrounds change here, never clickability, which is why
        // clickRegister repeats the checks itself.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.setRegisterButtonState(),return->void " + DateUtil.currentDateTime());
        realNameEmpty = TextUtils.isEmpty(realName);
        idCardEmpty = TextUtils.isEmpty(idCard);
        ivClearRealName.setVisibility(realNameEmpty ? View.GONE : View.VISIBLE);
        ivClearIdCard.setVisibility(idCardEmpty ? View.GONE : View.VISIBLE);
        // The empty checks come first, so realName.length() is never called on null.
        if (realNameEmpty || idCardEmpty || (realName.length() < 2) || !AppHelper.isValidIdCard(idCard)) {
            realNameDividerLine.setImageDrawable(new ColorDrawable(ResourceHelper.getColorCompat(R.color.font_color_D6D6D6)));
            idCardDividerLine.setImageDrawable(new ColorDrawable(ResourceHelper.getColorCompat(R.color.font_color_D6D6D6)));
            btRegisterAction.setBackgroundResource(2131231281);
        } else {
            realNameDividerLine.setImageDrawable(new ColorDrawable(ResourceHelper.getColorCompat(2131099765)));
            idCardDividerLine.setImageDrawable(new ColorDrawable(ResourceHelper.getColorCompat(2131099765)));
            btRegisterAction.setBackgroundResource(R.drawable.shape_red_button_default);
        }
    }

    //清空姓名输入框
    @OnClick(R2.id.iv_clear_real_name)
    public void clickClearRealName() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.clickClearRealName(),return->void " + DateUtil.currentDateTime());
        // Runs the name watcher, which hides this clear icon and greys the button.
        etInputRealName.setText("");
    }

    //清空身份证号输入框
    @OnClick(R2.id.iv_clear_id_card)
    public void clickClearIdCard() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.clickClearIdCard(),return->void " + DateUtil.currentDateTime());
        // Runs the ID watcher, which hides this clear icon and greys the button.
        etInputIdCard.setText("");
    }

    //初始化键盘弹出/隐藏动画
    private void initAnimation() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.initAnimation(),return->void " + DateUtil.currentDateTime());
        // Slide in from the bottom for showing and slide out to the bottom for hiding; both are
        // reused on every call.
        slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
    }

    /**
     * When the custom keyboard exists and is showing, the first back press only slides it out.
     * Otherwise, or when it was never created, the screen finishes.
     */
    private void handleBackPress() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.close(),return->void " + DateUtil.currentDateTime());
        if (idCardKeyboard == null) {
            finish();
            return;
        }
        if (idCardKeyboard.isShowing()) {
            keyboardView.setAnimation(slideOutAnimation);
            slideOutAnimation.startNow();
            idCardKeyboard.hideKeyboard();
        } else {
            //finish页面
            finish();
        }
    }

    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.RegisterActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        // The keyboard watcher is stopped after the base teardown; it is null only if init never
        // ran.
        super.onDestroy();
        if (keyboardStatusHelper != null) {
            keyboardStatusHelper.stop();
        }
    }
}
