/*
 * Binds a LandlordHomeActivity to its layout in one pass. The constructor finds the bottom
 * navigation containers, the title bar and its three right-hand buttons, the check-bind warning
 * views, a ViewStub and the fragment container, and writes them into the activity's fields. It
 * also attaches debounced click handlers that forward to the activity's click methods. Nine
 * clickable views are held here so that unbind can strip their listeners later. Every lookup is
 * required, so a layout missing any of these ids fails at bind time rather than at first use.
 */
package com.lanvonix.home.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.lanvonix.R;

import com.syvero.flash.core.runtime.FlashChange;


public class LandlordHomeActivity_ViewBinding implements Unbinder {
  public static transient volatile FlashChange $flashChange;
  public static final long CLASS_ID = -2333966789148063076L;
  public static final long serialVersionUID = 46981304204994531L;

  /**
   * Holds the bound activity until unbind. Clearing it is how a second unbind is detected.
   */
  private LandlordHomeActivity target;

  /**
   * This field and the other view* fields below keep each view whose listener this binding
   * installed, so unbind can remove that listener.
   */
  private View viewNavHome;

  private View viewAuthOrder;

  private View viewSmartLock;

  private View viewRoomManager;

  private View viewLandlordPersonal;

  private View viewHomeRight0;

  private View viewHomeRight1;

  private View viewHomeRight2;

  private View viewTopBarLeft;

  @UiThread
  public LandlordHomeActivity_ViewBinding(LandlordHomeActivity target) {
    // The decor view is the search root, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandlordHomeActivity_ViewBinding(final LandlordHomeActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps. A missing id produces an error naming both the field and
    // the click method, while a view of the wrong type produces one naming only the field.
    view = Utils.findRequiredView(source, R.id.fl_nav_home, "field 'mFlNavHome' and method 'clickHome'");
    target.mFlNavHome = Utils.castView(view, R.id.fl_nav_home, "field 'mFlNavHome'", FrameLayout.class);
    viewNavHome = view;
    // Each anonymous listener captures the final target parameter, so it keeps the activity
    // reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = -297215051949379523L;
      public static final long serialVersionUID = -2200483659578145214L;

      @Override
      public void doClick(View v) {
        // When a patch is present in $flashChange, it receives the listener and the view instead
        // of clickHome running; with none, the activity's method is called.
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auth_order_container, "field 'rlAuthOrderContainer' and method 'clickAuthOrder'");
    // This container is cast to FrameLayout, while the other navigation containers are
    // RelativeLayout. The layout must keep this type or castView throws.
    target.rlAuthOrderContainer = Utils.castView(view, R.id.rl_auth_order_container, "field 'rlAuthOrderContainer'", FrameLayout.class);
    viewAuthOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = -5124984347998080570L;
      public static final long serialVersionUID = -2158956525925061876L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickAuthOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_smart_lock_container, "field 'rlSmartLockContainer' and method 'clickSmartLock'");
    target.rlSmartLockContainer = Utils.castView(view, R.id.rl_smart_lock_container, "field 'rlSmartLockContainer'", RelativeLayout.class);
    viewSmartLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = 6509844771874999145L;
      public static final long serialVersionUID = 3736812916193273659L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickSmartLock();
      }
    });
    // The room-manager container forwards to clickSecurityAdministration, so this view id and its
    // handler name differ.
    view = Utils.findRequiredView(source, R.id.rl_room_manager_container, "field 'rlRoomManagerContainer' and method 'clickSecurityAdministration'");
    target.rlRoomManagerContainer = Utils.castView(view, R.id.rl_room_manager_container, "field 'rlRoomManagerContainer'", RelativeLayout.class);
    viewRoomManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = -391649690453905038L;
      public static final long serialVersionUID = -6134509947029265079L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickSecurityAdministration();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_landlord_personal_container, "field 'rlLandlordPersonalContainer' and method 'clickLandlordPersonal'");
    target.rlLandlordPersonalContainer = Utils.castView(view, R.id.rl_landlord_personal_container, "field 'rlLandlordPersonalContainer'", RelativeLayout.class);
    viewLandlordPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = 3689597606333116299L;
      public static final long serialVersionUID = -4047160163094398088L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.clickLandlordPersonal();
      }
    });
    // The views from here to tvHomeTitle get no click handlers, so unbind only nulls their fields.
    // Several of them are bound as plain View without a cast.
    target.landlordPersonalUnRead = Utils.findRequiredView(source, R.id.landlord_personal_un_read, "field 'landlordPersonalUnRead'");
    target.layoutFragmentContainer = Utils.findRequiredViewAsType(source, R.id.layout_fragment_container, "field 'layoutFragmentContainer'", FrameLayout.class);
    // The stub must still be in the hierarchy at bind time. Inflating a ViewStub removes it from
    // its parent, so this field keeps pointing at the stub, not at the inflated layout.
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.vs_auth_order, "field 'mViewStub'", ViewStub.class);
    target.rlCheckBindWarnning = Utils.findRequiredView(source, R.id.rl_check_bin_warnning, "field 'rlCheckBindWarnning'");
    target.tvCheckBindTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_bind_title, "field 'tvCheckBindTitle'", TextView.class);
    target.tvGoToBind = Utils.findRequiredViewAsType(source, R.id.tv_go_to_bind, "field 'tvGoToBind'", TextView.class);
    target.llDelCheckBind = Utils.findRequiredView(source, R.id.ll_del_check_bind, "field 'llDelCheckBind'");
    target.homeTitleBar = Utils.findRequiredView(source, R.id.home_title_bar, "field 'homeTitleBar'");
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_right_0, "field 'tvHomeRight0' and method 'onTvRight0Click'");
    target.tvHomeRight0 = Utils.castView(view, R.id.tv_home_right_0, "field 'tvHomeRight0'", TextView.class);
    viewHomeRight0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = 1259427117870873709L;
      public static final long serialVersionUID = -2478989493155746541L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.onTvRight0Click();
      }
    });
    // Both tv_home_right_1 and the left top-bar icon forward to clickBack, so either one triggers
    // the same back action.
    view = Utils.findRequiredView(source, R.id.tv_home_right_1, "field 'tvHomeRight1' and method 'clickBack'");
    target.tvHomeRight1 = Utils.castView(view, R.id.tv_home_right_1, "field 'tvHomeRight1'", TextView.class);
    viewHomeRight1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = 5959055363206738842L;
      public static final long serialVersionUID = -7597108751652230556L;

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
    view = Utils.findRequiredView(source, R.id.tv_home_right_2, "field 'tvHomeRight2' and method 'onTvRight2Click'");
    target.tvHomeRight2 = Utils.castView(view, R.id.tv_home_right_2, "field 'tvHomeRight2'", TextView.class);
    viewHomeRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = -8152105649963337836L;
      public static final long serialVersionUID = -1384729357775381999L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.onTvRight2Click();
      }
    });
    // The left icon has no field in the activity, only a handler. It is therefore found without a
    // cast and tracked only in viewTopBarLeft.
    view = Utils.findRequiredView(source, R.id.top_bar_iv_left, "method 'clickBack'");
    viewTopBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_ID = -8152187901474583252L;
      public static final long serialVersionUID = 8922104623912662045L;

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
    // A loaded hot patch takes over this call.
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("unbind.()V", this);
      return;
    }
    // The target is copied to a local before the binding field is cleared, so the rest of the
    // method can still null the activity's fields. A second call finds null and throws.
    LandlordHomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All seventeen view fields set in the constructor are nulled, including the stub and the
    // plain-View fields, so the activity holds no bound views after unbind.
    target.mFlNavHome = null;
    target.rlAuthOrderContainer = null;
    target.rlSmartLockContainer = null;
    target.rlRoomManagerContainer = null;
    target.rlLandlordPersonalContainer = null;
    target.landlordPersonalUnRead = null;
    target.layoutFragmentContainer = null;
    target.mViewStub = null;
    target.rlCheckBindWarnning = null;
    target.tvCheckBindTitle = null;
    target.tvGoToBind = null;
    target.llDelCheckBind = null;
    target.homeTitleBar = null;
    target.tvHomeTitle = null;
    target.tvHomeRight0 = null;
    target.tvHomeRight1 = null;
    target.tvHomeRight2 = null;

    // These nine listener removals match the nine setOnClickListener calls in the constructor. A
    // new clickable view needs its own view field and a matching pair of lines here, or its
    // listener keeps the activity reachable.
    viewNavHome.setOnClickListener(null);
    viewNavHome = null;
    viewAuthOrder.setOnClickListener(null);
    viewAuthOrder = null;
    viewSmartLock.setOnClickListener(null);
    viewSmartLock = null;
    viewRoomManager.setOnClickListener(null);
    viewRoomManager = null;
    viewLandlordPersonal.setOnClickListener(null);
    viewLandlordPersonal = null;
    viewHomeRight0.setOnClickListener(null);
    viewHomeRight0 = null;
    viewHomeRight1.setOnClickListener(null);
    viewHomeRight1 = null;
    viewHomeRight2.setOnClickListener(null);
    viewHomeRight2 = null;
    viewTopBarLeft.setOnClickListener(null);
    viewTopBarLeft = null;
  }
}
