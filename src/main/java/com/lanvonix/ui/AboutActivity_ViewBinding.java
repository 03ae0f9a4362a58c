/*
 * Connects AboutActivity's annotated fields and click handlers to views found under a root view,
 * and undoes that wiring in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Each clickable view is kept in a field so unbind can remove its listener;
 * each listener is a DebouncingOnClickListener that calls the matching activity method. unbind
 * works once; a second call throws IllegalStateException because target is already null.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131297956;

  private View view2131297686;

  private View view2131297685;

  private View view2131296418;

  private View view2131296266;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description if the id is absent or the view has another
    // type, so layout and field must agree.
    target.tv_current_version = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tv_current_version'", TextView.class);
    target.tv_new_version = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tv_new_version'", TextView.class);
    target.iv_cache_arrow = Utils.findRequiredViewAsType(source, R.id.iv_cache_arrow, "field 'iv_cache_arrow'", ImageView.class);
    // tv_debug is both a field and a click source, so it is found once, cast for the field, then
    // given the clickDebug listener.
    view = Utils.findRequiredView(source, R.id.tv_debug, "field 'tv_debug' and method 'clickDebug'");
    target.tv_debug = Utils.castView(view, R.id.tv_debug, "field 'tv_debug'", TextView.class);
    view2131297956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDebug();
      }
    });
    // Views bound only to methods need no cast; they are stored solely so unbind can clear their
    // listeners.
    view = Utils.findRequiredView(source, R.id.layout_update_version, "method 'clickUpdateVersion'");
    view2131297686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUpdateVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_related_protocol, "method 'clickProtocol'");
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_image, "method 'clickBack'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_title, "method 'clickColorEgg'");
    view2131296266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickColorEgg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a repeated unbind trips the check above.
    this.target = null;

    target.tv_current_version = null;
    target.tv_new_version = null;
    target.iv_cache_arrow = null;
    target.tv_debug = null;

    // Removing each listener drops the anonymous listeners' reference to target, so views that
    // outlive the binding no longer hold the activity.
    view2131297956.setOnClickListener(null);
    view2131297956 = null;
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296266.setOnClickListener(null);
    view2131296266 = null;
  }
}
