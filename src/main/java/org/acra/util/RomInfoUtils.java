/*
 * Names the device's ROM by reading vendor system properties through reflection on
 * android.os.SystemProperties. getRomInfo tries the MIUI, EMUI, OPPO and VIVO keys in that order
 * and returns the first non-empty one as a label plus its version. With none set, or on any
 * exception, it falls back to the upper-cased manufacturer followed by " unknown".
 */
package org.acra.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 获取 Rom 信息的工具方法
 */
public class RomInfoUtils {

    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_OPPO = "Color OS";
    public static final String ROM_VIVO = "Funtouch OS";
    public static final String ROM_MIUI = "MIUI";

    //MIUI
    private static final String KEY_VERSION_MIUI = "ro.miui.ui.version.name";
    //EMUI
    private static final String KEY_VERSION_EMUI = "ro.build.version.emui";
    //OPPO
    private static final String KEY_VERSION_OPPO = "ro.build.version.opporom";
    //VIVO
    private static final String KEY_VERSION_VIVO = "ro.vivo.os.version";
    /**
     * 获取rom信息
     */
    public static String getRomInfo() {
        try {
            // Each matching property is read twice, once to test it and once to build the result;
            // e.g. ro.build.version.emui set to "9.0" with no MIUI value gives "EMUI 9.0".
            if (!TextUtils.isEmpty(getProperty(KEY_VERSION_MIUI, ""))) {
                return ROM_MIUI + " " + getProperty(KEY_VERSION_MIUI, "");
            } else if(!TextUtils.isEmpty(getProperty(KEY_VERSION_EMUI, ""))) {
                return ROM_EMUI + " " + getProperty(KEY_VERSION_EMUI, "");
            } else if(!TextUtils.isEmpty(getProperty(KEY_VERSION_OPPO, ""))) {
                return ROM_OPPO + " " + getProperty(KEY_VERSION_OPPO, "");
            } else if(!TextUtils.isEmpty(getProperty(KEY_VERSION_VIVO, ""))) {
                return ROM_VIVO + " " + getProperty(KEY_VERSION_VIVO, "");
            } else {
                // Example: with no key set and manufacturer "foo", the result is "FOO unknown".
                return Build.MANUFACTURER.toUpperCase() + " unknown";
            }
        } catch (Exception e) {
            return Build.MANUFACTURER.toUpperCase() + " unknown";
        }
    }

    public static String getProperty(String key, String defaultValue) {
        String ret = defaultValue;
        try {
            // Any reflection failure, such as the class or method being unavailable, prints a
            // stack trace and leaves defaultValue as the result.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            ret = (String)method.invoke(null, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

}
