/*
 * Wipes stored app data in one of two ways. One runs the package manager's clear command for a
 * named package in a child process. The other asks ActivityManager to clear the calling app's own
 * user data. Both log the outcome through Logger.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.IOException;

public class AppDataUtil {
    public static transient volatile FlashChange $flashChange;

    public static final long APP_DATA_UTIL_SERIAL = -2389013623234104062L;

    public static final long serialVersionUID = 5061981074895710815L;

    public static Process clearPackageData(String packageName) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Process)change._access$dispatch("a.(Ljava/lang/String;)Ljava/lang/Process;", new Object[]{packageName});
        } else {
            Process pro = null;

            try {
                // This counts as success once the command process starts; its exit code and output
                // are not read here. On IOException pro stays null and the method returns null.
                pro = Runtime.getRuntime().exec(new String[]{"pm", "clear", packageName});
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (pro == null) {
                Logger.info("yyyy", "clear app data failed");
            } else {
                Logger.info("yyyy", "clear app data success");
            }

            return pro;
        }
    }

    public static void clearAppData(Activity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/app/Activity;)V", new Object[]{activity});
        } else {
            ActivityManager am = (ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE);
            boolean result = false;
            // Clearing user data is only available from API 19 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // clearApplicationUserData returns false when the request is not accepted, and
                // that case falls through to the log below.
                result = am.clearApplicationUserData();
            }

            if (!result) {
                Logger.info("yyyy", "Couldnt clear application user data for package:" + activity.getPackageName());
            }

        }
    }
}
