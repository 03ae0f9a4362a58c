/*
 * Forwards each tag, message and optional throwable to android.util.Log at the matching level, but
 * only while one shared switch is on; the switch starts on.
 */
package org.acra.log;

import android.util.Log;

/**
 * ACRA's own log (ACRA.log): writes to the Android log while ACRA.controlLogSwitch has it on.
 */
public class ACRALog {
    /**
     * Volatile, so a setEnabled call on one thread is seen by logging calls on other threads
     * without locking.
     */
    private volatile boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void d(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public void i(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public void w(String tag, String msg) {
        if (enabled) Log.w(tag, msg);
    }

    public void w(String tag, String msg, Throwable tr) {
        if (enabled) Log.w(tag, msg, tr);
    }

    public void e(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }

    public void e(String tag, String msg, Throwable tr) {
        if (enabled) Log.e(tag, msg, tr);
    }
}
