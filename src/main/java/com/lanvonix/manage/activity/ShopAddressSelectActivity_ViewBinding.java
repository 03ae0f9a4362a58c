/*
 * Binds a ShopAddressSelectActivity's list view and three text views to its fields and sends
 * clicks on one more view to its clickBack method. The one-argument constructor searches the
 * window's decor view, so the layout must be set first; the two-argument one searches any given
 * root. unbind nulls the four fields, detaches the click listener and throws if called again.
 * unbind and the click handler defer to their static $flashChange hooks when those are non-null.
 */
package com.lanvonix.manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class ShopAddressSelectActivity_ViewBinding implements Unbinder {
  public static transient volatile FlashChange $flashChange;
  public static final long CLASS_HASH = -2434250851426965715L;
  public static final long serialVersionUID = -2692497362336358522L;

  private ShopAddressSelectActivity target;

  private View backButtonView;

  @UiThread
  public ShopAddressSelectActivity_ViewBinding(ShopAddressSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing or mistyped view throws, leaving earlier fields
   * assigned on the activity.
   */
  @UiThread
  public ShopAddressSelectActivity_ViewBinding(final ShopAddressSelectActivity target,
                                               View source) {
    this.target = target;

    target.address_list_view = Utils.findRequiredViewAsType(source, 2131296606, "field 'address_list_view'", ListView.class);
    target.province_text_view = Utils.findRequiredViewAsType(source, 2131297612, "field 'province_text_view'", TextView.class);
    target.city_text_view = Utils.findRequiredViewAsType(source, 2131296683, "field 'city_text_view'", TextView.class);
    target.district_text_view = Utils.findRequiredViewAsType(source, 2131296844, "field 'district_text_view'", TextView.class);
    View view;
    // This view goes to no activity field; only backButtonView keeps it, so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_HASH = 9062089452688799142L;
      public static final long serialVersionUID = 7024708857806674878L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          // While the hook is set, clickBack is skipped and the hook receives this listener and
          // the clicked view instead.
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Delegates to the installed FlashChange, if any
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("unbind.()V", this);
      return;
    }
    ShopAddressSelectActivity target = this.target;
    // Throws on a repeated unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_list_view = null;
    target.province_text_view = null;
    target.city_text_view = null;
    target.district_text_view = null;

    // Removing the listener drops the captured activity reference, so the view no longer keeps the
    // activity reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
