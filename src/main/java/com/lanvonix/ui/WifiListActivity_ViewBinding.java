/*
 * Connects WifiListActivity's annotated fields and click handler to the views of its layout, and
 * detaches them again in unbind. The constructor looks up the RecyclerView, the ProgressBar and
 * the back button in the source view, failing if any is missing or of the wrong type, and routes
 * back-button clicks to onViewClicked.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


/**
 * WifiListActivity View 的绑定
 */

public class WifiListActivity_ViewBinding implements Unbinder {
  private WifiListActivity target;

  private View clickView;

  @UiThread
  public WifiListActivity_ViewBinding(WifiListActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiListActivity_ViewBinding(final WifiListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.wifi_ssid_RecyclerView, "field 'mRecycler'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.wifi_ssid_left, "method 'onViewClicked'");
    clickView = view;
    // The debouncing listener ignores clicks that come right after a handled one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiListActivity target = this.target;
    // unbind may run only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mProgressBar = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
