/*
 * Binds SmartLockFragment's lock list, swipe-refresh layout, arrears background, ad view stub and
 * operate-log label to a given root view. The label's clicks go to onClickOperateLockLog through a
 * debouncing listener. unbind nulls every bound field, detaches that one listener, and throws if
 * called a second time. The only constructor takes an explicit source view, so the caller must
 * pass the fragment's inflated root.
 */
package com.lanvonix.home.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class SmartLockFragment_ViewBinding implements Unbinder {
  private SmartLockFragment target;

  private View viewOperateLockLog;

  @UiThread
  public SmartLockFragment_ViewBinding(final SmartLockFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewLock = Utils.findRequiredViewAsType(source, R.id.recyclerViewLock, "field 'recyclerViewLock'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.arrearsDialogBg = Utils.findRequiredViewAsType(source, R.id.arrears_dialog, "field 'arrearsDialogBg'", RelativeLayout.class);
    target.mViewStubAd = Utils.findRequiredViewAsType(source, R.id.viewstub_ad, "field 'mViewStubAd'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.operate_lock_log, "field 'operateLockLog' and method 'onClickOperateLockLog'");
    target.operateLockLog = Utils.castView(view, R.id.operate_lock_log, "field 'operateLockLog'", TextView.class);
    // This is the one view with a listener, and it is kept so unbind can remove it.
    viewOperateLockLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOperateLockLog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartLockFragment target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLock = null;
    target.swipeRefresh = null;
    target.arrearsDialogBg = null;
    target.mViewStubAd = null;
    target.operateLockLog = null;

    viewOperateLockLog.setOnClickListener(null);
    viewOperateLockLog = null;
  }
}
