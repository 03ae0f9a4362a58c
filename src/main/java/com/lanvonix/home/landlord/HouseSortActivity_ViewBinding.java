/*
 * Wires a HouseSortActivity to its layout: the constructor finds the sort list, the room-type text
 * and two top-bar views, stores them in the activity's fields, and attaches click handlers that
 * call the activity's clickRight and onClickLeft. The two clickable views are kept here as well,
 * so that unbind can detach their listeners. unbind releases everything the constructor set and
 * can succeed only once.
 */
package com.lanvonix.home.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


public class HouseSortActivity_ViewBinding implements Unbinder {
  public static transient volatile FlashChange $flashChange;
  public static final long CLASS_ID = 7251566529692464479L;
  public static final long serialVersionUID = -5233015205341099312L;

  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private HouseSortActivity target;

  private View viewTopBarLeft;

  private View viewBtnBottom;

  @UiThread
  public HouseSortActivity_ViewBinding(HouseSortActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSortActivity_ViewBinding(final HouseSortActivity target, View source) {
    this.target = target;

    View view;
    target.rvHouseSort = Utils.findRequiredViewAsType(source, R.id.rv_house_sort, "field 'rvHouseSort'", RecyclerView.class);
    // One view is both the mBtnBottom field and the clickRight trigger. It is found once, cast
    // separately for the field, and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.top_bar_tv_right, "field 'mBtnBottom' and method 'clickRight'");
    target.mBtnBottom = Utils.castView(view, R.id.top_bar_tv_right, "field 'mBtnBottom'", TextView.class);
    viewBtnBottom = view;
    // The debouncing listener drops extra clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap calls clickRight once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = -4078379422340603592L;
      public static final long serialVersionUID = -633462040182869093L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickRight();
      }
    });
    target.tvHouseRoomType = Utils.findRequiredViewAsType(source, R.id.tv_house_room_type, "field 'tvHouseRoomType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_bar_iv_left, "method 'onClickLeft'");
    viewTopBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = 7341384167633969585L;
      public static final long serialVersionUID = -3188519955955868414L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.onClickLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A loaded hot patch takes over this call.
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("unbind.()V", this);
      return;
    }
    HouseSortActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvHouseSort = null;
    target.mBtnBottom = null;
    target.tvHouseRoomType = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture the
    // activity and would otherwise keep it reachable from the views.
    viewBtnBottom.setOnClickListener(null);
    viewBtnBottom = null;
    viewTopBarLeft.setOnClickListener(null);
    viewTopBarLeft = null;
  }
}
