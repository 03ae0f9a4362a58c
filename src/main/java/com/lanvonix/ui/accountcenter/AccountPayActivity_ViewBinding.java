/*
 * Binds the account-pay screen's views into an AccountPayActivity and routes two clicks to it: the
 * next-step button goes to nextStepClick and the top-bar back view goes to clickBack. The
 * constructor looks up each required view in the given source view and casts it to the field's
 * type. It keeps both clicked views so that unbind can detach their listeners. unbind clears the
 * target's fields and both listeners, and it can run only once.
 */
package com.lanvonix.ui.accountcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class AccountPayActivity_ViewBinding implements Unbinder {
  private AccountPayActivity target;

  private View viewBack;

  private View viewNextStep;

  @UiThread
  public AccountPayActivity_ViewBinding(final AccountPayActivity target, View source) {
    this.target = target;

    View view;
    target.pay_shopname = Utils.findRequiredViewAsType(source, R.id.account_pay_shopname, "field 'pay_shopname'", TextView.class);
    target.pay_shopid = Utils.findRequiredViewAsType(source, R.id.account_pay_shopid, "field 'pay_shopid'", TextView.class);
    target.pay_tv_error = Utils.findRequiredViewAsType(source, R.id.account_pay_tv_error, "field 'pay_tv_error'", TextView.class);
    target.pay_img_clear = Utils.findRequiredViewAsType(source, R.id.account_pay_img_clear, "field 'pay_img_clear'", ImageView.class);
    target.pay_img_input = Utils.findRequiredViewAsType(source, R.id.account_pay_edit_input, "field 'pay_img_input'", EditText.class);
    // One lookup serves two purposes: the view is cast into pay_btn_next and is also the click
    // target. A missing or wrong-typed view fails here, and the error names the quoted field and
    // method.
    view = Utils.findRequiredView(source, R.id.account_pay_btn_next, "field 'pay_btn_next' and method 'nextStepClick'");
    target.pay_btn_next = Utils.castView(view, R.id.account_pay_btn_next, "field 'pay_btn_next'", Button.class);
    viewNextStep = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks, so a quick double tap
    // does not call nextStepClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextStepClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    viewBack = view;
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
    AccountPayActivity target = this.target;
    // Because target is read and then set to null up front, a second unbind throws instead of
    // clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_shopname = null;
    target.pay_shopid = null;
    target.pay_tv_error = null;
    target.pay_img_clear = null;
    target.pay_img_input = null;
    target.pay_btn_next = null;

    // Removing the listeners drops the anonymous classes, which each hold a reference to the
    // activity.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
