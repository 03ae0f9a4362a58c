/*
 * Binds the RoomEditActivity layout to the activity's fields and click handlers, in the generated
 * Butter Knife style. The constructor looks up each view in the source hierarchy and assigns it to
 * the matching field on the target. It attaches debounced click listeners that call clickCreate,
 * clickSelectAddress and clickBack. Each lookup is optional, so a view absent from the layout
 * leaves its field null and gets no listener. unbind reverses all of this and may run only once
 * per binding.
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


public class RoomEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private RoomEditActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach exactly those
   * listeners.
   */
  private View createBtnView;

  private View selectAddressView;

  private View backView;

  @UiThread
  public RoomEditActivity_ViewBinding(final RoomEditActivity target, View source) {
    this.target = target;

    View view;
    // One view serves both the field and the click handler, so it is fetched once as a plain View
    // and then cast for the field.
    view = Utils.findOptionalViewAsType(source, R.id.room_create_btn, "field 'room_create_btn' and method 'clickCreate'", View.class);
    target.room_create_btn = Utils.castView(view, R.id.room_create_btn, "field 'room_create_btn'", Button.class);
    createBtnView = view;
    // The optional lookup can yield null, so the listener is attached only when the view exists.
    if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCreate();
      }
    });
    // The remaining inputs are plain field bindings with no handler; any of them stays null if the
    // layout lacks its id.
    target.select_address_text = Utils.findOptionalViewAsType(source, R.id.select_address_text, "field 'select_address_text'", TextView.class);
    target.xxdz_edittext = Utils.findOptionalViewAsType(source, R.id.xxdz_edittext, "field 'xxdz_edittext'", EditText.class);
    target.loudong_edittext = Utils.findOptionalViewAsType(source, R.id.loudong_edittext, "field 'loudong_edittext'", EditText.class);
    target.danyuan_edittext = Utils.findOptionalViewAsType(source, R.id.danyuan_edittext, "field 'danyuan_edittext'", EditText.class);
    target.louceng_edittext = Utils.findOptionalViewAsType(source, R.id.louceng_edittext, "field 'louceng_edittext'", EditText.class);
    target.menpaihao_edittext = Utils.findOptionalViewAsType(source, R.id.menpaihao_edittext, "field 'menpaihao_edittext'", EditText.class);
    target.mensuo_edittext = Utils.findOptionalViewAsType(source, R.id.mensuo_edittext, "field 'mensuo_edittext'", TextView.class);
    target.kezhurenshu_edittext = Utils.findOptionalViewAsType(source, R.id.kezhurenshu_edittext, "field 'kezhurenshu_edittext'", EditText.class);
    view = Utils.findOptionalViewAsType(source, R.id.select_address_layout, "field 'select_address_layout' and method 'clickSelectAddress'", View.class);
    target.select_address_layout = Utils.castView(view, R.id.select_address_layout, "field 'select_address_layout'", RelativeLayout.class);
    selectAddressView = view;
    if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectAddress();
      }
    });
    // The back view is not stored on the activity; it is looked up only to route clicks to
    // clickBack.
    view = Utils.findOptionalViewAsType(source, R.id.activity_base_tv_left, "method 'clickBack'", View.class);
    backView = view;
    if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind hits the
    // null check and throws instead of clearing twice.
    RoomEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views that belong to the old layout.
    target.room_create_btn = null;
    target.select_address_text = null;
    target.xxdz_edittext = null;
    target.loudong_edittext = null;
    target.danyuan_edittext = null;
    target.louceng_edittext = null;
    target.menpaihao_edittext = null;
    target.mensuo_edittext = null;
    target.kezhurenshu_edittext = null;
    target.select_address_layout = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which each
    // reference the activity.
    if (createBtnView != null) createBtnView.setOnClickListener(null);
    createBtnView = null;
    if (selectAddressView != null) selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    if (backView != null) backView.setOnClickListener(null);
    backView = null;
  }
}
