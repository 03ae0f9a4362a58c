/*
 * Wires the ten @BindView fields of AccountResultActivity to views found in the given source view,
 * and routes clicks on the top-bar back view to clickBack. Each lookup is required and typed, so a
 * missing id or a view of the wrong class throws in the constructor, and the error names the
 * field. unbind reverses this once: it nulls the fields, removes the back listener and refuses a
 * second call.
 */
package com.lanvonix.ui.accountcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class AccountResultActivity_ViewBinding implements Unbinder {
  private AccountResultActivity target;

  private View viewBack;

  @UiThread
  public AccountResultActivity_ViewBinding(final AccountResultActivity target, View source) {
    this.target = target;

    View view;
    target.imgIsSuccess = Utils.findRequiredViewAsType(source, R.id.activity_accountresult_img, "field 'imgIsSuccess'", ImageView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.activity_accountresult_tv_success, "field 'tvSuccess'", TextView.class);
    target.tvResultShopIdTitle = Utils.findRequiredViewAsType(source, R.id.activity_account_result_shop_id_title, "field 'tvResultShopIdTitle'", TextView.class);
    target.tvResultShopId = Utils.findRequiredViewAsType(source, R.id.activity_account_result_shop_id, "field 'tvResultShopId'", TextView.class);
    target.tvResultShop = Utils.findRequiredViewAsType(source, R.id.activity_account_result_shop, "field 'tvResultShop'", TextView.class);
    target.tvResultShopTtile = Utils.findRequiredViewAsType(source, R.id.activity_account_result_shop_title, "field 'tvResultShopTtile'", TextView.class);
    target.tvResultNumTitle = Utils.findRequiredViewAsType(source, R.id.activity_account_result_num_title, "field 'tvResultNumTitle'", TextView.class);
    target.tvResultNum = Utils.findRequiredViewAsType(source, R.id.activity_account_result_num, "field 'tvResultNum'", TextView.class);
    target.tvResultError = Utils.findRequiredViewAsType(source, R.id.activity_account_result_error, "field 'tvResultError'", TextView.class);
    // btnSubmit is only bound here, with no click routing; the activity sets its listener in init.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.activity_account_result_btn_submit, "field 'btnSubmit'", Button.class);
    // The back view is needed only for its click, so no activity field receives it. viewBack keeps
    // it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    viewBack = view;
    // The debouncing listener collapses rapid repeated taps, so clickBack does not run twice back
    // to back.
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
    AccountResultActivity target = this.target;
    // Reading and nulling target up front makes unbind single-use: a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIsSuccess = null;
    target.tvSuccess = null;
    target.tvResultShopIdTitle = null;
    target.tvResultShopId = null;
    target.tvResultShop = null;
    target.tvResultShopTtile = null;
    target.tvResultNumTitle = null;
    target.tvResultNum = null;
    target.tvResultError = null;
    target.btnSubmit = null;

    // Clearing the listener stops the view from holding the anonymous class that points back to
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
