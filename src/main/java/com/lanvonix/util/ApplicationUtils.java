/*
 * Static helpers that read device and package facts: the debuggable flag, model and brand, the
 * phone device ID, version name, package name, manifest channel and a device UUID. getImei,
 * getClientVersion and getChannelFromMainfest fall back to a default string when their lookup
 * fails.
 */
package com.lanvonix.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.lanvonix.LanvoNixApplication;

import unnamed.DeviceId;

public class ApplicationUtils {
    /**
     * True when FLAG_DEBUGGABLE is set in the application flags, as it is for debug builds.
     */
    public static boolean isDebugPkg(Context context) {
        return context.getApplicationInfo() != null && (context.getApplicationInfo().flags &
                ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getDeviceModel() {
        // MODEL is a static field of Build; the instance is used only to reach it.
        Build build = new Build();
        return build.MODEL;
    }

    /**
     * Returns the device ID only when READ_PHONE_STATE is granted, checked against the application
     * context. A null context, a missing TelephonyManager or a missing permission all give the
     * empty string.
     */
    public static String getImei(Context context) {
        String imei = null;
        if (null != context) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != tm) {
                if (ActivityCompat.checkSelfPermission(LanvoNixApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    imei = tm.getDeviceId();
                }
            }
        }
        if (imei == null) {// 取不到imei时返回空串
            imei = "";
        }
        return imei;
    }

    /**
     * Returns the package's versionName, or "unknown version" when context is null or the lookup
     * throws NameNotFoundException.
     */
    public static String getClientVersion(Context context) {
        String clientVersion = "unknown version";

        if (null != context) {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi;

            try {
                pi = pm.getPackageInfo(context.getPackageName(), 0);
                clientVersion = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        return clientVersion;
    }

    public static String getClientName() {
        return LanvoNixApplication.getInstance().getPackageName();
    }

    /**
     * 获取manifest中配置的渠道信息
     */
    public static String getChannelFromMainfest() {
        // Reads the UMENG_CHANNEL meta-data entry. If it is absent, or the lookup fails for any
        // reason, including an app with no meta-data bundle at all, the empty string is returned.
        String channelId = "";
        try {
            ApplicationInfo info = LanvoNixApplication.getInstance().getPackageManager()
                    .getApplicationInfo(
                            LanvoNixApplication.getInstance().getPackageName(),
                            PackageManager.GET_META_DATA);

            Object value = info.metaData.get("UMENG_CHANNEL");
            if (value != null) {
                channelId = value.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelId;
    }

    /**
     * String form of the UUID that DeviceId produces for the application context.
     */
    public static String getUniqId() {
        return new DeviceId(LanvoNixApplication.getInstance().getApplicationContext()).getDeviceUuid().toString();
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
