/*
 * Wraps Android logging so that each message is first passed to record, which writes it to the
 * file log when that is enabled and then sends it to the error reporter. The console line is
 * printed only in debug mode. It carries the caller's method and line, taken from the stack trace
 * and held in static fields between recordCaller and formatMessage. Methods without a tag use
 * DEFAULT_TAG.
 */
package unnamed;

import android.util.Log;

/**
 * 标准日志方法
 */
public class AppLog {
    // 层级定义
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_ERROR = 5;
    public static final int LEVEL_ASSERT = 6;

    // 最低日志层级
    public static final int LEVEL_MIN = LEVEL_VERBOSE;

    public static final String DEFAULT_TAG = "Nimbus";

    // 日志类的源文件名，用于跳过包装方法所在的调用栈
    private static final String LOG_SOURCE_FILE = "ALog.java";

    /**
     * recordCaller sets this and formatMessage reads it right after, so the two calls must stay in
     * that order.
     */
    private static int callerLine;

    /**
     * 默认日志层级
     */
    private static final int DEFAULT_LEVEL = LEVEL_VERBOSE;

    private static String callerMethod;

    private static String callerFile;

    /**
     * 文件日志开启时写入本地文件，并上报日志内容
     *
     * @param msg 日志内容
     * @param level 日志级别
     */
    private static void record(final String msg, final int level) {
        // Runtime failures in the file or remote paths are swallowed, so a failing write or send
        // does not throw to the caller.
        try {
            if (AppConfig.fileLogEnabled) {
                Scheduler.write(msg, level);
            }
            // This is sent whether or not file logging is on.
            sendRemote(msg);
        } catch (RuntimeException ignored) {
        }
    }

    private static void sendRemote(String msg) {
        ErrorReporter.sendEvent(msg);
    }

    /**
     * 交给 DateUtil 处理的自定义日志
     *
     * @param msg 自定义日志
     */
    public static void print(String msg) {
        DateUtil.reportDailyOpen(msg);
    }

    /**
     * 刷新当前的日志到文件中
     */
    public static void flush() {
        try {
            if (AppConfig.fileLogEnabled) {
                Scheduler.flush();
            }
        } catch (Exception ignored) {

        }
    }

    private AppLog() {
    }

    private static boolean isDebugEnabled() {
        return AppConfig.debugEnabled;
    }

    public static void verbose(final String msg) {
        verboseWithTag(DEFAULT_TAG, msg);
    }

    public static void verboseWithTag(final String tag, final String msg) {
        // Recording happens before the level and debug check, so file and remote output do not
        // depend on debug mode. Because DEFAULT_LEVEL is the lowest level, only the debug flag can
        // skip the console line.
        record(msg, LEVEL_VERBOSE);
        if (LEVEL_VERBOSE < DEFAULT_LEVEL || !isDebugEnabled()) {
            return;
        }
        // Frame 0 of a fresh Throwable is this method, so frame 1 is the code that called it.
        recordCaller(new Throwable().getStackTrace());
        Log.v(tag, formatMessage(msg));
    }

    /**
     * Other names that callers use for verbose.
     */
    public static void v(final String msg) {
        verbose(msg);
    }

    /**
     * This logs at verbose level, not at LEVEL_DEBUG.
     */
    public static void d(final String msg) {
        verbose(msg);
    }

    public static void log(final String msg) {
        verbose(msg);
    }

    public static void trace(final String msg) {
        verbose(msg);
    }

    public static void debug(final String msg) {
        debugWithTag(DEFAULT_TAG, msg);
    }

    public static void debugWithTag(final String tag, final String msg) {
        record(msg, LEVEL_DEBUG);
        if (LEVEL_DEBUG < DEFAULT_LEVEL || !isDebugEnabled()) {
            return;
        }
        recordCaller(new Throwable().getStackTrace());
        Log.d(tag, formatMessage(msg));
    }

    public static void info(final String msg) {
        infoWithTag(DEFAULT_TAG, msg);
    }

    public static void infoWithTag(final String tag, final String msg) {
        record(msg, LEVEL_INFO);
        if (LEVEL_INFO < DEFAULT_LEVEL || !isDebugEnabled()) {
            return;
        }
        recordCaller(new Throwable().getStackTrace());
        Log.i(tag, formatMessage(msg));
    }

    public static void warn(final String msg) {
        warnWithTag(DEFAULT_TAG, msg);
    }

    public static void warnWithTag(final String tag, final String msg) {
        record(msg, LEVEL_WARN);
        if (LEVEL_WARN < DEFAULT_LEVEL || !isDebugEnabled()) {
            return;
        }
        recordCaller(new Throwable().getStackTrace());
        Log.w(tag, formatMessage(msg));
    }

    public static void error(final String msg) {
        errorWithTag(DEFAULT_TAG, msg);
    }

    public static void errorWithTag(final String tag, final String msg) {
        record(msg, LEVEL_ERROR);
        if (LEVEL_ERROR < DEFAULT_LEVEL || !isDebugEnabled()) {
            return;
        }
        recordCaller(new Throwable().getStackTrace());
        Log.e(tag, formatMessage(msg));
    }

    private static String formatMessage(String msg) {
        StringBuffer sb = new StringBuffer();
        // The result has the form "[method:line]msg", e.g. "[onCreate:42]ready".
        sb.append('[').append(callerMethod).append(':');
        sb.append(callerLine).append(']');
        sb.append(msg);
        return sb.toString();
    }

    private static void recordCaller(StackTraceElement[] stackTrace) {
        // With one frame or fewer there is no caller, and the caller fields from the previous call
        // are kept.
        if (stackTrace == null || stackTrace.length <= 1) {
            return;
        }
        // stackTrace[1] 是日志方法的调用者
        callerFile = stackTrace[1].getFileName();
        // 调用者仍在日志类中时（经由单参数方法调用），再向上取一层
        if (LOG_SOURCE_FILE.equalsIgnoreCase(callerFile) && stackTrace.length > 2) {
            callerFile = stackTrace[2].getFileName();
            callerMethod = stackTrace[2].getMethodName();
            callerLine = stackTrace[2].getLineNumber();
        } else {
            callerMethod = stackTrace[1].getMethodName();
            callerLine = stackTrace[1].getLineNumber();
        }
    }

    public static void init() {
    }
}
