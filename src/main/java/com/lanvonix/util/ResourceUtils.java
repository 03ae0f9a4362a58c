package com.lanvonix.util;

import com.lanvonix.LanvoNixApplication;

/**
 * LanvoNixApplication.appContext must be set before the first call. Values come from the
 * application's configuration, not an activity's.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return LanvoNixApplication.appContext.getResources().getString(resId);
    }

    public static int getDimens(int resId) {
        return LanvoNixApplication.appContext.getResources().getDimensionPixelSize(resId);
    }

    public static int getColor(int resId) {
        return LanvoNixApplication.appContext.getResources().getColor(resId);
    }
}
