/*
 * Looks up each of the activity's views by id in a source view and stores them in the target's
 * fields, casting those that have a view type. Three of the views get debounced click listeners
 * that call the activity's handlers. The clickable views are kept in this binder's own fields so
 * unbind can take their listeners off. Unbind also nulls every bound field and the target, and a
 * second call throws.
 */
package com.lanvonix.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds DetectionResultActivity's views and click handlers (ButterKnife's binder for its @BindView and
 * @OnClick members); unbind reverses it. Use on the UI thread.
 */
public class DetectionResultActivity_ViewBinding implements Unbinder {
  private DetectionResultActivity target;

  /**
   * These fields hold the views that got a listener, kept only so unbind can remove it.
   */
  private View view2131297654;

  private View view2131296438;

  private View view2131296418;

  @UiThread
  public DetectionResultActivity_ViewBinding(DetectionResultActivity target) {
    // Binding to the window's decor view searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionResultActivity_ViewBinding(final DetectionResultActivity target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredView(source, 2131297678, "field 'rlRoot'");
    // One lookup serves as both the field and the click target; the string names both in the error
    // raised when the view is missing.
    view = Utils.findRequiredView(source, 2131297654, "field 'btnRtry' and method 'onViewClicked'");
    target.btnRtry = Utils.castView(view, 2131297654, "field 'btnRtry'", Button.class);
    view2131297654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener drops a click that arrives right after the previous one, so a
        // double tap doesn't run the handler twice.
        target.onViewClicked();
      }
    });
    target.ivScanBar = Utils.findRequiredViewAsType(source, 2131296437, "field 'ivScanBar'", ImageView.class);
    target.rlResultContainer = Utils.findRequiredViewAsType(source, 2131296445, "field 'rlResultContainer'", RelativeLayout.class);
    target.ivResultIcon = Utils.findRequiredViewAsType(source, 2131296564, "field 'ivResultIcon'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296438, "field 'btnGoHome' and method 'clickGoHome'");
    target.btnGoHome = Utils.castView(view, 2131296438, "field 'btnGoHome'", Button.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGoHome();
      }
    });
    target.llActionContainer = Utils.findRequiredViewAsType(source, 2131296441, "field 'llActionContainer'", LinearLayout.class);
    target.ivAnimBackground = Utils.findRequiredViewAsType(source, 2131296440, "field 'ivAnimBackground'", ImageView.class);
    target.rlAnimContainer = Utils.findRequiredViewAsType(source, 2131296442, "field 'rlAnimContainer'", RelativeLayout.class);
    target.llWarnTips = Utils.findRequiredView(source, 2131297524, "field 'llWarnTips'");
    target.tvWarnTips = Utils.findRequiredViewAsType(source, 2131298105, "field 'tvWarnTips'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, 2131296439, "field 'textView'", TextView.class);
    // Found only for its listener; the activity has no field for this view.
    view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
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
    DetectionResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before anything else, so the check above makes a repeat unbind fail at
    // once instead of touching fields already nulled.
    this.target = null;

    target.rlRoot = null;
    target.btnRtry = null;
    target.ivScanBar = null;
    target.rlResultContainer = null;
    target.ivResultIcon = null;
    target.btnGoHome = null;
    target.llActionContainer = null;
    target.ivAnimBackground = null;
    target.rlAnimContainer = null;
    target.llWarnTips = null;
    target.tvWarnTips = null;
    target.textView = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so these
    // views no longer keep it reachable.
    view2131297654.setOnClickListener(null);
    view2131297654 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
