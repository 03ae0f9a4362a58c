package com.lanvonix.util;

import com.jallenex.common.appbase.CommonApplication;

/**
 * The application (CommonApplication.getAppContext) must be attached before the first call. Values come from the
 * application's configuration, not an activity's.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return CommonApplication.getAppContext().getResources().getString(resId);
    }

    public static int getDimens(int resId) {
        return CommonApplication.getAppContext().getResources().getDimensionPixelSize(resId);
    }

    public static int getColor(int resId) {
        return CommonApplication.getAppContext().getResources().getColor(resId);
    }
}
