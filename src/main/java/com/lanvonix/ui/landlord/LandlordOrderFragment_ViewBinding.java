/*
 * Binds the fragment's header grid from the inflated layout into gridViewHeader and clears it on
 * unbind. unbind may run only once; a second call throws IllegalStateException.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class LandlordOrderFragment_ViewBinding implements Unbinder {
    private LandlordOrderFragment target;

    @UiThread
    public LandlordOrderFragment_ViewBinding(LandlordOrderFragment target, View source) {
        this.target = target;

        // Throws if the layout has no home_header_grid or it is not a GridView.
        target.gridViewHeader = Utils.findRequiredViewAsType(source, R.id.home_header_grid, "field 'gridViewHeader'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LandlordOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridViewHeader = null;
    }
}
