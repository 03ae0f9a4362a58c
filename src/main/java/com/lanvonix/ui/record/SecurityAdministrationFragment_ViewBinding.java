/*
 * Connects a SecurityAdministrationFragment's list, swipe-refresh layout and two text views to its
 * fields. Clicks on the two text views go to the fragment's onViewClicked. Only the two-argument
 * constructor exists, because a fragment has no window of its own. The caller supplies the
 * inflated root that every id is looked up under.
 */
package com.lanvonix.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


public class SecurityAdministrationFragment_ViewBinding implements Unbinder {
  public static final long serialVersionUID = -7933812317106501666L;

  private SecurityAdministrationFragment target;
  private View tvReasonView;
  /**
   * The two clickable views are held only so their listeners can be removed in unbind.
   */
  private View tvRecordStatusView;

  @UiThread
  public SecurityAdministrationFragment_ViewBinding(final SecurityAdministrationFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewLock = Utils.findRequiredViewAsType(source, 2131296959, "field 'recyclerViewLock'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, 2131296960, "field 'mSwipe'", SwipeRefreshLayout.class);
    // The same view instance is cast into the field, kept for unbinding and given a debounced
    // listener. Both tvReason and tvRecordStatus reach the one handler, so the fragment must tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, 2131298051, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, 2131298051, "field 'tvReason'", TextView.class);
    tvReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298052, "field 'tvRecordStatus' and method 'onViewClicked'");
    target.tvRecordStatus = Utils.castView(view, 2131298052, "field 'tvRecordStatus'", TextView.class);
    tvRecordStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityAdministrationFragment target = this.target;
    // Calling unbind a second time fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references so its fields no longer hold these views after unbind.
    target.recyclerViewLock = null;
    target.mSwipe = null;
    target.tvReason = null;
    target.tvRecordStatus = null;

    // Detaching the listeners drops each view's link to the captured fragment before the kept
    // references are nulled.
    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    tvRecordStatusView.setOnClickListener(null);
    tvRecordStatusView = null;
  }
}
