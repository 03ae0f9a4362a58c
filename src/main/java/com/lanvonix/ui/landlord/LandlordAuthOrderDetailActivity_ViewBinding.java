/*
 * Binds the auth-order-detail activity's views by looking each one up by id in the source view and
 * storing it in the activity's fields. It also wires clicks on the tips image, the left title view
 * and the right title view to setCloseTips, clickBack and rightClick. Each clicked view is kept in
 * a field of its own so that unbind can detach its listener later. unbind clears every field this
 * constructor set, and it may run only once.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.taldatec.view.SwipeRefreshRecyclerView;


public class LandlordAuthOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is what marks the bindings as already cleared.
     */
    private LandlordAuthOrderDetailActivity target;

    /**
     * Kept only so unbind can remove the listener; the activity holds the same view as
     * authOrderDetailImgClose.
     */
    private View imgTipsView;

    private View backView;

    private View rightView;

    @UiThread
    public LandlordAuthOrderDetailActivity_ViewBinding(final LandlordAuthOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the source layout or the view is
        // not of the given class, so a layout change shows up as a crash here.
        target.authOrderDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_landlord_auth_order_detail_swipe_refresh_recycler_view, "field 'authOrderDetailRecyclerView'", SwipeRefreshRecyclerView.class);
        target.authOrderDetailLayTips = Utils.findRequiredViewAsType(source, R.id.activity_landlord_auth_order_detail_lay_tips, "field 'authOrderDetailLayTips'", RelativeLayout.class);
        target.authOrderDetailTvTips = Utils.findRequiredViewAsType(source, R.id.activity_landlord_auth_order_detail_tv_tips, "field 'authOrderDetailTvTips'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the view is fetched
        // untyped first and cast afterwards.
        view = Utils.findRequiredView(source, R.id.activity_landlord_auth_order_detail_img_tips, "field 'authOrderDetailImgClose' and method 'setCloseTips'");
        target.authOrderDetailImgClose = Utils.castView(view, R.id.activity_landlord_auth_order_detail_img_tips, "field 'authOrderDetailImgClose'", ImageView.class);
        imgTipsView = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread
        // re-enables it after a click, so a double tap calls setCloseTips once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setCloseTips();
            }
        });
        // The left and right title views are bound only for clicks; the activity keeps no field
        // for them.
        view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_base_tv_right, "method 'rightClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rightClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LandlordAuthOrderDetailActivity target = this.target;
        // A second unbind fails loudly instead of clearing listeners on views that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.authOrderDetailRecyclerView = null;
        target.authOrderDetailLayTips = null;
        target.authOrderDetailTvTips = null;
        target.authOrderDetailImgClose = null;

        // Removing each listener drops the anonymous class's reference to the activity, so the
        // views no longer keep it reachable.
        imgTipsView.setOnClickListener(null);
        imgTipsView = null;
        backView.setOnClickListener(null);
        backView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
