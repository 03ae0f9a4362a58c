/*
 * Binds the list, the two filter labels and the empty view of SecurityAdministrationFragment,
 * failing at bind time if any id is missing. Both labels get debounced click listeners that pass
 * the clicked view to onViewClicked, which tells them apart by id. The label views are also kept
 * here so their listeners can be removed later. unbind nulls the fragment's four fields, detaches
 * both listeners and may run only once.
 */
package com.lanvonix.home.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.taldatec.view.SwipeRefreshRecyclerView;


public class SecurityAdministrationFragment_ViewBinding implements Unbinder {
  private SecurityAdministrationFragment target;

  private View tvReasonView;

  private View tvRecordStatusView;

  @UiThread
  public SecurityAdministrationFragment_ViewBinding(final SecurityAdministrationFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewLock = Utils.findRequiredViewAsType(source, R.id.recycler_view_lock, "field 'recyclerViewLock'", SwipeRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // Held so that unbind can still reach the view after the fragment's tvReason field is cleared.
    tvReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This label shares onViewClicked with the reason label; the view passed in is what selects
    // the picker.
    view = Utils.findRequiredView(source, R.id.tv_record_status, "field 'tvRecordStatus' and method 'onViewClicked'");
    target.tvRecordStatus = Utils.castView(view, R.id.tv_record_status, "field 'tvRecordStatus'", TextView.class);
    tvRecordStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, because only its visibility is changed.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    SecurityAdministrationFragment target = this.target;
    // The guard makes a repeated unbind fail at once instead of working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLock = null;
    target.tvReason = null;
    target.tvRecordStatus = null;
    target.emptyView = null;

    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    tvRecordStatusView.setOnClickListener(null);
    tvRecordStatusView = null;
  }
}
