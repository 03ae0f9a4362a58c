/*
 * Removes a global layout listener from a view's ViewTreeObserver, choosing whichever removal
 * method the running Android version provides.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * ViewTreeObserver OnGlobalLayoutListener 协助类
 */
public class LayoutListenerUtils {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2237564808802920647L;

    public static void removeGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/view/View;Landroid/view/ViewTreeObserver$OnGlobalLayoutListener;)V",
                    v, onGlobalLayoutListener);
            return;
        }
        // Below API 16 only the older removeGlobalOnLayoutListener name exists; from API 16 on,
        // removeOnGlobalLayoutListener is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        } else {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }
}
