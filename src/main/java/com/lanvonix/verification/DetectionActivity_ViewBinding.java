/*
 * Connects DetectionActivity's view fields and click methods to views found under a root view, and
 * undoes that in unbind. The constructor looks up each required view by id and casts it into the
 * activity's field. It keeps the three clickable views in private fields and attaches debouncing
 * listeners that call clickRetry, clickDetect and clickBack. unbind nulls the activity fields and
 * detaches those listeners. It may run only once, since a second call throws. Each listener and
 * unbind first forward to a non-null static $flashChange instead of running their own bodies.
 */
package com.lanvonix.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class DetectionActivity_ViewBinding implements Unbinder {
  public static transient volatile FlashChange $flashChange;
  public static final long hash = 2475491084494779154L;
  public static final long serialVersionUID = -1021952454187795849L;

  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private DetectionActivity target;

  /**
   * Kept so unbind can remove this view's listener after the activity's own field has been nulled.
   */
  private View view2131296429;

  private View view2131296430;

  private View view2131296418;

  @UiThread
  public DetectionActivity_ViewBinding(DetectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionActivity_ViewBinding(final DetectionActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error ButterKnife raises when no view with this id
    // exists under source.
    view = Utils.findRequiredView(source, 2131296429, "field 'btRetryAuth' and method 'clickRetry'");
    target.btRetryAuth = Utils.castView(view, 2131296429, "field 'btRetryAuth'", Button.class);
    view2131296429 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not run clickRetry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long hash = -3953005636796484090L;
      public static final long serialVersionUID = -8709300169828828335L;

      @Override
      public void doClick(View v) {
        // Each anonymous listener has its own $flashChange, separate from the binding class's
        // field.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
           localFlashChange._access$dispatch("a.(Landroid/view/View;)V",  this,  v);
        } else {
          target.clickRetry();
        }
      }
    });
    view = Utils.findRequiredView(source, 2131296430, "field 'btStart' and method 'clickDetect'");
    target.btStart = Utils.castView(view, 2131296430, "field 'btStart'", Button.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long hash = 8797627914527728204L;
      public static final long serialVersionUID = -467226656484147342L;

      @Override
      public void doClick(View v) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
           localFlashChange._access$dispatch("a.(Landroid/view/View;)V",  this,  v);
        } else {
          target.clickDetect();
        }
      }
    });
    target.ivDetectionLay = Utils.findRequiredViewAsType(source, 2131297675, "field 'ivDetectionLay'", RelativeLayout.class);
    target.cbDetectionAgreement = Utils.findRequiredViewAsType(source, 2131296465, "field 'cbDetectionAgreement'", CheckBox.class);
    target.tvDetectionAgreement = Utils.findRequiredViewAsType(source, 2131296466, "field 'tvDetectionAgreement'", TextView.class);
    // This view is bound only to a method, not to an activity field, so the private field is its
    // only reference here.
    view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long hash = -1428457879106718599L;
      public static final long serialVersionUID = -1491310539847582507L;

      @Override
      public void doClick(View v) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
           localFlashChange._access$dispatch("a.(Landroid/view/View;)V",  this,  v);
        } else {
          target.clickBack();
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

    // Copied to a local before clearing; a null here means unbind has already run.
    DetectionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so any repeat call fails at the check above.
    this.target = null;

    target.btRetryAuth = null;
    target.btStart = null;
    target.ivDetectionLay = null;
    target.cbDetectionAgreement = null;
    target.tvDetectionAgreement = null;

    // The anonymous listeners capture the activity through the final target parameter. Removing
    // them stops these views from keeping the activity reachable.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
