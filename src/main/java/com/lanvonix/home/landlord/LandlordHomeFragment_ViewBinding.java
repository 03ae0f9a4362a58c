/*
 * Binds LandlordHomeFragment's grid and add button by id, failing at bind time if either is
 * missing from the layout. It gives the button a debounced click listener that calls
 * addOrderListener. unbind clears the fields and detaches the listener, and it may run only once.
 */
package com.lanvonix.home.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class LandlordHomeFragment_ViewBinding implements Unbinder {
  private LandlordHomeFragment target;

  private View btnAddAuthorderView;

  @UiThread
  public LandlordHomeFragment_ViewBinding(final LandlordHomeFragment target, View source) {
    this.target = target;

    View view;
    target.gridViewHeader = Utils.findRequiredViewAsType(source, R.id.home_header_grid, "field 'gridViewHeader'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_authorder, "field 'btn_add_authorder' and method 'addOrderListener'");
    target.btn_add_authorder = Utils.castView(view, R.id.btn_add_authorder, "field 'btn_add_authorder'", Button.class);
    // Held here so that unbind can remove the listener after the fragment's own field has been
    // cleared.
    btnAddAuthorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOrderListener();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LandlordHomeFragment target = this.target;
    // A second unbind throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridViewHeader = null;
    target.btn_add_authorder = null;

    btnAddAuthorderView.setOnClickListener(null);
    btnAddAuthorderView = null;
  }
}
