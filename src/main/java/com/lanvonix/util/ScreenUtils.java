/*
 * Reads screen and status-bar sizes in pixels and styles the system bars. The status-bar height is
 * cached in a static field, while width and height are looked up again on every call.
 */
package com.lanvonix.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanvonix.R;

public class ScreenUtils {

    private static int screenH = 0;
    private static int screenBarHeight = 0;

    private static int screenW = 0;
    /*获取状态栏高度*/
    public static int getScreenBarHeight(Activity activity) {
        // frame.top is 0 until the window has been laid out, so a zero result is not cached and is
        // measured again on the next call.
        if (screenBarHeight <= 0) {
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            screenBarHeight = frame.top;
        }
        return screenBarHeight;
    }

    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Read fresh each time, so it follows rotation; the static field only keeps the last
        // value.
        screenW = context.getResources().getDisplayMetrics().widthPixels;
        return screenW;
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight(Context context) {
        screenH = context.getResources().getDisplayMetrics().heightPixels;
        return screenH;
    }

    public static void changeTitleBarColor(Window window, Context context) {
        // Below API 21 nothing changes. The layout flags let content draw behind the status and
        // navigation bars. The translucent flags are cleared because setStatusBarColor has no
        // effect while the status bar is translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // setStatusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(R.color.font_color_373C53));

        }
    }

}
