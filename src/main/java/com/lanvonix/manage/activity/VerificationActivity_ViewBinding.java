/*
 * Binds VerificationActivity's nine view fields to their layout ids and wires five views to click
 * handlers: the two clear icons, the send-code text, the submit button and the back view. A view
 * that is both a field and a click target is looked up once with findRequiredView, cast to the
 * field type with castView, and kept in a separate View field so unbind can detach its listener.
 * unbind nulls every field and listener and throws if called a second time.
 */
package com.lanvonix.manage.activity;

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


public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  /**
   * These five fields hold the clickable views only for unbinding; the back view has no field on
   * the activity.
   */
  private View clearCellphoneView;

  private View sendSmsCodeView;

  private View clearSmsCodeView;

  private View changeView;

  private View backView;

  @UiThread
  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    target.etCellphone = Utils.findRequiredViewAsType(source, R.id.activity_modify_cellphone_tv_input, "field 'etCellphone'", EditText.class);
    // The description names both the field and the method, so a missing-id error points at both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.activity_modify_cellphone_iv_clear, "field 'ivCellphoneClear' and method 'clickClearCellphone'");
    // castView fails with that description if the view it finds is not an ImageView.
    target.ivCellphoneClear = Utils.castView(view, R.id.activity_modify_cellphone_iv_clear, "field 'ivCellphoneClear'", ImageView.class);
    clearCellphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.clickClearCellphone();
      }
    });
    target.tvCellphoneErrorMessage = Utils.findRequiredViewAsType(source, R.id.activity_modify_cellphone_tv_number_error_message, "field 'tvCellphoneErrorMessage'", TextView.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.activity_modify_cellphone_et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_modify_cellphone_tv_retry_obtain_sms_code, "field 'tvSendSmsCode' and method 'clickSendSmsCode'");
    target.tvSendSmsCode = Utils.castView(view, R.id.activity_modify_cellphone_tv_retry_obtain_sms_code, "field 'tvSendSmsCode'", TextView.class);
    sendSmsCodeView = view;
    // Debounced at the binding level; clickSendSmsCode adds its own fast-double-click check on
    // top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.clickSendSmsCode();
      }
    });
    target.tvShowCountDown = Utils.findRequiredViewAsType(source, R.id.activity_modify_cellphone_tv_show_count_down, "field 'tvShowCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_modify_cellphone_iv_clear_sms_code, "field 'ivSmsCodeClear' and method 'clickClearSmsCode'");
    target.ivSmsCodeClear = Utils.castView(view, R.id.activity_modify_cellphone_iv_clear_sms_code, "field 'ivSmsCodeClear'", ImageView.class);
    clearSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.clickClearSmsCode();
      }
    });
    target.tvSmsCodeErrorMessage = Utils.findRequiredViewAsType(source, R.id.activity_modify_cellphone_tv_sms_code_error_message, "field 'tvSmsCodeErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_modify_cellphone_bt_change, "field 'btChange' and method 'clickChange'");
    target.btChange = Utils.castView(view, R.id.activity_modify_cellphone_bt_change, "field 'btChange'", Button.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.clickChange();
      }
    });
    // Uses the same activity_base_tv_left id as the other bindings, tied to clickBack.
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationActivity target = this.target;
    // Nulling target first makes any repeat call throw here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set back to null, then each listener that captured the
    // activity is removed.
    target.etCellphone = null;
    target.ivCellphoneClear = null;
    target.tvCellphoneErrorMessage = null;
    target.etSmsCode = null;
    target.tvSendSmsCode = null;
    target.tvShowCountDown = null;
    target.ivSmsCodeClear = null;
    target.tvSmsCodeErrorMessage = null;
    target.btChange = null;

    clearCellphoneView.setOnClickListener(null);
    clearCellphoneView = null;
    sendSmsCodeView.setOnClickListener(null);
    sendSmsCodeView = null;
    clearSmsCodeView.setOnClickListener(null);
    clearSmsCodeView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
