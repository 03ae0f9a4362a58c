/*
 * Binds ShopChangeActivity's list view field and routes clicks on the activity_base_tv_left view
 * to clickBack, in the generated Butter Knife style; unbind clears the field and the listener and
 * may run only once.
 */
package com.lanvonix.manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class ShopChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; after that a second unbind throws.
   */
  private ShopChangeActivity target;

  private View backView;

  @UiThread
  public ShopChangeActivity_ViewBinding(final ShopChangeActivity target, View source) {
    this.target = target;

    View view;
    target.shop_list_view = Utils.findOptionalViewAsType(source, R.id.shop_list_view, "field 'shop_list_view'", ListView.class);
    view = Utils.findOptionalViewAsType(source, R.id.activity_base_tv_left, "method 'clickBack'", View.class);
    backView = view;
    // The listener is attached without a null check on the looked-up view.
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
    ShopChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views makes the "already cleared" check catch any
    // repeat call.
    this.target = null;

    target.shop_list_view = null;

    // Detaching the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
