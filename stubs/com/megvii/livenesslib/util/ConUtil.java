// Replacement for the helpers of Megvii's liveness demo library (ConUtil), which no registry
// serves: the one the app calls, c(context), gives the app's version name.
package com.megvii.livenesslib.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class ConUtil {
    /** The installed app's versionName, or null when the package manager doesn't know it. */
    public static String c(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
