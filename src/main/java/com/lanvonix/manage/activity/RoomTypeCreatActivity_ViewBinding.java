/*
 * Wires views found under a root view into a RoomTypeCreatActivity's fields and routes clicks on
 * seven of them to its onViewClicked method; unbind undoes this. The constructor looks up each
 * view, checks it against the field's type and assigns it to the target. It also keeps the
 * clickable views in this object's own fields, so unbind can still reach them after clearing the
 * activity. unbind can succeed only once. unbind and each click handler first check their static
 * $flashChange hook, and if it is set they hand the call to it instead of running their own body.
 */
package com.lanvonix.manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


/**
 * View bindings for {@link RoomTypeCreatActivity}.
 */
public class RoomTypeCreatActivity_ViewBinding implements Unbinder {
  /**
   * When non-null, unbind passes its call to this object's _access$dispatch with a method
   * descriptor and returns without clearing anything; each anonymous listener has its own separate
   * hook field.
   */
  public static transient volatile FlashChange $flashChange;
  public static final long CLASS_HASH = 6664998647670805297L;
  public static final long serialVersionUID = 3122427215752564406L;

  /**
   * The activity being bound: set by the constructor and nulled by unbind, so null here means the
   * bindings were already cleared.
   */
  private RoomTypeCreatActivity target;

  /**
   * Separate references to the seven clickable views, needed because unbind nulls the activity's
   * fields before it removes the listeners, and uses these to reach the views at that point.
   */
  private View addRoomNumView;
  private View subtractBedNumView;
  private View addBedNumView;
  private View subtractNumView;
  private View addNumView;
  private View housemoodView;
  private View saveBtnView;

  /**
   * Searches the activity window's decor view, so the content layout must already be set;
   * otherwise the required lookups below throw.
   */
  @UiThread
  public RoomTypeCreatActivity_ViewBinding(RoomTypeCreatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the view is missing or of the wrong type, naming the quoted
   * field or method in the message. A layout that drops or retypes one of these views therefore
   * fails at bind time rather than later as a null field. Fields assigned before a failing lookup
   * stay set on the activity.
   */
  @UiThread
  public RoomTypeCreatActivity_ViewBinding(final RoomTypeCreatActivity target, View source) {
    this.target = target;

    target.edRoomtypeName = Utils.findRequiredViewAsType(source, 2131296852, "field 'edRoomtypeName'", EditText.class);
    target.tvRoommode = Utils.findRequiredViewAsType(source, 2131298069, "field 'tvRoommode'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, 2131298063, "field 'tvRoomNum'", TextView.class);
    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // view so it can be stored here and given a listener as well as assigned to the field.
    view = Utils.findRequiredView(source, 2131297288, "field 'ivAddRoomNum' and method 'onViewClicked'");
    target.ivAddRoomNum = Utils.castView(view, 2131297288, "field 'ivAddRoomNum'", ImageView.class);
    addRoomNumView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener. DebouncingOnClickListener drops clicks that arrive before its
    // re-enable, posted on the previous click, has run, and otherwise calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_HASH = 2947824713567482255L;
      public static final long serialVersionUID = -4082404507807346164L;

      @Override
      public void doClick(View v) {
        // Reads the volatile hook once into a local, so the null check and the dispatch use the
        // same value.
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        // All seven listeners call the same onViewClicked and pass the clicked view, so the
        // activity must tell the buttons apart from v.
        target.onViewClicked(v);
      }
    });
    target.roomDressArea = Utils.findRequiredViewAsType(source, 2131297692, "field 'roomDressArea'", EditText.class);
    view = Utils.findRequiredView(source, 2131298135, "field 'viewNumIvSubtractBedNum' and method 'onViewClicked'");
    target.viewNumIvSubtractBedNum = Utils.castView(view, 2131298135, "field 'viewNumIvSubtractBedNum'", ImageView.class);
    subtractBedNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_HASH = 7450257745816928825L;
      public static final long serialVersionUID = 8147676200223497483L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.tvBedNum = Utils.findRequiredViewAsType(source, 2131298137, "field 'tvBedNum'", TextView.class);
    view = Utils.findRequiredView(source, 2131298133, "field 'viewNumIvAddBedNum' and method 'onViewClicked'");
    target.viewNumIvAddBedNum = Utils.castView(view, 2131298133, "field 'viewNumIvAddBedNum'", ImageView.class);
    addBedNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_HASH = 3061143879394228758L;
      public static final long serialVersionUID = -847580038630429541L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298134, "field 'viewNumIvSubtract' and method 'onViewClicked'");
    target.viewNumIvSubtract = Utils.castView(view, 2131298134, "field 'viewNumIvSubtract'", ImageView.class);
    subtractNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_HASH = -8911185973327531146L;
      public static final long serialVersionUID = -3448715817243534331L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.tvPeople = Utils.findRequiredViewAsType(source, 2131298136, "field 'tvPeople'", TextView.class);
    view = Utils.findRequiredView(source, 2131298132, "field 'viewNumIvAdd' and method 'onViewClicked'");
    target.viewNumIvAdd = Utils.castView(view, 2131298132, "field 'viewNumIvAdd'", ImageView.class);
    addNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_HASH = -5273684798959409620L;
      public static final long serialVersionUID = 483799777069826398L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks use a single findRequiredViewAsType call and get no entry in this
    // object's fields, since unbind has no listener to remove from them.
    target.recyConnectRoom = Utils.findRequiredViewAsType(source, 2131297634, "field 'recyConnectRoom'", RecyclerView.class);
    target.llRoomtypeRoomcount = Utils.findRequiredViewAsType(source, 2131297512, "field 'llRoomtypeRoomcount'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297494, "field 'llRoomHousemood' and method 'onViewClicked'");
    target.llRoomHousemood = Utils.castView(view, 2131297494, "field 'llRoomHousemood'", LinearLayout.class);
    housemoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_HASH = 8361720860318352728L;
      public static final long serialVersionUID = 5811736660234640894L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.onViewClicked(v);
      }
    });
    // The save view is cast to Button, while the other clickable views are ImageView or
    // LinearLayout; castView throws if the layout's view is not that type.
    view = Utils.findRequiredView(source, 2131297703, "field 'roomtypeSaveBtn' and method 'onViewClicked'");
    target.roomtypeSaveBtn = Utils.castView(view, 2131297703, "field 'roomtypeSaveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long CLASS_HASH = 2061381614867251399L;
      public static final long serialVersionUID = 7291791937157702922L;

      @Override
      public void doClick(View v) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, v);
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.mEtRoomCharge = Utils.findRequiredViewAsType(source, 2131296274, "field 'mEtRoomCharge'", EditText.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, 2131297100, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, 2131297101, "field 'mToolbar'", Toolbar.class);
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
    // Copies target to a local before nulling the field, so the rest of the method can still reach
    // the activity.
    RoomTypeCreatActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once; while
    // the hook is set, this check is never reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds any of these views after
    // unbind.
    target.edRoomtypeName = null;
    target.tvRoommode = null;
    target.tvRoomNum = null;
    target.ivAddRoomNum = null;
    target.roomDressArea = null;
    target.viewNumIvSubtractBedNum = null;
    target.tvBedNum = null;
    target.viewNumIvAddBedNum = null;
    target.viewNumIvSubtract = null;
    target.tvPeople = null;
    target.viewNumIvAdd = null;
    target.recyConnectRoom = null;
    target.llRoomtypeRoomcount = null;
    target.llRoomHousemood = null;
    target.roomtypeSaveBtn = null;
    target.mEtRoomCharge = null;
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;

    // Removing each listener drops its captured reference to the activity. The view field is then
    // nulled so this object holds no views either.
    addRoomNumView.setOnClickListener(null);
    addRoomNumView = null;
    subtractBedNumView.setOnClickListener(null);
    subtractBedNumView = null;
    addBedNumView.setOnClickListener(null);
    addBedNumView = null;
    subtractNumView.setOnClickListener(null);
    subtractNumView = null;
    addNumView.setOnClickListener(null);
    addNumView = null;
    housemoodView.setOnClickListener(null);
    housemoodView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
