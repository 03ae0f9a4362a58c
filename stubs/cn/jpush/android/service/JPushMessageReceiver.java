// Stand-in for the JPush client SDK, which no registry serves: the receiver an app extends for the
// SDK's callbacks. The app's subclass overrides none, so a broadcast to it does nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
