/*
 * Holds the logging setup as static state and wires it together in init. init sets the debug flag
 * and upload address from the environment number and configures the file log scheduler when an
 * external directory exists. It then starts error reporting and the crash handler, and creates the
 * activity tracker only for an Application context. Without a tracker, setAccountId drops ids and
 * getAccountId returns an empty string.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 日志框架的相关配置
 */
public class AppConfig {

    /**
     * 上下文对象
     */
    public static Context appContext;

    /**
     * 日志上传地址
     */
    public static String uploadUrl;

    /**
     * debug 模式是否开启
     */
    public static boolean debugEnabled = true;

    /**
     * 文件日志功能是否开启
     */
    public static boolean fileLogEnabled = false;

    /**
     * This stays null when init received a non-Application context or has not run.
     */
    public static ActivityTracker lifecycleTracker;

    /**
     * 初始化日志框架的配置
     *
     * @param context 上下文对象
     * @param environment 环境编号，0 关闭 debug 模式
     * @param homeActivityName 首页 Activity 的类名
     */
    public static void init(Context context, int environment, String homeActivityName) {
        appContext = context;
        setDebugMode(environment);
        setEnvironment(environment);
        initFileLog(context);
        ErrorReporter.init(context);
        new ExceptionReporter().install();
        if (context instanceof Application) {
            lifecycleTracker = new ActivityTracker((Application) context);
        }
        LogConfig.homeActivityName = homeActivityName;
    }

    private static void initFileLog(Context context) {
        String logDir = getLogDirectory(context);
        // An empty path means there is no usable external files directory, so messages skip the
        // file log and go only to the error reporter.
        if (TextUtils.isEmpty(logDir)) {
            fileLogEnabled = false;
        } else {
            // Log files go in a subfolder named by LOG_DIR_NAME under the root directory, and both
            // keys are the bytes of LOG_KEY in the platform default charset.
            SchedulerConfig config = new SchedulerConfig.Builder()
                    .setRootPath(logDir)
                    .setLogPath(logDir + File.separator + LogConfig.LOG_DIR_NAME)
                    .setKeyA(LogConfig.LOG_KEY.getBytes())
                    .setKeyB(LogConfig.LOG_KEY.getBytes())
                    .build();
            Scheduler.configure(config);
            fileLogEnabled = true;
        }
    }

    /**
     * 获得日志文件目录
     *
     * @param context 上下文对象
     * @return 目录的绝对路径，获取失败时为空字符串
     */
    public static String getLogDirectory(Context context) {
        String fullLogDirectory = "";
        // Returns an empty string for a null context, for a missing external directory, or for any
        // exception while the path is read.
        if (context != null && context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null) {
            try {
                fullLogDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            } catch (Exception ignored) {
            }
        }
        return fullLogDirectory;
    }

    public static void setAccountId(long accountId) {
        String account = null;
        // Zero means no account and becomes null, which setAccount treats as a logout. For
        // example, 1234 becomes "1234".
        if (accountId != 0) {
            account = String.valueOf(accountId);
        }
        if (lifecycleTracker != null) {
            lifecycleTracker.setAccount(account);
        }
    }

    /**
     * The account that the log's lines belong to: the signed-in user's id (LogSwitch.set takes it).
     */
    public static long getUserId() {
        return UserSession.getUserId();
    }

    public static String getAccountId() {
        if (lifecycleTracker != null) {
            // This may be null or empty before any account has been set.
            return lifecycleTracker.getAccount();
        }
        return "";
    }

    /**
     * 设置是否打印日志
     *
     * @param environment 0-关闭打印，其他值-开启打印
     */
    private static void setDebugMode(int environment) {
        // Environment 0 turns console output off and every other value turns it on; the same flag
        // is passed to Scheduler.setEnabled.
        if (environment == 0) {
            AppConfig.debugEnabled = false;
        } else {
            AppConfig.debugEnabled = true;
        }
        Scheduler.setEnabled(AppConfig.debugEnabled);
    }

    /**
     * 设置环境
     *
     * @param environment 环境编号
     */
    private static void setEnvironment(int environment) {
        String serverHost;
        // Environments 1 to 3 each select their own host, while 0 and any other value share one
        // host. The URL ends in the token query key so that the uploader appends the token.
        switch (environment) {
            case 0:
                serverHost = "https://t-applet.stayhub.example";
                break;
            case 1:
                serverHost = "https://t-applet1.fvt.stayhub.example";
                break;
            case 2:
                serverHost = "https://t-applet2.fvt.stayhub.example";
                break;
            case 3:
                serverHost = "https://t-applet3.fvt.stayhub.example";
                break;
            default:
                serverHost = "https://t-applet.stayhub.example";
                break;
        }
        uploadUrl = serverHost + "/wx/api/file/logFile?accessToken=";
    }
}
