/*
 * Wraps the Umeng analytics SDK for page timing, sign-in and sign-out, lifecycle calls and custom
 * events. Every getInstance call builds a fresh object that reloads a saved parameter map from
 * Prefs under TAG; saveParams writes that map, and each event sent from the instance carries it
 * along with any extra parameters merged in. init configures the SDK and sets manual page
 * collection, so screens are reported only through pageStart and pageEnd.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jallenex.basic.application.AbApplication;
import com.jallenex.basic.umeng.bean.UmengBasic;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class UmengAnalytics {

    private static final String TAG = "AB_UMCal";

    private Context context;
    private Map<String, String> eventParams;

    private UmengAnalytics(Context context) {
        this.context = context;
        eventParams = new HashMap<>();
        // Stored JSON is parsed into the per-instance map; if parsing fails the stored value is
        // cleared so the next instance does not fail on it again.
        String jsonStr = Prefs.getString(TAG, "");
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                HashMap<String, String> param = JsonUtils.fromJsonOrThrow(jsonStr, HashMap.class);
                if (param != null) {
                    eventParams.putAll(param);
                }
            } catch (Exception e) {
                Prefs.putString(TAG, "");
                AppLog.warnWithTag(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * The context argument is ignored; the application context is used instead.
     */
    @Deprecated
    public static UmengAnalytics getInstance(Context activity) {
        return getInstance();
    }

    public static UmengAnalytics getInstance() {
        return new UmengAnalytics(AbApplication.getContext());
    }

    /**
     * 保存统计信息
     */
    public static void saveParams(@Nullable HashMap<String, String> params) {
        // A null or empty map clears the stored value by writing the empty string, which the
        // constructor treats as nothing saved.
        if (params != null && !params.isEmpty()) {
            Prefs.putString(TAG, new Gson().toJson(params));
        } else {
            Prefs.putString(TAG, "");
        }
    }

    /**
     * 页面跳转统计(页面时长)
     */
    public static void pageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void pageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * 用户授权后登录统计
     */
    public static void profileSignIn(String userId) {
        profileSignIn(userId, "");
    }

    /**
     * 用户授权后登录统计
     *
     * @param provider 用户授权平台
     */
    public static void profileSignIn(String userId, String provider) {

        // An empty provider uses the single-argument sign-in; otherwise provider and userId are
        // passed together.
        if (TextUtils.isEmpty(provider)) {
            MobclickAgent.onProfileSignIn(userId);
        } else {
            MobclickAgent.onProfileSignIn(provider, userId);
        }
    }

    /**
     * 用户注销
     */
    public static void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    public static void setEnabled(boolean enabled) {
    }

    public void init() {
        // Debuggable builds get SDK logging and leave uncaught exceptions to the system; other
        // builds let the SDK catch them.
        UMConfigure.setLogEnabled(DeviceUtils.isDebuggable(context));
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        MobclickAgent.setCatchUncaughtExceptions(!DeviceUtils.isDebuggable(context));
    }

    public void onResume(Context activity) {
        MobclickAgent.onResume(activity);
    }

    public void onPause(Context activity) {
        MobclickAgent.onPause(activity);
    }

    /**
     * 统计基本信息
     *
     * @param eventId  事件ID
     * @param basicObj 基本信息实体
     */
    public void trackBasic(String eventId, Object basicObj) {
        // Objects that are not UmengBasic are ignored; an UmengBasic is serialized to JSON and
        // then to a string map, and an empty map falls back to a plain event.
        if (basicObj instanceof UmengBasic) {
            if (basicObj != null && !TextUtils.isEmpty(JsonUtil.toJson(basicObj))
                    && JsonUtil.toMap(JsonUtil.toJson(basicObj)) != null
                    && JsonUtil.toMap(JsonUtil.toJson(basicObj)).size() > 0) {
                Map<String, String> tempMap = JsonUtil.toMap(JsonUtil.toJson(basicObj));
                trackEventWithParams(eventId, tempMap);
            } else {
                trackEvent(eventId);
            }
        }
    }

    /**
     * 传统基本统计(单个被调用的次数)
     */
    public void trackEvent(String eventId) {
        trackEventWithParams(eventId, (Map<String, String>) null);
    }

    /**
     * 事件统计(附带参数)
     *
     * @param eventId 事件ID
     * @param params  事件参数
     */
    public void trackEventWithParams(String eventId, Map<String, String> params) {
        // Params are merged into the instance map, so keys accumulate across calls on the same
        // instance and a repeated key takes the newest value, e.g. {a=1} then {a=2, b=3} sends
        // {a=2, b=3}.
        if (params != null) {
            eventParams.putAll(params);
        }
        if (!eventParams.isEmpty()) {
            MobclickAgent.onEvent(context, eventId, eventParams);
        } else {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    /**
     * 进程结束时通知统计保存本次运行数据
     */
    public void killProcess() {
        MobclickAgent.onKillProcess(context);
    }
}
