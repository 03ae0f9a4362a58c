/*
 * Handles a forced-logout broadcast. It clears the stored login info and writes false to the
 * "is_first_enter_app" preference. Then, unless the top activity's simple class name is
 * "SignInActivity", it finishes every activity on ActivityStack and opens the sign-in screen with
 * the intent's "errormsg" extra.
 */
package com.jallenex.common.appcommon.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.syvero.flash.core.runtime.FlashChange;

import unnamed.ActivityStack;
import unnamed.AppHelper;
import unnamed.Prefs;

/**
 * 用于各个页面处理用户被踢下线事件
 */
public class OffLineBroadcastReceiver extends BroadcastReceiver {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 8169319211313035005L;
    public OffLineBroadcastReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onReceive.(Landroid/content/Context;Landroid/content/Intent;)V", this, context, intent);
            return;
        }
        // Login data is cleared before the top-activity check, so it is wiped even when the
        // sign-in screen is already showing.
        AppHelper.clearLoginInfo();
        Prefs.putBoolean("is_first_enter_app", false);
        // The match is by simple class name only, so any class named SignInActivity counts. A null
        // top activity falls through to the restart.
        if (ActivityStack.getInstance().getTopActivity() != null && ActivityStack.getInstance().getTopActivity().getClass().getSimpleName().equals("SignInActivity")) {
            return;
        }
        ActivityStack.getInstance().finishAllActivities();
        // A missing or empty "errormsg" is passed as "" rather than null.
        DispatcherUtils.startSignActivity(context, true, TextUtils.isEmpty(intent.getStringExtra("errormsg")) ? "" : intent.getStringExtra("errormsg"));
    }
}
