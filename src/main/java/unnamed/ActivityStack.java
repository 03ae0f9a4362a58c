/*
 * Keeps a process-wide record of open activities in push order. Callers push into the single
 * shared instance; finishActivity finishes an activity and drops it from the stack, and the other
 * finish methods go through it, so the stack shrinks as activities close.
 */
package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity堆栈
 */
public class ActivityStack {
    private static ActivityStack instance = null;
    private final String TAG = "ActivityManager";
    private Activity currentActivity;
    private Stack<Activity> activities;

    private ActivityStack() {
    }

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            if (activities != null)
                activities.remove(activity);
        }
    }

    /**
     * The stack is created lazily on the first push, and the same activity can be pushed more than
     * once.
     */
    public void pushActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    public Activity getTopActivity() {
        if (activities != null && !activities.isEmpty()) {
            return activities.lastElement();
        } else {
            return null;
        }
    }

    /**
     * Iterates from the bottom of the stack, so the oldest activity whose class equals cls exactly
     * is returned; subclasses do not match.
     */
    public Activity getActivity(Class<?> cls) {
        if (activities != null)
            for (Activity activity : activities) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        return null;
    }

    /**
     * 结束指定类名的第一个Activity
     */
    public void finishActivityByClass(Class<?> cls) {
        if (activities == null) {
            return;
        }
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                // Breaking right after the removal also keeps the iterator from advancing over the
                // stack that finishActivity just changed.
                finishActivity(activity);
                break; // 只关闭一个
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {

        // Each pass finishes and removes the current top, so the loop ends once the stack is
        // empty, closing activities newest first.
        while (true) {
            Activity activity = getTopActivity();
            if (activity == null) {
                break;
            }
            finishActivity(activity);
        }
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        try {
            finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
        }
    }

    public int getActivityCount() {
        return activities == null ? 0 : activities.size();
    }
}
