/*
 * Looks up the record screen's views by id from a root view, stores them into the activity's
 * fields, and attaches click listeners that forward to the activity's handlers; unbind later
 * undoes both. The date, reason and query views all call the same onViewClicked, so that handler
 * has to tell them apart by the clicked view's id. Every lookup is required, so a layout lacking
 * any of these ids fails during construction rather than leaving a field null.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.network.R;


public class LockOpenRecordActivty_ViewBinding implements Unbinder {
  private LockOpenRecordActivty target;

  /**
   * Clickable views kept only so unbind can detach their listeners; the query and back views are
   * not stored in any activity field.
   */
  private View view2131298020;

  private View view2131296289;

  private View view2131296290;

  private View view2131296418;

  @UiThread
  public LockOpenRecordActivty_ViewBinding(LockOpenRecordActivty target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockOpenRecordActivty_ViewBinding(final LockOpenRecordActivty target, View source) {
    this.target = target;

    View view;
    target.mTvRoomNameIp = Utils.findRequiredViewAsType(source, R.id.tv_room_name_ip, "field 'mTvRoomNameIp'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvDatePicker' and method 'onViewClicked'");
    target.tvDatePicker = Utils.castView(view, R.id.tv_select_date, "field 'tvDatePicker'", TextView.class);
    view2131296289 = view;
    // The debouncing listener drops a second click arriving in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_select_reason, "field 'tvReason'", TextView.class);
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llBindWxPoint = Utils.findRequiredViewAsType(source, R.id.ll_bind_wx_point, "field 'llBindWxPoint'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_query_records, "method 'onViewClicked'");
    view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back goes to clickBack rather than the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.back_click, "method 'clickBack'");
    view2131296418 = view;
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
    LockOpenRecordActivty target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRoomNameIp = null;
    target.mTvHouseName = null;
    target.tvDatePicker = null;
    target.tvReason = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.llBindWxPoint = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which
    // otherwise stay reachable through the views.
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
    view2131298020.setOnClickListener(null);
    view2131298020 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
