/*
 * Binds the house-status conflict screen's two text views and list to HouseStatusClashActivity and
 * routes back-button clicks to its clickBack method. unbind undoes both and may be called only
 * once.
 */
package com.lanvonix.ui.housestatus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class HouseStatusClashActivity_ViewBinding implements Unbinder {
    private HouseStatusClashActivity target;

    private View viewBack;

    @UiThread
    public HouseStatusClashActivity_ViewBinding(HouseStatusClashActivity target) {
        // Searches from the window's decor view, so the layout must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseStatusClashActivity_ViewBinding(final HouseStatusClashActivity target, View source) {
        this.target = target;

        View view;
        target.houseName = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'houseName'", TextView.class);
        target.houseDate = Utils.findRequiredViewAsType(source, R.id.house_date, "field 'houseDate'", TextView.class);
        target.houseRecyclerList = Utils.findRequiredViewAsType(source, R.id.house_recycler_list, "field 'houseRecyclerList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'clickBack'");
        // Kept only so unbind can detach the listener, since the back button has no field on the
        // activity.
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseStatusClashActivity target = this.target;
        // Guards against a second unbind: the first call nulls target before anything else, so any
        // later call lands on this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.houseName = null;
        target.houseDate = null;
        target.houseRecyclerList = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
