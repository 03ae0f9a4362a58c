/*
 * Thin wrappers over android.util.Log, all under one tag; d and debug both log at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the Bluetooth lock classes, under one tag.
 */
class BleLog {
    private static final String TAG = "BleLog";

    private BleLog() {
    }

    static void d(String msg) {
        Log.d(TAG, msg);
    }

    static void debug(String msg) {
        Log.d(TAG, msg);
    }

    static void info(String msg) {
        Log.i(TAG, msg);
    }

    static void warn(String msg) {
        Log.w(TAG, msg);
    }

    static void error(String msg) {
        Log.e(TAG, msg);
    }
}
