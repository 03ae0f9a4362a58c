/*
 * Static helpers that read device and app facts from the Android platform: debug flag, model and
 * brand, version name, package name, a manifest channel value, and several device identifiers.
 * getDeviceUniqueId chains three identifier sources, moving to the next whenever one gives an
 * empty string, and getUniqueKey appends the current time to that result. Methods without a
 * context parameter take the application context from AbApplication.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.PermissionChecker;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.jallenex.basic.application.AbApplication;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import org.acra.util.Installation;

public class DeviceUtils {

    /**
     * 应用是否可调试
     */
    public static boolean isDebuggable(Context context) {
        // True only when the application info exists and its FLAG_DEBUGGABLE bit is set.
        return context.getApplicationInfo() != null
                && (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * 获取设备型号
     * <p>
     * return 设备型号
     */
    public static String getDeviceModel() {
        Build bd = new Build();
        return bd.MODEL;
    }

    /**
     * 获取应用版本号
     *
     * @return version
     */
    public static String getAppVersion(Context context) {
        // A null context or a package lookup failure both yield the fixed text "unknown version"
        // rather than null.
        if (null == context) {
            return "unknown version";
        }
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown version";
        }
        return info.versionName;
    }

    /**
     * 获取应用包名
     */
    public static String getPackageName() {
        return AbApplication.getContext().getPackageName();
    }

    /**
     * 获取manifest里面的应用Umeng渠道
     */
    public static String getUmengChannel() {
        String umengChannel = "";
        try {
            ApplicationInfo info = AbApplication.getContext().getPackageManager()
                    .getApplicationInfo(AbApplication.getContext().getPackageName(),
                            PackageManager.GET_META_DATA);
            // If the meta-data bundle is missing this line throws, and the catch below returns the
            // empty string, the same as an absent key.
            Object value = info.metaData.get("UMENG_CHANNEL");
            if (value != null) {
                umengChannel = value.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return umengChannel;
    }

    /**
     * 获得设备UUID
     *
     */
    public static String getDeviceId() {
        DeviceId deviceId = new DeviceId(AbApplication.getContext().getApplicationContext());
        return deviceId.getDeviceUuid().toString();
    }

    /**
     * 获取品牌
     * <p>
     * return 设备品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 打开应用权限设置界面
     */
    public static void openPermissionSettings(Activity activity, int requestCode) {
        String romName = RomUtils.getInstance().getRomName();
        // On a ROM reported as sys_miui the vendor permission editor is tried first, but only when
        // some activity resolves the intent; otherwise the standard app details screen opens.
        // Either way the result comes back with requestCode.
        if (TextUtils.equals(romName, "sys_miui")) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", activity.getPackageName());
            if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                activity.startActivityForResult(intent, requestCode);
                return;
            }
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 获取设备唯一id
     */
    public static String getDeviceUniqueId(Context context) {
        String uniqueId = "";
        try {
            // Below Android Q the phone-based id is tried first; on Q and later it is skipped and
            // the ANDROID_ID path is used, then the installation id if that is empty too.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                uniqueId = DeviceUtils.getPhoneDeviceId(context);
            }
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = DeviceUtils.getAndroidIdUuid(context);
            }
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = DeviceUtils.getInstallationId(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uniqueId;
    }

    /**
     * 获取安装id
     */
    public static String getInstallationId(Context context) {
        return Installation.id(context);
    }

    /**
     * 获取自身的唯一id
     */
    public static String getPhoneDeviceId(Context context) {
        String strId = "";
        try {
            if (PackageManager.PERMISSION_GRANTED ==
                    PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {

                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Prefixing with "" turns a null return into the text "null", so the hashCode
                // calls below never see null.
                String imei = "" + tm.getDeviceId();
                String serial = "" + tm.getSimSerialNumber();
                String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // The high 64 bits come from the ANDROID_ID hash; the low 64 bits put the IMEI
                // hash in the upper half and OR in the serial hash, e.g. IMEI hash 1 and serial
                // hash 2 give 0x0000000100000002.
                UUID uuid = new UUID(
                        androidId.hashCode(),
                        ((long) imei.hashCode() << 32) | serial.hashCode());
                strId = uuid.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strId;
    }

    /**
     * 替代获取唯一的id方式
     */

    public static String getAndroidIdUuid(Context context) {
        String strId = "";
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID or this one listed value yields the empty string; otherwise the id is
        // mapped to a name-based UUID, so the same id always gives the same UUID.
        if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
            try {
                strId = UUID.nameUUIDFromBytes(androidId.getBytes("utf8")).toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return strId;
    }

    /**
     * 生成唯一的key
     */
    public static String getUniqueKey(Context context) {
        String uuid = DeviceUtils.getDeviceUniqueId(context);
        // When every id source fails, the key is just "_" followed by the current time in
        // milliseconds.
        return uuid + "_" + System.currentTimeMillis();
    }

}
