/*
 * Routes log calls to android.util.Log at the matching level, but only after setDebug(true); the
 * flag starts false, so every call is dropped until then. The flag is static and shared by all
 * callers.
 */
package unnamed;

import android.util.Log;

public class Logger {
    private static boolean enabled = false;

    public static void setDebug(boolean debug) {
        enabled = debug;
    }

    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag,String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }


    public static void error(String tag,String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
