/*
 * Binds ShopsImportSelectActivity's shop list view and wires the back, confirm-import and
 * cancel-import views to the matching activity methods with debounced click listeners. unbind
 * clears the field and detaches all three listeners.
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


public class ShopsImportSelectActivity_ViewBinding implements Unbinder {
  private ShopsImportSelectActivity target;

  private View backView;

  private View okImportView;

  private View cancelImportView;

  @UiThread
  public ShopsImportSelectActivity_ViewBinding(final ShopsImportSelectActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id, naming the field or method in the
    // message.
    target.shop_list_view = Utils.findRequiredViewAsType(source, R.id.shop_list_view, "field 'shop_list_view'", ListView.class);
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.clickBack();
      }
    });
    // The confirm and cancel views are stored only for unbinding; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ok_import_room, "method 'ok_import_room_click'");
    okImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.ok_import_room_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_import_room, "method 'cancel_import_room_click'");
    cancelImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.cancel_import_room_click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsImportSelectActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_list_view = null;

    // Each listener holds the activity, so removing them and dropping the view references releases
    // it.
    backView.setOnClickListener(null);
    backView = null;
    okImportView.setOnClickListener(null);
    okImportView = null;
    cancelImportView.setOnClickListener(null);
    cancelImportView = null;
  }
}
