/*
 * Binds PreviewImageActivity's image field and its clickBack method to views in the layout, and
 * reverses this on unbind. The back view has no field, so clickBackView keeps the only reference
 * needed to detach its listener.
 */
package com.lanvonix.ui.checkinguide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class PreviewImageActivity_ViewBinding implements Unbinder {
  private PreviewImageActivity target;

  private View clickBackView;

  @UiThread
  public PreviewImageActivity_ViewBinding(PreviewImageActivity target) {
    // The decor view root means the lookups need the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewImageActivity_ViewBinding(final PreviewImageActivity target, View source) {
    this.target = target;

    View view;
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview_img, "field 'ivPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_preview_back, "method 'clickBack'");
    clickBackView = view;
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
    PreviewImageActivity target = this.target;
    // A null target marks cleared bindings, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreview = null;

    // Clearing the listener drops the anonymous class that references the activity.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
