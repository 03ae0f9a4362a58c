/*
 * Binds the fragment's list view and empty-state container by id into its fields. unbind nulls
 * both fields and clears the target, so a second unbind throws IllegalStateException.
 */
package com.lanvonix.home.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.taldatec.view.SwipeRefreshRecyclerView;


public class GuestAuthOrderFragment_ViewBinding implements Unbinder {
  private GuestAuthOrderFragment target;

  @UiThread
  public GuestAuthOrderFragment_ViewBinding(GuestAuthOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks this id or the view has a
    // different type; the quoted text names the field in that error.
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_identification_order_list_swipe_refresh_recycler_view, "field 'orderRecyclerView'", SwipeRefreshRecyclerView.class);
    target.rlEmptyContainer = Utils.findRequiredViewAsType(source, R.id.fragment_guest_auth_order_list_rl_empty_container, "field 'rlEmptyContainer'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GuestAuthOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecyclerView = null;
    target.rlEmptyContainer = null;
  }
}
