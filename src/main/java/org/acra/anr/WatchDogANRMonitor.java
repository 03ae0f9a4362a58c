package org.acra.anr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;

/**
 * Watches the main thread from a daemon thread: it posts a tick to the main looper and, when the
 * tick hasn't run within the timeout, reports an ANR through ANRUtil, then waits for the main thread
 * to answer again before the next round.
 */
public class WatchDogANRMonitor implements QANRMonitor {
    static final long TIMEOUT_MS = 5000;
    /**
     * Polls of the system's error states (200 ms each) before giving up on a report.
     */
    static final int ANR_INFO_ATTEMPTS = 10;

    private volatile long ticks;

    @Override
    public void startANRMonitor(@NonNull final Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                ticks++;
            }
        };
        Thread watchDog = new Thread("ACRA-ANR-WatchDog") {
            @Override
            public void run() {
                while (!isInterrupted()) {
                    long before = ticks;
                    mainHandler.post(tick);
                    SystemClock.sleep(TIMEOUT_MS);
                    if (ticks == before) {
                        ANRUtil.throwANRException(appContext, ANR_INFO_ATTEMPTS, ANRUtil.WATCHDOG, null);
                        while (ticks == before && !isInterrupted()) {
                            SystemClock.sleep(TIMEOUT_MS);
                        }
                    }
                }
            }
        };
        watchDog.setDaemon(true);
        watchDog.start();
    }
}
