package unnamed;

/**
 * Log calls of the hybrid web view; same output as Logger2.
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Logger2.log(tag, msg);
    }

    public static void logException(Throwable e) {
        Logger2.error(e);
    }
}
