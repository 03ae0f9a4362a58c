/*
 * Connects an AccountDoPayActivity to its inflated layout. The constructor finds the amount text,
 * the channel list and the pay button in source, stores them in the activity's fields, and routes
 * clicks on the base layout's left title view to clickBack. unbind clears all of this and can run
 * only once.
 */
package com.lanvonix.ui.accountcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class AccountDoPayActivity_ViewBinding implements Unbinder {
  private AccountDoPayActivity target;

  private View backView;

  @UiThread
  public AccountDoPayActivity_ViewBinding(final AccountDoPayActivity target, View source) {
    this.target = target;

    View view;
    target.payNum = Utils.findOptionalViewAsType(source, R.id.account_pay_tv_num, "field 'payNum'", TextView.class);
    target.payLv = Utils.findOptionalViewAsType(source, R.id.account_pay_lv_type, "field 'payLv'", ListView.class);
    target.btnPay = Utils.findOptionalViewAsType(source, R.id.account_pay_btn_pay, "field 'btnPay'", Button.class);
    // The back view is found with plain findViewById, so if the id is missing, setting the
    // listener on the next lines throws NullPointerException.
    view = source.findViewById(R.id.activity_base_tv_left);
    backView = view;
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
    AccountDoPayActivity target = this.target;
    // target is nulled on the first call, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payNum = null;
    target.payLv = null;
    target.btnPay = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
