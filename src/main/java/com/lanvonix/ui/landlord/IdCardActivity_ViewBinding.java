/*
 * Connects the activity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each view by id, failing if a view is missing or has the wrong type. It
 * keeps the clickable views and attaches debouncing listeners that forward taps to onViewClicked
 * or clickBack. unbind reverses this: it nulls the activity's fields and detaches the listeners,
 * and it may run only once per binding.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


public class IdCardActivity_ViewBinding implements Unbinder {
  /**
   * When this is set, unbind hands its work to this object and returns without clearing anything.
   */
  public static transient volatile FlashChange $flashChange;

  public static final long classHash = 5394763046491212456L;

  public static final long serialVersionUID = -6333478871625440480L;

  private IdCardActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View tvDatePickerView;

  private View tvReasonView;

  private View backView;

  @UiThread
  public IdCardActivity_ViewBinding(IdCardActivity target) {
    // Searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardActivity_ViewBinding(final IdCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The date view and the reason view both forward to onViewClicked, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvDatePicker' and method 'onViewClicked'");
    target.tvDatePicker = Utils.castView(view, R.id.tv_date_picker, "field 'tvDatePicker'", TextView.class);
    tvDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    tvReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_base_back, "method 'clickBack'");
    backView = view;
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
    FlashChange localFlashChange = $flashChange;
    if (localFlashChange != null) {
      localFlashChange._access$dispatch("unbind.()V", new Object[] { this});
      return ;
    }
    IdCardActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAddress = null;
    target.tvDatePicker = null;
    target.tvReason = null;
    target.recyclerView = null;

    // Detaching the listeners stops later taps from reaching an activity whose fields are now
    // null.
    tvDatePickerView.setOnClickListener(null);
    tvDatePickerView = null;
    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
