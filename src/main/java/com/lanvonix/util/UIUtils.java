package com.lanvonix.util;

import android.app.Activity;
import android.view.WindowManager;

public class UIUtils {

    /**
     * Dims the activity's window behind a popup: 1 is normal, smaller values darker.
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
