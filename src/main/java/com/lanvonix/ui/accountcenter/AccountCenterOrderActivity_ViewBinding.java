/*
 * Connects AccountCenterOrderActivity's annotated views and click methods to the inflated layout,
 * and undoes that in unbind. The constructor looks up each required view in source, sets the
 * activity's fields, and attaches a DebouncingOnClickListener for the invoice, back and filter
 * buttons. Those three clickable views are kept here so unbind can detach their listeners. unbind
 * clears target first, so a second call throws IllegalStateException.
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
import com.taldatec.view.SwipeRefreshRecyclerView;


public class AccountCenterOrderActivity_ViewBinding implements Unbinder {
  private AccountCenterOrderActivity target;

  private View viewInvoice;

  private View viewBack;

  private View viewRight;

  @UiThread
  public AccountCenterOrderActivity_ViewBinding(final AccountCenterOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is the wrong type. The quoted text names
    // the field in that error.
    target.accOrderTvMonth = Utils.findRequiredViewAsType(source, R.id.activity_account_order_tv_month, "field 'accOrderTvMonth'", TextView.class);
    target.accOrderTvExpend = Utils.findRequiredViewAsType(source, R.id.activity_account_order_tv_expend, "field 'accOrderTvExpend'", TextView.class);
    target.accOrderTvIncome = Utils.findRequiredViewAsType(source, R.id.activity_account_order_tv_income, "field 'accOrderTvIncome'", TextView.class);
    // The invoice label is both a field and a click target, so it is found once, cast for the
    // field, and kept in viewInvoice.
    view = Utils.findRequiredView(source, R.id.activity_account_order_doinvoice, "field 'accOrderTvDoinvoice' and method 'onInvoiceClick'");
    target.accOrderTvDoinvoice = Utils.castView(view, R.id.activity_account_order_doinvoice, "field 'accOrderTvDoinvoice'", TextView.class);
    viewInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onInvoiceClick();
      }
    });
    // The list and top bar are looked up without listeners; the activity attaches its own refresh
    // and load-more listeners in init.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_account_order_list, "field 'recyclerView'", SwipeRefreshRecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.activity_account_order_topbar, "field 'topBar'", RelativeLayout.class);
    // The back button has only a click handler, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickBack();
      }
    });
    // The title bar's right button opens the filter popup through clickRightBtn; no field is set
    // for it.
    view = Utils.findRequiredView(source, R.id.activity_base_tv_right, "method 'clickRightBtn'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickRightBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared before the fields are nulled, so any repeated call
    // fails at the check below.
    AccountCenterOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accOrderTvMonth = null;
    target.accOrderTvExpend = null;
    target.accOrderTvIncome = null;
    target.accOrderTvDoinvoice = null;
    target.recyclerView = null;
    target.topBar = null;

    // Clearing the listeners drops the references the views hold back to the activity.
    viewInvoice.setOnClickListener(null);
    viewInvoice = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
