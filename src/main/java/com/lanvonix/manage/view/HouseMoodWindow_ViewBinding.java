/*
 * Connects a HouseMoodWindow's three view fields to views found by id in a given root view, and
 * clears them again on unbind.
 */
package com.lanvonix.manage.view;

import com.lanvonix.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;


public class HouseMoodWindow_ViewBinding implements Unbinder {
  public static final long flashClassId = 7779695890043352064L;
  public static final long serialVersionUID = 5944016461458350383L;
  private HouseMoodWindow target;

  @UiThread
  public HouseMoodWindow_ViewBinding(HouseMoodWindow target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing from source or the view has
    // another type.
    target.tvCalcel = Utils.findRequiredViewAsType(source, R.id.tv_calcel, "field 'tvCalcel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.move_reclcy, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseMoodWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call throws instead of clearing again.
    this.target = null;

    target.tvCalcel = null;
    target.tvOk = null;
    target.recyclerView = null;
  }
}
