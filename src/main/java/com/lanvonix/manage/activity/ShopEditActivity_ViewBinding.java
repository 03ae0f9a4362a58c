/*
 * Binds ShopEditActivity's create button, the three text fields, the region layout and the region
 * label, in the generated Butter Knife style. It attaches debounced click listeners that call
 * clickCreate, clickSelectAddress and clickBack. unbind nulls the fields, detaches the three
 * listeners, and throws if it is called a second time.
 */
package com.lanvonix.manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class ShopEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards means the bindings are cleared.
   */
  private ShopEditActivity target;

  /**
   * Kept so that unbind can remove the listener from each clickable view.
   */
  private View createBtnView;

  private View selectAddressView;

  private View backView;

  @UiThread
  public ShopEditActivity_ViewBinding(final ShopEditActivity target, View source) {
    this.target = target;

    View view;
    // The create button is both a field and a click target, so it is fetched once as a View and
    // cast for the field.
    view = Utils.findOptionalViewAsType(source, R.id.shop_create_btn, "field 'shop_create_btn' and method 'clickCreate'", View.class);
    target.shop_create_btn = Utils.castView(view, R.id.shop_create_btn, "field 'shop_create_btn'", Button.class);
    createBtnView = view;
    // The listener is attached directly to the looked-up view, with no null check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCreate();
      }
    });
    target.shop_name_edit_text = Utils.findOptionalViewAsType(source, R.id.shop_name_edit_text, "field 'shop_name_edit_text'", EditText.class);
    target.shop_tel_edit_text = Utils.findOptionalViewAsType(source, R.id.shop_tel_edit_text, "field 'shop_tel_edit_text'", EditText.class);
    target.shop_address_detail_edit_text = Utils.findOptionalViewAsType(source, R.id.shop_address_detail_edit_text, "field 'shop_address_detail_edit_text'", EditText.class);
    // The region layout is likewise both a field and the click target for clickSelectAddress.
    view = Utils.findOptionalViewAsType(source, R.id.select_address_layout, "field 'select_address_layout' and method 'clickSelectAddress'", View.class);
    target.select_address_layout = Utils.castView(view, R.id.select_address_layout, "field 'select_address_layout'", RelativeLayout.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectAddress();
      }
    });
    // This label is the one isFormValid reads to decide whether a region has been chosen.
    target.reception_address = Utils.findOptionalViewAsType(source, R.id.reception_address, "field 'reception_address'", TextView.class);
    // The back view is bound only for its click handler; no field on the activity holds it.
    view = Utils.findOptionalViewAsType(source, R.id.activity_base_tv_left, "method 'clickBack'", View.class);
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
    // The target is cleared before anything else, so a repeat call fails at the null check.
    ShopEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_create_btn = null;
    target.shop_name_edit_text = null;
    target.shop_tel_edit_text = null;
    target.shop_address_detail_edit_text = null;
    target.select_address_layout = null;
    target.reception_address = null;

    // Detaching the listeners releases their references to the activity.
    createBtnView.setOnClickListener(null);
    createBtnView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
