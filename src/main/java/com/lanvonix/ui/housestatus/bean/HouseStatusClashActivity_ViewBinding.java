/*
 * Looks up the activity's two header text views and its list by id in a root view and stores them
 * in the activity's fields. It also attaches a click handler to the top bar's left view that calls
 * clickBack. unbind clears all of these and may run only once.
 */
package com.lanvonix.ui.housestatus.bean;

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

    private View backView;
    /**
     * For Activity
     */
    @UiThread
    public HouseStatusClashActivity_ViewBinding(HouseStatusClashActivity target) {
        // Using the window's decor view as the root lets the lookups find ids from both the
        // activity layout and the base top bar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseStatusClashActivity_ViewBinding(final HouseStatusClashActivity target, View source) {
        this.target = target;

        target.houseName = Utils.findRequiredViewAsType(source, R.id.activity_sc_tv_housename, "field 'houseName'", TextView.class);
        target.houseDate = Utils.findRequiredViewAsType(source, R.id.activity_sc_tv_date, "field 'houseDate'", TextView.class);
        target.houseRecyclerList = Utils.findRequiredViewAsType(source, R.id.activity_sc_list, "field 'houseRecyclerList'", RecyclerView.class);
        backView = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
          // The debouncing listener drops a click that arrives right after another, so a fast
          // double tap calls clickBack once.
          backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBack();
            }
        });

    }
    @Override
    @CallSuper
    public void unbind() {
        HouseStatusClashActivity target = this.target;
        // Nulling target first marks the bindings as cleared, so a second unbind throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.houseName = null;
        target.houseDate = null;
        target.houseRecyclerList = null;
        backView.setOnClickListener(null);
        backView = null;

    }
}
