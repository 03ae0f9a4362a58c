/*
 * Reports whether an active network exists and is available. It answers false when the
 * connectivity service or the active network is missing.
 */
package com.jallenex.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 设计说明：网络辅助工具类
 *
 */
public class NetworkUtils {
	public static boolean isNetworkAvailable(Context context) {

		ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}

		// Null when no network is currently active.
		NetworkInfo networkinfo = manager.getActiveNetworkInfo();

		if (networkinfo == null) {
			return false;
		}

		return networkinfo.isAvailable();
	}
}
