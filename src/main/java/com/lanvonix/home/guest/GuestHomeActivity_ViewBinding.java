/*
 * Binds the home activity's container, bottom bar and tab views by id into its fields. It attaches
 * debounced click listeners to the two tab containers, which call clickIdentificationItem and
 * clickPersonalItem. Those two clickable views are kept so that unbind can remove their listeners
 * after nulling every bound field. A second unbind throws IllegalStateException.
 */
package com.lanvonix.home.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class GuestHomeActivity_ViewBinding implements Unbinder {
  private GuestHomeActivity target;

  private View identificationClickView;
  private View personalClickView;

  @UiThread
  public GuestHomeActivity_ViewBinding(final GuestHomeActivity target, View source) {
    this.target = target;
    target.flContentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_guest_home_fl_content_container, "field 'flContentContainer'", FrameLayout.class);
    target.llBottomBarContainer = Utils.findRequiredViewAsType(source, R.id.layout_guest_home_bottom_bar_ll_container, "field 'llBottomBarContainer'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click method, and the message names both in case
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_guest_home_bottom_bar_rl_identification_container, "field 'rlIdentificationContainer' and method 'clickIdentificationItem'");
    target.rlIdentificationContainer = Utils.castView(view, R.id.layout_guest_home_bottom_bar_rl_identification_container, "field 'rlIdentificationContainer'", RelativeLayout.class);
    identificationClickView = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks, so a burst of taps
    // switches tabs once.
    identificationClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickIdentificationItem();
      }
    });
    target.tvIdentificationOrder = Utils.findRequiredViewAsType(source, R.id.layout_guest_home_bottom_bar_tv_identification_order, "field 'tvIdentificationOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_guest_home_bottom_bar_rl_personal_container, "field 'rlPersonalContainer' and method 'clickPersonalItem'");
    target.rlPersonalContainer = Utils.castView(view, R.id.layout_guest_home_bottom_bar_rl_personal_container, "field 'rlPersonalContainer'", RelativeLayout.class);
    personalClickView = view;
    personalClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickPersonalItem();
      }
    });
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.layout_guest_home_bottom_bar_tv_personal, "field 'tvPersonal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.flContentContainer = null;
    target.llBottomBarContainer = null;
    target.rlIdentificationContainer = null;
    target.tvIdentificationOrder = null;
    target.rlPersonalContainer = null;
    target.tvPersonal = null;
    // Removing the listeners stops the views from calling back into an activity that is no longer
    // bound.
    identificationClickView.setOnClickListener(null);
    identificationClickView = null;
    personalClickView.setOnClickListener(null);
    personalClickView = null;
  }
}
