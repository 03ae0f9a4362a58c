/*
 * Binds a LockOpenAddPermissionActivity to its layout. The constructor fills three activity fields
 * and attaches debounced listeners that call clickOk and clickBack. unbind reverses this once, and
 * the $flashChange hook can divert unbind or either click handler before their normal bodies run.
 */
package com.lanvonix.ui.lockopenpermission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class LockOpenAddPermissionActivity_ViewBinding implements Unbinder {

  public static final long serialVersionUID = -2138661789364286780L;
  public static transient volatile FlashChange $flashChange;

  public static final long flashSerialId = -7830435550182675434L;

  private LockOpenAddPermissionActivity target;

  private View bottomButtonView;

  private View backButtonView;


  @UiThread
  public LockOpenAddPermissionActivity_ViewBinding(LockOpenAddPermissionActivity target) {
    // Uses the decor view as the lookup root, so the content must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockOpenAddPermissionActivity_ViewBinding(final LockOpenAddPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296513, "field 'recyclerView'", RecyclerView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, 2131296515, "field 'mTvTips'", TextView.class);
    // The activity field is declared as a TextView even though the method is clickOk; castView
    // checks only that the view is a TextView.
    view = Utils.findRequiredView(source, 2131297102, "field 'mBtnBottom' and method 'clickOk'");
    target.mBtnBottom = Utils.castView(view, 2131297102, "field 'mBtnBottom'", TextView.class);
    // Kept so unbind can detach the listener, which otherwise keeps the captured activity
    // reachable from the view.
    bottomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = -3526446579394712546L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = -6440878054411764115L;

      @Override
      public void doClick(View clickedView) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, clickedView);
          return;
        }

        target.clickOk();
      }
    });
    // This view is not stored on the activity; only this binding references it, for clickBack and
    // for unbind.
    view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public static final long serialVersionUID = -4313881282193886168L;
      public static transient volatile FlashChange $flashChange;

      public static final long flashSerialId = 6264478979782469693L;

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
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("unbind.()V", this);
      return;
    }

    // A second unbind throws IllegalStateException because the first call already set target to
    // null.
    LockOpenAddPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTvTips = null;
    target.mBtnBottom = null;

    // Both stored views are dereferenced directly, which assumes the constructor finished binding
    // them.
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
