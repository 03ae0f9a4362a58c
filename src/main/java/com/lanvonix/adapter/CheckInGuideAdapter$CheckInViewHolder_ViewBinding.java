/*
 * ButterKnife binding for the check-in guide view holder: the constructor finds four views in the
 * item view and assigns them to the holder's fields, and unbind clears them.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, so the layout ids
 * and field types must stay in step.
 */
package com.lanvonix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.google.android.flexbox.FlexboxLayout;


public class CheckInGuideAdapter$CheckInViewHolder_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a null value marks the bindings as cleared.
     */
    private CheckInGuideAdapter.CheckInViewHolder target;

    @UiThread
    public CheckInGuideAdapter$CheckInViewHolder_ViewBinding(CheckInGuideAdapter.CheckInViewHolder target, View source) {
        this.target = target;

        target.tvCheckInHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_check_in_house, "field 'tvCheckInHouseFloor'", TextView.class);
        target.ivCheckInHouseLock = Utils.findRequiredViewAsType(source, R.id.iv_check_in_house_lock, "field 'ivCheckInHouseLock'", ImageView.class);
        target.tvCheckInHouseId = Utils.findRequiredViewAsType(source, R.id.tv_check_in_house_id, "field 'tvCheckInHouseId'", TextView.class);
        target.flexBoxLayout = Utils.findRequiredViewAsType(source, R.id.layout_guide_status, "field 'flexBoxLayout'", FlexboxLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInGuideAdapter.CheckInViewHolder target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvCheckInHouseFloor = null;
            target.ivCheckInHouseLock = null;
            target.tvCheckInHouseId = null;
            target.flexBoxLayout = null;
        }
    }
}
