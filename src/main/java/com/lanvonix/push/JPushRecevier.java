/*
 * Receives JPush broadcasts and branches on the intent action. A registration action stores the
 * registration id in the static field and in Prefs under "RegId", and only then starts the
 * device-bind request. The notification-received and notification-opened actions pass the whole
 * extras bundle to NotificationRouter with the matching NotificationType. Custom messages,
 * rich-push callbacks, connection changes and unknown actions are only logged. Any exception in
 * onReceive is swallowed, so a failing branch ends without a trace.
 */
package com.lanvonix.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.util.InterfaceUtils;
import com.lanvonix.util.Prefs;
import com.welrovio.network.utils.ABLog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NotificationRouter;
import unnamed.NotificationType;

/**
 * 自定义接收器
 */
public class JPushRecevier extends BroadcastReceiver {
	/**
	 * Static, so every receiver instance shares it and it resets when the process restarts; the
	 * same value is also written to Prefs.
	 */
	public static String registrationId;


	@Override
	public void onReceive(Context context, Intent intent) {
    	try {
    		// getExtras returns null when the intent has no extras; formatExtras would then throw,
    		// and the catch below would end the call before any branch runs.
    		Bundle bundle = intent.getExtras(); 
            ABLog.d("JIGUANG", "[JPushRecevier] onReceive - " + intent.getAction() + ", extras: " + formatExtras(bundle));
            
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            	// The static field and the Prefs entry are both set before the bind request is
            	// started.
            	registrationId = bundle.getString("cn.jpush.android.REGISTRATION_ID");

				//首先将RegId保存到Prefs里，然后用来绑定设备
				Prefs.putString("RegId", registrationId);
            	ABLog.d("JIGUANG", "[JPushRecevier] 接收Registration Id : " + registrationId);

                //绑定设备
                InterfaceUtils.createBindNoLoginRequest();

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                ABLog.d("JIGUANG", "[JPushRecevier] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {                        
                // 通知栏中的通知
                ABLog.d("JIGUANG", "[JPushRecevier] 接收到推送下来的通知");
				// This id is only logged; the router gets the full bundle.
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                ABLog.d("JIGUANG", "[JPushRecevier] 接收到推送下来的通知的ID: " + notifactionId);

                NotificationRouter.dispatchPushNotification(LanvoNixApplication.getInstance(), NotificationType.NOTIFICATION_RECEIVED, bundle);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            	ABLog.d("JIGUANG", "[JPushRecevier] 用户点击打开了通知");

				NotificationRouter.dispatchPushNotification(LanvoNixApplication.getInstance(), NotificationType.NOTIFICATION_OPENED, bundle);
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            	ABLog.d("JIGUANG", "[JPushRecevier] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
				
			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// Defaults to false when the extra is missing.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				ABLog.w("JIGUANG", "[JPushRecevier]" + intent.getAction() +" connected state change to "+connected);
			} else {
				ABLog.d("JIGUANG", "[JPushRecevier] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception ignored) {	
		}
	}
	
	// 拼接所有的 intent extra 数据
	private static String formatExtras(Bundle bundle) {
		// Builds one line per extra and reads each key with the getter for its known type: int for
		// the notification id, boolean for the connection flag, and strings for everything else.
		Iterator<String> it = bundle.keySet().iterator();
		StringBuilder sb = new StringBuilder();

		while (it.hasNext()) {
			String key = it.next();
			
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
				
			} else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
				
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty EXTRA string is logged and skipped; a null one throws here, and the
				// catch in onReceive takes it.
				if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    ABLog.i("JIGUANG", "This message has no Extra data");
					continue;
				}

				try {
					// Each top-level JSON key becomes its own line; for example, {"a":1} gives
					// "key:cn.jpush.android.EXTRA, value: [a - 1]". Malformed JSON is logged and
					// the other extras still print.
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> json_it = json.keys();

					while (json_it.hasNext()) {
						String json_key = json_it.next().toString();
						sb.append("\nkey:" + key + ", value: [" + json_key + " - " + json.optString(json_key) + "]");
					}
				} catch (JSONException e) {
                    ABLog.e("JIGUANG", "Get message extra JSON error!");
				}
				
			} else {
				// Bundle.getString returns null for values that are not strings, so those values
				// print as null.
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		
		return sb.toString();
	}

}
