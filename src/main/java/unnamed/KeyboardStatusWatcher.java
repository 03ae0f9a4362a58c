package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the content drops
 * by more than a quarter of the root's height the keyboard counts as shown, and as hidden when it
 * comes back. The listener gets the keyboard's height in pixels.
 */
public class KeyboardStatusWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity activity;
    private View rootView;
    private KeyboardStatusListener listener;
    private boolean keyboardShown;
    private int keyboardHeight;

    public KeyboardStatusWatcher(Activity activity) {
        this.activity = activity;
    }

    /** Starts listening to the window's layout changes. */
    public void start() {
        if (rootView != null || activity == null || activity.getWindow() == null) {
            return;
        }
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** start under the name some callers use. */
    public void attach() {
        start();
    }

    /** Stops listening; start may be called again afterwards. */
    public void stop() {
        if (rootView != null) {
            LayoutListenerUtils.removeGlobalLayoutListener(rootView, this);
            rootView = null;
        }
    }

    public void setOnKeyboardStatusChangeListener(KeyboardStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = rootView.getRootView().getHeight();
        int hidden = rootHeight - visible.bottom;
        boolean shown = hidden > rootHeight / 4;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (shown) {
            keyboardHeight = hidden;
        }
        if (listener != null) {
            if (shown) {
                listener.onKeyboardShow(keyboardHeight);
            } else {
                listener.onKeyboardHide(keyboardHeight);
            }
        }
    }

    /**
     * Told when the keyboard shows or hides. Callers override either onKeyboardHide or
     * onKeyboardHidden for the hide event: the first hands on to the second.
     */
    public abstract static class KeyboardStatusListener {

        public abstract void onKeyboardShow(int keyboardHeight);

        public void onKeyboardHide(int keyboardHeight) {
            onKeyboardHidden(keyboardHeight);
        }

        public void onKeyboardHidden(int keyboardHeight) {
        }
    }
}
