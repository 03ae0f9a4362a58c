/*
 * Signs the user out when this broadcast arrives: it wipes stored login data and preferences,
 * closes every tracked activity and opens SignInActivity, passing on any non-empty "errormsg" as
 * "offlinestrtips".
 */
package com.lanvonix.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvonix.ui.SignInActivity;

public class OffLineBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CommonUtils.deleteLoginInfo();
        Prefs.clear();
        // Set after the clear so this flag comes through the reset holding false.
        Prefs.putBoolean("is_first_enter_app", false);
        ActivityTaskManager.getInstance().popAllActivityFromStack();
        Intent newIn = new Intent(context, SignInActivity.class);
        // A receiver's context is not an Activity, and starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        newIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIn.putExtra("offlinestr", true);
        if(!TextUtils.isEmpty(intent.getStringExtra("errormsg"))) {
            newIn.putExtra("offlinestrtips",intent.getStringExtra("errormsg"));
        }
        context.startActivity(newIn);
    }
}
