/*
 * Connects MessageRemindActivity to its layout as ButterKnife expects. The constructor looks up
 * the required refresh list by id into the activity's field and wires the back view's debounced
 * click to clickBack(). unbind() clears both and throws if called a second time.
 */
package com.lanvonix.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.taldatec.view.SwipeRefreshRecyclerView;


public class MessageRemindActivity_ViewBinding implements Unbinder {
  private MessageRemindActivity target;

  private View clickBackView;

  @UiThread
  public MessageRemindActivity_ViewBinding(final MessageRemindActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a descriptive message if the view is missing or of another type.
    target.srrvReminds = Utils.findRequiredViewAsType(source, R.id.srrv_reminds, "field 'srrvReminds'", SwipeRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
    clickBackView = view;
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
    MessageRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srrvReminds = null;

    clickBackView.setOnClickListener(null);
    clickBackView = null;

  }
}
