/*
 * Looks up the password screen's views by id, stores them into the activity's fields and wires
 * three click listeners to pwdRandomClick, pwdCommitClick and clickBack; unbind clears the fields
 * and detaches the listeners. Lookups are required, so a layout missing any of these ids fails
 * while binding instead of leaving a field null.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.network.R;


public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  /**
   * Stored only so unbind can remove their listeners; the back view has no activity field of its
   * own.
   */
  private View view2131296506;

  private View view2131296548;

  private View view2131296418;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Searches from the window's decor view, so the content has to be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_random, "field 'btnRandom' and method 'pwdRandomClick'");
    target.btnRandom = Utils.castView(view, R.id.btn_random, "field 'btnRandom'", Button.class);
    view2131296506 = view;
    // The debouncing listener ignores a rapid second tap; pwdRandomClick also turns the button
    // unclickable itself until its animation re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdRandomClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'pwdCommitClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296548 = view;
    // A double tap within the debounce window triggers one request; later taps are not blocked
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdCommitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_click, "method 'clickBack'");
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
    ModifyPwdActivity target = this.target;
    // A second unbind call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPwd = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.btnRandom = null;
    target.btnCommit = null;

    // Clearing listeners drops the anonymous classes' hold on the activity through these views.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
