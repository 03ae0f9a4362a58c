/*
 * Connects the start button in UserGuideActivity's layout to the activity's clickStart method, and
 * undoes that link on unbind. The constructor looks the view up under the given root, keeps it,
 * and installs a debouncing listener that calls target.clickStart. unbind clears the references
 * and the listener, and it can succeed only once.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


public class UserGuideActivity_ViewBinding implements Unbinder {

  private UserGuideActivity target;

  private View startButton;

  @UiThread
  public UserGuideActivity_ViewBinding(UserGuideActivity target) {
    // Uses the activity's decor view as the search root, so the content layout must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGuideActivity_ViewBinding(final UserGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when btn_guide_layout is absent, and its message names clickStart as
    // the member that needed the view.
    view = Utils.findRequiredView(source, R.id.btn_guide_layout, "method 'clickStart'");
    startButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long classHash = 2655224770763303015L;
      public static final long serialVersionUID = -5825166026943927093L;

      @Override
      public void doClick(View clickedView) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }
        target.clickStart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("unbind.()V", this);
      return;
    }
    UserGuideActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the listener releases the anonymous listener that captured target.
    startButton.setOnClickListener(null);
    startButton = null;
  }

  public static transient volatile FlashChange $flashChange;

  public static final long bindingHash = 4348447492737004545L;

  public static final long serialVersionUID = -5799956721786867242L;
}
