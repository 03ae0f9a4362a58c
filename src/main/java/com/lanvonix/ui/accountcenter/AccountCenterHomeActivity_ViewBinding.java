/*
 * Connects AccountCenterHomeActivity's annotated view fields and click methods to the inflated
 * layout, and undoes that in unbind. The constructor looks up each required view in source and
 * casts it for its typed field. Each click method is wrapped in a DebouncingOnClickListener, and
 * the three clickable views are kept here so unbind can detach their listeners. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.lanvonix.ui.accountcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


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
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.accHomeBalance = Utils.findRequiredViewAsType(source, R.id.aactivity_ccount_home_balance, "field 'accHomeBalance'", TextView.class);
    target.accHomeShop = Utils.findRequiredViewAsType(source, R.id.activity_account_home_shop, "field 'accHomeShop'", TextView.class);
    target.accHomeShopId = Utils.findRequiredViewAsType(source, R.id.activity_account_home_shop_id, "field 'accHomeShopId'", TextView.class);
    // This view backs both a field and a click method. It is found once, cast for the field, and
    // kept in viewRecharge for listener removal.
    view = Utils.findRequiredView(source, R.id.activity_ccount_home_lay_recharge, "field 'layRecharge' and method 'onRechargeClick'");
    target.layRecharge = Utils.castView(view, R.id.activity_ccount_home_lay_recharge, "field 'layRecharge'", RelativeLayout.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ccount_home_lay_bills, "field 'layBills' and method 'onBillsClick'");
    target.layBills = Utils.castView(view, R.id.activity_ccount_home_lay_bills, "field 'layBills'", RelativeLayout.class);
    viewBills = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBillsClick();
      }
    });
    // The back button has only a click handler, so no field on the activity is set for it.
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared before the fields are nulled, so any repeated call
    // fails at the check above.
    AccountCenterHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accHomeBalance = null;
    target.accHomeShop = null;
    target.accHomeShopId = null;
    target.layRecharge = null;
    target.layBills = null;

    // Removing the listeners drops the references the views hold back to the activity through the
    // anonymous click classes.
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewBills.setOnClickListener(null);
    viewBills = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
