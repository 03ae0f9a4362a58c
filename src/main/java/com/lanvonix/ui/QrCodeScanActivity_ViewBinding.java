/*
 * Wires the scan activity's views to its fields and click handlers. Unless a source view is given,
 * the lookup root is the window's decor view. The constructor fills the activity's scanner and
 * hint fields and keeps the back and manual-input views so that unbind can later detach their
 * listeners and null everything. Each click, and unbind itself, is first offered to the static
 * FlashChange hook, and the activity's own method runs only when that hook is null.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.syvero.flash.core.runtime.FlashChange;


public class QrCodeScanActivity_ViewBinding implements Unbinder {
    public static final long serialVersionUID = -1698256297589189146L;

    public static transient volatile FlashChange $flashChange;
    public static final long flashId = 8834596639248332406L;
    /**
     * Held until unbind and set to null there; that null is how a second unbind is detected.
     */
    private QrCodeScanActivity target;

    private View backButton;
    private View userInputButton;

    @UiThread
    public QrCodeScanActivity_ViewBinding(QrCodeScanActivity activity) {
        // Searching from the decor view covers every view in the activity's window, so the
        // activity's content view must already be set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public QrCodeScanActivity_ViewBinding(final QrCodeScanActivity activity, View source) {
        this.target = activity;
        activity.mBarcodeScannerView =
                Utils.findRequiredViewAsType(source, R.id.barcodeScannerView, "field 'mBarcodeScannerView'", DecoratedBarcodeView.class);
        activity.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
        // Kept in a field because the listener attached below captures the activity, and unbind
        // must be able to remove it.
        backButton = Utils.findRequiredView(source, R.id.qr_back_btn, "method 'clickBack'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The volatile hook is read once into a local, so the null check and the dispatch
                // both use the same value even if the field is changed meanwhile.
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.clickBack();
                }

            }
        });
        userInputButton = Utils.findRequiredView(source, R.id.user_input_btn, "method 'onUserInput'");
        userInputButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.onUserInput();
                }

            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        // Delegates to the installed FlashChange, if any.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        QrCodeScanActivity target = this.target;
        // A second unbind with no hook installed ends here, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBarcodeScannerView = null;
        target.mHint = null;

        // Removing the listeners drops the anonymous instances that hold the activity, so the
        // views no longer keep it reachable.
        backButton.setOnClickListener(null);
        backButton = null;
        userInputButton.setOnClickListener(null);
        userInputButton = null;


    }
}
