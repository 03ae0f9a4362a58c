/*
 * Connects HouseStatusActivity to its layout: the constructor looks up the panel as optional and
 * both top-bar buttons as required, and attaches debounced listeners that call clickBack and
 * clickRight. It keeps the button views so unbind can detach their listeners and clear every
 * reference.
 */
package com.lanvonix.ui.housestatus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.kelin.scrollablepanel.library.ScrollablePanel;


public class HouseStatusActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; null once unbind has run.
   */
  private HouseStatusActivity b;

  private View c;

  private View d;

  @UiThread
  public HouseStatusActivity_ViewBinding(final HouseStatusActivity target, View source) {
    b = target;

    // Optional lookup, so the field is set to null rather than failing if the layout lacks the
    // panel.
    target.scrollablePanelView = Utils.findOptionalViewAsType(source, R.id.activity_housestatus_scrollable_panel, "field 'scrollablePanelView'", ScrollablePanel.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_base_tv_right, "method 'clickRight'");
    d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseStatusActivity b = this.b;
    // A second unbind call throws, because the first call cleared the target.
    if (b == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    b.scrollablePanelView = null;

    c.setOnClickListener(null);
    c = null;
    d.setOnClickListener(null);
    d = null;
  }
}
