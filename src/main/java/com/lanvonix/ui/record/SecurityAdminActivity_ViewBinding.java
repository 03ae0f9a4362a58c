/*
 * Connects SecurityAdminActivity's toolbar back view to clickBack and removes that listener on
 * unbind.
 */
package com.lanvonix.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


public class SecurityAdminActivity_ViewBinding implements Unbinder {
  public static final long serialVersionUID = -253324461841430986L;

  private SecurityAdminActivity target;
  /**
   * Kept only so unbind can detach the listener, because the activity has no field for this view.
   */
  private View clickBackView;

  @UiThread
  public SecurityAdminActivity_ViewBinding(SecurityAdminActivity target) {
    // Looks the id up in the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityAdminActivity_ViewBinding(final SecurityAdminActivity target, View source) {
    this.target = target;

    View view;
    // No field is bound here, only the method. A missing view makes the lookup fail with a message
    // naming clickBack.
    view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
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
    SecurityAdminActivity target = this.target;
    // A null target means unbind has already run, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
