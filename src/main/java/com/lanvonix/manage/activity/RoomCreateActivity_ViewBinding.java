/*
 * Connects RoomCreateActivity to its inflated layout. The constructor finds each required view by
 * id in source, casts it and writes it into the activity's fields. It also wires the submit
 * button, region row and back control to clickCreate, clickSelectAddress and clickBack. unbind
 * reverses this by nulling the activity's view fields and detaching the three listeners, and it
 * may run only once.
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


public class RoomCreateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; finding it already null there raises IllegalStateException.
   */
  private RoomCreateActivity target;

  /**
   * Views that received click listeners are kept so unbind can detach them.
   */
  private View createButtonView;

  private View selectAddressLayoutView;

  private View backView;

  @UiThread
  public RoomCreateActivity_ViewBinding(final RoomCreateActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.room_create_btn, "field 'room_create_btn' and method 'clickCreate'");
    target.room_create_btn = Utils.castView(view, R.id.room_create_btn, "field 'room_create_btn'", Button.class);
    createButtonView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
    // reaches clickCreate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCreate();
      }
    });
    target.select_address_text = Utils.findRequiredViewAsType(source, R.id.select_address_text, "field 'select_address_text'", TextView.class);
    target.xxdz_edittext = Utils.findRequiredViewAsType(source, R.id.xxdz_edittext, "field 'xxdz_edittext'", EditText.class);
    target.loudong_edittext = Utils.findRequiredViewAsType(source, R.id.loudong_edittext, "field 'loudong_edittext'", EditText.class);
    target.danyuan_edittext = Utils.findRequiredViewAsType(source, R.id.danyuan_edittext, "field 'danyuan_edittext'", EditText.class);
    target.louceng_edittext = Utils.findRequiredViewAsType(source, R.id.louceng_edittext, "field 'louceng_edittext'", EditText.class);
    target.menpaihao_edittext = Utils.findRequiredViewAsType(source, R.id.menpaihao_edittext, "field 'menpaihao_edittext'", EditText.class);
    target.mensuo_edittext = Utils.findRequiredViewAsType(source, R.id.mensuo_edittext, "field 'mensuo_edittext'", TextView.class);
    target.kezhurenshu_edittext = Utils.findRequiredViewAsType(source, R.id.kezhurenshu_edittext, "field 'kezhurenshu_edittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_address_layout, "field 'select_address_layout' and method 'clickSelectAddress'");
    target.select_address_layout = Utils.castView(view, R.id.select_address_layout, "field 'select_address_layout'", RelativeLayout.class);
    selectAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectAddress();
      }
    });
    // The back control has no field in the activity; only the view is kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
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
    RoomCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops their captured reference to the activity along with the nulled
    // fields.
    createButtonView.setOnClickListener(null);
    createButtonView = null;
    selectAddressLayoutView.setOnClickListener(null);
    selectAddressLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
