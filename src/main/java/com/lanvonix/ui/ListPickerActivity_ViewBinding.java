/*
 * Butter Knife binding for ListPickerActivity. The constructor fills recyclerView and wires the
 * back view's click to clickBack, and unbind undoes both. unbind clears target first, so calling
 * it a second time throws.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class ListPickerActivity_ViewBinding implements Unbinder {
  private ListPickerActivity target;

  private View clickBackView;

  @UiThread
  public ListPickerActivity_ViewBinding(final ListPickerActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup: a missing view leaves recyclerView null instead of throwing.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Plain findViewById; if this view is absent, the setOnClickListener call below throws.
    view = source.findViewById(R.id.activity_base_tv_left);
    clickBackView = view;
    // The debouncing listener drops rapid repeat clicks, so clickBack is not run several times by
    // one tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
