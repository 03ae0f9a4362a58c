/*
 * Binds a RoomTypeListActivity's RecyclerView field and sends clicks on one more view to its
 * clickBack method; unbind reverses both and can succeed only once. unbind and the click handler
 * defer to their static $flashChange hooks when set.
 */
package com.lanvonix.manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class RoomTypeListActivity_ViewBinding implements Unbinder {
  public static transient volatile FlashChange $flashChange;
  public static final long CLASS_HASH = -6767539620118034898L;
  public static final long serialVersionUID = 856895831198266640L;

  private RoomTypeListActivity target;

  /**
   * Kept only so unbind can remove the click listener, because this view is bound to a method and
   * not to an activity field.
   */
  private View backButtonView;

  @UiThread
  public RoomTypeListActivity_ViewBinding(RoomTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomTypeListActivity_ViewBinding(final RoomTypeListActivity target, View source) {
    this.target = target;

    target.roomTypeRecycle = Utils.findRequiredViewAsType(source, 2131297701, "field 'roomTypeRecycle'", RecyclerView.class);
    View view;
    // The description names only a method, so no activity field receives this view.
    view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_HASH = 927573263628613889L;
      public static final long serialVersionUID = 619925120049450998L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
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
    RoomTypeListActivity target = this.target;
    // The first unbind nulled target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomTypeRecycle = null;

    // Detaching the listener releases the activity reference the anonymous class captured as
    // target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
