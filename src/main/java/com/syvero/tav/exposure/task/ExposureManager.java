/*
 * Runs exposure tasks on one background thread that starts when the single shared instance is
 * created; execute posts each task to that thread's looper, so tasks run one after another in post
 * order.
 */
package com.syvero.tav.exposure.task;

import android.os.Handler;
import android.os.HandlerThread;

public class ExposureManager {

    private final static ExposureManager mInstance = new ExposureManager();
    private Handler mHandler;
    private HandlerThread mHandlerThread;

    private ExposureManager() {

        mHandlerThread = new HandlerThread("ExposureThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    public static ExposureManager getInstance() {
        return mInstance;
    }

    public void execute(IExposureTask task) {
        // A null task is dropped without error.
        if (mHandler != null && task != null) {
            mHandler.post(task);
        }
    }
}
