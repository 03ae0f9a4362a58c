/*
 * Connects an AccountOrderDetailActivity to its layout. The constructor finds fifteen text views
 * by id and stores each one in the matching activity field, then routes clicks on the base
 * layout's left title view to clickBack through a debouncing listener. unbind nulls those same
 * fields and removes the click listener. It throws when the bindings are already cleared, so it
 * can succeed only once per binding.
 */
package com.lanvonix.ui.accountcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class AccountOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AccountOrderDetailActivity target;

  /**
   * Kept so that unbind can remove the listener set in the constructor.
   */
  private View backView;

  @UiThread
  public AccountOrderDetailActivity_ViewBinding(final AccountOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each optional lookup casts the view it finds to TextView. An id missing from the layout
    // leaves the field null instead of failing here.
    target.accOrderDetailNumType = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_outnum, "field 'accOrderDetailNumType'", TextView.class);
    target.accOrderDetailNum = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_num, "field 'accOrderDetailNum'", TextView.class);
    target.accOrderDetailbz = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_bz_contant, "field 'accOrderDetailbz'", TextView.class);
    target.accOrderDetailShopId = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_shop_id_contant, "field 'accOrderDetailShopId'", TextView.class);
    target.accOrderDetailShop = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_bz_contant_contant, "field 'accOrderDetailShop'", TextView.class);
    target.accOrderDetailOrder = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_bz_order_contant, "field 'accOrderDetailOrder'", TextView.class);
    target.accOrderDetailTime = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_bz_time_contant, "field 'accOrderDetailTime'", TextView.class);
    target.accOrderDetailServiceTitle = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_service, "field 'accOrderDetailServiceTitle'", TextView.class);
    target.accOrderDetailService = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_bz_service_contant, "field 'accOrderDetailService'", TextView.class);
    target.accOrderDetailSureOrderTitle = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_sureorder, "field 'accOrderDetailSureOrderTitle'", TextView.class);
    target.accOrderDetailSureOrder = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_bz_sureorder_contant, "field 'accOrderDetailSureOrder'", TextView.class);
    target.accOrderDetailSurePeopleTitle = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_people, "field 'accOrderDetailSurePeopleTitle'", TextView.class);
    target.accOrderDetailSurePeople = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_bz_people_contant, "field 'accOrderDetailSurePeople'", TextView.class);
    target.accOrderDetailSureHouse = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_bz_house_contant, "field 'accOrderDetailSureHouse'", TextView.class);
    target.accOrderDetailSureHouseTitle = Utils.findOptionalViewAsType(source, R.id.activity_account_orderdetail_house, "field 'accOrderDetailSureHouseTitle'", TextView.class);
    // The back view is found with plain findViewById, so a layout without this id fails when the
    // listener is set just below.
    view = source.findViewById(R.id.activity_base_tv_left);
    backView = view;
    // The debouncing listener collapses rapid repeat taps into one clickBack call, which finishes
    // the activity.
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
    AccountOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the activity keeps no references
    // to the views.
    target.accOrderDetailNumType = null;
    target.accOrderDetailNum = null;
    target.accOrderDetailbz = null;
    target.accOrderDetailShopId = null;
    target.accOrderDetailShop = null;
    target.accOrderDetailOrder = null;
    target.accOrderDetailTime = null;
    target.accOrderDetailServiceTitle = null;
    target.accOrderDetailService = null;
    target.accOrderDetailSureOrderTitle = null;
    target.accOrderDetailSureOrder = null;
    target.accOrderDetailSurePeopleTitle = null;
    target.accOrderDetailSurePeople = null;
    target.accOrderDetailSureHouse = null;
    target.accOrderDetailSureHouseTitle = null;

    // Removing the listener drops its reference to the activity before the view reference itself
    // is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
