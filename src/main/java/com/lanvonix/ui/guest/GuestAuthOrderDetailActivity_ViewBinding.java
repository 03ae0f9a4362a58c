/*
 * Connects GuestAuthOrderDetailActivity to its layout for ButterKnife. The constructor assigns the
 * swipe-refresh list to the activity's field and routes taps on the left title-bar view to
 * clickBack through a debouncing listener. unbind nulls the field and detaches the listener, and
 * it may run only once.
 */
package com.lanvonix.ui.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.taldatec.view.SwipeRefreshRecyclerView;


public class GuestAuthOrderDetailActivity_ViewBinding implements Unbinder {
    private GuestAuthOrderDetailActivity target;

    /**
     * Kept so unbind can detach the back listener.
     */
    private View viewBaseLeft;

    @UiThread
    public GuestAuthOrderDetailActivity_ViewBinding(final GuestAuthOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // This lookup throws if the layout lacks this id or the view is not a
        // SwipeRefreshRecyclerView.
        target.orderDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_guest_auth_order_detail_swipe_refresh_recycler_view, "field 'orderDetailRecyclerView'", SwipeRefreshRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
        viewBaseLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuestAuthOrderDetailActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderDetailRecyclerView = null;

        viewBaseLeft.setOnClickListener(null);
        viewBaseLeft = null;
    }
}
