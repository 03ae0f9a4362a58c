package unnamed;

import android.util.Log;

/**
 * Log calls of the hybrid container; goes through Logger, so nothing is written unless
 * Logger.setDebug(true) was called.
 */
public class Logger2 {

    public static void log(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static void log(Throwable e) {
        Logger.warn("HyTag", Log.getStackTraceString(e));
    }

    public static void debug(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Logger.info(tag, msg);
    }

    public static void error(String tag, String msg) {
        Logger.error(tag, msg);
    }

    public static void error(Throwable e) {
        Logger.error("HyTag", Log.getStackTraceString(e));
    }
}
