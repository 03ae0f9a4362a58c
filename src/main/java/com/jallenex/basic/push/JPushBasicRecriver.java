/*
 * Routes push broadcasts to subclass callbacks by intent action. onReceive logs the action and a
 * text dump of the extras, matches the action against six push action strings, and calls the
 * matching abstract hook with the extras bundle and, for some actions, a value read from it. A
 * registration also stores the id in the static registrationId field and in Prefs under "RegId"
 * before onRegistered runs. Unmatched actions are only logged. When $flashChange is set, onReceive
 * and bundleToString forward through it instead.
 */
package com.jallenex.basic.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;
import unnamed.Prefs;

public abstract class JPushBasicRecriver extends BroadcastReceiver {
    public static final long serialVersionUID = 4455256636315041134L;

    public static transient volatile FlashChange $flashChange;

    private static final String TAG = "JPush";

    /**
     * Static, so every receiver instance in the process shares it; each registration broadcast
     * overwrites it.
     */
    public static String registrationId;

    @Override
    public void onReceive(Context context, Intent intent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onReceive.(Landroid/content/Context;Landroid/content/Intent;)V", this,
                    context, intent);
            return;
        }
        // Any exception in the dispatch below is printed and swallowed, so the broadcast still
        // completes. This includes a NullPointerException from a null extras bundle when the
        // intent carries none.
        try {
            Bundle bundle = intent.getExtras();
            Logger.debug(TAG, "[JPushRecevier] onReceive - " + intent.getAction() + ", extras: "
                    + bundleToString(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger.debug(TAG, "[JPushRecevier] 接收Registration Id : " + registrationId);
                // The id is stored before onRegistered runs, so the subclass already sees it in
                // the static field.
                registrationId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Prefs.putString("RegId", registrationId);

                onRegistered(bundle, registrationId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.debug(TAG, "[JPushRecevier] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

                onMessageReceived(bundle, bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.debug(TAG, "[JPushRecevier] 接收到推送下来的通知的ID: " + notifactionId);

                onNotificationReceived(bundle, notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.debug(TAG, "[JPushRecevier] 用户点击打开了通知");

                onNotificationOpened(bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.debug(TAG, "[JPushRecevier] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

                onRichPushCallback(bundle);

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read from the intent, defaulting to false when the extra is absent. It is only
                // logged; the subclass gets the raw bundle.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.warn(TAG, "[JPushRecevier]" + intent.getAction() + " connected state change to " + connected);
                onConnectionChanged(bundle);
            } else {
                Logger.debug(TAG, "[JPushRecevier] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    // 将所有的 intent extra 数据拼成字符串
    private static String bundleToString(Bundle bundle) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("d.(Landroid/os/Bundle;)Ljava/lang/String;",
                    bundle);
        }
        // Each key becomes a line "\nkey:K, value:V", so the result starts with a newline and is
        // empty for an empty bundle. The notification id and the connection flag use their typed
        // getters. The extra JSON is expanded one line per JSON key, e.g. {"a":1} gives
        // "\nkey:cn.jpush.android.EXTRA, value: [a - 1]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra string adds no line, only an info log. A value that is not valid
                // JSON also adds no line and logs an error.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Logger.info(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.error(TAG, "Get message extra JSON error!");
                }

            } else {
                // getString yields null for values that are not strings, so such values print as
                // "null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Called with the newly received id after the static field and Prefs have been updated.
     */
    public abstract void onRegistered(Bundle bundle, String registrationId);

    /**
     * message is the MESSAGE string extra, or null when it is absent.
     */
    public abstract void onMessageReceived(Bundle bundle, String message);

    /**
     * notifactionId comes from getInt, so it is 0 when the extra is missing.
     */
    public abstract void onNotificationReceived(Bundle bundle, int notifactionId);

    public abstract void onNotificationOpened(Bundle bundle);

    public abstract void onRichPushCallback(Bundle bundle);

    /**
     * Receives only the bundle; the connected flag that onReceive logs is not passed separately.
     */
    public abstract void onConnectionChanged(Bundle bundle);

}
