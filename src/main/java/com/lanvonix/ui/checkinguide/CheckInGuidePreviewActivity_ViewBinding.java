/*
 * Connects CheckInGuidePreviewActivity's annotated fields and click methods to views in its
 * layout, and undoes that on unbind. The constructor looks up each required view, assigns the
 * activity fields, and attaches debouncing click listeners that call onViewClicked and clickBack.
 * It keeps the clicked views so unbind can detach their listeners later.
 */
package com.lanvonix.ui.checkinguide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class CheckInGuidePreviewActivity_ViewBinding implements Unbinder {
  private CheckInGuidePreviewActivity target;

  private View btnEditView;

  private View backView;

  @UiThread
  public CheckInGuidePreviewActivity_ViewBinding(CheckInGuidePreviewActivity target) {
    // Using the decor view as the root searches the whole window, so the content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInGuidePreviewActivity_ViewBinding(final CheckInGuidePreviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    // One lookup serves both the btnEdit field and the onViewClicked listener, so the description
    // names both for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // head_left_btn has no field in the activity, so backView holds the only reference that unbind
    // needs.
    view = Utils.findRequiredView(source, R.id.head_left_btn, "method 'clickBack'");
    backView = view;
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
    CheckInGuidePreviewActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of
    // dereferencing the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreview = null;
    target.btnEdit = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
