/*
 * Shows short or long toasts from text or string resources using the application context, all
 * funnelled through showToast.
 */
package unnamed;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.jallenex.basic.application.AbApplication;

/**
 * Toast统一管理类
 *
 */
public class ToastUtils {

    public static void show(String string) {
        showToast(string, Toast.LENGTH_SHORT);
    }

    public static void show(@StringRes int resId) {
        showToast(AbApplication.getContext().getResources().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String string) {
        showToast(string, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int resId) {
        showToast(AbApplication.getContext().getResources().getString(resId), Toast.LENGTH_LONG);
    }

    private static Toast toast;

    /**
     * Cancelling the previous toast before making a new one means rapid calls replace the message
     * on screen instead of queueing behind it.
     */
    private static void showToast(String string, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(AbApplication.getContext(), string, duration);
        toast.show();
    }
}
