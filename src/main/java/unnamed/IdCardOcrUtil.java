/*
 * Runs an ID-card scan and OCR round trip. A start method stores the host (activity, fragment or
 * bare context), the card type and the side. It then checks device authorization on a new thread
 * and, when no listener is given, opens the scan screen. The host passes its activity result to
 * onActivityResult, which reads the image bytes from the returned file path and hands them to
 * requestOcr. requestOcr posts a multipart request with bizType, imageType and the JPEG, then
 * reports through OcrCallback and broadcasts some server error codes. The listeners read the
 * fields the start methods set, so a start method must run first on the same instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.base.BaseActivity;
import com.jallenex.common.appcommon.base.BaseFragment;
import com.jallenex.common.appcommon.model.response.IDOcrResponse;
import com.jallenex.idcardlive.IDCardScanActivity;
import com.jallenex.network.NetworkUtils;
import com.jallenex.network.R;
import com.jallenex.network.VolleyMultipartRequest;
import com.jallenex.network.utils.SubTagUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardOcrUtil {

    private static final String LOG_TAG = "IDCardOCRUtil";

    /**
     * Request code 32 tags the activity path and 33 the fragment path; onActivityResult ignores
     * any other code.
     */
    private static final int SCAN_REQUEST_ACTIVITY = 0x20;
    private static final int SCAN_REQUEST_FRAGMENT = 0x21;

    private String ocrUrl;
    /**
     * Set by each start method and read through getContext for strings, connectivity checks and
     * broadcasts once a response arrives.
     */
    private Context context;
    private BaseActivity activity;
    private BaseFragment fragment;

    /**
     * Becomes true only in startScanFromContext and is never reset; while true, the listeners skip
     * most toasts.
     */
    private boolean contextOnly;
    /**
     * 身份证正面or反面
     */
    private boolean frontSide;

    /**
     * Sent as bizType. startScanFromContext does not set it, so that path sends whatever an
     * earlier call left, or 0 on a new instance.
     */
    private int cardType;

    public interface ScanStartCallback {

        void onReady();

        void onFailure(String message);
    }

    public interface OcrCallback {

        void onStart();

        void onSuccess(String idName, String idNo, int imgId, String imgUrl);

        void onError(String errMsg);

        void onFinish();
    }


    public IdCardOcrUtil() {

        // The URL is resolved once per instance, and getInstance builds a new instance on every
        // call, so callers share no host state.
        this.ocrUrl = ApiClient.getAuthUrl("/api/auth/idOcr.api");
    }

    public static IdCardOcrUtil getInstance() {
        return new IdCardOcrUtil();
    }

    /**
     * 身份证识别
     *
     * @param activity 当前 Activity
     * @param cardType 证件类型，取值 1~4
     * @param frontSide 是否获取身份证正面 [true] or 反面信息 [false]
     * @param listener 授权结果回调，为空时授权成功后直接打开扫描页
     */
    public void startScan(BaseActivity activity,
                          @IntRange(from = 1, to = 4) int cardType,
                          boolean frontSide,
                          @Nullable final ScanStartCallback listener) {
        this.activity = activity;
        this.context = activity;

        this.frontSide = frontSide;
        this.cardType = cardType;

        // A null listener is replaced by one that opens the scan page for a result with code 32. A
        // supplied listener gets onReady instead and must open the page itself. Either way,
        // onReady runs on the thread started by checkAuthorization.
        checkAuthorization(activity, listener == null ? new ScanStartCallback() {
            @Override
            public void onReady() {
                IDCardScanActivity.startForResult(activity, frontSide, true, SCAN_REQUEST_ACTIVITY);
            }

            @Override
            public void onFailure(String message) {

            }
        } : listener);
    }

    /**
     * 身份证识别
     *
     * @param fragment 当前 Fragment
     * @param cardType 证件类型，取值 1~4
     * @param frontSide 是否获取身份证正面 [true] or 反面信息 [false]
     * @param listener 授权结果回调，为空时授权成功后直接打开扫描页
     */
    public void startScanFromFragment(@NonNull final BaseFragment fragment,
                                      @IntRange(from = 1, to = 4) int cardType,
                                      boolean frontSide,
                                      @Nullable final ScanStartCallback listener) {
        this.context = fragment.getContext();
        this.fragment = fragment;

        this.frontSide = frontSide;
        this.cardType = cardType;

        // Same flow as startScan, except the default listener opens the scan page from the
        // fragment with code 33.
        checkAuthorization(fragment.getContext(), listener == null ? new ScanStartCallback() {
            @Override
            public void onReady() {
                IDCardScanActivity.startForResult(fragment, frontSide, true, SCAN_REQUEST_FRAGMENT);
            }

            @Override
            public void onFailure(String message) {

            }
        } : listener);
    }

    /**
     * 身份证识别
     *
     * @param context 当前 Context
     * @param frontSide 是否获取身份证正面 [true] or 反面信息 [false]
     * @param listener 授权结果回调，为空时授权成功后直接打开扫描页
     */
    public void startScanFromContext(final Context context,
                                     boolean frontSide,
                                     @Nullable final ScanStartCallback listener) {
        this.context = context;
        this.contextOnly = true;
        this.frontSide = frontSide;
        checkAuthorization(context, listener == null ? new ScanStartCallback() {
            @Override
            public void onReady() {
                // This path starts the page without asking for a result, so it produces no request
                // code that onActivityResult accepts.
                IDCardScanActivity.start(context, frontSide, true);
            }

            @Override
            public void onFailure(String message) {

            }
        } : listener);
    }


    /**
     * 需在宿主的 onActivityResult 中调用，取出扫描图片并上传识别
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, @NonNull final OcrCallback callback) {

        // All three conditions must hold. Otherwise the call returns without touching the
        // callback.
        if (resultCode == Activity.RESULT_OK
                && data != null
                && (requestCode == SCAN_REQUEST_ACTIVITY || requestCode == SCAN_REQUEST_FRAGMENT)) {
            // The scan page hands back the path of the picture it wrote to the cache dir.
            String imagePath = data.getStringExtra("idcardImg");
            // A missing extra and an unreadable or empty file both end in the same error branch,
            // which shows a toast and calls onError.
            byte[] imageData = imagePath == null ? null : FileUtils.readFileBytes(imagePath);
            if (ByteUtils2.isEmpty(imageData)) {
                ToastUtils.show(R.string.OCR_parse_image_failed);
                callback.onError(context.getString(R.string.OCR_parse_image_failed));
                return;
            }

            Logger.debug("OcrDebug", "图片识别成功，Length = " + imageData.length);

            getApi(requestCode, ocrUrl);

            // For example, cardType 3 with the front side sends bizType "3" and imageType "1". The
            // back side would send "2".
            requestOcr(String.valueOf(cardType), String.valueOf(frontSide ? 1 : 2), imageData, callback);
        }
    }

    /**
     * 身份证识别
     */
    public VolleyMultipartRequest requestOcr(final String bizType,
                                             final String imageType,
                                             final byte[] imageData,
                                             @NonNull final OcrCallback callback) {
        // onStart fires before the request is queued. Each listener calls onFinish first, before
        // any onSuccess or onError.
        callback.onStart();
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, ocrUrl,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {

                        callback.onFinish();//请求结束，不管结果如何
                        // The body is decoded with the platform default charset.
                        String json = new String(response.data);
                        try {
                            IDOcrResponse idOcrResponse = JsonUtils.fromJsonOrThrow(json, IDOcrResponse.class);
                            if (!idOcrResponse.ret) {
                                Integer errcode = idOcrResponse.errcode;
                                // For codes -100 and -101, the callback gets the server message
                                // and then a broadcast carries the code. Code -99 only sends the
                                // offline broadcast.
                                if (errcode == -100 || errcode == -101) {
                                    Intent misIntent = new Intent();
                                    misIntent.setAction("MESSAGE_ASSISTANT_DEL_HANDLE_ACTION");
                                    misIntent.putExtra("errorcode", errcode);
                                    // also deliver to receivers of apps in the background
                                    misIntent.addFlags(0x01000000);
                                    callback.onError(idOcrResponse.errmsg);
                                    getContext(IdCardOcrUtil.this).sendBroadcast(misIntent);
                                }
                                else if (errcode == -99) {
                                    // A local string is the fallback when the server sends an
                                    // empty errmsg.
                                    String defMessage = getContext(IdCardOcrUtil.this).getResources().getString(R.string.neterror_offlinemsg);
                                    if (!TextUtils.isEmpty(idOcrResponse.errmsg))
                                        defMessage = idOcrResponse.errmsg;
                                    Intent offlineIntent = new Intent();
                                    offlineIntent.setAction("MESSAGE_USER_OFFLINE_ACTION");
                                    offlineIntent.putExtra("errormsg", defMessage);
                                    offlineIntent.addFlags(0x01000000);
                                    getContext(IdCardOcrUtil.this).sendBroadcast(offlineIntent);
                                }
                                else {
                                    callback.onError(idOcrResponse.errmsg);
                                }
                            }
                            else {//请求成功
                                IDOcrResponse.IDOcrData data = idOcrResponse.getData();
                                // When ret is true, the four fields of data are passed unchanged.
                                callback.onSuccess(data.getIdName(), data.getIdNo(), data.getImgId(), data.getImgUrl());
                            }
                        } catch (JsonSyntaxException e) {
                            // A malformed body shows a toast only when a host screen was given,
                            // but onError always gets the parse-error string.
                            if (!contextOnly) {

                                ToastUtils.show(R.string.server_response_data_parse_error);
                            }
                            callback.onError(
                                    getContext(IdCardOcrUtil.this).getString(R.string.server_response_data_parse_error));
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        callback.onFinish();

                        String defMsg;
                        // The default message depends on connectivity, and the steps below may
                        // replace it.
                        if (!NetworkUtils.isNetworkAvailable(getContext(IdCardOcrUtil.this)))
                            defMsg = getContext(IdCardOcrUtil.this).getResources().getString(R.string.neterror_nonwrwork);
                        else
                            defMsg = getContext(IdCardOcrUtil.this).getResources().getString(R.string.neterror_defmsg);
                        if (error == null) {

                            if (!contextOnly) {
                                ToastUtils.show(defMsg);
                            }
                            callback.onError(defMsg);
                            return;
                        }

                        NetworkResponse networkResponse = error.networkResponse;
                        String errorMessage = error.getMessage();
                        // Volley's own message takes precedence over the connectivity default.
                        if (errorMessage != null) {
                            defMsg = errorMessage;
                        }
                        if (networkResponse == null) {
                            // The exact class must match, so subclasses of these error types keep
                            // the earlier message.
                            if (error.getClass().equals(TimeoutError.class)) {

                                defMsg = "请求超时";
                            }
                            else if (error.getClass().equals(NoConnectionError.class)) {

                                defMsg = "无法连接服务器";
                            }

                            if (!contextOnly) {
                                ToastUtils.show(defMsg);
                            }
                            callback.onError(defMsg);

                        } else {
                            // Display error response message...
                            String errJson = new String(networkResponse.data);

                            try {
                                // The error body must be JSON with both status and message.
                                // getString throws JSONException if either key is missing, which
                                // leads to the fixed message below.
                                JSONObject errObj = new JSONObject(errJson);

                                String status = errObj.getString("status");
                                String message = errObj.getString("message");

                                // This toast shows even when contextOnly is true.
                                ToastUtils.show(message);
                                callback.onError(message);

                                Log.e(LOG_TAG, "Error Status: " + status);
                                Log.e(LOG_TAG, "Error Message: " + message);

                            } catch (JSONException jsonEe) {
                                jsonEe.printStackTrace();

                                callback.onError("创建错误返回信息失败");
                            }
                        }
                        // This logs defMsg, which in the error-body branch is Volley's message or
                        // the default, not the parsed server message.
                        Logger.error(LOG_TAG, defMsg);
                        error.printStackTrace();
                    }
                }) {

            @Override
            public Map<String, String> getParams() {

                // Add text parameters that pass values to server
                Map<String, String> params = new HashMap<>(2);
                // Both values arrive as strings already converted in onActivityResult.
                params.put("bizType", bizType);
                params.put("imageType", imageType);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // The base headers are copied into a new map before the three custom headers are
                // added, so a base header with the same name is overwritten.
                Map<String, String> defHeaders = super.getHeaders();
                HashMap<String, String> headers = new HashMap<>(defHeaders);

                headers.put("accessToken", UserSession.getAccessToken());
                headers.put("clientInfo", ApiClient.getClientInfo());
                headers.put("version", DeviceUtils.getAppVersion(CommonApplication.getAppContext()));
                return headers;
            }

            @Override
            public Map<String, DataPart> getByteData() {
                Map<String, DataPart> dataPartMap = new HashMap<>();
                // The file name takes the current time in milliseconds, for example
                // IDCardImage-<millis>.jpg. The fixed locale keeps the digit formatting the same
                // on every device.
                dataPartMap.put("image", new DataPart(String.format(Locale.CHINA, "IDCardImage-%d.jpg", System.currentTimeMillis()), imageData, "image/jpeg"));
                return dataPartMap;
            }

        };

        // The sub tag is recorded right after queuing, whatever the request later returns.
        ApiClient.getRequestQueue2().add(request);
        // 记录sub tag
        SubTagUtils.record("/api/auth/idOcr.api");

        // The request is returned so the caller can keep or cancel it.
        return request;

    }

    /********************************** 私有方法 **********************************/

    private VolleyManager getApi(int requestCode, String apiUrl) {

        // Chooses the host that started the scan from the request code; any other code yields
        // null.
        if (requestCode == SCAN_REQUEST_ACTIVITY)
            return activity.getAPIInstance(apiUrl);
        else if (requestCode == SCAN_REQUEST_FRAGMENT)
            return fragment.getAPIInstance(apiUrl);

        return null;
    }

    /**
     * Registration, authorize and the result check run one after another on a new thread, so both
     * callback methods are called off the main thread. A result code above zero means ready. Zero
     * or below gives onFailure a fixed message.
     */
    private void checkAuthorization(final Context context, @NonNull final ScanStartCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AuthClient authClient = new AuthClient(context);

                AuthResult authResult = new AuthResult(context);
                authClient.register(authResult);

                String deviceId = DeviceUtils.getDeviceId();
                authClient.authorize(deviceId);
                if (authResult.getResultCode() > 0) {
                    callback.onReady();
                } else {
                    callback.onFailure("网络授权失败");
                }
            }
        }).start();
    }

    /**
     * Static access to the stored context, so the anonymous listeners can read it through the
     * outer instance.
     */
    private static Context getContext(IdCardOcrUtil thisManager) {
        return thisManager.context;
    }
}
