/*
 * Binds a LockOpenPermissionListActivity to its layout: a SwipeRefreshLayout, a RecyclerView and a
 * TextView go into activity fields, and two views get debounced listeners that call clickBack and
 * clickAdd. Only the two clickable views are kept here, so unbind can detach their listeners after
 * clearing the activity's fields. unbind and both handlers defer to the static $flashChange hook
 * whenever it is set.
 */
package com.lanvonix.ui.lockopenpermission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class LockOpenPermissionListActivity_ViewBinding implements Unbinder {

  public static final long serialVersionUID = -9141566774519746703L;
  public static transient volatile FlashChange $flashChange;

  public static final long flashSerialId = -6553362646266714991L;

  private LockOpenPermissionListActivity target;

  private View backButtonView;

  private View addButtonView;


  @UiThread
  public LockOpenPermissionListActivity_ViewBinding(LockOpenPermissionListActivity target) {
    // Looks views up under the window's decor view, so the content must be present before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockOpenPermissionListActivity_ViewBinding(final LockOpenPermissionListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, with the quoted field name in the message.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, 2131297882, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296476, "field 'recyclerView'", RecyclerView.class);
    target.tvWarm = Utils.findRequiredViewAsType(source, 2131296477, "field 'tvWarm'", TextView.class);
    // The back view is found by the same id in each of these bindings; here it gets only a
    // listener and no activity field.
    view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = 5656142892163879123L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = 3324986834262897748L;

      @Override
      public void doClick(View clickedView) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }

        target.clickBack();
      }
    });
    // The add view has no activity field; addButtonView is the only reference used to detach its
    // listener.
    view = Utils.findRequiredView(source, 2131296421, "method 'clickAdd'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = -6962128758614224356L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = -7222874306508531023L;

      @Override
      public void doClick(View clickedView) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }

        target.clickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // If the hook is set, unbind returns at once and leaves every field and listener in place.
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("unbind.()V", this);
      return;
    }

    // Clearing target before anything else makes a repeated unbind throw instead of silently
    // running twice.
    LockOpenPermissionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;
    target.tvWarm = null;

    // Detaching the listeners releases the captured activity from views that may outlive it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
