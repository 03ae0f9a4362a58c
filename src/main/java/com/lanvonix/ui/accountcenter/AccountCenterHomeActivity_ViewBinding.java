package com.lanvonix.ui.accountcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanvonix.R;

import unnamed.SafeClickListener;
import unnamed.ViewFinder;

/**
 * Binds the three text views and two layouts to the activity and attaches the click listeners. The
 * back button is bound only for its click, so it has no field.
 */
public class AccountCenterHomeActivity_ViewBinding implements Unbinder {
  private AccountCenterHomeActivity target;

  private View viewRecharge;

  private View viewBills;

  private View viewBack;

  @UiThread
  public AccountCenterHomeActivity_ViewBinding(final AccountCenterHomeActivity target,
      View source) {
    this.target = target;

    View view;
    target.accHomeBalance = ViewFinder.findRequiredViewAsType(source, R.id.aactivity_ccount_home_balance, "field 'accHomeBalance'", TextView.class);
    target.accHomeShop = ViewFinder.findRequiredViewAsType(source, R.id.activity_account_home_shop, "field 'accHomeShop'", TextView.class);
    target.accHomeShopId = ViewFinder.findRequiredViewAsType(source, R.id.activity_account_home_shop_id, "field 'accHomeShopId'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.activity_ccount_home_lay_recharge, "field 'layRecharge' and method 'onRechargeClick'");
    target.layRecharge = ViewFinder.castView(view, R.id.activity_ccount_home_lay_recharge, "field 'layRecharge'", RelativeLayout.class);
    // The view is kept so unbind can detach its listener later.
    viewRecharge = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View view) {
        target.onRechargeClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.activity_ccount_home_lay_bills, "field 'layBills' and method 'onBillsClick'");
    target.layBills = ViewFinder.castView(view, R.id.activity_ccount_home_lay_bills, "field 'layBills'", RelativeLayout.class);
    viewBills = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View view) {
        target.onBillsClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View view) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw instead of running twice.
    AccountCenterHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accHomeBalance = null;
    target.accHomeShop = null;
    target.accHomeShopId = null;
    target.layRecharge = null;
    target.layBills = null;

    // The listeners reach the activity through target, so detaching them lets the views drop that
    // reference.
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewBills.setOnClickListener(null);
    viewBills = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
