/*
 * Binds the room selection list screen. Six activity fields are filled, and two of them, the
 * close-tips view and the OK button, also receive click handlers. A third clickable view, the left
 * back control, is kept only for its listener. The three clickable views are stored here so that
 * unbind can detach their listeners after nulling the activity's fields. Clicks and unbind defer
 * to the static FlashChange hook whenever it is set, and the activity's methods are then skipped.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


public class RoomSelectListActivity_ViewBinding implements Unbinder {
    public static final long serialVersionUID = -592015396715634227L;

    public static transient volatile FlashChange $flashChange;
    public static final long flashId = 695409187520544426L;
    private RoomSelectListActivity target;

    /**
     * These hold the clickable views between construction and unbind, and they are nulled once
     * their listeners are removed.
     */
    private View closeTipsButton;
    private View okButton;
    private View leftBackButton;

    @UiThread
    public RoomSelectListActivity_ViewBinding(RoomSelectListActivity activity) {
        // The lookup root is the decor view, so every view in the window is searchable, provided
        // the content view is already set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RoomSelectListActivity_ViewBinding(final RoomSelectListActivity activity, View source) {
        this.target = activity;
        activity.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", RecyclerView.class);
        activity.mTvTip = Utils.findRequiredViewAsType(source, R.id.hint_title, "field 'mTvTip'", TextView.class);
        // llRoot is bound with findRequiredView and no cast, so the field receives the plain View
        // that was found.
        activity.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        View closeTipsView = Utils.findRequiredView(source, R.id.ll_close_tips, "field 'llCloseTips' and method 'closeTips'");
        // The view found above is cast to LinearLayout and also given the closeTips handler, so no
        // second search is needed.
        activity.llCloseTips = Utils.castView(closeTipsView,
                R.id.ll_close_tips, "field 'llCloseTips'", LinearLayout.class);
        closeTipsButton = closeTipsView;
        // The debouncing listener lets only one of several rapid taps through to closeTips until
        // its posted re-enable runs.
        closeTipsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.closeTips();
                }

            }
        });
        activity.rlTipsRoot = Utils.findRequiredViewAsType(source, R.id.rl_tips_root, "field 'rlTipsRoot'", RelativeLayout.class);
        View okView = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'roomArrangeBtnClick'");
        // btnOk is cast to Button from the same lookup that supplies the roomArrangeBtnClick
        // handler.
        activity.btnOk = Utils.castView(okView,
                R.id.btn_ok, "field 'btnOk'", Button.class);
        okButton = okView;
        okButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.roomArrangeBtnClick();
                }

            }
        });
        // Only a listener is attached here; the activity receives no field for this view.
        leftBackButton = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'onLeftClick'");
        leftBackButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The hook is read once from the volatile field, so the null test and the dispatch
                // agree.
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.onLeftClick();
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
        // A second call to unbind with no hook installed throws here, because target was cleared
        // by the first call.
        RoomSelectListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecycler = null;
        target.mTvTip = null;
        target.llRoot = null;
        target.llCloseTips = null;
        target.rlTipsRoot = null;
        target.btnOk = null;

        // The listeners hold the activity through the captured parameter, so they are removed
        // before the kept view references are dropped.
        closeTipsButton.setOnClickListener(null);
        closeTipsButton = null;
        okButton.setOnClickListener(null);
        okButton = null;
        leftBackButton.setOnClickListener(null);
        leftBackButton = null;


    }
}
