/*
 * Connects ShopListDetailActivity to its layout. The constructor finds the shop list and
 * empty-state views by id and stores them in the activity's fields. It also wires the left and
 * right title-bar views to clickBack and clickCreateRoom through debounced click listeners. unbind
 * reverses all of this, and each binding may be unbound only once.
 */
package com.lanvonix.manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class ShopListDetailActivity_ViewBinding implements Unbinder {
  private ShopListDetailActivity target;

  private View backView;

  private View createRoomView;

  @UiThread
  public ShopListDetailActivity_ViewBinding(final ShopListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.shop_list_view = Utils.findRequiredViewAsType(source, R.id.shop_list_view, "field 'shop_list_view'", ListView.class);
    target.empty_shop_layout = Utils.findRequiredViewAsType(source, R.id.empty_shop_layout, "field 'empty_shop_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_base_tv_right, "method 'clickCreateRoom'");
    createRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.clickCreateRoom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_list_view = null;
    target.empty_shop_layout = null;

    // The listeners capture the activity, so they are removed here and the stored view fields are
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
    createRoomView.setOnClickListener(null);
    createRoomView = null;
  }
}
