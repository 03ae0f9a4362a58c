package unnamed;

/**
 * AppLog under the name some callers use (AppLog's constructor is private, so this hands on).
 */
public class Logger3 {

    private Logger3() {
    }

    public static void trace(final String msg) {
        AppLog.trace(msg);
    }

    public static void verbose(final String msg) {
        AppLog.verbose(msg);
    }
}
