/*
 * Counts started activities to detect when the app moves between foreground and background, and
 * keeps the current account for error reports. Registering in the constructor starts the counting.
 * A rise from zero on the home activity calls AppLog.print. A fall to zero reports a background
 * message and flushes the file log. setAccount sorts each change into login, logout or switch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public int activeActivityCount = 0;

    private String account;

    public ActivityTracker(Application app) {
        super();
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the first activity started in a
        // foreground period is checked against the home activity name.
        if (activeActivityCount++ == 0) {
            String className = activity.getClass().getName();
            if (className.equals(LogConfig.homeActivityName)) {
                AppLog.print("");
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement means this block runs when the last started activity stops.
        if (--activeActivityCount == 0) {
            logStatus("app处于后台");
            AppLog.flush();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void setAccount(String account) {
        if (TextUtils.isEmpty(account) && TextUtils.isEmpty(this.account)) {
            return;
        }
        if (!TextUtils.isEmpty(account) && TextUtils.isEmpty(this.account)) {
            //未登录时登入
            this.account = account;
            ErrorReporter.sendBreadcrumb(this.account);
            return;
        }
        // The status is logged before the account is cleared, so the message still carries the old
        // prefix, e.g. "42-" followed by the logout text.
        if (TextUtils.isEmpty(account) && !TextUtils.isEmpty(this.account)) {
            //退出登入
            logStatus("账号退出登录");
            this.account = account;
            return;
        }
        // This is reached only when both values are non-empty, and setting the same account again
        // changes nothing.
        if (!TextUtils.equals(account, this.account)) {
            //切换账号
            logStatus("账号切换");
            this.account = account;
            ErrorReporter.sendBreadcrumb(this.account);
        }
    }

    public boolean isAccountEmpty() {
        return TextUtils.isEmpty(account);
    }

    public String getAccount() {
        return account;
    }

    private void logStatus(String status) {
        StringBuilder sb = new StringBuilder();
        // The stored account and a dash are prefixed when an account is set; otherwise the bare
        // status is sent.
        if (!TextUtils.isEmpty(account)) {
            sb.append(account);
            sb.append("-");
        }
        sb.append(status);
        ErrorReporter.reportMessage(sb.toString());
    }
}
