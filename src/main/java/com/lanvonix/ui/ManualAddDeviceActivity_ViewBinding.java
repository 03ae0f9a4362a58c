/*
 * Binds the activity's views. It finds each id in the given root view, casts the view and stores
 * it in the activity's public fields. Clicks on the device-type, next and back views are routed to
 * onViewClicked through debouncing listeners. The one-argument constructor searches the window's
 * decor view. unbind clears the activity's fields and the three click listeners; because it nulls
 * target first, a second call throws IllegalStateException.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvonix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class ManualAddDeviceActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange = null;
    public static final long FLASH_ID = 7127009299177700053L;
    public static final long serialVersionUID = 2657875198760577833L;
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ManualAddDeviceActivity target;
    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View deviceTypeView;
    private View nextView;
    private View backView;

    @UiThread
    public ManualAddDeviceActivity_ViewBinding(ManualAddDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManualAddDeviceActivity_ViewBinding(final ManualAddDeviceActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails with an error built from this description if the id is missing
        // under source; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tvDeviceType, "field 'mTvDeviceType' and method 'onViewClicked'");
        target.mTvDeviceType = Utils.castView(view, R.id.tvDeviceType, "field 'mTvDeviceType'", TextView.class);
        this.deviceTypeView = view;
        // The debouncing listener drops repeat clicks until the pending one has been handled, so a
        // fast double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialVersionUID = 8935420279219391723L;
            public static final long FLASH_ID = -2701749587252036111L;
            public static transient volatile FlashChange $flashChange = null;

            @Override
            public void doClick(View v) {
                // With the hook set, the click goes to the hook instead of the activity.
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    // All three listeners forward to the same onViewClicked, which switches on the
                    // view id.
                    target.onViewClicked(v);
                }
            }
        });
        // The edit fields are only looked up and type-checked here; their input is watched from
        // the activity's init.
        target.mEtDeviceId = Utils.findRequiredViewAsType(source, R.id.etDeviceId, "field 'mEtDeviceId'", EditText.class);
        target.mEtCheckNo = Utils.findRequiredViewAsType(source, R.id.etCheckNo, "field 'mEtCheckNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btnNext, "field 'mBtnNext'", TextView.class);
        this.nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialVersionUID = -437506811986073671L;
            public static final long FLASH_ID = 7680676761355976478L;
            public static transient volatile FlashChange $flashChange = null;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    target.onViewClicked(v);
                }
            }
        });
        // The back view has no field in the activity and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialVersionUID = 7348141547640125222L;
            public static final long FLASH_ID = -8735523462147120366L;
            public static transient volatile FlashChange $flashChange = null;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    target.onViewClicked(v);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
        } else {
            // Copying and then nulling target means a second unbind call hits the null check and
            // throws instead of running twice.
            ManualAddDeviceActivity target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.mTvDeviceType = null;
                target.mEtDeviceId = null;
                target.mEtCheckNo = null;
                target.mBtnNext = null;
                // Removing each listener drops the anonymous listener's reference to the activity
                // before the view field is cleared.
                this.deviceTypeView.setOnClickListener(null);
                this.deviceTypeView = null;
                this.nextView.setOnClickListener(null);
                this.nextView = null;
                this.backView.setOnClickListener(null);
                this.backView = null;
            }
        }
    }
}
