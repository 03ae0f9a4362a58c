/*
 * On resume it binds the click watcher to the activity and records a page_in line. On pause it
 * records page_out and asks TAV to upload. Log writes are posted to the work handler, so they run
 * off the calling thread. The other callbacks do nothing.
 */
package com.syvero.tav.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.syvero.tav.TAV;
import com.syvero.tav.uelog.MyViewBinder;
import com.syvero.tav.uelog.TAVLog;

/**
 * TAV's activity callbacks: records each page shown and left, binds the click watcher to the
 * page's views, and uploads what was recorded when a page is left.
 */
public class WatchMan implements Application.ActivityLifecycleCallbacks {
    private final Handler workHandler;
    private final MyViewBinder binder;

    public WatchMan(Handler workHandler, MyViewBinder binder) {
        this.workHandler = workHandler;
        this.binder = binder;
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        // Binding happens on every resume, before the page_in record, so the views of a page the
        // user returns to are bound again.
        binder.bind(activity);
        record(activity, "page_in:");
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        record(activity, "page_out:");
        TAV.make(activity).upload(true);
    }

    private void record(final Activity activity, final String what) {
        // The page name is the activity's full class name, read before the task is queued.
        final String page = activity.getClass().getName();
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                TAVLog.getInstance(activity).writeLog(what + page);
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
