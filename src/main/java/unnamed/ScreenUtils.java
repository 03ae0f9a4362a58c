/*
 * Static helpers for screen and window metrics, dp/sp/px conversion, list height measurement,
 * navigation and status bar queries, window transparency, and dark status bar icons through
 * vendor-specific window flags. Sizes come from the display's DisplayMetrics or from Android's own
 * dimension resources looked up by name. Vendor features are reached by reflection, and failures
 * there are reported as false. Every method except hasNavigationBar, setMeizuStatusBarDarkIcon and
 * setStatusBarDarkMode first hands off to $flashChange when that field is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.ColorUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.syvero.flash.core.runtime.FlashChange;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 屏幕工具类
 */
public class ScreenUtils {
    /**
     * When non-null, the dispatching methods pass their arguments to this object and return its
     * result, skipping their own bodies.
     */
    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = 3053182331326717389L;

    public static int getScreenHeight(Context context) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("a.(Landroid/content/Context;)I", context)).intValue();
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("b.(Landroid/content/Context;)I", context)).intValue();
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取可视区域左上角坐标
     */
    public static int getVisibleFrameTop(Activity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("a.(Landroid/app/Activity;)I", activity)).intValue();
        }
        Rect rect = new Rect();
        // The rect is filled with the part of the window not covered by system decorations, so its
        // top is the y coordinate where visible content starts.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    public static int getNavigationBarHeight(Activity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("b.(Landroid/app/Activity;)I", activity)).intValue();
        }
        Resources resources = activity.getResources();
        // The platform dimension is read whether or not a bar is shown; use hasNavigationBar to
        // learn whether it applies.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dp) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("a.(Landroid/content/Context;F)I", context, new Float(dp)))
                    .intValue();
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, which truncates to 28 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("b.(Landroid/content/Context;F)I", context, new Float(pxValue)))
                    .intValue();
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same half-up rounding in the other direction: 28 px at density 2.75 is 10.18 + 0.5,
        // which truncates to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int pxToSp(Context context, float pxValue) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("c.(Landroid/content/Context;F)I", context, new Float(pxValue)))
                    .intValue();
        }
        final float fontScale = context.getResources()
                .getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font size setting, so the result changes with that
        // setting as well as with screen density.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int spToPx(Context context, float spValue) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("d.(Landroid/content/Context;F)I", context, new Float(spValue)))
                    .intValue();
        }
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // 24 sp at scaledDensity 3.0 is 72 + 0.5, which truncates to 72 px.
        return (int) (spValue * fontScale + 0.5f);
    }


    /**
     * 获取listview的高度
     */
    public static int getListViewHeight(ListView listView) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("a.(Landroid/widget/ListView;)I", listView)).intValue();
        }
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there are no rows to measure, so the height is 0.
        if (listAdapter == null) {
            // pre-condition 
            return 0;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Every row is built through the adapter with no recycled view, so the cost grows with
            // the item count.
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem.getLayoutParams() == null) {
                // measure needs layout params on the view, so zero-size params are set only on
                // rows that have none.
                listItem.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            }
            // A spec of 0 is MeasureSpec.UNSPECIFIED, so each row reports its natural height
            // without width constraints.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        int dividerHeight = listView.getDividerHeight();
        // One divider height is added per item: 5 rows of 100 px with 2 px dividers give 500 + 10
        // = 510.
        totalHeight += dividerHeight * listAdapter.getCount();

        return totalHeight;
    }

    /**
     * 判断设备是否存在navigationBar 读取资源失败就直接返回false
     */
    public static boolean hasNavigationBar(Context activity) {
        boolean hasNavigation = false;
        try {
            Resources rs = activity.getResources();
            // An id of 0 means the resource is absent and the default false stands; an error while
            // reading returns false at once.
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigation = rs.getBoolean(id);
            }
        } catch (Exception e) {
            return false;
        }
        //系统属性 qemu.hw.mainkeys 可覆盖上面的配置
        try {
            // SystemProperties is reached by reflection. A value of "1" forces false and "0"
            // forces true; any other value, or a reflection failure, keeps the result from the
            // resource.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The receiver passed to invoke is ignored because get is static.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigation = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigation = true;
            }
        } catch (Exception e) {

        }
        return hasNavigation;
    }

    /**
     * 修改activity透明度
     *
     * @param bgAlpha 0-1
     */
    public static void setWindowAlpha(Activity activity, float bgAlpha) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/app/Activity;F)V", activity, new Float(bgAlpha));
            return;
        }
        // Alpha 1 is opaque and 0 is fully transparent; the attributes must be set back on the
        // window for the change to apply.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * meizu true if success
     */

    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        // A null window, a device without these hidden fields, or any reflection error returns
        // false.
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null receiver; the flags field
                // is read from this window's layout params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Only that bit is set or cleared, and other flags are kept: flags 0b0100 with
                    // bit 0b0010 become 0b0110 when dark and stay 0b0100 when not.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The edited params take effect only once they are handed back to the window.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }


    /**
     * miui 状态栏黑字
     *
     * @return true if success
     */
    public static boolean setStatusBarDarkMode(Activity activity, boolean darkmode) {
        Window window = activity.getWindow();
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag;
                // The vendor layout-params class is looked up by name; if it or setExtraFlags is
                // missing, the method returns false before the API 23 step below runs.
                String type = "android.view.MiuiWindowManager$LayoutParams";
                Class<?> layoutParams = Class.forName(type);
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);

                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
            } catch (Exception e) {
                return false;
            }
            try {
                // On API 23 and above the standard light status bar flag is also applied. The dark
                // case adds LAYOUT_FULLSCREEN, and the light case resets every system UI
                // visibility flag to 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkmode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//状态栏透明且黑色字体
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            } catch (Exception e) {
            }
            // true means the vendor flag was written; an error in the API 23 step does not change
            // the result.
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("c.(Landroid/app/Activity;)I", activity)).intValue();
        }
        int statusBarHeight = 0;
        // When the dimension is missing the id is 0, and the height stays 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 通过 rgb 值的亮度判断颜色是否为浅色
     */
    public static boolean isLightColor(@ColorInt int color) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Boolean) change._access$dispatch("a.(I)Z", new Integer(color))).booleanValue();
        }
        // calculateLuminance returns a value from 0 to 1, so white (1.0) counts as light, black
        // (0.0) does not, and the cut-off is 0.5.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }


}
