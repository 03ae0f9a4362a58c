/*
 * Assigns the activity's fields to views found by id under a root view and sends clicks on four
 * views to its onViewClicked. The constructor fills every field and keeps the four clickable
 * views, so that unbind can later detach their listeners. unbind clears the activity's fields and
 * these references, and it may run only once per binder. Each click listener and unbind forward to
 * their static $flashChange when it is set, instead of running their own bodies.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class OfflinePasswordAddActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long INSTRUMENTATION_ID = 1393972416567121524L;
    public static final long serialVersionUID = 7821175352503743743L;

    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private OfflinePasswordAddActivity target;

    /**
     * Kept only so that unbind can remove the listener; the two date rows below are held here too,
     * although the activity has no field for them.
     */
    private View viewCb;

    private View viewDateStart;

    private View viewDateEnd;

    private View viewBtnConfirm;

    @UiThread
    public OfflinePasswordAddActivity_ViewBinding(OfflinePasswordAddActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflinePasswordAddActivity_ViewBinding(final OfflinePasswordAddActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when no view with the id exists under source; the typed form
        // also fails when the view is not of the given class.
        target.mTvRoomName = Utils.findRequiredViewAsType(source, 2131296288, "field 'mTvRoomName'", TextView.class);
        target.mTvDateStart = Utils.findRequiredViewAsType(source, 2131296287, "field 'mTvDateStart'", TextView.class);
        target.mTvDateEnd = Utils.findRequiredViewAsType(source, 2131296286, "field 'mTvDateEnd'", TextView.class);
        // The checkbox is both a field and a click source, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, 2131296282, "field 'mCb' and method 'onViewClicked'");
        target.mCb = Utils.castView(view, 2131296282, "field 'mCb'", AppCompatCheckBox.class);
        viewCb = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long INSTRUMENTATION_ID = -325441788298527434L;
            public static final long serialVersionUID = -5798311300910554386L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, 2131297102, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, 2131297102, "field 'mBtnConfirm'", TextView.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long INSTRUMENTATION_ID = -1371206089378782154L;
            public static final long serialVersionUID = 8858447495574587873L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, 2131297101, "field 'mToolbar'", Toolbar.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, 2131297100, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // The date rows are click targets only, and onViewClicked tells them apart by id.
        viewDateStart = Utils.findRequiredView(source, 2131296285, "method 'onViewClicked'");
        viewDateStart.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long INSTRUMENTATION_ID = -7141577312533513293L;
            public static final long serialVersionUID = -8444500333186716844L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                target.onViewClicked(v);
            }
        });

        viewDateEnd = Utils.findRequiredView(source, 2131296284, "method 'onViewClicked'");
        viewDateEnd.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long INSTRUMENTATION_ID = 1694919177087638362L;
            public static final long serialVersionUID = 136738311565651351L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        OfflinePasswordAddActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvRoomName = null;
        target.mTvDateStart = null;
        target.mTvDateEnd = null;
        target.mCb = null;
        target.mBtnConfirm = null;
        target.mToolbar = null;
        target.mCollapsingToolbarLayout = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        viewCb.setOnClickListener(null);
        viewCb = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewDateStart.setOnClickListener(null);
        viewDateStart = null;
        viewDateEnd.setOnClickListener(null);
        viewDateEnd = null;
    }
}
