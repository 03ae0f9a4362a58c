/*
 * Connects DetectionFaildActivity's annotated fields and click methods to views under a root view,
 * using the same ids as its @BindView and @OnClick annotations. The constructor fills btn_leater,
 * btn_contact and tvErrMsg. It stores the three clickable views and attaches debouncing listeners
 * that call leaterClick, contactClick and backClick. unbind nulls those fields and detaches the
 * listeners, and throws if called a second time. The listeners and unbind forward to a non-null
 * static $flashChange instead of running their own bodies.
 */
package com.lanvonix.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class DetectionFaildActivity_ViewBinding implements Unbinder {
  public static transient volatile FlashChange $flashChange;
  public static final long hash = 371811192495789709L;
  public static final long serialVersionUID = -2488670432015860985L;

  /**
   * Nulled by unbind; a null value marks the bindings as cleared.
   */
  private DetectionFaildActivity target;

  private View view2131296432;

  private View view2131296431;

  private View view2131296418;

  @UiThread
  public DetectionFaildActivity_ViewBinding(DetectionFaildActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionFaildActivity_ViewBinding(final DetectionFaildActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message if the id is absent, so a
    // missing view shows up at bind time, not on click.
    view = Utils.findRequiredView(source, 2131296432, "field 'btn_leater' and method 'leaterClick'");
    target.btn_leater = Utils.castView(view, 2131296432, "field 'btn_leater'", Button.class);
    // Stored separately because unbind nulls btn_leater but still needs the view to remove its
    // listener.
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long hash = 7668250254719496722L;
      public static final long serialVersionUID = -1138106325613163158L;

      @Override
      public void doClick(View v) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
           localFlashChange._access$dispatch("a.(Landroid/view/View;)V",  this,  v);
        } else {
          // target is the final constructor parameter captured by this listener, not the binding's
          // field, so it stays non-null after unbind.
          target.leaterClick();
        }
      }
    });
    view = Utils.findRequiredView(source, 2131296431, "field 'btn_contact' and method 'contactClick'");
    target.btn_contact = Utils.castView(view, 2131296431, "field 'btn_contact'", Button.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long hash = 5173919981002857170L;
      public static final long serialVersionUID = -4529159610316160900L;

      @Override
      public void doClick(View v) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
           localFlashChange._access$dispatch("a.(Landroid/view/View;)V",  this,  v);
        } else {
          target.contactClick();
        }
      }
    });
    // tvErrMsg has no click method, so it is neither stored nor given a listener.
    target.tvErrMsg = Utils.findRequiredViewAsType(source, 2131296447, "field 'tvErrMsg'", TextView.class);
    // The back control is bound only to backClick; its private field is the only reference this
    // class keeps.
    view = Utils.findRequiredView(source, 2131296418, "method 'backClick'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long hash = 6409298919416467640L;
      public static final long serialVersionUID = -874787194318970650L;

      @Override
      public void doClick(View v) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
           localFlashChange._access$dispatch("a.(Landroid/view/View;)V",  this,  v);
        } else {
          target.backClick();
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashChange localFlashChange = $flashChange;
    if (localFlashChange != null) {
       localFlashChange._access$dispatch("unbind.()V",  this);
      return;
    }

    // Read into a local so the activity's fields can still be cleared after this.target is nulled.
    DetectionFaildActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btn_leater = null;
    target.btn_contact = null;
    target.tvErrMsg = null;

    // Detaching the listeners drops the captured activity references held by these views.
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
