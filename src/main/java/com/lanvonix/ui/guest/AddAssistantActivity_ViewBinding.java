/*
 * Binds the two input fields and the authority label of AddAssistantActivity to the source view,
 * and routes three clicks: the label goes to switchAuthority, the back view to clickBaseLeft and
 * the save button to saveButton. The three clicked views are kept so that unbind can remove their
 * listeners after nulling the fields. unbind works only once.
 */
package com.lanvonix.ui.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class AddAssistantActivity_ViewBinding implements Unbinder {
  private AddAssistantActivity target;

  private View viewSwitchAuthority;

  private View viewBack;

  private View viewSave;

  @UiThread
  public AddAssistantActivity_ViewBinding(final AddAssistantActivity target, View source) {
    this.target = target;

    View view;
    target.assistantName = Utils.findRequiredViewAsType(source, R.id.activity_add_assistant_et_assistant_name, "field 'assistantName'", EditText.class);
    target.assistantPhone = Utils.findRequiredViewAsType(source, R.id.activity_add_assistant_et_assistant_phone, "field 'assistantPhone'", EditText.class);
    // The authority label is both a field and a click target, so one lookup serves both. A type
    // mismatch in the cast names the field.
    view = Utils.findRequiredView(source, R.id.activity_add_assistant_tv_switch_authority, "field 'tvAuthorityDetail' and method 'switchAuthority'");
    target.tvAuthorityDetail = Utils.castView(view, R.id.activity_add_assistant_tv_switch_authority, "field 'tvAuthorityDetail'", TextView.class);
    viewSwitchAuthority = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchAuthority();
      }
    });
    // The back view has no field on the activity; only its click is routed.
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBaseLeft'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBaseLeft();
      }
    });
    // The save button also has no field; only its click reaches saveButton.
    view = Utils.findRequiredView(source, R.id.activity_add_assistant_btn_save, "method 'saveButton'");
    viewSave = view;
    // This debouncing sits in front of saveButton's own fast-double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAssistantActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assistantName = null;
    target.assistantPhone = null;
    target.tvAuthorityDetail = null;

    viewSwitchAuthority.setOnClickListener(null);
    viewSwitchAuthority = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
