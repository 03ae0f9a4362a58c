/*
 * Connects GuestAuthDetailActivity to its layout for ButterKnife. The constructor assigns the
 * avatar, name, ID-number and badge views to the activity's fields and routes taps on the left
 * title-bar view to clickBack. unbind nulls those fields and detaches the listener, and it may run
 * only once.
 */
package com.lanvonix.ui.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.lanvonix.view.RoundImageView;


public class GuestAuthDetailActivity_ViewBinding implements Unbinder {
    private GuestAuthDetailActivity target;

    /**
     * Kept so unbind can detach the back listener.
     */
    private View viewBaseLeft;

    @UiThread
    public GuestAuthDetailActivity_ViewBinding(final GuestAuthDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is absent from the inflated layout or has a different view
        // type.
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.activity_guest_auth_tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.activity_guest_auth_tv_id_card, "field 'tvIdCard'", TextView.class);
        target.ivIsAuthImg = Utils.findRequiredViewAsType(source, R.id.activity_guest_auth_iv_icon, "field 'ivIsAuthImg'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.activity_guest_auth_avatar, "field 'ivAvatar'", RoundImageView.class);
        view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
        viewBaseLeft = view;
        // Debouncing drops a repeat tap that arrives before the first one has been handled, so
        // finish is not queued twice.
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
        GuestAuthDetailActivity target = this.target;
        // Guards against calling unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccountName = null;
        target.tvIdCard = null;
        target.ivIsAuthImg = null;
        target.ivAvatar = null;

        // Detaching the listener stops later taps from reaching a released activity.
        viewBaseLeft.setOnClickListener(null);
        viewBaseLeft = null;
    }
}
