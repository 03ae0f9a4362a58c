/*
 * Binds RoomTypeNameEditActivity's view fields and click handlers to a root view, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument one finds each required view by id, casts it and stores it on the target, and
 * attaches debouncing click listeners to the type label, the confirm button and the back button.
 * The clickable views are kept in fields so unbind can detach their listeners.
 */
package com.lanvonix.home.landlord;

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


public class RoomTypeNameEditActivity_ViewBinding implements Unbinder {
  private RoomTypeNameEditActivity target;

  private View viewHouseType;

  private View viewConfirm;

  private View viewNavLeft;

  @UiThread
  public RoomTypeNameEditActivity_ViewBinding(RoomTypeNameEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomTypeNameEditActivity_ViewBinding(final RoomTypeNameEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method, and is used in the error raised when the
    // id is missing from the layout or the view has the wrong type.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'clickHouseTypeSelect'");
    target.tvHouseType = Utils.castView(view, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    viewHouseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHouseTypeSelect();
      }
    });
    target.etHouseName = Utils.findRequiredViewAsType(source, R.id.et_house_name, "field 'etHouseName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'clickSaveHouseType'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSaveHouseType();
      }
    });
    // The back button is only wired for clicks and is not stored on the target, so only its
    // listener is kept here.
    view = Utils.findRequiredView(source, R.id.ib_nav_left, "method 'onClickLeft'");
    viewNavLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomTypeNameEditActivity target = this.target;
    // A second unbind throws; target is nulled before the fields are cleared, so any later call
    // sees the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.tvHouseType = null;
    target.etHouseName = null;
    target.btnConfirm = null;

    // Detaching the listeners means the views no longer reach the activity through their click
    // callbacks.
    viewHouseType.setOnClickListener(null);
    viewHouseType = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewNavLeft.setOnClickListener(null);
    viewNavLeft = null;
  }
}
