/*
 * Connects PersonalInfoActivity to its layout. The constructor looks up four required TextViews by
 * id into the activity's fields and attaches click listeners that call clickModifyCellphone and
 * clickBack. It keeps those two views so unbind can detach them later. unbind is a one-shot
 * teardown that nulls the fields and removes the listeners.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View view2131298009;

  private View view2131296418;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing from the layout or the view
    // is not a TextView.
    target.tv_real_name = Utils.findRequiredViewAsType(source, 2131298049, "field 'tv_real_name'", TextView.class);
    target.tv_real_name_status = Utils.findRequiredViewAsType(source, 2131298050, "field 'tv_real_name_status'", TextView.class);
    target.tv_card_no = Utils.findRequiredViewAsType(source, 2131297929, "field 'tv_card_no'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, 2131298005, "field 'tv_mobile'", TextView.class);
    view = Utils.findRequiredView(source, 2131298009, "method 'clickModifyCellphone'");
    view2131298009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModifyCellphone();
      }
    });
    view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
    view2131296418 = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_real_name = null;
    target.tv_real_name_status = null;
    target.tv_card_no = null;
    target.tv_mobile = null;

    // Removing the listeners stops these views from holding the anonymous classes that reference
    // the activity.
    view2131298009.setOnClickListener(null);
    view2131298009 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
