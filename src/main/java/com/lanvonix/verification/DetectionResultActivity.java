/*
 * Shows the outcome of a face liveness check and, when the local result is a pass, confirms it
 * with a server. init reads the launching Intent and chooses a path. A non-empty tips extra shows
 * a failure panel at once; otherwise doScan starts a scanning animation and initData parses the
 * passed result, plays a sound and may upload the delta and images through imageVerify. The HTTP
 * callbacks and the early paths all end in setDetectionResultState, which swaps the animation for
 * the result panel, while detectOk and hideBackBtn carry state to the go-home button and the
 * returned result. Each method except the super$ ones first hands its call to the static
 * $flashChange hook when it is set, and then skips its own body.
 */
package com.lanvonix.verification;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.response.DetectionResponse;
import com.jallenex.network.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.ParseException;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceUtils;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.ApiClient;
import unnamed.ShopService;
import unnamed.UserSession;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppLog;
import unnamed.AppConfig;
import unnamed.DateUtil;

public class DetectionResultActivity extends BaseActivity {
    /**
     * When non-null, each method here passes its call, with a descriptor string and its boxed
     * arguments, to this hook's _access$dispatch and returns what that returns. None of the
     * method's own body below the check runs in that case. The anonymous classes further down
     * carry their own copy of this field.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long CLASS_ID = -7857468517330563428L;
    public static final long serialVersionUID = -8355528578613187038L;

    /**
     * Used twice: as the Bundle key for the JSON string in initData, and as the field name read
     * inside that JSON.
     */
    private static final String RESULT_KEY = "result";

    /**
     * These views are bound by ButterKnife.bind in onCreate from the layout ids given, and they
     * are null until that call has run.
     */
    @BindView(2131297678)
    public View rlRoot;
    @BindView(2131297654)
    public Button btnRtry;
    @BindView(2131296437)
    public ImageView ivScanBar;
    @BindView(2131296445)
    public RelativeLayout rlResultContainer;
    @BindView(2131296564)
    public ImageView ivResultIcon;
    @BindView(2131296438)
    public Button btnGoHome;
    @BindView(2131296441)
    public LinearLayout llActionContainer;
    @BindView(2131296440)
    public ImageView ivAnimBackground;
    @BindView(2131296442)
    public RelativeLayout rlAnimContainer;
    @BindView(2131297524)
    public View llWarnTips;
    @BindView(2131298105)
    public TextView tvWarnTips;

    /**
     * Main result text, written first by initData from the raw result and then overwritten by
     * setDetectionResultState.
     */
    @BindView(2131296439)
    public TextView textView;
    /**
     * Read from the "verify_id" extra in init, and sent as the "id" form field by imageVerify.
     */
    private String verifyId;
    private Gson gson = new Gson();

    /**
     * Last pass or fail state set by setDetectionResultState. clickGoHome returns it to the caller
     * as the "detect_ok" extra.
     */
    private boolean detectOk;
    /**
     * Chooses both the endpoint (imgRegisterVerify.api versus imgVerify.api) and the "register"
     * form field ("1" or "0") in imageVerify.
     */
    private boolean register;
    /**
     * Kept from init so that initData can read the result, delta and images extras from it later.
     */
    private Intent intent;
    /**
     * Starts from the "isHideBackBtn" extra and decides whether doScan hides the go-home button.
     * After a successful server check it is set to true.
     */
    private boolean hideBackBtn;

    /**
     * init overwrites this with the "verify_type_tips" extra, which can be null. TextUtils.isEmpty
     * treats null and "" alike, so both lead to the scan path.
     */
    private String verifyTips = "";

    // 定义MediaPlayer成员变量
    private MediaPlayer mediaPlayer = null;

    /**
     * Static setter that stores the tips and returns the same value. The anonymous response
     * handler uses it to write the private field.
     */
    public static String setVerifyTips(DetectionResultActivity activity, String verifyTips) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("a.(Lcom/lanvonix/verification/DetectionResultActivity;Ljava/lang/String;)Ljava/lang/String;",
                    activity, verifyTips);
        }
        activity.verifyTips = verifyTips;
        return verifyTips;
    }

    /**
     * Static forwarder that lets the anonymous HTTP handler reach the private instance method of
     * the same name.
     */
    public static void setDetectionResultState(DetectionResultActivity activity, boolean detectOk, boolean registerSuccess,
            String tips, String warnTips, int resSoundId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/lanvonix/verification/DetectionResultActivity;ZZLjava/lang/String;Ljava/lang/String;I)V",
                    activity, new Boolean(detectOk), new Boolean(registerSuccess), tips, warnTips, new Integer(resSoundId));
            return;
        }
        activity.setDetectionResultState(detectOk, registerSuccess, tips, warnTips, resSoundId);
    }

    /**
     * Static reader of hideBackBtn for the anonymous handler. onSuccess calls it before
     * setHideBackBtn, so it sees the launch-time value.
     */
    public static boolean isHideBackBtn(DetectionResultActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("a.(Lcom/lanvonix/verification/DetectionResultActivity;)Z", activity);
        }
        return activity.hideBackBtn;
    }

    /**
     * Stores the flag and returns the value it stored.
     */
    public static boolean setHideBackBtn(DetectionResultActivity activity, boolean hideBackBtn) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("a.(Lcom/lanvonix/verification/DetectionResultActivity;Z)Z", activity,
                    new Boolean(hideBackBtn));
        }
        activity.hideBackBtn = hideBackBtn;
        return hideBackBtn;
    }

    /**
     * Static reader of verifyTips, used by onSuccess right after it may have replaced the field
     * through setVerifyTips.
     */
    public static String getVerifyTips(DetectionResultActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("b.(Lcom/lanvonix/verification/DetectionResultActivity;)Ljava/lang/String;",
                    activity);
        }
        return activity.verifyTips;
    }

    /**
     * Layout resource that the BaseActivity inflates for this screen.
     */
    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return R.layout.activity_detection_result;
    }

    /**
     * Entry point that reads the extras and then either shows an early failure or starts the scan
     * and the check.
     */
    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        // Each method body opens with this pair: it sets the account id from the current user and
        // logs the method name with the current time, before any of its own logic.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.init(),return->void " + DateUtil.currentDateTime());
        setLeftDrawable(R.drawable.ic_left_arrow);
        setTitle(ResourceHelper.getString(R.string.statement));
        intent = getIntent();
        // Missing boolean extras default to false. The string extras stay null when absent.
        if (intent != null) {
            verifyId = intent.getStringExtra("verify_id");
            register = intent.getBooleanExtra("verify_type_prams", false);
            hideBackBtn = intent.getBooleanExtra("isHideBackBtn", false);
            verifyTips = intent.getStringExtra("verify_type_tips");
        }
        // Example: the extra "verify_type_tips" is "t". The panel then shows the string resource
        // as its text and "t" as the warning, and the retry button reads re_login. doScan and
        // initData are skipped, so no scan and no upload happen.
        if (!TextUtils.isEmpty(verifyTips)) {
            setDetectionResultState(false, false,
                    getString(2131689745),
                    verifyTips,
                    R.raw.ar_face_false);
            return;
        }
        // doScan runs first so the animation is on screen. initData may replace it at once with
        // the failure panel, or leave it running until the HTTP reply arrives.
        doScan();
        initData();

    }

    /**
     * Finishes without setResult, so the caller gets the activity default result and no
     * "detect_ok" extra.
     */
    @OnClick(2131296418)
    public void clickBack() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickBack.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        finish();
    }

    /**
     * Parses the local detection result that the launching screen passed in, and decides whether
     * to send the images to the server.
     */
    private void initData() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.initData(),return->void " + DateUtil.currentDateTime());
        Bundle bundle = intent.getExtras();
        // res is a JSON string that must hold a string "result" and an int "resultcode".
        String res = bundle.getString(RESULT_KEY);

        try {

            // A parse failure or a missing field throws JSONException, which is caught below. Only
            // a stack trace follows, so the scan animation keeps running.
            JSONObject jsonObject = new JSONObject(res);
            textView.setText(jsonObject.getString(RESULT_KEY));
            int resultcode = jsonObject.getInt("resultcode");
            // Plays the ok or the fail sound for the code before any view state changes.
            checkId(resultcode);
            boolean match = false;
            // Compares the result text with the verify_success string in the current locale.
            // Example: the result "X" does not match, so the failure panel appears with an empty
            // warning and the retry button shown.
            match = jsonObject.getString(RESULT_KEY).equals(getResources().getString(R.string.verify_success));
            if (!match) {
                setDetectionResultState(match, false, getString(2131689745), "", R.raw.ar_face_false);
            }
            if (match) {
                // The delta and the images are read only on a match. The map is keyed "image_best"
                // and "image_env", and a missing key yields null, which imageVerify skips.
                String delta = bundle.getString("delta");
                @SuppressWarnings("unchecked")
                Map<String, byte[]> images = (Map<String, byte[]>) bundle.getSerializable("images");
                byte[] bestImage = images.get("image_best");
                byte[] envImage = images.get("image_env");
                // 把检测结果发送给服务器校验
                imageVerify(verifyId, delta, bestImage, envImage, 1);
            }
        } catch (JSONException e) {
            // Only JSON errors are caught here.
            e.printStackTrace();
        }
    }

    /**
     * Compares the code with string resource ids, not with server codes. Only
     * R.string.verify_success plays ar_face_ok, and every other value, listed or not, plays
     * ar_face_false.
     */
    private void checkId(int id) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(I)V", this, new Integer(id));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.checkID(int),return->void {" + id + ",}" + DateUtil.currentDateTime());
        if (id == R.string.verify_success) {
            doPlay(R.raw.ar_face_ok);
        } else if (id == R.string.illegal_delta) {
            doPlay(R.raw.ar_face_false);
        } else if (id == R.string.verify_fail) {
            doPlay(R.raw.ar_face_false);
        } else if (id == R.string.network_error) {
            doPlay(R.raw.ar_face_false);
        } else {
            doPlay(R.raw.ar_face_false);
        }
    }

    /**
     * Single place that turns the screen from scanning to result. It holds the layout rules for
     * the text, the warning, the retry button and the icon.
     */
    private void setDetectionResultState(
            boolean detectOk, boolean registerSuccess,
            String tips, String warnTips, int resSoundId
    ) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(ZZLjava/lang/String;Ljava/lang/String;I)V", this, new Boolean(detectOk), new Boolean(registerSuccess), tips, warnTips, new Integer(resSoundId));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.setDetectionResultState(boolean,boolean,java.lang.String,java.lang.String,int),return->void {" + detectOk + "," + registerSuccess + ",,," + resSoundId + ",}" + DateUtil.currentDateTime());

        // Stops the endless scan animation started by doScan before hiding its container. Without
        // this the bar would keep animating off screen.
        ivScanBar.clearAnimation();
        rlAnimContainer.setVisibility(View.GONE);
        rlResultContainer.setVisibility(View.VISIBLE);
        llActionContainer.setVisibility(View.VISIBLE);

        // Saved for clickGoHome, which returns it as "detect_ok".
        this.detectOk = detectOk;
        // The sound plays here only when registerSuccess is true. Otherwise the caller must have
        // played one, as initData does through checkId.
        if (registerSuccess) {
            doPlay(resSoundId);
        }
        textView.setText(tips);
        // Example: a non-empty warnTips shows the warning row and labels retry re_login. "" or
        // null hides the row and labels it get_verification_code.
        if (!TextUtils.isEmpty(warnTips)) {
            llWarnTips.setVisibility(View.VISIBLE);
            tvWarnTips.setText(warnTips);
            btnRtry.setText(ResourceHelper.getString(R.string.re_login));
        } else {
            llWarnTips.setVisibility(View.GONE);
            btnRtry.setText(ResourceHelper.getString(R.string.get_verification_code));
        }
        // On a pass the retry button is hidden, and on a fail it is shown. The icon below follows
        // the same flag.
        btnRtry.setVisibility(detectOk ? View.GONE : View.VISIBLE);
        ivResultIcon.setImageResource(detectOk ? R.drawable.ic_checked : R.drawable.ic_checked_false);
    }

    /**
     * 图像验证
     * @param delta 来自于检测结果返回的delta字段
     * @param bestImage best图
     * @param envImage 环境图
     */
    public void imageVerify(String id, String delta, byte[] bestImage, byte[] envImage, int sdkType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;[B[BI)V", this, id, delta, bestImage, envImage, new Integer(sdkType));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.imageVerify(java.lang.String,java.lang.String,byte[],byte[],int),return->void {,,,," + sdkType + ",}" + DateUtil.currentDateTime());
        // Builds a multipart form. id and sdkType are always put. register is sent as "1" or "0".
        // delta and each image are added only when non-null, with the images as streams. Example:
        // register true, sdkType 1 gives register="1" and sdkType="1" posted to
        // imgRegisterVerify.api.
        RequestParams data = new RequestParams();
        data.put("id", id);
        data.put("register", register ? String.valueOf(1) : String.valueOf(0));
        if (delta != null) {
            data.put("delta", delta);
        }
        data.put("sdkType", String.valueOf(sdkType));
        if (bestImage != null) {
            data.put("imageBest", new ByteArrayInputStream(bestImage));
        }

        if (envImage != null) {
            data.put("imageEnv", new ByteArrayInputStream(envImage));
        }
        // A new client is made for each call. setTimeout takes milliseconds, so 30000 is 30
        // seconds.
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(30000);

        String imgVerifyUrl = register ? ApiClient.getAuthUrl("/api/auth/imgRegisterVerify.api") : ApiClient
                .getAuthUrl("/api/auth/imgVerify.api");
        // Final so that the anonymous response handler can capture it for parsing the reply.
        final Gson gsonParser = new Gson();
        // Three headers are made as anonymous Header objects. The values come from getValue when
        // the client reads each header, not when the array is built.
        Header[] headers = new Header[]{new Header() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_ID = -7865024155702842138L;
            public static final long serialVersionUID = 7173322412332892343L;

            @Override
            public String getName() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getName.()Ljava/lang/String;", this);
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$1.getName(),return->java.lang.String " + DateUtil.currentDateTime());
                // Header name. Its value is the stored token read from Prefs under the key
                // "accessToken".
                return "accessToken";
            }

            @Override
            public String getValue() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getValue.()Ljava/lang/String;", this);
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$1.getValue(),return->java.lang.String " + DateUtil.currentDateTime());
                return Prefs.getAccessToken("accessToken");
            }

            @Override
            public HeaderElement[] getElements() throws ParseException {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (HeaderElement[]) change._access$dispatch("getElements.()[Lorg/apache/http/HeaderElement;", this);
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$1.getElements(),return->org.apache.http.HeaderElement[] " + DateUtil.currentDateTime());
                // No structured header elements; only the name and value are supplied.
                return new HeaderElement[0];
            }
        }, new Header() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_ID = 2021865752538778630L;
            public static final long serialVersionUID = -4635416113233827484L;

            @Override
            public String getName() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getName.()Ljava/lang/String;", this);
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$2.getName(),return->java.lang.String " + DateUtil.currentDateTime());
                return "clientInfo";
            }

            @Override
            public String getValue() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getValue.()Ljava/lang/String;", this);
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$2.getValue(),return->java.lang.String " + DateUtil.currentDateTime());
                // Value comes from ApiClient.getClientInfo at the time the header is read.
                return ApiClient.getClientInfo();
            }

            @Override
            public HeaderElement[] getElements() throws ParseException {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (HeaderElement[]) change._access$dispatch("getElements.()[Lorg/apache/http/HeaderElement;", this);
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$2.getElements(),return->org.apache.http.HeaderElement[] " + DateUtil.currentDateTime());
                return new HeaderElement[0];
            }
        }, new Header() {//版本号
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_ID = 4721092824110033854L;
            public static final long serialVersionUID = -8547112893372008035L;

            @Override
            public String getName() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getName.()Ljava/lang/String;", this);
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$3.getName(),return->java.lang.String " + DateUtil.currentDateTime());
                return "version";
            }

            @Override
            public String getValue() {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (String) change._access$dispatch("getValue.()Ljava/lang/String;", this);
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$3.getValue(),return->java.lang.String " + DateUtil.currentDateTime());
                // Sends the app version read through DeviceUtils with the application instance.
                return DeviceUtils.getAppVersion(LanvoNixApplication.getInstance());
            }

            @Override
            public HeaderElement[] getElements() throws ParseException {
                FlashChange change = $flashChange;
                if (change != null) {
                    return (HeaderElement[]) change._access$dispatch("getElements.()[Lorg/apache/http/HeaderElement;", this);
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$3.getElements(),return->org.apache.http.HeaderElement[] " + DateUtil.currentDateTime());
                return new HeaderElement[0];
            }
        }};

        // Posts with this activity as context, the three headers, the form and a null content
        // type. The callbacks below then drive the result panel.
        client.post(this, imgVerifyUrl, headers, data, null, new AsyncHttpResponseHandler() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_ID = -4205008597889709458L;
            public static final long serialVersionUID = -4287346807333458919L;

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(I[Lorg/apache/http/Header;[B)V", this, new Integer(statusCode), headers, responseBody);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$4.onSuccess(int,org.apache.http.Header[],byte[]),return->void {" + statusCode + ",,,}" + DateUtil.currentDateTime());
                // Default failure text, used when the body cannot be parsed or the data is
                // missing.
                String failResult = getResources().getString(R.string.verify_result_failure);
                String result;
                // A null body or a destroyed activity falls to the else branch below, which shows
                // the generic failure panel.
                if (responseBody != null && !isDestroyed()) {
                    result = new String(responseBody);
                    System.out.println("the success str is " + result);
                    DetectionResponse response;
                    try {
                        // Malformed JSON shows the failure panel and stops here.
                        response = gsonParser.fromJson(result, DetectionResponse.class);
                    } catch (JsonParseException e) {
                        setDetectionResultState(DetectionResultActivity.this, false, false, failResult, "", R.raw.ar_face_false);
                        return;
                    }
                    // Gson returns null for an empty body. That case returns without a change, so
                    // the scan animation stays on.
                    if (response == null) {
                        return;
                    }
                    // When ret is false the text is chosen by errcode. 3100 gives
                    // verify_result_ignore_face, 3103 shows the server errmsg as it is, and any
                    // other code gives the generic failure text.
                    if (!response.ret) {
                        String leaveResultContent;
                        if (response.errcode == 3100) {
                            leaveResultContent = getResources().getString(R.string.verify_result_ignore_face);
                        } else if (response.errcode == 3103) {
                            leaveResultContent = response.errmsg;
                        } else {
                            leaveResultContent = getResources().getString(R.string.verify_result_failure);
                        }
                        setDetectionResultState(DetectionResultActivity.this, false, false, leaveResultContent, "", R.raw.ar_face_false);
                        return;
                    }
                    // A pass needs both data present and data.success true.
                    if (response.data != null && response.data.success) {
                        String leaveResultContent = getResources().getString(R.string.verify_success);
                        // Read before setHideBackBtn(true) below, so the register label depends on
                        // the flag given at launch.
                        if (isHideBackBtn(DetectionResultActivity.this)) {
                            btnGoHome.setText(R.string.register);
                        }

                        setDetectionResultState(DetectionResultActivity.this, true, false, leaveResultContent, "", R.raw.ar_face_ok);
                        // After a pass the flag is true and go-home is forced visible, whatever
                        // the launch extra said.
                        setHideBackBtn(DetectionResultActivity.this, true);
                        btnGoHome.setVisibility(View.VISIBLE);
                        // 认证成功
                        ShopService.fetchRegisterInfo();
                    } else {
                        // Example: data.message "m" and tips "t" give the text "m", the warning
                        // "t" and retry labeled re_login. An empty message keeps failResult and
                        // leaves verifyTips unchanged.
                        String failTips = failResult;
                        if (response.data != null && !TextUtils.isEmpty(response.data.message)) {
                            failTips = response.data.message;
                            setVerifyTips(DetectionResultActivity.this, response.data.tips);
                        }
                        setDetectionResultState(DetectionResultActivity.this, false, false, failTips, getVerifyTips(DetectionResultActivity.this), R.raw.ar_face_false);
                    }
                } else {
                    String leaveResultContent = getResources().getString(R.string.verify_result_failure);
                    setDetectionResultState(DetectionResultActivity.this, false, false, leaveResultContent, "", R.raw.ar_face_false);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(I[Lorg/apache/http/Header;[BLjava/lang/Throwable;)V", this, new Integer(statusCode), headers, responseBody, error);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.v("method->com.lanvonix.verification.DetectionResultActivity$4.onFailure(int,org.apache.http.Header[],byte[],java.lang.Throwable),return->void {" + statusCode + ",,,,}" + DateUtil.currentDateTime());
                String leaveResultContent = getResources().getString(R.string.verify_result_failure);
                if (responseBody != null) {
                    try {
                        if (responseBody.length > 0) {
                            String result = new String(responseBody);
                            DetectionResponse response = gsonParser.fromJson(result, DetectionResponse.class);
                            if (response.errcode == 3100) {
                                // Here 3100 uses a string looked up by raw id rather than
                                // verify_result_ignore_face.
                                leaveResultContent = getString(2131690022);
                            } else if (response.errcode == 3103) {
                                leaveResultContent = response.errmsg;
                            } else {
                                leaveResultContent = getResources().getString(R.string.verify_result_failure);
                            }
                        }
                    } catch (Exception e) {
                        // 解析失败时保留默认提示
                    }
                }
                // Any exception while parsing, including a null response from Gson, leaves the
                // default failure text set above.
                setDetectionResultState(DetectionResultActivity.this, false, false, leaveResultContent, "", R.raw.ar_face_false);
                error.printStackTrace();
            }
        });
    }

    /**
     * Bound to the same id as btnGoHome. It posts the close message on the default EventBus first,
     * then returns RESULT_OK with "detect_ok" set to the last detectOk.
     */
    @OnClick(2131296438)
    public void clickGoHome() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickGoHome.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.clickGoHome(),return->void " + DateUtil.currentDateTime());
        EventBus.getDefault().post(new MessageEvent("close_detection_activity_message"));
        Intent intent = new Intent();
        intent.putExtra("detect_ok", detectOk);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only logs and defers to the base back handling; no result is set here.
     */
    @Override
    public void onBackPressed() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onBackPressed.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.onBackPressed(),return->void " + DateUtil.currentDateTime());
        super.onBackPressed();
    }


    /**
     * Shows the scanning state: the result and action areas are hidden, and go-home follows
     * hideBackBtn.
     */
    private void doScan() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.doScan(),return->void " + DateUtil.currentDateTime());
        rlResultContainer.setVisibility(View.GONE);
        llActionContainer.setVisibility(View.GONE);
        rlAnimContainer.setVisibility(View.VISIBLE);
        if (hideBackBtn) {
            btnGoHome.setVisibility(View.GONE);
        } else {
            btnGoHome.setVisibility(View.VISIBLE);
        }
        // The bar travels 154dp in pixels minus 30. Example: at density 2.0 that is 308 − 30 = 278
        // px down from its start.
        float fromYPixels = getResources().getDimensionPixelSize(R.dimen.view_size_154dp) - 30;
        TranslateAnimation animation = new TranslateAnimation(0,
                0, 0, fromYPixels);
        // Each pass lasts 2 seconds and repeats until clearAnimation in setDetectionResultState
        // stops it.
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);//无限重复
        ivScanBar.startAnimation(animation);
    }

    /**
     * Bound to the same id as btnRtry. Whatever the button label shows, a tap only finishes the
     * activity with no result set.
     */
    @OnClick(2131297654)

    public void onViewClicked() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onViewClicked.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.onViewClicked(),return->void " + DateUtil.currentDateTime());
        finish();
    }

    /**
     * 播放检测结果的提示音
     */
    private void doPlay(int id) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.(I)V", this, new Integer(id));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.doPlay(int),return->void {" + id + ",}" + DateUtil.currentDateTime());
        // One player is made lazily and reused for each sound, then released in onDestroy.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // reset is needed before setDataSource on a player that already has a source. Without it a
        // second sound would throw an IllegalStateException.
        mediaPlayer.reset();
        try {
            // Reads the raw resource through its file descriptor and offset. Any failure is only
            // printed, and no sound plays.
            AssetFileDescriptor afd = getResources().openRawResourceFd(id);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The player is reset and released after the base teardown. A null check covers screens where
     * no sound was ever played.
     */
    @Override
    public void onDestroy() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onDestroy.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        super.onDestroy();
        if (null != mediaPlayer) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", this, savedInstanceState);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("method->com.lanvonix.verification.DetectionResultActivity.onCreate(android.os.Bundle),return->void {,}" + DateUtil.currentDateTime());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Calls the superclass method directly and skips this class's override together with its hook
     * check.
     */
    public void super$onBackPressed() {
        super.onBackPressed();
    }

    public void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public void super$onDestroy() {
        super.onDestroy();
    }
}
