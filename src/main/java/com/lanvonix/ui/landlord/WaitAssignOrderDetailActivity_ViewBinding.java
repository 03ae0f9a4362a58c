/*
 * Looks up the views of a WaitAssignOrderDetailActivity layout by resource id, stores each one in
 * the matching field of the activity, and routes clicks on five views to the activity's handler
 * methods. The constructor does all lookups and listener setup in one pass on the UI thread. Each
 * view that gets a listener is also kept in this binding's own field. unbind is the one-shot
 * reverse step: it nulls the activity's view fields, detaches the five listeners and drops its own
 * references. Each click handler and unbind first check the static $flashChange hook, and when it
 * is set they hand the call to it instead of running their own body.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object after binding and calls unbind
 * once when its views should be released.
 */
public class WaitAssignOrderDetailActivity_ViewBinding implements Unbinder {

  /**
   * The activity whose fields this binding fills; set in the constructor and cleared in unbind,
   * which is how a second unbind call is detected.
   */
  private WaitAssignOrderDetailActivity target;
  /**
   * Static hook shared by all instances; unbind reads it and, when it is non-null, passes its call
   * to it and skips the normal body.
   */
  public static transient volatile FlashChange $flashChange;
  public static final long serialVersionUIDBinding = 7136990240993344533L;
  public static final long serialVersionUID = 5387331834524508382L;
  /**
   * Views that got click listeners are kept here, apart from the target's fields, so unbind can
   * still detach the listeners after the target's fields are nulled.
   */
  private View llCheckInContainerView;
  private View llCheckOutContainerView;
  private View btnCancelArrangeRoomView;
  private View btnConfirmArrangeRoomView;
  /**
   * headerLeft has no matching field on the target, so this is the only reference the binding
   * holds to that view.
   */
  private View headerLeftView;

  /**
   * Convenience form for an activity: it uses the window's decor view as the lookup root, so it
   * must run after the content view is set, or the first required lookup throws.
   */
  @UiThread
  public WaitAssignOrderDetailActivity_ViewBinding(WaitAssignOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds every view under source, assigns it to the target and installs the listeners; it runs on
   * the UI thread because it touches views.
   */
  @UiThread
  public WaitAssignOrderDetailActivity_ViewBinding(final WaitAssignOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused temporary for the views that also get a listener: each is found once, cast into the
    // target field, then remembered in this binding's own field.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent under source, and fails when the view is not of the given class, so a layout that
    // drops or retypes a view fails here at bind time rather than later with a null.
    target.rootView = Utils
        .findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipe'", SwipeRefreshLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted;
    // oneOrderLayout and multiOrderLayout below work the same way.
    target.watiAssginLayout = Utils.findRequiredView(source, R.id.ll_wati_assign_layout, "field 'watiAssginLayout'");
    target.mBottomArrangeBtn = Utils.findRequiredViewAsType(source, R.id.bottom_arrange_btn, "field 'mBottomArrangeBtn'", ViewGroup.class);
    target.mFlTipTop = Utils.findRequiredViewAsType(source, R.id.fl_tip_top, "field 'mFlTipTop'", ViewGroup.class);
    target.mIvTipTopClose = Utils.findRequiredViewAsType(source, R.id.iv_tip_top_close, "field 'mIvTipTopClose'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // The description names both the field and the handler, so a missing id reports that the click
    // handler could not be bound either.
    view = Utils.findRequiredView(source, R.id.ll_check_in_container, "field 'llCheckInContainer' and method 'checkinOnclick'");
    // castView checks the already found view against LinearLayout and fails with the field
    // description if the type differs.
    target.llCheckInContainer = Utils.castView(view, R.id.ll_check_in_container, "field 'llCheckInContainer'", LinearLayout.class);
    llCheckInContainerView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks and calls doClick only
    // for those it lets through; the anonymous class captures the final target parameter, not
    // this.target, so clicks reach the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long serialVersionUIDListener = -2388844195261390268L;
      public static final long serialVersionUID = -8502343147791593215L;

      @Override
      public void doClick(View p0) {
        // Reads the static hook once into a local, so the null check and the dispatch use the same
        // value; when it is set, the click goes to the hook with this listener and the view, and
        // the activity handler is not called.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
          localFlashChange._access$dispatch("a.(Landroid/view/View;)V", new Object[]{this, p0});
          return;
        }
        // The clicked view is not passed on, because checkinOnclick takes no arguments.
        target.checkinOnclick();
      }
    });

    target.tvCheckInDate = Utils.findRequiredViewAsType(source, R.id.tv_check_in_date, "field 'tvCheckInDate'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.checkinArrow = Utils.findRequiredViewAsType(source, R.id.iv_checkin_arrow, "field 'checkinArrow'", ImageView.class);
    target.checkoutArrow = Utils.findRequiredViewAsType(source, R.id.iv_checkout_arrow, "field 'checkoutArrow'", ImageView.class);
    // Same steps as the check-in container: find, cast into the target field, remember for unbind,
    // then attach a debounced listener that calls checkoutOnclick.
    view = Utils.findRequiredView(source, R.id.ll_check_out_container, "field 'llCheckOutContainer' and method 'checkoutOnclick'");
    target.llCheckOutContainer = Utils.castView(view, R.id.ll_check_out_container, "field 'llCheckOutContainer'", LinearLayout.class);
    llCheckOutContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long serialVersionUIDListener = 7529012188059613115L;
      public static final long serialVersionUID = -1099128602331865255L;

      @Override
      public void doClick(View p0) {
        // Same hook check as in the check-in listener; a set hook takes over the click and
        // checkoutOnclick is skipped.
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
          localFlashChange._access$dispatch("a.(Landroid/view/View;)V", new Object[]{this, p0});
          return;
        }
        target.checkoutOnclick();
      }
    });
    // The fields from here to the cancel button need no listener, so each is only looked up,
    // type-checked and stored.
    target.tvCheckOutDate = Utils.findRequiredViewAsType(source, R.id.tv_check_out_date, "field 'tvCheckOutDate'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tvCheckOutTime'", TextView.class);
    target.tvTotalNight = Utils.findRequiredViewAsType(source, R.id.tv_total_night, "field 'tvTotalNight'", TextView.class);
    target.tvTotalRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_total_room_num, "field 'tvTotalRoomNum'", TextView.class);
    target.tvOrderDetailPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_people_name, "field 'tvOrderDetailPeopleName'", TextView.class);
    target.tvOrderDetailPeopleMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_people_mobile, "field 'tvOrderDetailPeopleMobile'", TextView.class);
    target.btnOrderDetailPeopleMobile = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_people_mobile, "field 'btnOrderDetailPeopleMobile'", Button.class);
    target.tvOrderDetailCheckInNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_check_in_number, "field 'tvOrderDetailCheckInNumber'", TextView.class);
    target.rlOrderDetailIdCardType = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_idcard_type, "field 'rlOrderDetailIdCardType'", RelativeLayout.class);
    target.rlOrderDetailIdCardTitle = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_idcard_title, "field 'rlOrderDetailIdCardTitle'", RelativeLayout.class);
    target.tvOrderDetailIdCardType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_idcard_type, "field 'tvOrderDetailIdCardType'", TextView.class);
    target.tvOrderDetailIdCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_idcard_title, "field 'tvOrderDetailIdCardTitle'", TextView.class);
    target.tvOrderDetailOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_no, "field 'tvOrderDetailOrderNo'", TextView.class);
    target.rlOrderDetailOrderSource = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_order_source, "field 'rlOrderDetailOrderSource'", RelativeLayout.class);
    target.rlOrderDetailOrderPayment = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_order_payment, "field 'rlOrderDetailOrderPayment'", RelativeLayout.class);
    target.tvOrderDetailOrderSource = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_source, "field 'tvOrderDetailOrderSource'", TextView.class);
    target.tvOrderDetailOrderPayment = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_payment, "field 'tvOrderDetailOrderPayment'", TextView.class);
    target.tvOrderDetailOrderRoomFee = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_room_fee, "field 'tvOrderDetailOrderRoomFee'", TextView.class);
    // The cancel button gets the same find, cast, remember and listen sequence, here leading to
    // onCancelArrangeRoom.
    view = Utils.findRequiredView(source, R.id.btn_cancel_arrange_room, "field 'btnCancelArrangeRoom' and method 'onCancelArrangeRoom'");
    target.btnCancelArrangeRoom = Utils.castView(view, R.id.btn_cancel_arrange_room, "field 'btnCancelArrangeRoom'", Button.class);
    btnCancelArrangeRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long serialVersionUIDListener = -8764497598229043171L;
      public static final long serialVersionUID = -3444938508299717453L;

      @Override
      public void doClick(View p0) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
          localFlashChange._access$dispatch("a.(Landroid/view/View;)V", new Object[]{this, p0});
          return;
        }
        // Runs only when the hook is unset; the activity decides what a cancel does.
        target.onCancelArrangeRoom();
      }
    });
    // The confirm button follows the same sequence, with its listener calling
    // onConfirmArrangeRoom.
    view = Utils.findRequiredView(source, R.id.btn_confirm_arrange_room, "field 'btnConfirmArrangeRoom' and method 'onConfirmArrangeRoom'");
    target.btnConfirmArrangeRoom = Utils.castView(view, R.id.btn_confirm_arrange_room, "field 'btnConfirmArrangeRoom'", Button.class);
    btnConfirmArrangeRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long serialVersionUIDListener = 3052893760768941645L;
      public static final long serialVersionUID = 6382779505764373316L;

      @Override
      public void doClick(View p0) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
          localFlashChange._access$dispatch("a.(Landroid/view/View;)V", new Object[]{this, p0});
          return;
        }
        // Reached only when the static hook of this listener class is null.
        target.onConfirmArrangeRoom();
      }
    });

    // From here to the header, the views again get no listener and are just stored on the target.
    target.llOrderDetailGuest = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_guest, "field 'llOrderDetailGuest'", LinearLayout.class);
    target.oneOrderLayout = Utils.findRequiredView(source, R.id.one_order_layout, "field 'oneOrderLayout'");
    target.llRoomPwdLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_pwd_layout, "field 'llRoomPwdLayout'", LinearLayout.class);
    target.clCheckinGuideLayout = Utils.findRequiredViewAsType(source, R.id.cl_checkin_guide_layout, "field 'clCheckinGuideLayout'", ConstraintLayout.class);
    target.tvCheckinGuideTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkin_guide_title, "field 'tvCheckinGuideTitle'", TextView.class);
    target.tvCheckinGuideExample = Utils.findRequiredViewAsType(source, R.id.tv_checkin_guide_example, "field 'tvCheckinGuideExample'", TextView.class);
    target.tvCheckinGuideSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkin_guide_sub_title, "field 'tvCheckinGuideSubTitle'", TextView.class);
    target.tvCheckinGuideImprovePerfect = Utils.findRequiredViewAsType(source, R.id.tv_checkin_guide_improve_perfect, "field 'tvCheckinGuideImprovePerfect'", TextView.class);
    target.imgGuideOrder = Utils.findRequiredViewAsType(source, R.id.img_guide_order, "field 'imgGuideOrder'", ImageView.class);
    target.clQuickActionLayout = Utils.findRequiredViewAsType(source, R.id.cl_quick_action_layout, "field 'clQuickActionLayout'", ConstraintLayout.class);
    target.tvRoomPwd = Utils.findRequiredViewAsType(source, R.id.tv_room_pwd, "field 'tvRoomPwd'", TextView.class);
    target.tvOrderDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_remark, "field 'tvOrderDetailRemark'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvHouseTypeName = Utils.findRequiredViewAsType(source, R.id.tv_house_type_name, "field 'tvHouseTypeName'", TextView.class);
    target.tvOneOrderLayoutTopTips = Utils.findRequiredViewAsType(source, R.id.tv_one_order_layout_top_tips, "field 'tvOneOrderLayoutTopTips'", TextView.class);
    // Two guest RecyclerViews are bound, one under the single-order layout and one under the
    // multi-order layout; both are required even if only one is shown.
    target.mOneOrderGuestRecycler = Utils.findRequiredViewAsType(source, R.id.one_order_guest_recycler, "field 'mOneOrderGuestRecycler'", RecyclerView.class);
    target.rlOrderDetailRemarkLayout = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_remark_layout, "field 'rlOrderDetailRemarkLayout'", RelativeLayout.class);
    target.tvOrderDetailCreateEditRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_create_edit_remark, "field 'tvOrderDetailCreateEditRemark'", TextView.class);
    target.multiOrderLayout = Utils.findRequiredView(source, R.id.multi_order_layout, "field 'multiOrderLayout'");
    target.mMultiOrderGuestRecycler = Utils.findRequiredViewAsType(source, R.id.multi_order_guest_recycler, "field 'mMultiOrderGuestRecycler'", RecyclerView.class);
    // Only a handler is bound for this id, so the description mentions just the method and the
    // view is never cast or assigned to the target.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onHeaderLeftClick'");
    headerLeftView = view;
    // Last of the five listeners; its view is reachable only through headerLeftView, which unbind
    // uses to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static transient volatile FlashChange $flashChange;
      public static final long serialVersionUIDListener = 1257252694050681006L;
      public static final long serialVersionUID = -2546780461407758247L;

      @Override
      public void doClick(View p0) {
        FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
          localFlashChange._access$dispatch("a.(Landroid/view/View;)V", new Object[]{this, p0});
          return;
        }
        // Normal path; the view argument is dropped, as in the other handlers.
        target.onHeaderLeftClick();
      }
    });
  }

  /**
   * CallSuper requires any subclass override to call this method; it releases the bindings and may
   * run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Hook check as in the listeners: when set, unbind is handed to it with this binding and
    // nothing below runs, so target stays set.
    FlashChange localFlashChange = $flashChange;
    if (localFlashChange != null) {
      localFlashChange._access$dispatch("unbind.()V", new Object[]{this});
      return;
    }
    // Copied into a local so the fields can still be nulled after this.target is cleared.
    WaitAssignOrderDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException with this message
    // instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before the fields are nulled, so a repeated call is rejected by the check above even
    // if a later step throws.
    this.target = null;

    // Nulls every view field set in the constructor, in the same order, so the activity no longer
    // holds the views.
    target.rootView = null;
    target.mSwipe = null;
    target.watiAssginLayout = null;
    target.mBottomArrangeBtn = null;
    target.mFlTipTop = null;
    target.mIvTipTopClose = null;
    target.mRecycler = null;
    target.llCheckInContainer = null;
    target.tvCheckInDate = null;
    target.tvCheckInTime = null;
    target.checkinArrow = null;
    target.checkoutArrow = null;
    target.llCheckOutContainer = null;
    target.tvCheckOutDate = null;
    target.tvCheckOutTime = null;
    target.tvTotalNight = null;
    target.tvTotalRoomNum = null;
    target.tvOrderDetailPeopleName = null;
    target.tvOrderDetailPeopleMobile = null;
    target.btnOrderDetailPeopleMobile = null;
    target.tvOrderDetailCheckInNumber = null;
    target.rlOrderDetailIdCardType = null;
    target.rlOrderDetailIdCardTitle = null;
    target.tvOrderDetailIdCardType = null;
    target.tvOrderDetailIdCardTitle = null;
    target.tvOrderDetailOrderNo = null;
    target.rlOrderDetailOrderSource = null;
    target.rlOrderDetailOrderPayment = null;
    target.tvOrderDetailOrderSource = null;
    target.tvOrderDetailOrderPayment = null;
    target.tvOrderDetailOrderRoomFee = null;
    target.btnCancelArrangeRoom = null;
    target.btnConfirmArrangeRoom = null;
    target.llOrderDetailGuest = null;
    target.oneOrderLayout = null;
    target.llRoomPwdLayout = null;
    target.clCheckinGuideLayout = null;
    target.tvCheckinGuideTitle = null;
    target.tvCheckinGuideExample = null;
    target.tvCheckinGuideSubTitle = null;
    target.tvCheckinGuideImprovePerfect = null;
    target.imgGuideOrder = null;
    target.clQuickActionLayout = null;
    target.tvRoomPwd = null;
    target.tvOrderDetailRemark = null;
    target.tvRoomName = null;
    target.tvOrderStatus = null;
    target.tvHouseTypeName = null;
    target.tvOneOrderLayoutTopTips = null;
    target.mOneOrderGuestRecycler = null;
    target.rlOrderDetailRemarkLayout = null;
    target.tvOrderDetailCreateEditRemark = null;
    target.multiOrderLayout = null;
    target.mMultiOrderGuestRecycler = null;

    // Removing each listener cuts the link from the view to the anonymous listener and its
    // captured activity before the reference is dropped; all five fields are non-null here because
    // the constructor always sets them and only this method clears them.
    llCheckInContainerView.setOnClickListener(null);
    llCheckInContainerView = null;
    llCheckOutContainerView.setOnClickListener(null);
    llCheckOutContainerView = null;
    btnCancelArrangeRoomView.setOnClickListener(null);
    btnCancelArrangeRoomView = null;
    btnConfirmArrangeRoomView.setOnClickListener(null);
    btnConfirmArrangeRoomView = null;
    // headerLeftView is detached like the others even though it never appeared on the target.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
