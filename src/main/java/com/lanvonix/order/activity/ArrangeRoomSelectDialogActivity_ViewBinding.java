/*
 * Connects an ArrangeRoomSelectDialogActivity's root layout, recycler and tip view fields to views
 * found by id, and clears them again on unbind.
 */
package com.lanvonix.order.activity;

import com.lanvonix.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;


public class ArrangeRoomSelectDialogActivity_ViewBinding implements Unbinder {
  public static final long flashClassId = -6089590871518162950L;
  public static final long serialVersionUID = 4303433999916214979L;
  private ArrangeRoomSelectDialogActivity target;

  @UiThread
  public ArrangeRoomSelectDialogActivity_ViewBinding(ArrangeRoomSelectDialogActivity target) {
    // With no root given, lookups search the activity window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrangeRoomSelectDialogActivity_ViewBinding(ArrangeRoomSelectDialogActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the requested
    // type.
    target.llRoomSelectRoot = Utils.findRequiredViewAsType(source, R.id.ll_room_select_root, "field 'llRoomSelectRoot'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_room_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrangeRoomSelectDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail with the already-cleared
    // exception.
    this.target = null;

    target.llRoomSelectRoot = null;
    target.mRecycler = null;
    target.mTvTip = null;
  }
}
