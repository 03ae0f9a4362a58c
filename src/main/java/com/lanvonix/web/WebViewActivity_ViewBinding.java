/*
 * Connects the activity's left title-bar view to WebViewActivity.clickBack through a debouncing
 * click listener; unbind removes that listener and drops the activity reference.
 */
package com.lanvonix.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View view;

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string goes into
    // that error.
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    this.view = view;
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
    // A second unbind is rejected because the first one set target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.view.setOnClickListener(null);
    this.view = null;
  }
}
