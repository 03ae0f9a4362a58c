/*
 * Connects HelpListActivity to its inflated views by looking up the recycler view and wiring the
 * back view's click to clickBack, and undoes both in unbind. The recycler view lookup is optional,
 * so the field stays null if the layout lacks that id, while a missing back view makes the
 * constructor throw.
 */
package com.lanvonix.ui.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class HelpListActivity_ViewBinding implements Unbinder {
  private HelpListActivity target;

  private View viewBack;

  @UiThread
  public HelpListActivity_ViewBinding(final HelpListActivity target, View source) {
    this.target = target;

    View view;
    target.helpRecyclerView = Utils.findOptionalViewAsType(source, R.id.activity_help_list_recycler_view_container, "field 'helpRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpListActivity target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpRecyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
