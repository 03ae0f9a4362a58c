/*
 * Connects LandlordAuthOrderFragment's annotated fields and click methods to views in its inflated
 * layout, then undoes this on unbind. The constructor looks up each required view by id, assigns
 * the five view fields, and wraps the four click targets in debouncing listeners that call the
 * fragment's click methods. The clicked views are kept in fields so that unbind can detach their
 * listeners. unbind sets the fragment's fields back to null and may run only once.
 */
package com.lanvonix.home.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.taldatec.view.SwipeRefreshRecyclerView;


public class LandlordAuthOrderFragment_ViewBinding implements Unbinder {
  private LandlordAuthOrderFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same applies to the three fields
   * below.
   */
  private View viewSelectTime;

  private View viewSelectState;

  private View viewSearch;

  private View viewAddAuthOrder;

  @UiThread
  public LandlordAuthOrderFragment_ViewBinding(final LandlordAuthOrderFragment target, View source) {
    this.target = target;

    View view;
    target.landlordAuthOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_landlord_auth_order_list_swipe_refresh_recycler_view, "field 'landlordAuthOrderRecyclerView'", SwipeRefreshRecyclerView.class);
    // One view serves both as the tvTime field and as the time-picker click target.
    view = Utils.findRequiredView(source, R.id.fragment_landlord_auth_order_list_tv_time, "field 'tvTime' and method 'clickSelectTime'");
    target.tvTime = Utils.castView(view, R.id.fragment_landlord_auth_order_list_tv_time, "field 'tvTime'", TextView.class);
    viewSelectTime = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.clickSelectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_landlord_auth_order_list_tv_state, "field 'tvState' and method 'clickSelectState'");
    target.tvState = Utils.castView(view, R.id.fragment_landlord_auth_order_list_tv_state, "field 'tvState'", TextView.class);
    viewSelectState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.clickSelectState();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.fragment_landlord_auth_order_list_et_content, "field 'etContent'", EditText.class);
    target.rlEmptyContainer = Utils.findRequiredViewAsType(source, R.id.fragment_landlord_auth_order_list_rl_empty_container, "field 'rlEmptyContainer'", RelativeLayout.class);
    // The search icon is bound only for its click, with no field in the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_landlord_auth_order_list_iv_search, "method 'clickSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_landlord_auth_order_rl_bottom_add_container, "method 'clickAddAuthOrder'");
    viewAddAuthOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.clickAddAuthOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandlordAuthOrderFragment target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields become null, which the fragment's null checks on tvTime and the recycler view
    // rely on when late callbacks arrive.
    target.landlordAuthOrderRecyclerView = null;
    target.tvTime = null;
    target.tvState = null;
    target.etContent = null;
    target.rlEmptyContainer = null;

    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewSelectState.setOnClickListener(null);
    viewSelectState = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewAddAuthOrder.setOnClickListener(null);
    viewAddAuthOrder = null;
  }
}
