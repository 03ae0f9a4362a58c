/*
 * Connects a SecurityAdministratorAdapter to its views with Butter Knife. The constructor finds
 * the optional card-type TextView in the source view and stores it in the target's field. unbind
 * clears that field and the target link, so a second unbind throws IllegalStateException.
 */
package com.lanvonix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class SecurityAdministratorAdapter_ViewBinding implements Unbinder {
  private SecurityAdministratorAdapter target;

  @UiThread
  public SecurityAdministratorAdapter_ViewBinding(SecurityAdministratorAdapter target,
      View source) {
    this.target = target;

    // Because the lookup is optional, a layout without this id leaves the field null instead of
    // failing.
    target.tvCardType = Utils.findOptionalViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityAdministratorAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field, which is what makes a repeat unbind hit the
    // exception above.
    this.target = null;

    target.tvCardType = null;
  }
}
