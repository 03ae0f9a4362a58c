/*
 * Keeps a process-wide stack of activities so the current one can be found and all of them can be
 * finished together. The most recently pushed activity counts as current, and popping an activity
 * finishes it and removes it from the stack.
 */
package com.lanvonix.util;

import android.app.Activity;

import java.util.Stack;

public class ActivityTaskManager {

    private static final String TAG = "ActivityManager";
    private static ActivityTaskManager instance;
    private static Stack<Activity> activityStack;
    private Activity currActivity;

    private ActivityTaskManager() {

    }

    /**
     * Double-checked locking creates the single instance lazily on first use.
     */
    public static ActivityTaskManager getInstance() {
        if (instance == null) {
            synchronized (ActivityTaskManager.class) {
                if (instance == null) {
                    instance = new ActivityTaskManager();
                }
            }
        }
        return instance;
    }


    public void popActivityStack(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    /**
     * The static stack is created on the first push; a duplicate push adds the same activity
     * again.
     */
    public void pushActivity2Stack(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);

    }

    public Activity getCurrentActivity() {

        Activity activity = null;
        if (activityStack != null && !activityStack.isEmpty()) {
            activity = activityStack.lastElement();
        }
        return activity;
    }

    /**
     * Repeatedly finishes and removes the top activity until getCurrentActivity returns null, so
     * the stack ends empty.
     */
    public void popAllActivityFromStack() {

        while (true) {
            Activity activity = getCurrentActivity();
            if (activity == null) {
                break;
            }
            popActivityStack(activity);
        }
    }

}
