/*
 * Binds the house-status fragment's refresh layout, scrollable panel, tips text, arrears
 * background and share card to HouseStatusFragment, and sends taps on the share card to
 * onViewClicked. Only a constructor taking an explicit root view exists, because a fragment has no
 * window of its own. All lookups run against whatever root the caller passes. unbind nulls all
 * eight fields, detaches the share card's listener, and fails if called twice.
 */
package com.lanvonix.ui.housestatus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.jallenex.basic.view.scrollablepanelview.ScrollablePanelView;


public class HouseStatusFragment_ViewBinding implements Unbinder {
    private HouseStatusFragment target;

    /**
     * Held apart from rlShareSmallRoutine so the listener can still be removed after unbind nulls
     * the fragment's field.
     */
    private View viewRlShareSmallRoutine;

    @UiThread
    public HouseStatusFragment_ViewBinding(final HouseStatusFragment target, View source) {
        this.target = target;

        View view;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.scrollablePanelView = Utils.findRequiredViewAsType(source, R.id.scrollablePanelView, "field 'scrollablePanelView'", ScrollablePanelView.class);
        target.tvOtherOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_other_order_tips, "field 'tvOtherOrderTips'", TextView.class);
        // findRequiredViewAsType checks the found view against RelativeLayout. The element with
        // this id must therefore be a RelativeLayout or a subclass, or binding throws.
        target.arrearsDialogBg = Utils.findRequiredViewAsType(source, R.id.ll_arrears_bg, "field 'arrearsDialogBg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_share_small_routine, "field 'rlShareSmallRoutine' and method 'onViewClicked'");
        target.rlShareSmallRoutine = Utils.castView(view, R.id.rl_share_small_routine, "field 'rlShareSmallRoutine'", RelativeLayout.class);
        viewRlShareSmallRoutine = view;
        // Debounced, so a quick second tap on the share card is dropped instead of calling
        // onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ivStatusShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_share_icon, "field 'ivStatusShareIcon'", ImageView.class);
        target.tvStatusShareStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_share_status, "field 'tvStatusShareStatus'", TextView.class);
        target.tvStatusShareSubStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_share_sub_status, "field 'tvStatusShareSubStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseStatusFragment target = this.target;
        // A repeated unbind throws here, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.scrollablePanelView = null;
        target.tvOtherOrderTips = null;
        target.arrearsDialogBg = null;
        target.rlShareSmallRoutine = null;
        target.ivStatusShareIcon = null;
        target.tvStatusShareStatus = null;
        target.tvStatusShareSubStatus = null;

        viewRlShareSmallRoutine.setOnClickListener(null);
        viewRlShareSmallRoutine = null;
    }
}
