/*
 * Opens the delete-assistant dialog activity when a broadcast arrives, passing along the intent's
 * integer "errorcode" extra (0 when absent). If AppHelper reports that this dialog is already
 * showing, the broadcast is ignored, so a second broadcast opens nothing while it is up.
 */
package com.jallenex.common.appcommon.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.syvero.flash.core.runtime.FlashChange;

import unnamed.AppHelper;

/**
 用于处理删除助手事件，弹出对应的对话框
 */
public class AssistantDelHandleBroadcastReceiver extends BroadcastReceiver {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -4715344994660891199L;
    public AssistantDelHandleBroadcastReceiver() {}
    @Override
    public void onReceive(Context context, Intent intent) {
        // When $flashChange is set, the call goes to it along with the method signature and
        // arguments, and the body below is skipped.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onReceive.(Landroid/content/Context;Landroid/content/Intent;)V", this, context, intent);
            return;
        }
        if (AppHelper.isDelAssistantShowing()) {
            return;
        }
        DispatcherUtils.startDelAsstantDialogActivity(context, intent.getIntExtra("errorcode", 0));
    }
}
