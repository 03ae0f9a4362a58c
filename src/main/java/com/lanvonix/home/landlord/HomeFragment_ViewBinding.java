/*
 * Binds the three view fields of HomeFragment from the inflated layout and clears them again on
 * unbind.
 */
package com.lanvonix.home.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.lanvonix.R;

import com.jallenex.common.appcommon.view.DragClickFloatImageView;
import com.syvero.flash.core.runtime.FlashChange;


public class HomeFragment_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long FLASH_ID = -9210364415656593859L;

    /**
     * Kept until unbind so that the fields can be cleared; null afterwards.
     */
    private HomeFragment target;
    public static final long serialVersionUID = -2492723771535058374L;

    /**
     * Each lookup throws when the id is missing from the layout or the view has a different type.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.btnRedPackets=Utils.findRequiredViewAsType(source, R.id.btn_red_packets, "field 'btnRedPackets'", DragClickFloatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        HomeFragment target = this.target;
        // The target is cleared first, so a second unbind throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this, HomeFragment's null checks on mSwipe and btnRedPackets are what keep late
        // callbacks from failing.
        target.mSwipe = null;
        target.mRecycler = null;
        target.btnRedPackets=null;
    }
}
