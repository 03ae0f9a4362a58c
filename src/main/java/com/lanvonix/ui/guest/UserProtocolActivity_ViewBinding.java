/*
 * Connects UserProtocolActivity to its views. It uses two optional text-view lookups and three
 * required click views, the close icon and two protocol labels, routed to clickClose,
 * clickFirstProtocol and clickSecondProtocol. Each click view is kept in its own field so unbind
 * can detach its listener, and unbind also nulls both text fields in the activity.
 */
package com.lanvonix.ui.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class UserProtocolActivity_ViewBinding implements Unbinder {
  private UserProtocolActivity target;

  private View viewClose;

  private View viewFirstProtocol;

  private View viewSecondProtocol;

  @UiThread
  public UserProtocolActivity_ViewBinding(final UserProtocolActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups: a layout without these ids leaves the fields null instead of throwing.
    target.tvProtocolTitle = Utils.findOptionalViewAsType(source, R.id.activity_user_protocol_tv_title, "field 'tvProtocolTitle'", TextView.class);
    target.tvProtocolDesc = Utils.findOptionalViewAsType(source, R.id.activity_user_protocol_tv_desc, "field 'tvProtocolDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_user_protocol_iv_close, "method 'clickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickClose();
      }
    });
    // Required lookup: constructing the binding throws if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.activity_user_protocol_tv_first, "method 'clickFirstProtocol'");
    viewFirstProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickFirstProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_user_protocol_tv_second, "method 'clickSecondProtocol'");
    viewSecondProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickSecondProtocol();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProtocolActivity target = this.target;
    // Guards against a second unbind; target is cleared here, so any later call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProtocolTitle = null;
    target.tvProtocolDesc = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewFirstProtocol.setOnClickListener(null);
    viewFirstProtocol = null;
    viewSecondProtocol.setOnClickListener(null);
    viewSecondProtocol = null;
  }
}
