/*
 * Connects StoreMemberDetailActivity to its views. It uses optional lookups for the three text
 * views and required lookups for the left and right top-bar views, whose clicks go to btnBack and
 * btnEdit. An optional lookup leaves its field null when the id is missing, while a missing click
 * view makes the constructor throw. unbind clears the three fields and both listeners so the views
 * stop referring to the activity.
 */
package com.lanvonix.ui.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class StoreMemberDetailActivity_ViewBinding implements Unbinder {
  private StoreMemberDetailActivity target;

  private View viewBack;

  private View viewEdit;

  @UiThread
  public StoreMemberDetailActivity_ViewBinding(final StoreMemberDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findOptionalViewAsType(source, R.id.activity_store_member_detail_tv_name_detail, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findOptionalViewAsType(source, R.id.activity_store_member_detail_tv_phone_detail, "field 'tvPhone'", TextView.class);
    target.tvAuthority = Utils.findOptionalViewAsType(source, R.id.activity_store_member_detail_tv_authority_detail, "field 'tvAuthority'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'btnBack'");
    viewBack = view;
    // DebouncingOnClickListener suppresses a second click delivered in quick succession, so a fast
    // double tap calls btnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_base_tv_right, "method 'btnEdit'");
    // Kept in its own field so unbind can remove this listener later.
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMemberDetailActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAuthority = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
