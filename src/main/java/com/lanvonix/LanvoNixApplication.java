/*
 * Sets up the app process: it registers sharing keys, boots the SDKs and settles the server
 * environment at start. onCreate publishes the static instance and context and initialises push in
 * every process, then returns early outside the main process. In the main process it builds
 * preferences, then selects environments (initEnvironmentConfig, restoreServerEnv,
 * restoreOrderServer), then sets up the device id, networking, routing, crash reporting, location,
 * analytics, capture and push registration. It finishes with AppConfig and EnvSetup, which read
 * ApiClient.envIndex as resolved earlier. The environment choice passes through static fields
 * shared with UiHelper and ApiClient, so the order of those calls matters. Countdown helpers relay
 * timer ticks over EventBus.
 */
package com.lanvonix;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.SDKInitializer;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.network.HttpHelper;
import com.jallenex.network.VolleyClient;
import com.syvero.tav.TAVCaptureStarter;
import com.syvero.tav.uelog.TAVSender;
import com.syvero.tav.uelog.SyveroSender;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.BaiduLocationHelper;
import unnamed.ConfigUtils;
import unnamed.ContextDialog;
import unnamed.CountdownTimer;
import unnamed.CrashHandler;
import unnamed.DeviceUtils;
import unnamed.EnvSetup;
import unnamed.ConnectConfig;
import unnamed.LanvonixBrowserInit;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.PushFactory;
import unnamed.PushRegistrar;
import unnamed.TaskScheduler;
import unnamed.UmengAnalytics;
import unnamed.UiHelper;
import unnamed.UserSession;

/*
 *    描述:Application
 */
@ReportsCrashes(monitorANR = true)
public class LanvoNixApplication extends CommonApplication {
    /**
     * Assigned in attachBaseContext and again in onCreate. getApplicationContext returns this
     * field, so it is null until attachBaseContext runs.
     */
    public static Context context;
    /**
     * Recreated empty on every onCreate, in every process.
     */
    public static HashMap<String, String> configMap;
    public boolean smsCountdownFinished;
    private PushRegistrar pushRegistrar;
    public String longitude;
    public String latitude;
    public String cityName;
    /**
     * Countdowns are passed into startCountdown and startWxCountdown rather than read from this
     * field.
     */
    public CountdownTimer countdownTimer = null;
    public static LanvoNixApplication instance = null;
    /**
     * Built during class initialisation, so it uses the looper of the thread that first
     * initialises this class.
     */
    public static Handler mainHandler = new Handler();

    /**
     * Sent as the "pid" value in both the ACRA parameters and the capture parameters and
     * configuration.
     */
    public static int pid = 2001;

    public LanvoNixApplication() {
        // Sharing platform keys are registered in the constructor, before attachBaseContext or
        // onCreate run.
        PlatformConfig.setWeixin("", ""); // WECHAT_APP_ID  WECHAT_APP_SECRET
        PlatformConfig.setSinaWeibo("", "", "http://sns.whalecloud.com");
        PlatformConfig.setQQZone("", "");
    }

    @Override
    public Context getApplicationContext() {
        // Returns the static field rather than the framework's value, so callers receive this
        // Application object itself.
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // Push is initialised before the process check, so it runs in every process of the app,
        // not only the main one.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        configMap = new HashMap<>();
        // Everything below runs only in the process whose name equals the package name.
        if (!isMainProcess()) {
            return;
        }
        hideHiddenApiWarning();
        Logger.setDebug(DeviceUtils.isDebuggable(getApplicationContext()));
        RxFFmpegInvoke.getInstance().setDebug(DeviceUtils.isDebuggable(getApplicationContext()));
        // Preferences must be built first, because the environment and device id steps that follow
        // read and write through ConfigUtils.
        initPreferences();
        initEnvironmentConfig();
        // Both restore steps run after initEnvironmentConfig because they match the UiHelper
        // values set there against its URL arrays.
        restoreServerEnv();
        restoreOrderServer();
        generateDeviceId();
        HttpHelper.setRequestManager(new VolleyClient(this));
        // The condition compares two equal literals and is never true, so ARouter logging and
        // debug mode stay off.
        if (!"".equals("")) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        initCrashReporter();
        TaskScheduler scheduler = TaskScheduler.getInstance();
        scheduler.start();
        //在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
        BaiduLocationHelper.getInstance().startLocation();
        UmengAnalytics.getInstance(getApplicationContext()).init();
        if (DeviceUtils.isDebuggable(getApplicationContext())) {
            Config.setMiniPreView();
        }
        initTavCapture();
        initPushManager();

        // AppConfig receives ApiClient.envIndex as finally resolved by the steps above, and the
        // splash screen class is passed by name as a string.
        AppConfig.init(this, ApiClient.envIndex, "com.lanvonix.ui.SplashActivity");
        EnvSetup.prepare(getAppEnvironment());
        EnvSetup.apply(getAppEnvironment());
        new LanvonixBrowserInit(this).initBrowser(this);
        ConnectConfig.setContext(getApplicationContext());
    }

    public static LanvoNixApplication getInstance() {
        return instance;
    }

    /** The server environment the app starts in: ApiClient's envIndex. */
    public int getAppEnvironment() {
        return ApiClient.envIndex;
    }

    /**
     * Debuggable builds never reach ACRA. They install CrashHandler only when
     * UiHelper.isInterceptCrashLog, read earlier by initEnvironmentConfig, is true.
     */
    public void initCrashReporter() {
        if (DeviceUtils.isDebuggable(getApplicationContext())) {
            if (UiHelper.isInterceptCrashLog) {
                CrashHandler.getInstance().init(getApplicationContext());
            }
            return;
        }

        try {
            // Past the early return the build is not debuggable, so this always evaluates to 1.
            int reportContent = DeviceUtils.isDebuggable(getApplicationContext()) ? 2 : 1;
            JSONObject cParams = new JSONObject();
            cParams.put("pid", pid + "");
            cParams.put("", "3012");
            ACRA.init(this, reportContent, cParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires the capture SDK to a sender whose parameters come from a callback. Values such as
     * network type, user id and location are read whenever the sender calls buildCParams, not when
     * this method runs. The same pid and version values appear in both the parameters and the
     * configuration.
     */
    private void initTavCapture() {
        final SyveroSender sender = new SyveroSender();
        sender.setGenerateCParams(new SyveroSender.IGenerateCParams() {
            @Override
            public JSONObject buildCParams() {
                JSONObject cParams = new JSONObject();
                try {
                    cParams.put("pid", pid + "");
                    cParams.put("", DeviceUtils.getDeviceUniqueId(context));
                    cParams.put("", "3.2.8");
                    cParams.put("APP_VERSION_NAME", "3.2.8");
                    cParams.put("", "default");
                    cParams.put("sessionId", DeviceUtils.getUniqueKey(context));
                    cParams.put("devmodel", Build.MODEL);
                    cParams.put("deviceID", DeviceUtils.getDeviceUniqueId(context));
                    cParams.put("osversion", Build.VERSION.RELEASE);
                    cParams.put("source", "app");
                    cParams.put("platform", "Android");
                    cParams.put("net", NetworkUtils.getNetworkType());
                    cParams.put("BUILD_TAG", "");
                    // A user id of 0 is sent as an empty string rather than "0".
                    cParams.put("userId", UserSession.getUserId() == 0 ? "" : String.valueOf(UserSession.getUserId()));
                    // A stored preference takes precedence. The singleton's in-memory coordinates
                    // serve only as the fallback passed to ConfigUtils.
                    String latitude = ConfigUtils.getString("latitude", LanvoNixApplication.getInstance().latitude);
                    String longitude = ConfigUtils.getString("longitude", LanvoNixApplication.getInstance().longitude);
                    cParams.put("latlon", latitude + ","
                            + longitude);

                } catch (Exception ignored) {

                }
                return cParams;
            }
        });
        TAVCaptureStarter.startWithConfiguration(new TAVCaptureStarter.Configuration() {

            @Override
            public String pid() {
                return pid + "";
            }

            @Override
            public String vid() {
                // Must stay equal to the version strings put into buildCParams.
                return "3.2.8";
            }

            @Override
            public String cid() {
                return "default";
            }

            @Override
            public TAVSender sender() {
                return sender;
            }

            @Override
            public boolean isDebug() {
                // Evaluated by the SDK on each call, from the static context.
                return DeviceUtils.isDebuggable(context);
            }

            @Override
            public Context globalContext() {
                return getApplicationContext();
            }

            @Override
            public boolean biSetting() {
                return false;
            }
        });
    }

    /**
     * Returns null and leaves pushRegistrar untouched when PushFactory reports push as
     * unavailable. Otherwise it creates a new registrar on every call and replaces the field.
     */
    public PushRegistrar initPushManager() {
        if (PushFactory.isPushUnavailable(this)) {
            return null;
        }
        this.pushRegistrar = PushFactory.createRegistrar(this);
        return this.pushRegistrar;
    }


    public PushRegistrar getPushManager() {
        if (PushFactory.isPushUnavailable(this)) {
            return null;
        }
        // Creates the registrar lazily when onCreate returned early or the earlier attempt found
        // push unavailable. Later calls reuse the stored one.
        if (this.pushRegistrar == null) {
            this.pushRegistrar = initPushManager();
        }
        return this.pushRegistrar;
    }

    /**
     * The position of each URL in serverEnvs and hybridEnvs is the index the restore methods write
     * into ApiClient, so reordering the arrays changes the meaning of indices 0 to 3.
     */
    public void initEnvironmentConfig() {
        UiHelper.serverEnvs = new String[]{"", "",
                "", ""};
        UiHelper.hybridEnvs = new String[]{"https://order.service.example", "http://order-test1.service.example",
                "http://order-test2.service.example", "https://order-beta.service.example"};
        UiHelper.serverEnv = ConfigUtils.getString("serverEnv");
        UiHelper.hybridEnv = ConfigUtils.getString("");
        UiHelper.isVConsole = ConfigUtils.getBoolean("isVConsole", false);
        UiHelper.isInterceptCrashLog = ConfigUtils.getBoolean("isInterceptCrashLog", false);
        UiHelper.isPayAmount = ConfigUtils.getBoolean("payAmount", false);
        // The condition always holds, so the switches and choices just read from preferences are
        // overridden: all debug switches off, serverEnv empty, and hybridEnv set to hybridEnvs[0].
        if ("".equals("")) {
            UiHelper.isInterceptCrashLog = false;
            UiHelper.isVConsole = false;
            UiHelper.isPayAmount = false;
            UiHelper.serverEnv = "";
            UiHelper.hybridEnv = "https://order.service.example";
        }
        // A non-empty serverEnv missing from the known list selects the custom index 4, one past
        // the end of the array. The restore step then finds no match and leaves that index.
        if (!TextUtils.isEmpty(UiHelper.serverEnv)
                && !UiHelper.serverEnv.equals("")
                && !UiHelper.serverEnv.equals("")
                && !UiHelper.serverEnv.equals("")
                && !UiHelper.serverEnv.equals("https://auth-beta.service.example/adr")
                ) {
            ApiClient.envIndex = 4;
        }
        // The same applies to the order environment. With hybridEnv forced to hybridEnvs[0] above,
        // this block is skipped and restoreOrderServer later sets orderEnvIndex to 0.
        if (!TextUtils.isEmpty(UiHelper.hybridEnv)
                && !UiHelper.hybridEnv.equals("https://order.service.example")
                && !UiHelper.hybridEnv.equals("http://order-test1.service.example")
                && !UiHelper.hybridEnv.equals("http://order-test2.service.example")
                && !UiHelper.hybridEnv.equals("https://order-beta.service.example")
                ) {
            ApiClient.orderEnvIndex = 4;
        }

        // Copied last so the dialog flag reflects the override above.
        ContextDialog.vconsole = UiHelper.isVConsole;
    }

    /**
     * When serverEnv is set, its last matching position in serverEnvs becomes ApiClient.envIndex
     * and the method returns. A value with no match leaves the index unchanged, for example 4 from
     * initEnvironmentConfig.
     */
    public void restoreServerEnv() {
        try {
            if (!TextUtils.isEmpty(UiHelper.serverEnv)) {
                for (int i = 0; i < UiHelper.serverEnvs.length; i++)
                    if (UiHelper.serverEnv.equals(UiHelper.serverEnvs[i])) {
                        ApiClient.envIndex = i;
                    }
                return;
            }

            if (!TextUtils.isEmpty("")) {
                int envType = -1;
                switch ("".hashCode()) {
                    case 3645:
                        if ("".equals("")) {
                            envType = 0;
                        }
                        break;
                    case 3646:
                        if ("".equals("")) {
                            envType = 1;
                        }
                        break;
                    case 101796:
                        if ("".equals("")) {
                            envType = 3;
                        }
                        break;
                    case 113269:
                        if ("".equals("")) {
                            envType = 2;
                        }
                        break;
                    default:
                        break;
                }
                switch (envType) {
                    case 0:
                        ApiClient.envIndex = 1;
                        UiHelper.serverEnv = "";
                        ConfigUtils.putString("serverEnv", "");
                        break;
                    case 1:
                        ApiClient.envIndex = 2;
                        UiHelper.serverEnv = "";
                        ConfigUtils.putString("serverEnv", "");
                        break;
                    case 2:
                        ApiClient.envIndex = 0;
                        UiHelper.serverEnv = "";
                        ConfigUtils.putString("serverEnv", "");
                        break;
                    case 3:
                        ApiClient.envIndex = 3;
                        UiHelper.serverEnv = "";
                        ConfigUtils.putString("serverEnv", "https://auth-beta.service.example/adr");
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception resets envIndex to 0 and clears serverEnv.
            ApiClient.envIndex = 0;
            UiHelper.serverEnv = "";
        }
    }

    public void restoreOrderServer() {
        try {
            if (!TextUtils.isEmpty(UiHelper.hybridEnv)) {
                for (int i = 0; i < UiHelper.hybridEnvs.length; i++) {
                    if (UiHelper.hybridEnv.equals(UiHelper.hybridEnvs[i])) {
                        ApiClient.orderEnvIndex = i;
                    }
                }
                return;
            }
            if (!TextUtils.isEmpty("")) {
                int envType = -1;
                switch ("".hashCode()) {
                    case 3645:
                        if ("".equals("")) {
                            envType = 0;
                        }
                        break;
                    case 3646:
                        if ("".equals("")) {
                            envType = 1;
                        }
                        break;
                    case 101796:
                        if ("".equals("")) {
                            envType = 3;
                        }
                        break;
                    case 113269:
                        if ("".equals("")) {
                            envType = 2;
                        }
                        break;
                    default:
                        break;
                }
                switch (envType) {
                    case 0:
                        ApiClient.orderEnvIndex = 1;
                        UiHelper.hybridEnv = "http://order-test1.service.example";
                        ConfigUtils.putString("", "http://order-test1.service.example");
                        break;
                    case 1:
                        ApiClient.orderEnvIndex = 2;
                        UiHelper.hybridEnv = "http://order-test2.service.example";
                        ConfigUtils.putString("", "http://order-test2.service.example");
                        break;
                    case 2:
                        ApiClient.orderEnvIndex = 0;
                        UiHelper.hybridEnv = "https://order.service.example";
                        ConfigUtils.putString("", "https://order.service.example");
                        break;
                    case 3:
                        ApiClient.orderEnvIndex = 3;
                        UiHelper.hybridEnv = "https://order-beta.service.example";
                        ConfigUtils.putString("", "https://order-beta.service.example");
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // On failure, falls back to index 0 and the matching URL at hybridEnvs[0], so the
            // index and the URL stay consistent.
            ApiClient.orderEnvIndex = 0;
            UiHelper.hybridEnv = "https://order.service.example";
        }
    }

    /**
     * Finds this process's name by matching its pid in the running process list. If no entry
     * matches, the process is treated as the main one, so start-up is not skipped.
     */
    public boolean isMainProcess() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcessList = manager.getRunningAppProcesses();
        String processName = null;
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcessList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                processName = processInfo.processName;
                break;
            }
        }

        // Compares case-insensitively against the package name, so a process with a ":suffix" name
        // counts as secondary.
        return processName == null || processName.equalsIgnoreCase(this.getPackageName());
    }

    public void startCountdown(CountdownTimer timer) {
        // Each tick posts the remaining value under "message_event_for_count_down_ing". The finish
        // callback posts the end event and then cancels the timer itself.
        timer.setListener(new CountdownTimer.TickListener() {
            @Override
            public void onCountdownTick(String second) {
                EventBus.getDefault().post(new MessageEvent("message_event_for_count_down_ing", second));

            }

            @Override
            public void onCountdownFinished() {
                EventBus.getDefault().post(new MessageEvent("message_event_for_count_down_end"));
                timer.cancel();
            }
        });
        timer.start();
    }

    /**
     * Follows the same flow as startCountdown but uses the "_wx" event names, so subscribers can
     * tell the two countdowns apart.
     */
    public void startWxCountdown(CountdownTimer timer) {
        timer.setListener(new CountdownTimer.TickListener() {
            @Override
            public void onCountdownTick(String second) {
                EventBus.getDefault().post(new MessageEvent("message_event_for_count_down_ing_wx", second));

            }

            @Override
            public void onCountdownFinished() {
                EventBus.getDefault().post(new MessageEvent("message_event_for_count_down_end_wx"));
                timer.cancel();
            }
        });
        timer.start();
    }

    private void initPreferences() {
        // Builds the preference store that every ConfigUtils read and write in this class uses:
        // file "share_data", private mode.
        new ConfigUtils.Builder().setContext(this).setMode(Context.MODE_PRIVATE).setName("share_data").setAppendSuffix(true).build();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned before onCreate so getApplicationContext returns non-null from this point on.
        this.context = this;
        // MultiDex.install has to run here, before classes from secondary dex files are loaded.
        MultiDex.install(this);
    }

    @SuppressLint("PrivateApi")
    private void hideHiddenApiWarning() {
        try {
            // Only looks up a PackageParser$Package constructor and makes it accessible. Nothing
            // is constructed.
            Class PackageParser$Package = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = PackageParser$Package.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the process-wide default time zone to GMT+8 for later date and time formatting. Nothing
     * in this class calls it.
     */
    public void setDefaultTimeZone() {
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        TimeZone.setDefault(timeZone);
    }

    private void generateDeviceId() {
        // The id is generated once per install. An id already stored is kept unchanged.
        if (!TextUtils.isEmpty(ConfigUtils.getString("lanvonix.device.id"))) {
            return;
        }
        StringBuffer deviceId = new StringBuffer();
        for (int i = 0; i < 16; i++) {
            // Each pass appends one hex digit from 0 to f, so 16 passes give a 16-character id
            // carrying 64 random bits.
            int number = new Random().nextInt(16);
            deviceId.append(Integer.toHexString(number));
        }
        ConfigUtils.putString("lanvonix.device.id", deviceId.toString().toLowerCase());
    }
}
