/*
 * Shows one booking order to a landlord and lets them act on it. For an order still waiting for
 * rooms, the landlord arranges one room per booked room. For authorised orders the actions are
 * check-in, check-out, cancel, extend, change room, add guests and issue door passwords.
 * requestDetail fetches the order and stores it in orderDetailData, and renderOrderDetail then
 * picks one of four presentations: a single authorised order, several of them, a status-6 order
 * that gets one empty room slot per booked room, or a single order built from the order's own
 * fields. Most actions end in a network call whose success reloads the detail, and screens started
 * for a result reload it again in onActivityResult. While a locked guest's password is still being
 * issued, findGuestDispatchingPwd keeps a five-second refresh loop going until onDestroy removes
 * it.
 */
package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseLongArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.hybrid.bean.HotelAccountHyBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.event.EventEditHouseTypeSuccess;
import com.jallenex.common.appcommon.model.event.EventRoomTypeDetailAndEdit;
import com.jallenex.common.appcommon.model.request.ABFastModifyOrderRequest;
import com.jallenex.common.appcommon.model.request.ABGetArtificialAndOfflinePwdRequest;
import com.jallenex.common.appcommon.model.request.AllocatePopRequest;
import com.jallenex.common.appcommon.model.request.AutoAssignCheckoutRequest;
import com.jallenex.common.appcommon.model.request.CheckRequestBean;
import com.jallenex.common.appcommon.model.request.OrderDetailV2Request;
import com.jallenex.common.appcommon.model.request.OrderNoReq;
import com.jallenex.common.appcommon.model.request.RoomArrangeListRequest;
import com.jallenex.common.appcommon.model.request.RoomArrangeSubmitReq;
import com.jallenex.common.appcommon.model.response.AllocatePopResponse;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse.GuestBean;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.model.response.RegisterListResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;
import com.jallenex.network.HttpCallback;
import com.lanvonix.LanvoNixApplication;
import com.lanvonix.R2;
import com.lanvonix.R;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.home.view.FullyLinearLayoutManager;
import com.lanvonix.manage.activity.RoomTypeCreatActivity;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.lanvonix.order.adapter.WaitAssignOrderHouseRoomAdapter;
import com.lanvonix.order.bean.WaitAssignOrderHouseRoomBean;
import com.lanvonix.ui.ModifyGuestPwdActivity;
import com.lanvonix.ui.checkinguide.CheckInGuideEditActivity;
import com.lanvonix.ui.checkinguide.CheckInGuidePreviewActivity;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;
import com.umeng.socialize.media.UMImage;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.ContextDialog;
import unnamed.DateUtil;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.InputUtils;
import unnamed.LockParams;
import unnamed.MainThreadHandler;
import unnamed.MethodTracer;
import unnamed.MoneyFormatter;
import unnamed.OnTimeSelectListener;
import unnamed.Prefs;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.ResourceUtils;
import unnamed.ResourceHelper;
import unnamed.RoomSelectDialog;
import unnamed.ScreenUtils;
import unnamed.DrawableUtils;
import unnamed.ShareHelper;
import unnamed.ShopService;
import unnamed.StatusBarUtil;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.ToastUtils;
import unnamed.TraceInfo;
import unnamed.TraceSession;
import unnamed.UmengAnalytics;
import unnamed.UserSession;
import unnamed.VaryViewHelper;

/**
 * Description: 等待分配 订单详情
 */
@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        MultiAuthOrderAdapter.BottomFooterBtnListener, MultiAuthOrderAdapter.CheckinGuideListener,
        OneOrderCheckinPeopleAdapter.OnGuestPwdRequireListener, OnTimeSelectListener {

    //订单类型
    public static final String APON_ORDER_CODE = "APON";
    /**
     * Extra key for the authorisation order id, which only startWithAuth adds; handleIntent reads
     * it into orderNo, so a screen opened through start sends a null orderNo with its detail
     * request.
     */
    public static final String AAON_ORDER_CODE = "AAON";
    // 热修复补丁存在时，方法调用转交给补丁执行
    public static transient volatile FlashChange $flashChange;
    public static final long CLASS_UID = 5667108239080746198L;
    public static final long serialVersionUID = -240841279353954400L;
    /**
     * Second argument of OrderDetailV2Request, filled from the AAON extra by handleIntent.
     */
    private String orderNo;
    /**
     * Auth order number of the most recent extend-stay click, stored through setExtendAuthOrderNo
     * just before the picker opens; onTimeSelect's fast-modify branch sends it together with the
     * picked check-out time.
     */
    private String extendAuthOrderNo;
    /**
     * Order code from the APON extra: the first argument of OrderDetailV2Request and the order id
     * placed in RoomArrangeSubmitReq when arranged rooms are submitted.
     */
    private String orderId;

    /**
     * Fields below are bound by id when the screen starts; findViewOneOrderLayout and
     * findViewMultiOrderLayout later repoint several of them at views inside one of the two order
     * layouts, so which view a field names depends on the last render.
     */
    @BindView(R2.id.swipe_refresh)
    public SwipeRefreshLayout mSwipe;
    @BindView(R2.id.tv_order_detail_order_no)
    public TextView tvOrderDetailOrderNo;
    @BindView(R2.id.tv_order_status)
    public TextView tvOrderStatus;
    @BindView(R2.id.tv_order_detail_order_room_fee)
    public TextView tvOrderDetailOrderRoomFee;
    @BindView(R2.id.tv_order_detail_people_mobile)
    public TextView tvOrderDetailPeopleMobile;
    @BindView(R2.id.ll_order_detail_guest)
    public LinearLayout llOrderDetailGuest;
    @BindView(R2.id.tv_order_detail_order_source)
    public TextView tvOrderDetailOrderSource;
    @BindView(R2.id.tv_order_detail_order_payment)
    public TextView tvOrderDetailOrderPayment;
    @BindView(R2.id.rl_order_detail_idcard_title)
    public RelativeLayout rlOrderDetailIdCardTitle;
    @BindView(R2.id.rl_order_detail_idcard_type)
    public RelativeLayout rlOrderDetailIdCardType;
    @BindView(R2.id.tv_order_detail_idcard_title)
    public TextView tvOrderDetailIdCardTitle;
    @BindView(R2.id.tv_order_detail_idcard_type)
    public TextView tvOrderDetailIdCardType;
    @BindView(R2.id.rl_order_detail_order_source)
    public RelativeLayout rlOrderDetailOrderSource;
    @BindView(R2.id.rl_order_detail_order_payment)
    public RelativeLayout rlOrderDetailOrderPayment;
    @BindView(R2.id.rl_order_detail_remark_layout)
    public RelativeLayout rlOrderDetailRemarkLayout;
    @BindView(R2.id.tv_order_detail_remark)
    public TextView tvOrderDetailRemark;
    @BindView(R2.id.tv_order_detail_create_edit_remark)
    public TextView tvOrderDetailCreateEditRemark;
    @BindView(R2.id.root_view)
    public LinearLayout rootView;

    @BindView(R2.id.iv_tip_top_close)
    public ImageView mIvTipTopClose;
    @BindView(R2.id.fl_tip_top)
    public ViewGroup mFlTipTop;
    @BindView(R2.id.tv_one_order_layout_top_tips)
    public TextView tvOneOrderLayoutTopTips;
    /**
     * Each render makes exactly one of oneOrderLayout, multiOrderLayout and watiAssginLayout
     * visible; every branch of renderOrderDetail sets all three.
     */
    @BindView(R2.id.one_order_layout)
    public View oneOrderLayout;
    @BindView(R2.id.multi_order_layout)
    public View multiOrderLayout;

    @BindView(R2.id.btn_order_detail_people_mobile)
    public Button btnOrderDetailPeopleMobile;
    /**
     * 排房管理的按钮
     */
    @BindView(R2.id.btn_cancel_arrange_room)
    public Button btnCancelArrangeRoom;
    /**
     * Its background is swapped between the red and the grey shape: red once every slot in
     * houseRoomBeans holds a non-zero room id, grey while any slot is still empty.
     */
    @BindView(R2.id.btn_confirm_arrange_room)
    public Button btnConfirmArrangeRoom;
    @BindView(R2.id.tv_room_name)
    public TextView tvRoomName;
    @BindView(R2.id.tv_total_room_num)
    public TextView tvTotalRoomNum;
    @BindView(R2.id.tv_total_night)
    public TextView tvTotalNight;

    //排房管理
    @BindView(R2.id.bottom_arrange_btn)
    public ViewGroup mBottomArrangeBtn;

    @BindView(R2.id.ll_wati_assign_layout)
    public View watiAssginLayout;

    @BindView(R2.id.recycler)
    public RecyclerView mRecycler;

    /**
     * Created by onCancelArrangeRoom; an older instance is dismissed before a new one replaces it,
     * so at most one is open from this field.
     */
    private DefaultTwoBtnDialog arrangeRoomDialog;
    /**
     * Also holds the notice dialogs requestRoomSubmit builds when slots are unassigned;
     * getFirstDialog returns whatever it holds last, and the cancel-order flow hands that value to
     * requestCancelPreOrder for dismissal.
     */
    private DefaultTwoBtnDialog cancelOrderDialog;//取消订单
    /**
     * Built by checkBalance each time the privilege level differs from 1; its buttons dismiss it
     * through this field.
     */
    private DefaultTwoBtnDialog balanceDialog;

    //Data
    private OrderDetailResponse.OrderDetailData orderDetailData;
    /**
     * Auth order shown in the single-order layout: the only list entry, or one built from the
     * order's own fields when the list is empty; the listeners in init read it through
     * getSelectedAuthOrder, and it is null until the first render.
     */
    private OrderDetailResponse.AuthOrderDetailBean authOrderDetail;
    /**
     * Starts as the list given to checkinPeopleAdapter; single-order renders replace it with the
     * shown auth order's guests and pass that list to the adapter, so adapter positions index this
     * field.
     */
    private ArrayList<OrderDetailResponse.GuestBean> guests = new ArrayList<>();
    /**
     * Replaced by the response's auth order list whenever that list is non-empty;
     * findGuestDispatchingPwd, getGuestNames, hasInvalidGuest and the check-in button all read it
     * by index.
     */
    private ArrayList<OrderDetailResponse.AuthOrderDetailBean> authOrderBeans = new ArrayList<>();
    private List<MultiItemEntity> multiItems;//多间房的适配器数据
    private int currentIndex = -1;
    /**
     * Reminder built by showPerfectGuestDialog; its buttons dismiss it through getCheckInDialog,
     * and a new call first dismisses the previous one.
     */
    private DefaultTwoBtnDialog checkInDialog;

    /**
     * Index of the room slot being arranged: set by the room adapter's item click before rooms are
     * requested, then read by showRoomSelectDialog and, through getCurrentIndex, when a room is
     * picked.
     */
    private int pageIndex = 0;
    /**
     * One slot per booked room of a status-6 order. The same list object stays inside
     * houseRoomAdapter, so renders clear and refill it instead of replacing it, and
     * notifyDataSetChanged is enough to redraw.
     */
    private ArrayList<WaitAssignOrderHouseRoomBean> houseRoomBeans = new ArrayList<>();
    private WaitAssignOrderHouseRoomAdapter houseRoomAdapter;

    @BindView(R2.id.one_order_guest_recycler)
    public RecyclerView mOneOrderGuestRecycler;
    @BindView(R2.id.multi_order_guest_recycler)
    public RecyclerView mMultiOrderGuestRecycler;
    @BindView(R2.id.img_guide_order)
    public ImageView imgGuideOrder;
    /**
     * The auto-assign dialog; its first button dismisses it through this field before opening the
     * room picker for slot 0.
     */
    public Dialog dialog;
    /**
     * Request codes for screens started for a result; onActivityResult reloads the detail for each
     * of them and for code 1, which the add-guest flow uses.
     */
    private static final int REQUEST_MODIFY_GUEST_PWD = 37;
    private static final int REQUEST_ORDER_REMARK = 36;
    private static final int REQUEST_EDIT_AUTH_ORDER = 35;
    private static final int ACTION_CODE_34 = 34;
    private static final int REQUEST_ARTIFICIAL_AUTH = 33;
    public int selectedIndex = -1;
    /**
     * Written by findGuestDispatchingPwd on every render: true when at least one locked guest
     * still had password status 1, 2 or 7, which queues another refresh five seconds later.
     */
    public boolean hasLoaded = false;
    /**
     * Tips dialog from showTipsDialog; dismissDialogs(2) closes it after a successful check-out,
     * and a new tips dialog first dismisses the old one.
     */
    private DefaultTwoBtnDialog secondaryDialog;
    /**
     * Check-in confirmation stored through setCheckOrderDialog; dismissDialogs(1) closes it after
     * a successful check-in request.
     */
    private Dialog confirmDialog;
    public boolean modified = false;
    /**
     * Notice shown when an auth order already holds its occupancy limit of guests; both of its
     * buttons dismiss it through this field.
     */
    private DefaultTwoBtnDialog guestLimitDialog;
    /**
     * Confirmation built by showCreateDialog before a password request; its confirm button
     * dismisses it after sending the request.
     */
    private Dialog createPwdDialog;
    private Dialog popupDialog;
    private boolean isGuestLimitShown;

    /**
     * Created once in initTimePicker; the extend-stay click builds a fresh timePickerView from it
     * with a date range, so the builder's other settings carry over.
     */
    private TimePickerBuilder timePickerBuilder;
    /**
     * Shared by the check-in and check-out containers and the extend-stay button; after an extend
     * click the field holds the range-limited picker, and later check-in or check-out clicks reuse
     * that one.
     */
    private TimePickerView timePickerView;
    @BindView(R2.id.cl_quick_action_layout)
    public ConstraintLayout clQuickActionLayout;
    @BindView(R2.id.tv_checkin_guide_improve_perfect)
    public TextView tvCheckinGuideImprovePerfect;
    @BindView(R2.id.cl_checkin_guide_layout)
    public ConstraintLayout clCheckinGuideLayout;
    @BindView(R2.id.tv_order_detail_check_in_number)
    public TextView tvOrderDetailCheckInNumber;
    @BindView(R2.id.tv_checkin_guide_title)
    public TextView tvCheckinGuideTitle;
    @BindView(R2.id.tv_checkin_guide_sub_title)
    public TextView tvCheckinGuideSubTitle;
    @BindView(R2.id.tv_checkin_guide_example)
    public TextView tvCheckinGuideExample;
    @BindView(R2.id.tv_house_type_name)
    public TextView tvHouseTypeName;
    @BindView(R2.id.tv_check_in_date)
    public TextView tvCheckInDate;
    @BindView(R2.id.tv_check_in_time)
    public TextView tvCheckInTime;
    @BindView(R2.id.tv_check_out_date)
    public TextView tvCheckOutDate;
    @BindView(R2.id.tv_check_out_time)
    public TextView tvCheckOutTime;

    @BindView(R2.id.ll_check_in_container)
    public LinearLayout llCheckInContainer;
    @BindView(R2.id.iv_checkin_arrow)
    public ImageView checkinArrow;
    @BindView(R2.id.ll_check_out_container)
    public LinearLayout llCheckOutContainer;
    @BindView(R2.id.iv_checkout_arrow)
    public ImageView checkoutArrow;
    /**
     * Renders the guests of the single-order layout; its child clicks are routed by view id in
     * init.
     */
    private OneOrderCheckinPeopleAdapter checkinPeopleAdapter;
    /**
     * Renders one block per auth order in the multi-order layout; this activity is its footer,
     * guide and password listener.
     */
    private MultiAuthOrderAdapter multiAuthAdapter;
    @BindView(R2.id.tv_order_detail_people_name)
    public TextView tvOrderDetailPeopleName;
    @BindView(R2.id.ll_room_pwd_layout)
    public LinearLayout llRoomPwdLayout;
    @BindView(R2.id.tv_room_pwd)
    public TextView tvRoomPwd;

    /**
     * Created once and reused; findGuestDispatchingPwd removes it from the main handler before
     * posting it again, so at most one refresh from here is queued at a time.
     */
    private Runnable pendingTask;
    /**
     * Maps guest id to the time in milliseconds at which that guest was first rendered with
     * password status 1; it lives on the activity, so it survives reloads and measures the
     * 20-second wait across them.
     */
    private SparseLongArray guestPwdShowTimes = new SparseLongArray();


    /**
     * Static entry into renderOrderDetail used after a detail load; when $flashChange is set, the
     * call and both arguments go to it and the local body is skipped.
     */
    public static void applyOrderDetail(WaitAssignOrderDetailActivity activity, OrderDetailResponse.OrderDetailData orderDetailData) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;Lcom/jallenex/common/appcommon/model/response/OrderDetailResponse$OrderDetailData;)V",
                    activity, orderDetailData);
            return;
        }
        activity.renderOrderDetail(orderDetailData);
    }

    /**
     * Static route into the guest-information reminder that the check-in button opens when the
     * matched auth order has an invalid guest.
     */
    public static void showPerfectGuestDialog(WaitAssignOrderDetailActivity activity, int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("e.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;I)V", activity,
                    new Integer(position));
            return;
        }
        activity.showPerfectGuestDialog(position);
    }

    /**
     * Returns the raw guests list; callers cast each element to GuestBean themselves, as the
     * child-click handler in init does.
     */
    public static ArrayList getGuests(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ArrayList) change._access$dispatch("c.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Ljava/util/ArrayList;",
                    activity);
        }
        return activity.guests;
    }

    /**
     * Returns the base activity's context field. getHostContext, getParentContext,
     * getThemeContext, getInflaterContext, getWindowContext and getActivityContext return that
     * same field; only their dispatch strings differ.
     */
    public static Context getAppContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("d.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;
    }

    /**
     * The index is boxed for the dispatcher and the returned Boolean is unboxed; without a
     * dispatcher it runs the instance check over authOrderBeans.
     */
    public static boolean hasInvalidGuest(WaitAssignOrderDetailActivity activity, int index) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("c.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;I)Z",
                    activity, new Integer(index));
        }
        return activity.hasInvalidGuest(index);
    }

    /**
     * Static route into getGuestNames, which lists one auth order's guest names for the check-in
     * confirmation.
     */
    public static String getGuestNames(WaitAssignOrderDetailActivity activity, int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("d.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;I)Ljava/lang/String;",
                    activity, new Integer(position));
        }
        return activity.getGuestNames(position);
    }

    public static Context getHostContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("e.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;
    }

    /**
     * Read at the start of the guest click handlers; while it is true those clicks return before
     * any tracking or navigation.
     */
    public static boolean isGuestLimitShown(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            // As in hasInvalidGuest, a null result from the dispatcher would throw when unboxed.
            return (Boolean) change._access$dispatch("f.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Z",
                    activity);
        }
        return activity.isGuestLimitShown;
    }

    /**
     * Static route into dismissDialogs; requestCheckInOrOut passes its check type so the dialog
     * that started the request is the one closed.
     */
    public static void dismissDialogs(WaitAssignOrderDetailActivity activity, int dialogType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("f.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;I)V", activity,
                    new Integer(dialogType));
            return;
        }
        activity.dismissDialogs(dialogType);
    }

    public static Context getParentContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("j.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;

    }

    public static Context getThemeContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("i.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;
    }

    public static Context getInflaterContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("h.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;

    }

    public static Context getWindowContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("g.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;
    }

    /**
     * Lets the confirm listener inside showCreateDialog reach the dialog it belongs to.
     */
    public static Dialog getCreatePwdDialog(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Dialog) change._access$dispatch("k.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/app/Dialog;",
                    activity);
        }
        return activity.createPwdDialog;
    }

    /**
     * Returns cancelOrderDialog, the field the room-submit notices also use; the cancel-order flow
     * passes it on to requestCancelPreOrder.
     */
    public static DefaultTwoBtnDialog getFirstDialog(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DefaultTwoBtnDialog) change._access$dispatch("l.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog;",
                    activity);
        }
        return activity.cancelOrderDialog;
    }

    /**
     * getVaryHelperForRefresh, ForLoad, ForEmpty, ForError and ForContent each return the single
     * mVaryViewHelper; only the dispatch string differs between them.
     */
    public static VaryViewHelper getVaryHelperForRefresh(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("n.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lbnc;",
                    activity);
        }
        return activity.mVaryViewHelper;
    }

    public static VaryViewHelper getVaryHelperForLoad(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("m.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lbnc;",
                    activity);
        }
        return activity.mVaryViewHelper;
    }

    /**
     * Runs onRefresh, which reloads the detail without the loading view.
     */
    public static void refreshOrderData(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("o.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)V", activity);
            return;
        }
        activity.onRefresh();
    }

    public static VaryViewHelper getVaryHelperForEmpty(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("p.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lbnc;",
                    activity);
        }
        return activity.mVaryViewHelper;
    }

    public static VaryViewHelper getVaryHelperForError(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("q.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lbnc;",
                    activity);
        }
        return activity.mVaryViewHelper;
    }

    public static VaryViewHelper getVaryHelperForContent(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (VaryViewHelper) change._access$dispatch("r.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lbnc;",
                    activity);
        }
        return activity.mVaryViewHelper;
    }

    /**
     * Static route into the dialog offering manual or automatic room assignment.
     */
    public static void showAutoAssignDialog(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("s.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)V", activity);
            return;
        }
        activity.showAutoAssignDialog();
    }

    /**
     * The auto-assign dialog uses this to reach the room adapter and fire its item click for slot
     * 0.
     */
    public static WaitAssignOrderHouseRoomAdapter getHouseRoomAdapter(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (WaitAssignOrderHouseRoomAdapter) change._access$dispatch("t.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lcom/lanvonix/order/adapter/WaitAssignOrderHouseRoomAdapter;",
                    activity);
        }
        return activity.houseRoomAdapter;
    }

    /**
     * Static route into autoAssignRoom, which switches the hotel to automatic allocation and
     * closes the screen on success.
     */
    public static void autoAssignRoom(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("u.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)V", activity);
            return;
        }
        activity.autoAssignRoom();
    }

    /**
     * The cancel button of the tips dialog dismisses itself through this getter.
     */
    public static DefaultTwoBtnDialog getSecondDialog(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (DefaultTwoBtnDialog) change._access$dispatch("v.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Lcom/jallenex/common/appbase/view/DefaultTwoBtnDialog;",
                    activity);
        }
        return activity.secondaryDialog;
    }

    /**
     * Raw list of auth orders; the check-in button and the guest reminder cast its elements to
     * AuthOrderDetailBean.
     */
    public static ArrayList getAuthOrderDetails(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ArrayList) change._access$dispatch("w.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Ljava/util/ArrayList;",
                    activity);
        }
        return activity.authOrderBeans;
    }

    public static Context getActivityContext(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Context) change._access$dispatch("x.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Landroid/content/Context;",
                    activity);
        }
        return activity.context;
    }

    /**
     * Read by the extend-stay click; a null picker means the click does nothing after its tracking
     * event.
     */
    public static TimePickerView getTimePickerView(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (TimePickerView) change._access$dispatch("y.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Low;",
                    activity);
        }
        return activity.timePickerView;
    }

    /**
     * The extend-stay click builds a range-limited picker from this builder.
     */
    public static TimePickerBuilder getTimePickerBuilder(WaitAssignOrderDetailActivity activity) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (TimePickerBuilder) change._access$dispatch("z.(Lcom/lanvonix/ui/landlord/WaitAssignOrderDetailActivity;)Loi;",
                    activity);
        }
        return activity.timePickerBuilder;
    }

    /**
     * 打开订单详情
     *
     * @param context   Context
     * @param orderCode 订单编号
     */
    public static void start(Context context, String orderCode) {
        // With a dispatcher set, the call goes to it and no activity is started.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;)V", context, orderCode);
            return;
        }
        // Stamps the account id and logs an entry line with the current time before the method's
        // own work; the same pair opens many methods below.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("static method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.start(android.content.Context,java.lang.String),return->void {,,}" + DateUtil.currentDateTime());
        Intent intent = new Intent(context, WaitAssignOrderDetailActivity.class);
        // Only the order code is added, so handleIntent later finds no AAON extra and orderNo
        // stays null.
        intent.putExtra(APON_ORDER_CODE, orderCode);
        context.startActivity(intent);
    }

    /**
     * 打开订单详情，并带上授权单号
     *
     * @param context     Context
     * @param orderCode   订单编号
     * @param authOrderId 授权单号
     */
    public static void startWithAuth(Context context, String orderCode, String authOrderId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)V", context, orderCode,
                    authOrderId);
            return;
        }
        // Same flow as start, plus the authorisation order id under AAON, so the detail request
        // carries both identifiers.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.v("static method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.start(android.content.Context,java.lang.String,java.lang.String),return->void {,,,}" + DateUtil.currentDateTime());
        Intent intent = new Intent(context, WaitAssignOrderDetailActivity.class);
        intent.putExtra(APON_ORDER_CODE, orderCode);
        intent.putExtra(AAON_ORDER_CODE, authOrderId);
        context.startActivity(intent);
    }


    /**
     * Runs once when the screen is set up. handleIntent must run before requestDetail because the
     * request sends orderId and orderNo, and initVaryHelper must run before it because
     * requestDetail(true) calls mVaryViewHelper.showLoadingView.
     */
    @Override
    public void init() {
        // Paired with the unregister in onDestroy; the two @Subscribe methods below receive events
        // only between these calls.
        EventBus.getDefault().register(this);
        handleIntent(getIntent());

        initHeader();
        initVaryHelper();
        // Builds timePickerBuilder and timePickerView, which the check-in and check-out containers
        // and the extend-stay button later use.
        initTimePicker();

        mSwipe.setOnRefreshListener(this);
        mRecycler.setHasFixedSize(true);
        // The room slots sit inside the page's own scrolling, so nested scrolling is turned off
        // here and on both guest lists.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(new FullyLinearLayoutManager(this));
        // The adapter keeps the houseRoomBeans object itself; renders refill that list and notify
        // the adapter rather than handing it a new one.
        houseRoomAdapter = new WaitAssignOrderHouseRoomAdapter(this, houseRoomBeans);
        mRecycler.setAdapter(houseRoomAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        manager.setAutoMeasureEnabled(true);
        manager.setSmoothScrollbarEnabled(true);

        mOneOrderGuestRecycler.setHasFixedSize(true);
        mOneOrderGuestRecycler.setNestedScrollingEnabled(false);
        mOneOrderGuestRecycler.setLayoutManager(manager);
        // Bound to the initial guests list; single-order renders later pass the shown auth order's
        // guests through setNewData.
        checkinPeopleAdapter = new OneOrderCheckinPeopleAdapter(this, guests);
        mOneOrderGuestRecycler.setAdapter(checkinPeopleAdapter);
        mOneOrderGuestRecycler.setFocusable(false);

        mMultiOrderGuestRecycler.setHasFixedSize(false);
        mMultiOrderGuestRecycler.setNestedScrollingEnabled(false);
        mMultiOrderGuestRecycler.setLayoutManager(new FullyLinearLayoutManager(this));
        // Bound to the initial authOrderBeans; the multi-order branch passes the loaded list
        // through setNewData.
        multiAuthAdapter = new MultiAuthOrderAdapter(this, authOrderBeans);
        mMultiOrderGuestRecycler.setAdapter(multiAuthAdapter);
        mMultiOrderGuestRecycler.setFocusable(false);

        // First load shows the loading view; reloads after actions mostly pass false and keep the
        // content on screen.
        requestDetail(true);

        checkinPeopleAdapter.setOnRoomUploadClickListener(new OneOrderCheckinPeopleAdapter.OnRoomUploadClickListener() {
            @Override
            public void onRoomUploadClick() {
                // authOrderDetail is null until the first single-order render, so an upload click
                // before that sends nothing.
                if (getSelectedAuthOrder(WaitAssignOrderDetailActivity.this) != null){
                    LockParams.create().put("room_id", String.valueOf(getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getRoomId()))
                            .put("lock_no", getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getLockNo())
                            .send("UploadRoomInOrderDetail");
                }
            }
        });

        houseRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps are dropped before the slot index changes, so a double tap cannot
                // open two room pickers.
                if (CommonUtils.isFastDoubleClick()) return;
                // The slot is recorded first because showRoomSelectDialog and the picked-room
                // callback both read pageIndex. The empty fourth argument routes requestRoomList
                // to showRoomSelectDialog, where the zero house and room ids are not used.
                setPageIndex(WaitAssignOrderDetailActivity.this, position);
                requestRoomList(WaitAssignOrderDetailActivity.this, true,
                        getOrderDetail(WaitAssignOrderDetailActivity.this).getCheckIn(),
                        getOrderDetail(WaitAssignOrderDetailActivity.this).getCheckOut(), "", 0, 0);
            }
        });

        checkinPeopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Position comes from checkinPeopleAdapter, whose data is the current guests list,
                // so the cast and index line up with what is displayed.
                final OrderDetailResponse.GuestBean guestBean =
                        (OrderDetailResponse.GuestBean) getGuests(WaitAssignOrderDetailActivity.this).get(position);

                switch (view.getId()) {

                    // Opens the password editor for this guest with validity and stay bounds
                    // converted to Date; the result reloads the detail through onActivityResult.
                    case R.id.order_rv_guest_change_password:
                        LockParams.create().put("lock_no", getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getLockNo()).send("ClickChangePWDInOrderDetail");
                        // new Date(...) reads each of these values as milliseconds since the
                        // epoch; the result comes back under REQUEST_MODIFY_GUEST_PWD.
                        ModifyGuestPwdActivity.startForResult(WaitAssignOrderDetailActivity.this,
                                guestBean.getId(), guestBean.getOrderNo(), getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getRoomId(), guestBean.getPassword(),
                                new Date(guestBean.getValidBegin()), new Date(guestBean.getValidEnd()), new Date(getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getCheckIn()),
                                new Date(getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getCheckOut()), REQUEST_MODIFY_GUEST_PWD);
                        break;
                    case R.id.order_rv_guest_digit_pwd:
                    case R.id.order_rv_guest_digit_pwd_log:

                        // Guard order matters: nothing is tracked or opened while the guest limit
                        // notice is up, for a missing guest, or for a repeated tap.
                        if (isGuestLimitShown(WaitAssignOrderDetailActivity.this) || guestBean == null) return;
                        if (CommonUtils.isFastDoubleClick()) return;

                        UmengBasicBean umengBasicBean = new UmengBasicBean();
                        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
                        umengBasicBean.eventPage = getClass().getName();
                        UmengAnalytics.getInstance(getParentContext(WaitAssignOrderDetailActivity.this)).trackBasic("pageArtificialCertification", umengBasicBean);

                        goToArtificialAuth(WaitAssignOrderDetailActivity.this, getSelectedAuthOrder(WaitAssignOrderDetailActivity.this), guestBean);
                        break;
                    // With the preference set, a confirmation dialog comes first and its confirm
                    // button sends the same request; otherwise password type 3 is requested at
                    // once.
                    case R.id.rv_guest_smart_sendpwd:

                        if (Prefs.getBoolean("isMiniProgramPermit ")) {
                            showCreateDialog(guestBean.getId());
                            break;
                        } else {
                            requestArtificialAndOfflinePwd(WaitAssignOrderDetailActivity.this, guestBean.getId(), 3);
                            break;
                        }
                    // Opens the SMS password screen with send type 0, the guest id and the guest's
                    // current password status.
                    case R.id.rv_guest_sendsms:
                        if (guestBean == null) return;
                        Intent intent = new Intent(getHostContext(WaitAssignOrderDetailActivity.this), OrderSendSmsPwdActivity.class);
                        intent.putExtra("sendpwdtype", 0);
                        intent.putExtra("order_guestid", guestBean.getId());
                        intent.putExtra("order_guest_pwd_status", guestBean.getGuestPwdStatus());
                        startActivity(intent);
                        break;
                    // Retrying sends password type 3 again; a successful request reloads the
                    // detail silently.
                    case R.id.order_rv_guest_retry_sendpwd:
                        LockParams.create().put("lock_no", getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getLockNo()).send("TryToGetPWDAgainInOrderDetail");
                        requestArtificialAndOfflinePwd(WaitAssignOrderDetailActivity.this, guestBean.getId(), 3);
                        break;
                    // Same screen as the plain SMS button but with send type 2, after a tracking
                    // event.
                    case R.id.rv_guest_smart_sendsms:
                        if (guestBean == null) return;
                        LockParams.create().send("SendSMSinOrder");
                        Intent intent1 = new Intent(getAppContext(WaitAssignOrderDetailActivity.this), OrderSendSmsPwdActivity.class);
                        intent1.putExtra("sendpwdtype", 2);
                        intent1.putExtra("order_guestid", guestBean.getId());
                        intent1.putExtra("order_guest_pwd_status", guestBean.getGuestPwdStatus());
                        startActivity(intent1);
                        break;
                    // Shares the order to WeChat for the single shown auth order and records one
                    // of three tracking events.
                    case R.id.rv_guest_wx_sendpwd:
                        sendWXPwdBothOneAndMultiOrder(getSelectedAuthOrder(WaitAssignOrderDetailActivity.this), guestBean);
                        break;
                }
            }
        });
        // Both guest adapters report offline-password requests to onGuestPwdRequire on this
        // activity.
        checkinPeopleAdapter.setOnGuestPwdRequireListener(this);

        multiAuthAdapter.setOnGuestPwdRequireListener(this);
        // Multi-order footers call back into onBottomFooterClick, which binds the same
        // quick-action buttons the single layout uses.
        multiAuthAdapter.setmBottomFooterBtnListener(this);
        multiAuthAdapter.setOnCheckinGuideBtnListener(this);

        multiAuthAdapter.setOnCheckinBtnListener(new MultiAuthOrderAdapter.CheckinBtnListener() {
            @Override
            public void onToggleChanged(boolean isSmartPwdStatusOpen, boolean needFreshPwd) {
                // Any change of the smart-password toggle reloads the detail without the loading
                // view.
                onRefresh();
            }

            @Override
            public void onOrderPositionSelected(int guestId) {
                // Same choice as the single layout's smart-send button: a confirmation when the
                // preference is set, otherwise an immediate type 3 request.
                if (Prefs.getBoolean("isMiniProgramPermit ")) {
                    showCreateDialog(guestId);
                    return;
                } else {
                    requestArtificialAndOfflinePwd(WaitAssignOrderDetailActivity.this, guestId, 3);
                }
            }

            @Override
            public void onOrderActionClick(OrderDetailResponse.AuthOrderDetailBean authOrderDetailBean, int guestId, int pwdType) {
                // Unlike the single layout's retry, the multi-order action passes its own password
                // type on to the request.
                LockParams.create().put("lock_no", authOrderDetailBean.getLockNo()).send("TryToGetPWDAgainInOrderDetail");
                requestArtificialAndOfflinePwd(WaitAssignOrderDetailActivity.this, guestId, pwdType);
            }

            @Override
            public void onGuestClick(OrderDetailResponse.AuthOrderDetailBean roomItemAuthBean, OrderDetailResponse.GuestBean guestBean) {
                // Same guards as the single layout's digit-password click, except that no null
                // check is made on the guest.
                if (isGuestLimitShown(WaitAssignOrderDetailActivity.this)) return;
                if (CommonUtils.isFastDoubleClick()) return;

                UmengBasicBean umengBasicBean = new UmengBasicBean();
                umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
                umengBasicBean.eventPage = getClass().getName();
                UmengAnalytics.getInstance(getWindowContext(WaitAssignOrderDetailActivity.this)).trackBasic("pageArtificialCertification", umengBasicBean);
                goToArtificialAuth(WaitAssignOrderDetailActivity.this, roomItemAuthBean, guestBean);
            }

            @Override
            public void onGuestPwdAction(int guestID, int statusCode) {
                // Send type 0 here and 2 in onStatusSelected select the two SMS variants of
                // OrderSendSmsPwdActivity.
                Intent intent = new Intent(getInflaterContext(WaitAssignOrderDetailActivity.this), OrderSendSmsPwdActivity.class);
                intent.putExtra("sendpwdtype", 0);
                intent.putExtra("order_guestid", guestID);
                intent.putExtra("order_guest_pwd_status", statusCode);
                startActivity(intent);
            }

            @Override
            public void onStatusSelected(int guestID, int statusCode) {
                Intent intent = new Intent(getActivityContext(WaitAssignOrderDetailActivity.this), OrderSendSmsPwdActivity.class);
                intent.putExtra("sendpwdtype", 2);
                intent.putExtra("order_guestid", guestID);
                intent.putExtra("order_guest_pwd_status", statusCode);
                startActivity(intent);
            }

            @Override
            public void onGuestSmsClick(OrderDetailResponse.AuthOrderDetailBean authOrderDetailBean, OrderDetailResponse.GuestBean guestBean) {
                sendWXPwdBothOneAndMultiOrder(authOrderDetailBean, guestBean);
            }

            @Override
            public void onGuestPwdClick(OrderDetailResponse.AuthOrderDetailBean authOrderDetailBean, OrderDetailResponse.GuestBean guestBean) {
                LockParams.create().put("lock_no", authOrderDetailBean.getLockNo()).send("ClickChangePWDInOrderDetail");
                // The room id and stay bounds come from the clicked auth order rather than from
                // authOrderDetail, so each block of the multi layout edits its own room's guest.
                ModifyGuestPwdActivity.startForResult(WaitAssignOrderDetailActivity.this,
                        guestBean.getId(), guestBean.getOrderNo(), authOrderDetailBean.getRoomId(), guestBean.getPassword(),
                        new Date(guestBean.getValidBegin()), new Date(guestBean.getValidEnd()), new Date(authOrderDetailBean.getCheckIn()),
                        new Date( authOrderDetailBean.getCheckOut()), REQUEST_MODIFY_GUEST_PWD);
            }

        });
    }


    /**
     * Shares the mini-program page for the order first, whatever the state; then records one
     * tracking event: a guide including the password when the guest can share, has a lock and the
     * guide is complete; a WeChat password when only a lock number and a complete guide exist;
     * otherwise a guide without a lock.
     */
    public void sendWXPwdBothOneAndMultiOrder(OrderDetailResponse.AuthOrderDetailBean authOrder, GuestBean guest) {
        UMImage image = new UMImage(context, R.drawable.ic_share_wechat_image);
        new ShareHelper(this).shareMiniProgram(image, getString(R.string.share_wechat_order_pwd_content, authOrder.getRoomName()), String.format("pages/verify/list/index?orderNo=%s&scene=order", authOrder.getOrderNo()));
        if (guest.isShowShareToWX() && guest.isHasLock() && authOrder.isCheckInGuideComplete()) {
            LockParams.create().put("room_id", String.valueOf(authOrder.getRoomId())).put("lock_no", authOrder.getLockNo()).send("SendGuideIncludePWDinOrderDetail");
        } else if (!TextUtils.isEmpty(authOrder.getLockNo()) && authOrder.isCheckInGuideComplete()) {
            LockParams.create().put("lock_no", authOrder.getLockNo()).send("SendOrderPWDbyWechat");
        } else {
            LockParams.create().put("lock_no", authOrder.getLockNo()).put("room_id", String.valueOf(authOrder.getRoomId())).send("SendGuideInOrderDetailWithoutLock");
        }
    }

    /**
     * Shown before a password request when the mini-program preference is set; confirming sends
     * password type 3 for the captured guest id and then closes the dialog.
     */
    private void showCreateDialog(int guestId) {
        createPwdDialog = DialogHelper.createOneButtonCloseDialog(new DialogHelper.DialogBuilder(WaitAssignOrderDetailActivity.this)
                .setTitle(ResourceUtils.getString(R.string.AppBooking_Store_ArtificialAuth))
                .setContent(ResourceUtils.getString(R.string.create_password_hit))
                .setGravity(Gravity.CENTER)
                .setCloseable(true)
                .setConfirmText(ResourceUtils.getString(R.string.AppBooking_Store_SureToCheckIn))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestArtificialAndOfflinePwd(guestId, 3);
                        createPwdDialog.dismiss();
                    }
                }));

        createPwdDialog.show();
    }

    /**
     * Hands the auth order and the guest, converted to the bean shapes ArtificialAuthActivity
     * takes, to that screen; its result reloads the detail.
     */
    private void goToArtificialAuth(OrderDetailResponse.AuthOrderDetailBean authOrder, GuestBean guest) {
        Intent intent = new Intent(this, ArtificialAuthActivity.class);
        // Passing false keeps the order's own check-in and check-out times. REQUEST_ARTIFICIAL_AUTH
        // identifies this screen's result.
        intent.putExtra("edit_auth_order_bean", format2AuthOrderDetailV1(authOrder, false));
        // The guest is converted without the flag, so no lastGuestId is copied onto it.
        intent.putExtra("artificial_auth_guest_bean", formatAuthOrderDetailGuest(guest, false));
        startActivityForResult(intent, REQUEST_ARTIFICIAL_AUTH);
    }

    // When the flag is set, check-in starts now and check-out is at noon of the following day.
    private AuthOrderDetailResponseBean format2AuthOrderDetailV1(OrderDetailResponse.AuthOrderDetailBean authOrder, boolean guest) {
        // Hotel id, remark and pay type come from the order-level orderDetailData, which must
        // already be loaded; every other field comes from the auth order passed in.
        AuthOrderDetailResponseBean bean = new AuthOrderDetailResponseBean();
        AuthOrderDetailResponseBean.DataEntity data = new AuthOrderDetailResponseBean.DataEntity();

        data.setHotelId(orderDetailData.getHotelId());
        data.setId(authOrder.getId());
        data.setOrderNo(authOrder.getAuthOrderNo());
        // Example with the flag set at 21:30 on some day: check-in is that moment and check-out is
        // 12:00:00 on the following day. The status-3 extend path uses this to open a new stay
        // starting now.
        if (guest) {
            data.setCheckIn(Calendar.getInstance().getTimeInMillis());
            Date tomorrow = DateUtils.getTomorrow(new Date(data.getCheckIn()));
            Calendar calendarNode = Calendar.getInstance();
            calendarNode.setTime(tomorrow);
            Calendar calendarOut = Calendar.getInstance();
            calendarOut.set(calendarNode.get(Calendar.YEAR), calendarNode.get(Calendar.MONTH),
                    calendarNode.get(Calendar.DAY_OF_MONTH),12,0,0);
            data.setCheckOut(calendarOut.getTimeInMillis());
        } else {
            data.setCheckIn(authOrder.getCheckIn());
            data.setCheckOut(authOrder.getCheckOut());
        }
        data.setReason(authOrder.getReason());
        data.setLockNo(authOrder.getLockNo());
        data.setRoomId(authOrder.getRoomId());
        data.setRoomName(authOrder.getRoomName());
        data.setAddress(authOrder.getAddress());
        data.setGuestCount(authOrder.getGuestCount());
        data.setLandlordPhone(authOrder.getLandlordPhone());
        data.setUserPhone(authOrder.getUserPhone());
        data.setOrderStatus(authOrder.getOrderStatus());
        data.setOrderSource(authOrder.getOrderSource());
        data.setOccupancy(authOrder.getOccupancy());
        data.setShowNation(authOrder.isShowNation());
        data.setOrderChannelSourceStr(authOrder.getOrderChannelSourceStr());
        data.setOrderChannelSource(authOrder.getOrderChannelSource());
        data.setHouseId(authOrder.getHouseId());
        data.setHouseName(authOrder.getHouseName());
        data.setRemark(orderDetailData.getRemark());
        data.setPayType(orderDetailData.getPayType());
        data.setPrice(authOrder.getPrice());
        data.setPwdText(authOrder.getPwdText());
        // Each guest is converted with the same flag, so with the flag set every guest records its
        // own id as lastGuestId for the new stay.
        ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guestEntities = new ArrayList<>();
        for (GuestBean o : authOrder.getGuest()) {
            guestEntities.add(formatAuthOrderDetailGuest(o,guest));
        }
        data.setGuest(guestEntities);

        bean.setData(data);
        return bean;
    }

    /**
     * Copies one guest into the detail bean's guest entity field by field; only lastGuestId
     * depends on the flag, and only the phone is filtered.
     */
    private AuthOrderDetailResponseBean.DataEntity.GuestEntity formatAuthOrderDetailGuest(GuestBean o, boolean guest) {
        AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        guestEntity.setId(o.getId());
        // Only the new-stay conversion links the guest to its earlier record; edits of an existing
        // stay leave lastGuestId unset.
        if (guest) {
            guestEntity.setLastGuestId(o.getId());
        }
        guestEntity.setRegisterId(o.getRegisterId());
        guestEntity.setOrderNo(o.getOrderNo());
        guestEntity.setGuestName(o.getGuestName());
        // A phone that fails InputUtils.isPhoneNumber is sent on as an empty string rather than as
        // the stored text.
        if (InputUtils.isPhoneNumber(o.getGuestPhone())) {
            guestEntity.setGuestPhone(o.getGuestPhone());
        } else {
            guestEntity.setGuestPhone("");
        }
        guestEntity.setIdType(o.getIdType());
        guestEntity.setIdNo(o.getIdNo());
        guestEntity.setIdNoShow(o.getIdNoShow());
        guestEntity.setAuthStep(o.getAuthStep());
        guestEntity.setImgUrl(o.getImgUrl());
        guestEntity.setAuthCount(o.getAuthCount());
        guestEntity.setAuthCode(o.getAuthCode());
        guestEntity.setPwdNo(o.getPwdNo());
        guestEntity.setRecordStatus(o.getRecordStatus());
        guestEntity.setAuthTime(o.getAuthTime());
        guestEntity.setValidBegin(o.getValidBegin());
        guestEntity.setValidEnd(o.getValidEnd());
        guestEntity.setDeleted(o.isDeleted());
        guestEntity.setCreateTime(o.getCreateTime());
        guestEntity.setPassword(o.getPassword());
        guestEntity.setPwdStatus(o.getPwdStatus());
        guestEntity.setOrderStatus(o.getOrderStatus());
        guestEntity.setCountry(o.getCountry());
        guestEntity.setCountryCn(o.getCountryCn());
        guestEntity.setNation(o.getNation());
        guestEntity.setNationCn(o.getNationCn());
        guestEntity.setGuestStatus(o.getGuestStatus());
        guestEntity.setAppletAuth(o.isAppletAuth());
        guestEntity.setAuthState(o.getAuthState());
        guestEntity.setAuthPhotoNotNull(o.isAuthPhotoNotNull());
        guestEntity.setPrecheckIdCard(o.isPrecheckIdCard());
        guestEntity.setHasAuth(o.isHasAuth());
        guestEntity.setShowAuthCreatePwdBtn(o.isShowAuthCreatePwdBtn());
        guestEntity.setShowAuthReCreatePwdBtn(o.isShowAuthReCreatePwdBtn());
        guestEntity.setShowCompleteRoomBtn(o.isShowCompleteRoomBtn());
        guestEntity.setUnRecordResaon(o.getUnRecordResaon());
        return guestEntity;
    }

    /**
     * Requests a password of the given type for one guest; type 3 comes from the send and retry
     * buttons and type 13 from onGuestPwdRequire.
     */
    private void requestArtificialAndOfflinePwd(int guestId, int pwType) {
        showLoading();
        ABGetArtificialAndOfflinePwdRequest request = new ABGetArtificialAndOfflinePwdRequest();
        request.setGuestId(guestId);
        request.setPwdType(pwType);
        ApiClient.getInstance().getArtificialAuthPassword(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                // The response body itself is not inspected: any success hides the loading view
                // and reloads without the loading view, so the guest's new password status shows.
                handleResponse(response);
            }

            public void handleResponse(ResponseBaseBean response) {
                hideLoading();
                requestDetail(false);
            }

            @Override
            public void onFailure(int status, String errorMessage) {
                hideLoading();
                // An empty failure message gives no toast; only the loading view is hidden.
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtils.show(errorMessage);
                }
            }
        });
    }

    /**
     * Cancels the order for the given number; on success the passed dialog is closed when present
     * and the detail reloads with the loading view.
     */
    private void requestCancelPreOrder(final DialogFragment fragment, String orderNo) {
        showLoading();
        getAPIInstance("/api/order/cancelUserOrder.api").cancelUserOrder(new OrderNoReq(orderNo), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                handleResponse(response);
            }

            public void handleResponse(ResponseBaseBean responseBean) {
                hideLoading();
                if (fragment != null)
                    fragment.dismiss();
                requestDetail(true);
            }

            @Override
            public void onFailure(int status, String errorMessage) {
                hideLoading();
                // Unlike the password request, the failure message is toasted without an emptiness
                // check.
                ToastUtils.show(errorMessage);
            }
        });
    }

    private void requestCancelAuthOrder(final DialogFragment fragment,String orderNo) {
        showLoading();
        getAPIInstance("/api/order/cancelAuthOrder.api").cancelAuthOrder(new OrderNoReq(orderNo), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                handleResponse(response);
            }

            public void handleResponse(ResponseBaseBean responseBean) {
                hideLoading();
                if (fragment != null)
                    fragment.dismiss();
                requestDetail(true);
            }

            @Override
            public void onFailure(int status, String errorMessage) {
                hideLoading();
                ToastUtils.show(errorMessage);
            }
        });
    }



    //快捷安排
    private void requestRoomSubmit() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.requestRoomSubmit(),return->void " + DateUtil.currentDateTime());
        // remaid is the number of slots, one per booked room, and rooms counts the slots already
        // holding a non-zero room id; null slots count towards remaid but never towards rooms.
        int remaid = houseRoomBeans.size();
        int rooms = 0;
        for (WaitAssignOrderHouseRoomBean temp : houseRoomBeans) {
            if (temp != null) {
                if (temp.getRoomId() != 0) {
                    rooms++;
                }
            }
        }

        // With no room arranged, or with no slots at all, a one-button notice is shown and nothing
        // is sent.
        if (rooms == 0) {
            cancelOrderDialog = new DefaultTwoBtnDialog.Builder(this).setContent("您还尚未为客人安排入住房间")
                    .setAgreeText(getString(R.string.i_know)).setButtonVisibility(View.GONE)
                    .setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$9.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            cancelOrderDialog.dismiss();
                        }
                    }).build();
            cancelOrderDialog.showSafely(getSupportFragmentManager(), TAG);
            return;
        }

        // Example: 3 slots with 1 arranged shows a notice that 3 rooms are needed and 2 are still
        // open; nothing is sent until the counts match.
        if (rooms < remaid) {
            cancelOrderDialog = new DefaultTwoBtnDialog.Builder(this).setContent("您共需安排" + remaid + "个房间，还有" + (remaid - rooms) + "个房间未安排")
                    .setAgreeText(getString(R.string.i_know)).setButtonVisibility(View.GONE)
                    .setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$10.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            cancelOrderDialog.dismiss();
                        }
                    }).build();
            cancelOrderDialog.showSafely(getSupportFragmentManager(), TAG);
            return;
        }
        showLoading();
        // getRoomIds joins the arranged room ids with commas, which at this point covers every
        // slot.
        RoomArrangeSubmitReq req = new RoomArrangeSubmitReq(orderId, getRoomIds());
        // When the detail is loaded, the stay times sent are the ones in orderDetailData, which
        // include any check-in or check-out change made with the pickers.
        if (orderDetailData != null) {
            req.setTimeStart(orderDetailData.getCheckIn());
            req.setTimeEnd(orderDetailData.getCheckOut());
        }
        getAPIInstance("/api/order/fastSubHouse.api").fastSubmitHouse(req, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean o) {
                handleSuccess(o);
            }

            public void handleSuccess(ResponseBaseBean response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$11.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                // A successful submit returns RESULT_OK to the screen that opened this one and
                // closes it, so no reload happens here.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$11.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Example: slots holding room ids 12, 0 and 30 build "12,30," and the trailing comma is cut,
     * giving "12,30"; with no arranged slot the result is an empty string.
     */
    private String getRoomIds() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.getRoomIds(),return->java.lang.String " + DateUtil.currentDateTime());
        StringBuilder stringBuilder = new StringBuilder();
        for (WaitAssignOrderHouseRoomBean temp : houseRoomBeans) {
            if (temp != null) {
                if (temp.getRoomId() != 0) {
                    stringBuilder.append(temp.getRoomId());
                    stringBuilder.append(",");
                }
            }
        }
        int length = stringBuilder.length();
        // length - 1 drops exactly the final comma, which every appended id is followed by.
        if (length > 0) return String.valueOf(stringBuilder.subSequence(0, length - 1));
        return "";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onActivityResult(int,int,android.content.Intent),return->void {" + requestCode + "," + resultCode + ",,}" + DateUtil.currentDateTime());
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the screen as it is; a cancelled editor does not
        // reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 1 is the request code the add-guest flow uses for AddAuthGuestActivity.
                case 1: {
                    requestDetail(true);
                    break;
                }
                case REQUEST_ARTIFICIAL_AUTH: {
                    requestDetail(true);
                    break;
                }
                case ACTION_CODE_34: {
                    requestDetail(true);
                    break;
                }
                case REQUEST_EDIT_AUTH_ORDER: {
                    requestDetail(true);
                    break;
                }
                case REQUEST_ORDER_REMARK: {
                    requestDetail(true);
                    break;
                }
                // Every listed code reloads with the loading view.
                case REQUEST_MODIFY_GUEST_PWD: {
                    requestDetail(true);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    private void initHeader() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.initHeader(),return->void " + DateUtil.currentDateTime());
        // Sets up the top bar and status bar colours for this screen; the title text itself is set
        // later by renderOrderDetail.
        showTopBarImg();
        hideTopBarDividerLine();
        setTopBarTitleColor(R.color.white);
        setLeftDrawable(R.mipmap.ic_back);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));
    }

    @OnClick(R.id.iv_topbar_left)
    public void onHeaderLeftClick() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onHeaderLeftClick(),return->void " + DateUtil.currentDateTime());
        onBackPressed();
    }


    private void handleIntent(Intent intent) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.handleIntent(android.content.Intent),return->void {,}" + DateUtil.currentDateTime());
        // The AAON extra goes to orderNo and the APON extra to orderId; both are null when absent,
        // and both are sent as they are in every detail request.
        orderNo = intent.getStringExtra(AAON_ORDER_CODE);
        orderId = intent.getStringExtra(APON_ORDER_CODE);
    }

    private void initVaryHelper() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.initVaryHelper(),return->void " + DateUtil.currentDateTime());
        // Built only once, so later calls keep the existing helper and its views.
        if (mVaryViewHelper == null) {
            // Views inflated here are swapped in for rootView by the helper's show methods;
            // requestDetail switches between them.
            mVaryViewHelper = new VaryViewHelper.VaryViewHelperBuilder()
                    .setDataView(rootView)
                    .setLoadingView(mInflater.inflate(R.layout.comm_view_loading_data, null))
                    .setEmptyView(mInflater.inflate(R.layout.empty_information, null))
                    .setErrorView(mInflater.inflate(R.layout.comm_error_message, null))
                    .setNetErrView(getNetErrView())
                    .setEmptyInfo(getDefaultEmptyBg(), getDefaultEmptyText())
                    .setRefreshListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$12.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            // The retry button shows the loading view and then asks for a full
                            // reload, which shows the loading view again.
                            if (mVaryViewHelper != null) {
                                mVaryViewHelper.showLoadingView();
                            }
                            requestDetail(true);
                        }
                    }).build();
        }
    }

    /**
     * Loads the order detail; with showLoading true the loading view covers the content until the
     * answer arrives, while false keeps the current content, as refreshes and follow-ups after
     * actions do.
     */
    private void requestDetail(boolean showLoading) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.requestDetail(boolean),return->void {" + showLoading + ",}" + DateUtil.currentDateTime());
        if (showLoading) {
            mVaryViewHelper.showLoadingView();
        }
        // Both identifiers are sent; for a screen opened by start, orderNo is null.
        getAPIInstance("/api/order/v2/detail.api").getOrderDetailV2(new OrderDetailV2Request(orderId, orderNo), new HttpCallback<OrderDetailResponse>() {
            @Override
            public void onSuccess(OrderDetailResponse o) {
                handleSuccess(o);
            }

            public void handleSuccess(OrderDetailResponse response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$13.onSuccess(com.jallenex.common.appcommon.model.response.OrderDetailResponse),return->void {,}" + DateUtil.currentDateTime());
                // The swipe indicator is cleared first, before the finishing check, so a
                // pull-to-refresh never stays spinning after an answer.
                hideRefreshing();
                OrderDetailResponse.OrderDetailData data = response.getData();
                // The answer may arrive after the screen started closing; in that case no view or
                // field is touched.
                if (isFinishing() || isDestroyed()) return;
                // A success without data shows the error view with the no-data text and leaves the
                // previous orderDetailData unchanged.
                if (data == null) {
                    mVaryViewHelper.showErrorView(ResourceHelper.getString(R.string.no_data));
                    return;
                }
                mVaryViewHelper.showDataView();
                // Stored before rendering because the render and the listeners it creates read
                // orderDetailData through getOrderDetail.
                orderDetailData = data;
                applyOrderDetail(WaitAssignOrderDetailActivity.this, data);
            }

            @Override
            public void onFailure(int code, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$13.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                hideRefreshing();
                if (isFinishing() || isDestroyed()) return;
                mVaryViewHelper.showErrorView(message);
            }
        });
    }

    private void hideRefreshing() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.hideRefreshing(),return->void " + DateUtil.currentDateTime());
        // Only an active refresh indicator is switched off; nothing happens when mSwipe is missing
        // or idle.
        if (mSwipe != null && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);
    }


    // Fills the screen for one authorised order, several of them, or an order still waiting for a room.
    private void renderOrderDetail(OrderDetailResponse.OrderDetailData data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.(Lcom/jallenex/common/appcommon/model/response/OrderDetailResponse$OrderDetailData;)V", this, data);
            return;
        }
        MethodTracer.setAccountId(AppConfig.getUserId());
        AppLog.trace("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.formatDataList(com.jallenex.common.appcommon.model.response.OrderDetailResponse$OrderDetailData),return->void {,}" + TraceInfo.currentDateTime());
        // Taken only when the auth order list is non-null and non-empty; a null or empty list
        // falls to the status-6 and fallback branches further down.
        if (data.getAuthOrderList()!=null&&(data.getAuthOrderList()==null || data.getAuthOrderList().size()!=0)){
            getTitleView().setText("订单编号:" + data.getOrderNo());
            // The screen keeps the response's own list, so findGuestDispatchingPwd writes its
            // flags onto the beans the adapters then receive.
            authOrderBeans = data.getAuthOrderList();
            if (authOrderBeans!=null){
                // Exactly one auth order uses the single-order layout; two or more use the
                // multi-order list.
                if (authOrderBeans.size() == 1){
                    // Must run before the fields below are filled, since it repoints them at the
                    // views inside the single-order layout.
                    findViewOneOrderLayout();
                    watiAssginLayout.setVisibility(View.GONE);
                    mBottomArrangeBtn.setVisibility(View.GONE);
                    oneOrderLayout.setVisibility(View.VISIBLE);
                    clQuickActionLayout.setVisibility(View.VISIBLE);
                    multiOrderLayout.setVisibility(View.GONE);
                    authOrderDetail = authOrderBeans.get(0);
                    if (authOrderDetail!=null){
                        // The top tip appears only when the auth order has a lock number.
                        if(!TextUtils.isEmpty(authOrderDetail.getLockNo())) {
                            tvOneOrderLayoutTopTips.setVisibility(View.VISIBLE);
                        }else {
                            tvOneOrderLayoutTopTips.setVisibility(View.GONE);
                        }
                        // The room name is followed, for an order with a lock, by an image and the
                        // lock number in 12dp text of the font_color_999999 colour.
                        SpanUtils stringBuilder = new SpanUtils();
                        stringBuilder.append(authOrderDetail.getRoomName());
                        authOrderDetail.isLockOnline();
                        if (!TextUtils.isEmpty(authOrderDetail.getLockNo())) {
                            stringBuilder.append(" ").appendImage(2131230946, 1);
                            stringBuilder.append(" " + authOrderDetail.getLockNo()).setFontSize(ScreenUtils.dpToPx(this, 12)).setForegroundColor(ContextCompat.getColor(this, R.color.font_color_999999));
                        }
                        SpannableStringBuilder nameBuilder = stringBuilder.create();
                        tvRoomName.setText(nameBuilder);

                        // The status label gets a drawable background with 20dp radii, and its
                        // text colour comes from getOrderStatusColorBg for the order-level status.
                        tvOrderStatus.setBackground(DrawableUtils.createDrawable(ResourceHelper.getColor(2131099830), ScreenUtils.dpToPx(this, 20), 0, 0, ScreenUtils.dpToPx(this, 20)));
                        tvOrderStatus.setTextColor(getOrderStatusColorBg(this,data.getOrderStatus()));
                        tvOrderStatus.setText(data.getOrderStatusStr());
                        tvHouseTypeName.setText(authOrderDetail.getHouseName());
                        long checkIn = authOrderDetail.getCheckIn();
                        long checkOut = authOrderDetail.getCheckOut();
                        // formatTimeMmDdWeekHhMm returns two parts joined by the platform line
                        // separator, the date first and the time second. A missing part, as for a
                        // zero timestamp, is shown as empty.
                        tvCheckInDate.setText(splitDateTime(checkIn, 0));
                        tvCheckInTime.setText(splitDateTime(checkIn, 1) + "后入住");
                        tvCheckOutDate.setText(splitDateTime(checkOut, 0));
                        tvCheckOutTime.setText(splitDateTime(checkOut, 1) + "前离店");
                        checkinArrow.setVisibility(View.GONE);
                        checkoutArrow.setVisibility(View.GONE);
                        // The night count stays 0 unless both stamps are non-zero, so a missing
                        // time shows zero nights rather than a count against the epoch.
                        int totalNight = 0;
                        if (checkIn != 0 && checkOut != 0) {
                            totalNight = DateUtils.daysBetweenMillis(checkIn, checkOut);
                        }
                        tvTotalNight.setText(getString(R.string.order_detail_total_night, totalNight));
                        // The room password row exists only for hotel type 2; an empty password
                        // text falls back to a string resource.
                        if (Prefs.getInt("hotelType") == 2) {
                            llRoomPwdLayout.setVisibility(View.VISIBLE);
                            tvRoomPwd.setText(TextUtils.isEmpty(authOrderDetail.getPwdText()) ? ResourceHelper.getString(2131689542) : authOrderDetail.getPwdText());
                        } else {
                            llRoomPwdLayout.setVisibility(View.GONE);
                        }
                        // The check-in guide card appears only for status 1 or 2, an incomplete
                        // guide and a guide bean in the response; every other case hides it.
                        if ((authOrderDetail.getOrderStatus() == 1 || authOrderDetail.getOrderStatus() == 2)) {
                            if (authOrderDetail.isCheckInGuideComplete()) {
                                clCheckinGuideLayout.setVisibility(View.GONE);
                            } else {
                                OrderDetailResponse.CheckInGuideBean guideBean = authOrderDetail.getCheckInGuide();
                                if (guideBean != null) {
                                    clCheckinGuideLayout.setVisibility(View.VISIBLE);
                                    bindCheckinGuideView(authOrderDetail, guideBean);
                                } else {
                                    clCheckinGuideLayout.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            clCheckinGuideLayout.setVisibility(View.GONE);
                        }
                    }
                    tvTotalRoomNum.setText(data.getRoomNum()+"间房");
                    // From here the guests field is this auth order's own list, so positions
                    // reported by checkinPeopleAdapter index it.
                    guests = authOrderDetail.getGuest();
                    // Runs before setNewData so the lock, status and timeout flags it writes are
                    // already on the beans when the adapter binds them.
                    findGuestDispatchingPwd(data);
                    checkinPeopleAdapter.setRoomId(authOrderDetail.getRoomId());
                    // setHideShare takes the guide-complete flag, so the guest rows change with
                    // the guide state.
                    checkinPeopleAdapter.setHideShare(authOrderDetail.isCheckInGuideComplete());
                    checkinPeopleAdapter.setNewData(guests);
                    // The guest section disappears for a null or empty list rather than showing an
                    // empty header.
                    if (guests == null || guests.size() == 0) {
                        llOrderDetailGuest.setVisibility(View.GONE);
                    } else {
                        llOrderDetailGuest.setVisibility(View.VISIBLE);
                    }
                    // With no remark, the remark row is hidden and the button offers to add one,
                    // with a leading drawable and a 3dp gap; with a remark, the row shows it and
                    // the button offers to change it, with no drawable.
                    if (TextUtils.isEmpty(data.getRemark())) {
                        rlOrderDetailRemarkLayout.setVisibility(View.GONE);
                        tvOrderDetailCreateEditRemark.setText(R.string.add_order_remark);
                        tvOrderDetailCreateEditRemark.setCompoundDrawablePadding(ResourceHelper.getDimensionPixelSize(R.dimen.view_size_3dp));
                        tvOrderDetailCreateEditRemark.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131558409), null, null, null);
                    } else {
                        rlOrderDetailRemarkLayout.setVisibility(View.VISIBLE);
                        tvOrderDetailCreateEditRemark.setText(R.string.change_order_remark);
                        tvOrderDetailCreateEditRemark.setCompoundDrawablePadding(0);
                        tvOrderDetailCreateEditRemark.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    // A new listener replaces the old one on every render and captures this
                    // render's data. The tracked event and the remark handed to the remark screen
                    // both reflect the remark present when the screen was last filled. The result
                    // comes back tagged with REQUEST_ORDER_REMARK.
                    tvOrderDetailCreateEditRemark.setOnClickListener(new View.OnClickListener() {
                        public static final long CLASS_HASH = -5546200729267951226L;
                        public static final long serialVersionUID = -4226086334844644045L;

                        @Override
                        public void onClick(View v) {
                            MethodTracer.setAccountId(AppConfig.getUserId());
                            AppLog.trace("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$16.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            UmengAnalytics.getInstance().trackEvent(TextUtils.isEmpty(data.getRemark()) ? "AddNote" : "ChangeNote");
                            AddOrderRemarkActivity.startAddOrderRemarkActivityForResult(WaitAssignOrderDetailActivity.this, WaitAssignOrderDetailActivity.getOrderDetail(WaitAssignOrderDetailActivity.this).getOrderNo(), TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark(), REQUEST_ORDER_REMARK);
                        }
                    });
                    // Example: a channel source text with a foreign order number shows the channel
                    // name, two spaces, and that number.
                    StringBuilder orderChannelSource = new StringBuilder(data.getOrderChannelSourceStr());
                    if (!TextUtils.isEmpty(data.getForeignOrderNo())) {
                        orderChannelSource.append("  " + data.getForeignOrderNo());
                    }
                    tvOrderDetailOrderSource.setText(orderChannelSource);
                    // Pay type 1 and 2 map to two fixed labels; any other value gives an empty
                    // name, which hides the payment row below.
                    data.setPayTypeName(data.getPayType() == 1 ? "预付" : (data.getPayType() == 2 ? "现付" : ""));
                    if (TextUtils.isEmpty(data.getPayTypeName())) {
                        rlOrderDetailOrderPayment.setVisibility(View.GONE);
                    } else {
                        rlOrderDetailOrderPayment.setVisibility(View.VISIBLE);
                        tvOrderDetailOrderPayment.setText(data.getPayTypeName());
                    }
                    // The total is formatted by MoneyFormatter from its string form and prefixed
                    // with the yuan sign.
                    tvOrderDetailOrderRoomFee.setText("¥" + MoneyFormatter.format(data.getTotalPrice() + ""));
                    tvOrderDetailRemark.setText(data.getRemark());
                    // The quick-action bar is bound to the single auth order; its buttons depend
                    // on that order's status.
                    bindQuickActionButtons(authOrderDetail, clQuickActionLayout);
                }else {
                    // Repoints the order-source, payment, fee and remark fields at the multi-order
                    // layout before they are filled.
                    findViewMultiOrderLayout();
                    watiAssginLayout.setVisibility(View.GONE);
                    mBottomArrangeBtn.setVisibility(View.GONE);
                    oneOrderLayout.setVisibility(View.GONE);
                    clQuickActionLayout.setVisibility(View.GONE);
                    multiOrderLayout.setVisibility(View.VISIBLE);
                    // Flags are written onto every auth order's guests before the list reaches the
                    // multi adapter.
                    findGuestDispatchingPwd(data);
                    // The multi adapter gets the response's list; its footers call
                    // onBottomFooterClick to bind their own quick actions.
                    multiAuthAdapter.setNewData(authOrderBeans);
                    if (TextUtils.isEmpty(data.getRemark())) {
                        rlOrderDetailRemarkLayout.setVisibility(View.GONE);
                        tvOrderDetailCreateEditRemark.setText(R.string.add_order_remark);
                        tvOrderDetailCreateEditRemark.setCompoundDrawablePadding(ResourceHelper.getDimensionPixelSize(R.dimen.view_size_3dp));
                        tvOrderDetailCreateEditRemark.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131558409), null, null, null);
                    } else {
                        rlOrderDetailRemarkLayout.setVisibility(View.VISIBLE);
                        tvOrderDetailCreateEditRemark.setText(R.string.change_order_remark);
                        tvOrderDetailCreateEditRemark.setCompoundDrawablePadding(0);
                        tvOrderDetailCreateEditRemark.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    // Captures this render's data the same way as the single-order listener; the
                    // remark screen's result reloads the detail under REQUEST_ORDER_REMARK.
                    tvOrderDetailCreateEditRemark.setOnClickListener(new View.OnClickListener() {
                        public static final long CLASS_HASH = 6162610656743639927L;
                        public static final long serialVersionUID = 3824237711783344284L;

                        @Override
                        public void onClick(View v) {
                            MethodTracer.setAccountId(AppConfig.getUserId());
                            AppLog.trace("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$17.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            UmengAnalytics.getInstance().trackEvent(TextUtils.isEmpty(data.getRemark()) ? "AddNote" : "ChangeNote");
                            AddOrderRemarkActivity.startAddOrderRemarkActivityForResult(WaitAssignOrderDetailActivity.this, data.getOrderNo(), TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark(), REQUEST_ORDER_REMARK);
                        }
                    });
                    StringBuilder orderChannelSource = new StringBuilder(data.getOrderChannelSourceStr());
                    if (!TextUtils.isEmpty(data.getForeignOrderNo())) {
                        orderChannelSource.append("  " + data.getForeignOrderNo());
                    }
                    tvOrderDetailOrderSource.setText(orderChannelSource);
                    data.setPayTypeName(data.getPayType() == 1 ? "预付" : (data.getPayType() == 2 ? "现付" : ""));
                    if (TextUtils.isEmpty(data.getPayTypeName())) {
                        rlOrderDetailOrderPayment.setVisibility(View.GONE);
                    } else {
                        rlOrderDetailOrderPayment.setVisibility(View.VISIBLE);
                        tvOrderDetailOrderPayment.setText(data.getPayTypeName());
                    }
                    // The total is shown here as it comes, without MoneyFormatter.
                    tvOrderDetailOrderRoomFee.setText("¥" + data.getTotalPrice());
                    tvOrderDetailRemark.setText(data.getRemark());

                }

            }


        }else {
            // Status 6 with no auth orders is the order waiting for rooms: it gets the arranging
            // layout and its bottom buttons.
            if (data.getOrderStatus() == 6) {
                watiAssginLayout.setVisibility(View.VISIBLE);
                mBottomArrangeBtn.setVisibility(View.VISIBLE);
                oneOrderLayout.setVisibility(View.GONE);
                clQuickActionLayout.setVisibility(View.GONE);
                multiOrderLayout.setVisibility(View.GONE);

                setTitle(getString(R.string.wait_arrange_room));

                // The slot list object stays inside houseRoomAdapter, so it is cleared and
                // refilled, and every reload drops any picks not yet submitted.
                houseRoomBeans.clear();
                // Example: roomNum 3 yields three slots, each carrying the order's house with room
                // id 0 and an empty room name; a roomNum of 0 or less yields no slots.
                if (data.getRoomNum() > 0) {
                    for (int i = 0; i < data.getRoomNum(); i++) {
                        WaitAssignOrderHouseRoomBean houseRoom = new WaitAssignOrderHouseRoomBean();
                        houseRoom.setHouseId(data.getHouseId());
                        houseRoom.setHouseName(data.getHouseName());
                        houseRoom.setRoomId(0);
                        houseRoom.setRoomName("");
                        houseRoomBeans.add(houseRoom);
                    }
                }


                // The check-in and check-out lines come from the order-level stamps, which the
                // picker callbacks later overwrite in orderDetailData.
                tvCheckInDate.setText(splitDateTime(data.getCheckIn(), 0));
                tvCheckInTime.setText(splitDateTime(data.getCheckIn(), 1) + "后入住");
                tvCheckOutDate.setText(splitDateTime(data.getCheckOut(), 0));
                tvCheckOutTime.setText(splitDateTime(data.getCheckOut(), 1) + "前离店");
                // getTotalNight returns 0 unless both stamps are non-zero.
                tvTotalNight.setText(getString(R.string.order_detail_total_night, getTotalNight(data)));

                tvTotalRoomNum.setText(data.getRoomNum()+"间房");

                // Contact details come from the first guest only, and only when the list has a
                // non-null first entry.
                if (data.getGuest() != null&& data.getGuest().size() > 0&&data.getGuest().get(0)!=null) {
                    OrderDetailResponse.GuestBean guestBean=data.getGuest().get(0);
                    tvOrderDetailPeopleName.setText(guestBean.getGuestName());
                    // A hidden phone shows the encrypted-number text with the call button still
                    // visible; a shown but empty phone hides the button.
                    if (!guestBean.isShowPhone()){
                        tvOrderDetailPeopleMobile.setText("手机号已加密仅支持外呼");
                        btnOrderDetailPeopleMobile.setVisibility(View.VISIBLE);
                    }else {
                        if (TextUtils.isEmpty(guestBean.getGuestPhone())) {
                            tvOrderDetailPeopleMobile.setText("暂无手机号");
                            btnOrderDetailPeopleMobile.setVisibility(View.GONE);
                        } else {
                            tvOrderDetailPeopleMobile.setText(guestBean.getGuestPhone());
                            btnOrderDetailPeopleMobile.setVisibility(View.VISIBLE);
                        }
                    }
                    // The call button opens the dialer only when the guest has a phone, so with a
                    // hidden number a tap on it does nothing.
                    btnOrderDetailPeopleMobile.setOnClickListener(new View.OnClickListener() {
                        public static final long CLASS_HASH = -6032830033026091264L;
                        public static final long serialVersionUID = 3484717746861515115L;

                        @Override
                        public void onClick(View v) {
                            MethodTracer.setAccountId(AppConfig.getUserId());
                            AppLog.trace("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$14.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            if (!TextUtils.isEmpty(guestBean.getGuestPhone())) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + guestBean.getGuestPhone()));
                                startActivity(intent);
                            }
                        }
                    });
                    // Id types without a name in getIdTypeName give an empty text and hide the
                    // row.
                    if (TextUtils.isEmpty(getIdTypeName(guestBean))) {
                        rlOrderDetailIdCardType.setVisibility(View.GONE);
                    } else {
                        rlOrderDetailIdCardType.setVisibility(View.VISIBLE);
                        tvOrderDetailIdCardType.setText(getIdTypeName(guestBean));

                    }
                    if (TextUtils.isEmpty(guestBean.getIdNo())) {
                        rlOrderDetailIdCardTitle.setVisibility(View.GONE);
                    } else {
                        rlOrderDetailIdCardTitle.setVisibility(View.VISIBLE);
                        tvOrderDetailIdCardTitle.setText(guestBean.getIdNo());
                    }
                }
                tvOrderDetailCheckInNumber.setText(getString(R.string.order_detail_checkin_num, data.getGuestCount()));
                tvOrderDetailOrderNo.setText(data.getOrderNo());
                StringBuilder orderChannelSource = new StringBuilder(data.getOrderChannelSourceStr());
                if (!TextUtils.isEmpty(data.getForeignOrderNo())) {
                    orderChannelSource.append("  " + data.getForeignOrderNo());
                }
                tvOrderDetailOrderSource.setText(orderChannelSource);
                // This branch does not derive payTypeName from payType, so the row shows whatever
                // name the response carried, or is hidden when it is empty.
                if (TextUtils.isEmpty(data.getPayTypeName())) {
                    rlOrderDetailOrderPayment.setVisibility(View.GONE);
                } else {
                    rlOrderDetailOrderPayment.setVisibility(View.VISIBLE);
                    tvOrderDetailOrderPayment.setText(data.getPayTypeName());
                }
                tvOrderDetailOrderRoomFee.setText("¥" + MoneyFormatter.format(data.getTotalPrice() + ""));
                // The adapter is notified only when there are slots; an empty list is never
                // redrawn here.
                if (houseRoomBeans.size() > 0) {
                    houseRoomAdapter.notifyDataSetChanged();
                }
                // Sets the confirm button colour from the fresh slots; with no slots, 0 selected
                // equals a size of 0 and the button turns red.
                refreshRoomAssignState();

            }else {
                // Orders with no auth orders and a status other than 6 are still shown in the
                // single-order layout, through an auth order built from the order-level fields.
                getTitleView().setText("订单编号:" + data.getOrderNo());
                findViewOneOrderLayout();
                watiAssginLayout.setVisibility(View.GONE);
                mBottomArrangeBtn.setVisibility(View.GONE);
                oneOrderLayout.setVisibility(View.VISIBLE);
                clQuickActionLayout.setVisibility(View.VISIBLE);
                multiOrderLayout.setVisibility(View.GONE);
                // Only the fields copied below are set, so lock number, room id and guide data
                // keep the bean's defaults, and the room name line shows the no-house-name text.
                authOrderDetail = new OrderDetailResponse.AuthOrderDetailBean();
                authOrderDetail.setRoomNum(data.getRoomNum());
                authOrderDetail.setHouseId(data.getHouseId());
                authOrderDetail.setHouseName(data.getHouseName());
                authOrderDetail.setOrderChannelSource(data.getOrderChannelSource());
                authOrderDetail.setOrderStatusStr(data.getOrderStatusStr());
                authOrderDetail.setForeignOrderNo(data.getForeignOrderNo());
                authOrderDetail.setOrderChannelSourceStr(data.getOrderChannelSourceStr());
                authOrderDetail.setOrderStatus(data.getOrderStatus());
                authOrderDetail.setCheckIn(data.getCheckIn());
                authOrderDetail.setCheckOut(data.getCheckOut());
                authOrderDetail.setOrderNo(data.getOrderNo());
                authOrderDetail.setGuest(data.getGuest());
                authOrderDetail.setPwdText(data.getPwdText());
                if (authOrderDetail!=null){
                    tvRoomName.setText("暂无房屋名称");

                    tvOrderStatus.setBackground(DrawableUtils.createDrawable(ResourceHelper.getColor(2131099830), ScreenUtils.dpToPx(this, 20), 0, 0, ScreenUtils.dpToPx(this, 20)));
                    tvOrderStatus.setTextColor(getOrderStatusColorBg(this,data.getOrderStatus()));
                    tvOrderStatus.setText(data.getOrderStatusStr());
                    tvHouseTypeName.setText(authOrderDetail.getHouseName());
                    long checkIn = authOrderDetail.getCheckIn();
                    long checkOut = authOrderDetail.getCheckOut();
                    tvCheckInDate.setText(splitDateTime(checkIn, 0));
                    tvCheckInTime.setText(splitDateTime(checkIn, 1) + "后入住");
                    tvCheckOutDate.setText(splitDateTime(checkOut, 0));
                    tvCheckOutTime.setText(splitDateTime(checkOut, 1) + "前离店");
                    checkinArrow.setVisibility(View.GONE);
                    checkoutArrow.setVisibility(View.GONE);
                    int totalNight = 0;
                    if (checkIn != 0 && checkOut != 0) {
                        totalNight = DateUtils.daysBetweenMillis(checkIn, checkOut);
                    }
                    tvTotalNight.setText(getString(R.string.order_detail_total_night, totalNight));

                }
                tvTotalRoomNum.setText(data.getRoomNum()+"间房");
                // The synthesized bean carries the order's own guest list, so the single-order
                // guest rows show it.
                guests = authOrderDetail.getGuest();
                // authOrderBeans is not replaced in this branch, so the flag pass walks the list
                // left by the previous render, or the initial empty list.
                findGuestDispatchingPwd(data);
                checkinPeopleAdapter.setRoomId(authOrderDetail.getRoomId());
                checkinPeopleAdapter.setNewData(guests);
                if (guests == null || guests.size() == 0) {
                    llOrderDetailGuest.setVisibility(View.GONE);
                } else {
                    llOrderDetailGuest.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(data.getRemark())) {
                    rlOrderDetailRemarkLayout.setVisibility(View.GONE);
                    tvOrderDetailCreateEditRemark.setText(R.string.add_order_remark);
                    tvOrderDetailCreateEditRemark.setCompoundDrawablePadding(ResourceHelper.getDimensionPixelSize(R.dimen.view_size_3dp));
                    tvOrderDetailCreateEditRemark.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131558409), null, null, null);
                } else {
                    rlOrderDetailRemarkLayout.setVisibility(View.VISIBLE);
                    tvOrderDetailCreateEditRemark.setText(R.string.change_order_remark);
                    tvOrderDetailCreateEditRemark.setCompoundDrawablePadding(0);
                    tvOrderDetailCreateEditRemark.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                tvOrderDetailCreateEditRemark.setOnClickListener(new View.OnClickListener() {
                    public static final long CLASS_HASH = 1250444607607955672L;
                    public static final long serialVersionUID = 2817073193449654702L;

                    @Override
                    public void onClick(View v) {
                        MethodTracer.setAccountId(AppConfig.getUserId());
                        AppLog.trace("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$15.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        UmengAnalytics.getInstance().trackEvent(TextUtils.isEmpty(data.getRemark()) ? "AddNote" : "ChangeNote");
                        AddOrderRemarkActivity.startAddOrderRemarkActivityForResult(WaitAssignOrderDetailActivity.this, WaitAssignOrderDetailActivity.getOrderDetail(WaitAssignOrderDetailActivity.this).getOrderNo(), TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark(), REQUEST_ORDER_REMARK);
                    }
                });
                StringBuilder orderChannelSource = new StringBuilder(data.getOrderChannelSourceStr());
                if (!TextUtils.isEmpty(data.getForeignOrderNo())) {
                    orderChannelSource.append("  " + data.getForeignOrderNo());
                }
                tvOrderDetailOrderSource.setText(orderChannelSource);
                data.setPayTypeName(data.getPayType() == 1 ? "预付" : (data.getPayType() == 2 ? "现付" : ""));
                if (TextUtils.isEmpty(data.getPayTypeName())) {
                    rlOrderDetailOrderPayment.setVisibility(View.GONE);
                } else {
                    rlOrderDetailOrderPayment.setVisibility(View.VISIBLE);
                    tvOrderDetailOrderPayment.setText(data.getPayTypeName());
                }
                tvOrderDetailOrderRoomFee.setText("¥" + MoneyFormatter.format(data.getTotalPrice() + ""));
                tvOrderDetailRemark.setText(data.getRemark());
                // The quick-action bar is driven by the order-level status copied into the
                // synthesized bean.
                bindQuickActionButtons(authOrderDetail, clQuickActionLayout);

            }

        }

    }



    /**
     * Status 1 and 6 share one colour, 2 has its own, and every other status keeps the default
     * colour set first.
     */
    @ColorInt
    public static int getOrderStatusColorBg(Context context, int status) {
        int statusColor = ContextCompat.getColor(context, R.color.font_color_333333);
        switch (status) {
            case 1:
                statusColor = ContextCompat.getColor(context, R.color.font_color_FD8238);
                break;
            case 2:
                statusColor = ContextCompat.getColor(context, R.color.font_color_48D4B5);
                break;
            case 6:
                statusColor = ContextCompat.getColor(context, R.color.font_color_FD8238);
                break;
        }
        return statusColor;
    }

    /**
     * Fills the check-in guide card; a null guide leaves the card's texts and listeners as they
     * were.
     */
    public void bindCheckinGuideView(final OrderDetailResponse.AuthOrderDetailBean currentBean, final OrderDetailResponse.CheckInGuideBean checkinGuide) {
        if (checkinGuide != null) {
            tvCheckinGuideTitle.setText(TextUtils.isEmpty(checkinGuide.getGuideTitle()) ? "" : checkinGuide.getGuideTitle());
            tvCheckinGuideSubTitle.setText(TextUtils.isEmpty(checkinGuide.getGuideSubTitle()) ? "" : checkinGuide.getGuideSubTitle());
            tvCheckinGuideExample.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGuideClick(currentBean, checkinGuide);
                }
            });
            // The pointer image stays visible until onGuideDetailClick marks the user-scoped flag;
            // after that every bind hides it.
            imgGuideOrder.setVisibility(UserSession.hasUserScopedFlag("WaitAssignOrderDetailActivity") ? View.GONE : View.VISIBLE);
            tvCheckinGuideImprovePerfect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The pointer is hidden at once on click, before the flag is stored by
                    // onGuideDetailClick.
                    imgGuideOrder.setVisibility(View.GONE);
                    onGuideDetailClick(currentBean, checkinGuide);
                }
            });
        }
    }

    /**
     * Copies order-level and auth-order-level fields onto every guest and tracks guests whose door
     * password is still being issued; the flags must be on the beans before the adapters receive
     * them.
     */
    public void findGuestDispatchingPwd(OrderDetailResponse.OrderDetailData data) {
        // Reset on every pass, so only guests still pending in this render keep the refresh loop
        // going.
        hasLoaded = false;
        for (OrderDetailResponse.AuthOrderDetailBean authOrderBean : authOrderBeans) {
            // Each auth order is given the order's total room count.
            authOrderBean.setRoomNum(data.getRoomNum());
            for (OrderDetailResponse.GuestBean guestBean : authOrderBean.getGuest()) {
                // A guest counts as having a lock when its auth order has a non-empty lock number;
                // only such guests take part in the password tracking below.
                guestBean.setHasLock(!TextUtils.isEmpty(authOrderBean.getLockNo()));
                guestBean.setOrderStatus(authOrderBean.getOrderStatus());
                guestBean.setShowNation(authOrderBean.isShowNation());
                guestBean.setRoomRecordStatus(authOrderBean.getRoomRecordStatus());
                guestBean.setNeedAuth(authOrderBean.isNeedAuth());
                if (guestBean.isHasLock()) {
                    int guestPwdStatus = guestBean.getGuestPwdStatus();
                    // Statuses 1, 2 and 7 all keep the refresh loop alive, but only status 1
                    // starts or checks the 20-second timer.
                    if (guestPwdStatus == 1 || guestPwdStatus == 2 || guestPwdStatus == 7) {
                        if (guestPwdStatus == 1) {
                            // SparseLongArray.get returns 0 for an id not stored yet, so a value
                            // above 0 means the guest was already seen in status 1.
                            long startTime = guestPwdShowTimes.get(guestBean.getId());
                            if (startTime > 0) {
                                // Example: a guest first rendered in status 1 at t0 has t0 stored;
                                // the five-second refreshes reach t0 + 20 s, where the difference
                                // is 20000 and pwdOutTime is set. Every later render still in
                                // status 1 sets it again on the new beans.
                                if ((System.currentTimeMillis() - startTime) >= 20000) {
                                    guestBean.setPwdOutTime(true);
                                }
                            } else {
                                guestPwdShowTimes.put(guestBean.getId(), System.currentTimeMillis());
                            }
                        }
                        hasLoaded = true;
                    } else {
                        // Leaving statuses 1, 2 and 7 with a stored time clears the flag and the
                        // entry, so a later return to status 1 starts a fresh 20-second window.
                        if (guestPwdShowTimes.get(guestBean.getId()) > 0) {
                            guestBean.setPwdOutTime(false);
                            guestPwdShowTimes.delete(guestBean.getId());
                        }
                    }
                }
            }
        }
        // While a guest password is still being dispatched, refresh again after a delay
        if (hasLoaded) {
            // The queued run is removed before a new post, so the next refresh is always five
            // seconds after the latest render. When no guest is pending, nothing new is posted and
            // the loop ends.
            if (pendingTask != null)
                LanvoNixApplication.mainHandler.removeCallbacks(pendingTask);
            if (pendingTask == null)
                pendingTask = new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                };
            // onRefresh reloads without the loading view, so the page updates quietly while
            // passwords are issued.
            LanvoNixApplication.mainHandler.postDelayed(pendingTask, 5 * 1000);
        }
    }

    private void reqAllocatePop() {
        AllocatePopRequest bodyRequest = new AllocatePopRequest();
        bodyRequest.setHotelId(Prefs.getLong("hotelId"));
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/showallocatepop.api")).showAllocatePop(bodyRequest, new HttpCallback<AllocatePopResponse>() {

            @Override
            public void onFailure(int statusCode, String message) {
            }

            @Override
            public void onSuccess(AllocatePopResponse o) {
                handleAllocatePop(o);
            }

            public void handleAllocatePop(AllocatePopResponse response) {
                // The auto-assign dialog shows only when the response, its data and showPop are all
                // present and true.
                if (response != null && response.getData() != null) {
                    if (response.getData().isShowPop()) {
                        WaitAssignOrderDetailActivity.showAutoAssignDialog(WaitAssignOrderDetailActivity.this);
                    }
                }
            }
        });
    }


    /**
     * Two-button dialog: the first button closes it and opens the room picker for slot 0; the
     * second tracks an event and turns on automatic assignment.
     */
    private void showAutoAssignDialog() {
        dialog = DialogHelper.showTwoButtonCloseDialog(this, ResourceHelper.getString(R.string.sure_assign_room_now), ResourceHelper.getString(R.string.btn_auto_assign_room_dialog_msg), true,
                ResourceHelper.getString(R.string.title_automatic_assign_room), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Fires the adapter's own item-click listener with position 0 and no view,
                        // which sets pageIndex to 0 and requests the room list as a tap on the
                        // first slot would.
                        if (WaitAssignOrderDetailActivity.getHouseRoomAdapter(WaitAssignOrderDetailActivity.this) != null) {
                            WaitAssignOrderDetailActivity.getHouseRoomAdapter(WaitAssignOrderDetailActivity.this).getOnItemClickListener()
                                    .onItemClick(WaitAssignOrderDetailActivity.getHouseRoomAdapter(WaitAssignOrderDetailActivity.this), null, 0);
                        }
                    }
                }, ResourceHelper.getString(R.string.join_waiting_assign), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UmengAnalytics.getInstance().trackEvent("OpenAutoArrangeFromPopUp");
                        WaitAssignOrderDetailActivity.autoAssignRoom(WaitAssignOrderDetailActivity.this);
                    }
                });
    }

    /**
     * Sends state 1 for the stored hotel id; success posts an app-wide event and closes this
     * screen, and failure toasts a non-empty message.
     */
    private void autoAssignRoom() {
        showLoading();
        AutoAssignCheckoutRequest bodyRequest = new AutoAssignCheckoutRequest();
        bodyRequest.setHotelId(Prefs.getLong("hotelId"));
        bodyRequest.setState(1);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/autoallocate.api")).autoAllocate(bodyRequest, new HttpCallback<ResponseBaseBean>() {

            @Override
            public void onFailure(int statusCode, String message) {
                hideLoading();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }

            @Override
            public void onSuccess(ResponseBaseBean o) {
                handleAutoAssignSuccess(o);
            }

            public void handleAutoAssignSuccess(ResponseBaseBean response) {
                hideLoading();
                // Other screens listening for this message learn that the order was handed to
                // automatic allocation.
                EventBus.getDefault().post(new MessageEvent("message_event_for_add_auther_success"));
                finish();
            }
        });
    }

    /**
     * Repoints the date, time, arrow, count, guest, source, payment and fee fields at the views
     * inside the single-order layout, so later setText calls reach what is visible.
     */
    private void findViewOneOrderLayout() {
        View oneOrderLayout = findViewById(R.id.one_order_layout);
        tvCheckInDate = (TextView) oneOrderLayout.findViewById(R.id.tv_check_in_date);
        // Compound drawables are cleared on the date lines of this layout.
        tvCheckInDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvCheckInTime = (TextView) oneOrderLayout.findViewById(R.id.tv_check_in_time);
        tvCheckOutDate = (TextView) oneOrderLayout.findViewById(R.id.tv_check_out_date);
        tvCheckOutDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvCheckOutTime = (TextView) oneOrderLayout.findViewById(R.id.tv_check_out_time);
        checkinArrow = (ImageView) oneOrderLayout.findViewById(R.id.checkin_arrow);
        checkoutArrow = (ImageView) oneOrderLayout.findViewById(R.id.checkout_arrow);
        tvTotalNight = (TextView) oneOrderLayout.findViewById(R.id.tv_total_night);
        tvTotalRoomNum = (TextView) oneOrderLayout.findViewById(R.id.tv_total_room_num);
        llOrderDetailGuest = (LinearLayout) oneOrderLayout.findViewById(R.id.ll_order_detail_guest);
        tvOrderDetailOrderSource = (TextView) oneOrderLayout.findViewById(R.id.tv_order_detail_order_source);
        rlOrderDetailOrderPayment = (RelativeLayout) oneOrderLayout.findViewById(R.id.rl_order_detail_order_payment);
        tvOrderDetailOrderPayment = (TextView) oneOrderLayout.findViewById(R.id.tv_order_detail_order_payment);
        tvOrderDetailOrderRoomFee = (TextView) oneOrderLayout.findViewById(R.id.tv_order_detail_order_room_fee);
    }

    /**
     * Repoints source, payment, fee and remark fields at the multi-order layout; the date and
     * guest fields keep their previous targets.
     */
    private void findViewMultiOrderLayout() {
        View multiOrderLayout = findViewById(R.id.multi_order_layout);
        tvOrderDetailOrderSource = (TextView) multiOrderLayout.findViewById(R.id.tv_order_detail_order_source);
        rlOrderDetailOrderPayment = (RelativeLayout) multiOrderLayout.findViewById(R.id.rl_order_detail_order_payment);
        tvOrderDetailOrderPayment = (TextView) multiOrderLayout.findViewById(R.id.tv_order_detail_order_payment);
        tvOrderDetailOrderRoomFee = (TextView) multiOrderLayout.findViewById(R.id.tv_order_detail_order_room_fee);
        rlOrderDetailRemarkLayout = (RelativeLayout) multiOrderLayout.findViewById(R.id.rl_order_detail_remark_layout);
        tvOrderDetailCreateEditRemark = (TextView) multiOrderLayout.findViewById(R.id.tv_order_detail_create_edit_remark);
        tvOrderDetailRemark = (TextView) multiOrderLayout.findViewById(R.id.tv_order_detail_remark);
    }


    /**
     * Shows and wires the quick actions for one auth order. Views are looked up inside the given
     * view, so the same method serves the single-order bar and each multi-order footer passed by
     * onBottomFooterClick.
     */
    private void bindQuickActionButtons(OrderDetailResponse.AuthOrderDetailBean detailBean,
            View view) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.bindOneOrderQuickActionBtns(com.jallenex.common.appcommon.model.response.OrderDetailResponse$AuthOrderDetailBean,android.view.View),return->void {,,}"
                + DateUtil.currentDateTime());
        int orderStatus = detailBean.getOrderStatus();

        LinearLayout layoutChangeRoom = (LinearLayout) view.findViewById(2131297439);
        LinearLayout layoutExtendStay = (LinearLayout) view.findViewById(2131297443);
        LinearLayout layoutAddGuest = (LinearLayout) view.findViewById(2131297433);
        LinearLayout layoutCancelOrder = (LinearLayout) view.findViewById(2131297438);
        LinearLayout layoutEditOrder = (LinearLayout) view.findViewById(2131297479);
        LinearLayout layoutExtra = (LinearLayout) view.findViewById(2131297440);
        TextView checkInOutBtn = (TextView) view.findViewById(2131298018);
        TextView continueBtn = (TextView) view.findViewById(2131297945);

        // Status 1: change room, add guest, cancel, edit and extra show, while extend stay and
        // continue stay hidden; the main button checks in.
        if (orderStatus == 1) { // 待入住
            view.setVisibility(View.VISIBLE);
            layoutChangeRoom.setVisibility(View.VISIBLE);
            layoutExtendStay.setVisibility(View.GONE);
            layoutAddGuest.setVisibility(View.VISIBLE);
            layoutCancelOrder.setVisibility(View.VISIBLE);
            layoutEditOrder.setVisibility(View.VISIBLE);
            layoutExtra.setVisibility(View.VISIBLE);
            continueBtn.setVisibility(View.GONE);
            // Cancel first records a tracking event, then asks through the tips dialog; only the
            // dialog's agree button sends the cancel request.
            layoutCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$25.onClick(android.view.View),return->void {,}"
                            + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    LockParams.create()
                                    .put("room_id", String.valueOf(detailBean.getRoomId()))
                                    .put("lock_no", detailBean.getLockNo())
                                    .send("ClickCancelOrder");
                    showTipsDialog(WaitAssignOrderDetailActivity.this,
                                    WaitAssignOrderDetailActivity.this.getString(2131690541), "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$25$1.onClick(android.view.View),return->void {,}"
                                    + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            // The dialog handed over for dismissal is the one in
                            // cancelOrderDialog, read through getFirstDialog.
                            requestCancelPreOrder(WaitAssignOrderDetailActivity.this,
                                            getFirstDialog(WaitAssignOrderDetailActivity.this),
                                            detailBean.getAuthOrderNo());
                        }
                    });
                }
            });

            // One of two string resources, chosen by isEarlyArrive; the click below picks the
            // matching tracking event name from the same flag.
            if (detailBean.isEarlyArrive()) {
                checkInOutBtn.setText(2131689519);
            } else {
                checkInOutBtn.setText(2131690198);
            }

            checkInOutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$26.onClick(android.view.View),return->void {,}"
                            + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    // 选中当前订单，找不到时取 0
                    int temp = 0;
                    // Looks up this auth order's index by auth order number. Example: list [A1,
                    // A2] and a click for A2 gives 1; entries with an empty number are skipped,
                    // and no match keeps 0.
                    for (int i = 0; i < getAuthOrderDetails(WaitAssignOrderDetailActivity.this).size(); i++) {
                        OrderDetailResponse.AuthOrderDetailBean temp1 =
                                        (OrderDetailResponse.AuthOrderDetailBean) getAuthOrderDetails(WaitAssignOrderDetailActivity.this).get(i);
                        if (!TextUtils.isEmpty(temp1.getAuthOrderNo())
                                        && temp1.getAuthOrderNo().equals(detailBean.getAuthOrderNo())) {
                            temp = i;
                            break;
                        }
                    }
                    String clickTag = detailBean.isEarlyArrive() ? "ClickArriveEarly" : "ClickCheckIn";
                    UmengBasicBean analytUmeng = new UmengBasicBean();
                    analytUmeng.eventType = UmengEventType.CLICKEVENT.value();
                    analytUmeng.eventPage = getClass().getName();
                    UmengAnalytics.getInstance(getActivityContext(WaitAssignOrderDetailActivity.this))
                                    .trackBasic(clickTag, analytUmeng);
                    // If there is no auth order, or hasInvalidGuest is false for the matched index, check-in
                    // goes through a confirmation dialog. Otherwise the click only opens the reminder to
                    // complete that order's guest information.
                    boolean noAuthOrder = getAuthOrderDetails(WaitAssignOrderDetailActivity.this).isEmpty();
                    // With an empty list the || short-circuits, so hasInvalidGuest, which reads
                    // authOrderBeans by index, is never reached with index 0 on an empty list.
                    if (noAuthOrder || !hasInvalidGuest(WaitAssignOrderDetailActivity.this, temp)) {
                        // The dialog returned by showCheckOrderDialog is stored so
                        // dismissDialogs(1) can close it after a successful check-in.
                        setCheckOrderDialog(
                                        WaitAssignOrderDetailActivity.this,
                                        DialogHelper.showCheckOrderDialog(
                                                        WaitAssignOrderDetailActivity.this,
                                                        detailBean.getOrderChannelSourceStr(),
                                                        detailBean.getRoomName(),
                                                        String.valueOf(DateUtils.formatMillis(detailBean.getCheckIn(), "MM.dd HH:mm")
                                                    + " - "
                                                    + DateUtils.formatMillis(detailBean.getCheckOut(), "MM.dd HH:mm")),
                                                        noAuthOrder ? "" : getGuestNames(WaitAssignOrderDetailActivity.this, temp),
                                                        new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                AppConfig.setAccountId(UserSession.getUserId());
                                                                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$26$1.onClick(android.view.View),return->void {,}"
                                                                        + DateUtil.currentDateTime());
                                                                TASMDispatcher.dispatchVirtualMethod(this, v,
                                                                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                                                // Check type 1 asks the server to check the order
                                                                // in.
                                                                requestCheckInOrOut(
                                                                                WaitAssignOrderDetailActivity.this,
                                                                                1,
                                                                                detailBean.getAuthOrderNo());
                                                            }
                                                        }));
                    } else {
                        showPerfectGuestDialog(WaitAssignOrderDetailActivity.this, temp);
                    }
                }
            });
        } else if (orderStatus == 2) { // 住中
            view.setVisibility(View.VISIBLE);
            layoutChangeRoom.setVisibility(View.VISIBLE);
            layoutExtendStay.setVisibility(View.VISIBLE);
            layoutAddGuest.setVisibility(View.VISIBLE);
            layoutCancelOrder.setVisibility(View.GONE);
            layoutEditOrder.setVisibility(View.VISIBLE);
            layoutExtra.setVisibility(View.VISIBLE);
            continueBtn.setVisibility(View.GONE);
            checkInOutBtn.setText(2131690200);
            checkInOutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$27.onClick(android.view.View),return->void {,}"
                            + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    LockParams.create()
                                    .put("lock_no", detailBean.getLockNo())
                                    .put("room_id", String.valueOf(detailBean.getRoomId()))
                                    .send("ClickCheckOut");
                    // Check-out goes through the tips dialog; its agree button sends the request,
                    // and success closes this dialog through dismissDialogs(2).
                    showTipsDialog(WaitAssignOrderDetailActivity.this,
                                    WaitAssignOrderDetailActivity.this.getString(2131690542), "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$27$1.onClick(android.view.View),return->void {,}"
                                    + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            requestCheckInOrOut(WaitAssignOrderDetailActivity.this, 2, detailBean.getAuthOrderNo());
                        }
                    });
                }
            });
        } else if (orderStatus == 3) {
            view.setVisibility(View.VISIBLE);
            layoutChangeRoom.setVisibility(View.GONE);
            layoutExtendStay.setVisibility(View.GONE);
            layoutAddGuest.setVisibility(View.GONE);
            layoutCancelOrder.setVisibility(View.GONE);
            layoutEditOrder.setVisibility(View.GONE);
            layoutExtra.setVisibility(View.GONE);
            if (detailBean.isShowContinueBtn()) {
                continueBtn.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            // Statuses other than 1, 2 and 3 hide the whole bar.
            view.setVisibility(View.GONE);
        }

        // This listener and the four below are set whatever the status; hidden layouts simply
        // cannot be tapped.
        layoutEditOrder.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$28.onClick(android.view.View),return->void {,}"
                                        + DateUtil.currentDateTime());
                                TASMDispatcher.dispatchVirtualMethod(this, v,
                                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                // Converted without the new-stay flag, so the editor receives the
                                // current stay times; its result reloads the detail under
                                // REQUEST_EDIT_AUTH_ORDER.
                                AuthOrderDetailResponseBean authedOrderDetailModel =
                                                getTjAuthOrderBean(WaitAssignOrderDetailActivity.this, detailBean, false);
                                if (authedOrderDetailModel != null) {
                                    EditAuthOrderActivity.startModifyNew(WaitAssignOrderDetailActivity.this,
                                                    authedOrderDetailModel, REQUEST_EDIT_AUTH_ORDER);
                                }
                            }
                        });

        layoutExtendStay.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$29.onClick(android.view.View),return->void {,}"
                                        + DateUtil.currentDateTime());
                                TASMDispatcher.dispatchVirtualMethod(this, v,
                                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                LockParams.create().send("ExtendStay");
                                LockParams lockParams = LockParams.create()
                                                .put("room_id", String.valueOf(detailBean.getRoomId()))
                                                .put("lock_no", detailBean.getLockNo());
                                // orderStatus was captured when the bar was bound, so a status
                                // change is seen only after the next render binds the bar again.
                                if (orderStatus != 3) {
                                    lockParams.send("ClickExtendStayBeforeLeave");
                                    if (getTimePickerView(WaitAssignOrderDetailActivity.this) != null) {
                                        // 默认选中原离店时间，没有时取当前时间
                                        Calendar selected = Calendar.getInstance();
                                        // detailBean is captured and non-null here; with no stored
                                        // check-out the picker opens on the current time.
                                        if (detailBean != null && detailBean.getCheckOut() > 0L) {
                                            selected.setTimeInMillis(detailBean.getCheckOut());
                                        } else {
                                            selected.setTimeInMillis(System.currentTimeMillis());
                                        }
                                        // Stored before the picker opens because onTimeSelect
                                        // reads extendAuthOrderNo when a date is picked.
                                        setExtendAuthOrderNo(WaitAssignOrderDetailActivity.this, detailBean.getAuthOrderNo());
                                        // 可选范围：入住时间起三个月内
                                        Calendar start = Calendar.getInstance();
                                        // The range runs from the check-in moment to three months
                                        // after it; the extend branch of onTimeSelect sends the
                                        // picked time as the new check-out.
                                        start.setTime(new Date(detailBean.getCheckIn()));
                                        Calendar end = Calendar.getInstance();
                                        end.setTime(new Date(detailBean.getCheckIn()));
                                        end.add(Calendar.MONTH, 3);
                                        // A fresh picker replaces timePickerView, and the check-in
                                        // and check-out containers keep this range-limited one
                                        // afterwards.
                                        setTimePickerView(WaitAssignOrderDetailActivity.this,
                                                        getTimePickerBuilder(WaitAssignOrderDetailActivity.this)
                                                        .setRangDate(start, end).build());
                                        getTimePickerView(WaitAssignOrderDetailActivity.this).setDate(selected);
                                        getTimePickerView(WaitAssignOrderDetailActivity.this).show(layoutChangeRoom);
                                    }
                                } else {
                                    // After leaving, extend creates a new stay through the editor:
                                    // the new-stay conversion sets check-in to now and check-out
                                    // to noon of the next day.
                                    lockParams.send("ClickExtendStayAfterLeave");
                                    AuthOrderDetailResponseBean bean =
                                                    getTjAuthOrderBean(WaitAssignOrderDetailActivity.this, detailBean, true);
                                    if (bean != null) {
                                        EditAuthOrderActivity.startAdd(WaitAssignOrderDetailActivity.this, bean, REQUEST_EDIT_AUTH_ORDER);
                                    }
                                }
                            }
                        });

        // Continue is visible only in status 3, and performClick runs the extend listener even
        // while that layout is hidden, so continue always takes the after-leave path.
        continueBtn.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$30.onClick(android.view.View),return->void {,}"
                                        + DateUtil.currentDateTime());
                                TASMDispatcher.dispatchVirtualMethod(this, v,
                                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                if (layoutExtendStay != null) {
                                    layoutExtendStay.performClick();
                                }
                            }
                        });

        // Loads rooms free over this stay and opens the change-room picker preselecting the
        // current house and room.
        layoutChangeRoom.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$31.onClick(android.view.View),return->void {,}"
                                        + DateUtil.currentDateTime());
                                TASMDispatcher.dispatchVirtualMethod(this, v,
                                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                LockParams.create()
                                                .put("lock_no", detailBean.getLockNo())
                                                .put("room_id", String.valueOf(detailBean.getRoomId()))
                                                .send("ClickChangeRoom");
                                // The auth order number is passed in the houseName parameter;
                                // being non-empty, it routes requestRoomList to
                                // showChangeRoomSelectDialog. An empty number would open the
                                // arranging dialog instead.
                                requestRoomList(WaitAssignOrderDetailActivity.this, true,
                                                detailBean.getCheckIn(), detailBean.getCheckOut(),
                                                detailBean.getAuthOrderNo(), detailBean.getHouseId(), detailBean.getRoomId());
                            }
                        });

        layoutAddGuest.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$32.onClick(android.view.View),return->void {,}"
                                        + DateUtil.currentDateTime());
                                TASMDispatcher.dispatchVirtualMethod(this, v,
                                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                // addCheckInGuest performs the double-tap, balance and occupancy
                                // checks before choosing a guest screen.
                                addCheckInGuest(WaitAssignOrderDetailActivity.this, detailBean);
                                UmengAnalytics.getInstance().trackEvent("AddCustomer2");
                            }
                        });
    }

    /**
     * Shows a two-button dialog: the know button only closes it, and the agree button runs the
     * given listener, which has to close the dialog itself when its work is done.
     */
    private void showTipsDialog(String title, String contentStr, @NonNull final View.OnClickListener listener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;Landroid/view/View$OnClickListener;)V",
                    this, title, contentStr, listener);
            return;
        }
        MethodTracer.setAccountId(TraceSession.getUserId());
        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.showDialogOnlyTips(java.lang.String,java.lang.String,android.view.View$OnClickListener),return->void {,,,}"+DateUtil.currentDateTime());
        // Only one tips dialog exists at a time; an open one is dismissed before the new one is
        // stored.
        if (secondaryDialog != null) {
            secondaryDialog.dismiss();
        }
        secondaryDialog = new DefaultTwoBtnDialog.Builder(this)
                .setCancelText(getString(R.string.sure_know_text))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTracer.setAccountId(TraceSession.getUserId());
                        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$34.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        WaitAssignOrderDetailActivity.getSecondDialog(WaitAssignOrderDetailActivity.this).dismiss();
                    }
                })
                .setAgreeText(getString(R.string.btn_text_go_2_see))
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTracer.setAccountId(TraceSession.getUserId());
                        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$33.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // The agree button does not dismiss; the check-out path closes it on
                        // success through dismissDialogs(2), and a failed request leaves it open.
                        listener.onClick(v);
                    }
                }).setTitle(title)
                .setContent(contentStr)
                .build();

        secondaryDialog.showSafely(getSupportFragmentManager(), TAG);
    }

    /**
     * Joins one auth order's guest names with the enumeration comma, each new name placed in
     * front, so the output is in reverse list order. Example: guests A, B, C give C、B、A; a null
     * auth order or guest list gives an empty string.
     */
    private String getGuestNames(int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("c.(I)Ljava/lang/String;", this, new Integer(position));
        }
        MethodTracer.setAccountId(TraceSession.getUserId());
        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.getGuestNames(int),return->java.lang.String {" + position +",}"+DateUtil.currentDateTime());
        StringBuilder stringBuilder = new StringBuilder();
        OrderDetailResponse.AuthOrderDetailBean authOrderDetailBean = authOrderBeans.get(position);
        String guestName = "";
        if(null != authOrderDetailBean && null != authOrderDetailBean.getGuest()){
            for (int i = 0; i < authOrderDetailBean.getGuest().size(); i++) {
                guestName = authOrderDetailBean.getGuest().get(i).getGuestName();
                if (stringBuilder.length() > 0) {
                    stringBuilder.insert(0, "、");
                }
                stringBuilder.insert(0, guestName);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Returns false only when the auth order has at least one guest and every guest has a
     * non-empty name and a phone accepted by InputUtils.isPhoneNumber; a null entry, a null or
     * empty guest list, or any failing guest returns true.
     */
    private boolean hasInvalidGuest(int index) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("d.(I)Z", this, new Integer(index));
        }
        MethodTracer.setAccountId(TraceSession.getUserId());
        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.valideGuestNameAndMobile(int),return->boolean {" + index +",}"+DateUtil.currentDateTime());
        boolean hasInvalidGuest = true;
        OrderDetailResponse.AuthOrderDetailBean authOrderDetailBean = authOrderBeans.get(index);
        if (authOrderDetailBean != null && null != authOrderDetailBean.getGuest() && authOrderDetailBean.getGuest().size() > 0) {
            for (int i = 0; i < authOrderDetailBean.getGuest().size(); i++) {
                String guestName = authOrderDetailBean.getGuest().get(i).getGuestName();
                String guestMobile = authOrderDetailBean.getGuest().get(i).getGuestPhone();
                // The first failing guest ends the loop with true. Example: a valid first guest
                // sets false, a second guest with an empty phone sets true and stops.
                if (TextUtils.isEmpty(guestName) || TextUtils.isEmpty(guestMobile) || !InputUtils.isPhoneNumber(guestMobile)) {
                    hasInvalidGuest = true;
                    break;
                }else{
                    hasInvalidGuest = false;
                }
            }
        }

        return hasInvalidGuest;
    }

    /**
     * 完善客人信息提醒
     */
    private void showPerfectGuestDialog(final int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("e.(I)V", this, new Integer(position));
            return;
        }
        MethodTracer.setAccountId(TraceSession.getUserId());
        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.showDialogPerfectGuest(int),return->void {" + position +",}"+DateUtil.currentDateTime());
        // Only one reminder exists at a time; an open one is dismissed before a new one is built.
        if (checkInDialog != null) {
            checkInDialog.dismiss();
        }
        checkInDialog = new DefaultTwoBtnDialog.Builder(this)
                .setCancelText(getString(R.string.sure_know_text))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTracer.setAccountId(TraceSession.getUserId());
                        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$36.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        WaitAssignOrderDetailActivity.getCheckInDialog(WaitAssignOrderDetailActivity.this).dismiss();
                    }
                })
                .setAgreeText(getString(R.string.title_edit_text_new))
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTracer.setAccountId(TraceSession.getUserId());
                        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$35.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        WaitAssignOrderDetailActivity.getCheckInDialog(WaitAssignOrderDetailActivity.this).dismiss();
                        OrderDetailResponse.AuthOrderDetailBean orderBean = (OrderDetailResponse.AuthOrderDetailBean) WaitAssignOrderDetailActivity
                                .getAuthOrderDetails(WaitAssignOrderDetailActivity.this).get(position);
                        // The position comes from the check-in click's lookup; a null entry at it
                        // closes the reminder without opening anything.
                        if (orderBean == null) {
                            return;
                        }
                        int orderStatus = orderBean.getOrderStatus();
                        // The editor opens only for status 1 or 2; other statuses just close the
                        // reminder.
                        if (orderStatus == 1 || orderStatus == 2) {
                            AuthOrderDetailResponseBean newBean = WaitAssignOrderDetailActivity.format2AuthOrderDetailV1(
                                    WaitAssignOrderDetailActivity.this, orderBean, false);
                            if (newBean != null) {
                                // The result comes back to this activity under REQUEST_EDIT_AUTH_ORDER.
                                EditAuthOrderActivity.startModifyNew(WaitAssignOrderDetailActivity.this, newBean, REQUEST_EDIT_AUTH_ORDER);
                            }
                        }
                    }
                }).setTitle(ResourceHelper.getString(R.string.reminder_perfect_guest_info))
                .build();

        checkInDialog.showSafely(getSupportFragmentManager(), TAG);
    }


    /**
     * 调用后端接口进行抵店或者离店的处理
     */
    private void requestCheckInOrOut(@IntRange(from = 1, to = 2) final int checkType, String orderNo) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(ILjava/lang/String;)V", this, new Integer(checkType), orderNo);
            return;
        }
        MethodTracer.setAccountId(TraceSession.getUserId());
        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.requestCheckInOrOut(int,java.lang.String),return->void {" + checkType +",,}"+DateUtil.currentDateTime());
        // Check type 1 checks in and 2 checks out, as the annotation allows.
        showLoading();
        CheckRequestBean requestBean = new CheckRequestBean(checkType, orderNo);
        getAPIInstance(ApiClient.getAuthUrl("/api/order/check.api")).checkOrder(requestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean result) {
                MethodTracer.setAccountId(TraceSession.getUserId());
                AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$37.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}"+DateUtil.currentDateTime());
                WaitAssignOrderDetailActivity.this.hideLoading();
                // The loading view is hidden and the dialog matching the check type is closed
                // before the result is inspected, so both happen whether ret is true or false.
                WaitAssignOrderDetailActivity.dismissDialogs(WaitAssignOrderDetailActivity.this, checkType);
                // A response with ret false counts as a refusal: its errmsg is toasted and nothing
                // reloads.
                if (result.ret) {
                    WaitAssignOrderDetailActivity.requestDetail(WaitAssignOrderDetailActivity.this, true);
                    // Other screens are told that an arrival or departure happened, so they can
                    // update their own lists.
                    EventBus.getDefault().post(new MessageEvent("message_event_for_order_home_arriveorleave"));
                } else {
                    ToastUtils.show(result.errmsg);
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                MethodTracer.setAccountId(TraceSession.getUserId());
                AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$37.onFailure(int,java.lang.String),return->void {" + errCode +",,}"+DateUtil.currentDateTime());
                WaitAssignOrderDetailActivity.this.hideLoading();
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Type 2 closes the tips dialog used for check-out and type 1 the check-in confirmation; any
     * other value, or a missing dialog, closes nothing.
     */
    private void dismissDialogs(int dialogType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("f.(I)V", this, new Integer(dialogType));
            return;
        }
        MethodTracer.setAccountId(TraceSession.getUserId());
        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.dismissDialogs(int),return->void {" + dialogType +",}"+DateUtil.currentDateTime());
        if(dialogType == 2 && secondaryDialog != null){
            secondaryDialog.dismiss();
        }else if(dialogType == 1 && confirmDialog != null){
            confirmDialog.dismiss();
        }
    }
    /**
     * Room picker for the arranging flow: it preselects the current slot's pick, rejects rooms
     * already placed in any slot, and writes the chosen room into the slot at pageIndex.
     */
    private void showRoomSelectDialog(List<RoomTypeListRespseBean.RoomTypeBean> dataList){
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/util/List;)V", this, dataList);
            return;
        }
        MethodTracer.setAccountId(TraceSession.getUserId());
        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.showRoomSelectDialog(java.util.List),return->void {,}"+DateUtil.currentDateTime());
        final RoomSelectDialog dialog = new RoomSelectDialog(this, dataList);
        // pageIndex was set by the item click before rooms were requested; an empty slot
        // preselects the house with room 0.
        if(houseRoomBeans.get(pageIndex) != null) {
            dialog.selectRoom(houseRoomBeans.get(pageIndex).getHouseId(),houseRoomBeans.get(pageIndex).getRoomId());
        }
        dialog.setOnRoomSelectDialogListener(new RoomSelectDialog.OnRoomSelectDialogListener() {
            @Override
            public boolean canSelectRoom(RoomTypeListRespseBean.RoomBean roombean) {
                MethodTracer.setAccountId(TraceSession.getUserId());
                AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$38.couldSelect(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomBean),return->boolean {,}"+DateUtil.currentDateTime());
                boolean isArranged = false ;
                for(WaitAssignOrderHouseRoomBean houseRoomBean : (ArrayList<WaitAssignOrderHouseRoomBean>) WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this)) {
                    if(houseRoomBean != null && houseRoomBean.getRoomId()==roombean.getRoomId()){
                        isArranged = true ;
                        break;
                    }
                }
                if(isArranged){
                    ToastUtils.show("该房间已安排，请选择其他房间");
                    return false ;
                }
                return true;

            }


            @Override
            public void onRoomSelected(RoomTypeListRespseBean.RoomBean selectRoom, RoomTypeListRespseBean.RoomTypeBean parentType) {
                MethodTracer.setAccountId(TraceSession.getUserId());
                AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$38.onAction(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomBean,com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomTypeBean),return->void {,,}"+DateUtil.currentDateTime());

                if(null != dialog){
                    dialog.dismiss();
                }
                // The index is compared against the slot count before get, so a stale pageIndex
                // past the end changes nothing.
                if(WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this) != null
                        && WaitAssignOrderDetailActivity.getCurrentIndex(WaitAssignOrderDetailActivity.this)
                        < WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this).size()){
                    WaitAssignOrderHouseRoomBean houseRoomBean = (WaitAssignOrderHouseRoomBean) WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this)
                            .get(WaitAssignOrderDetailActivity.getCurrentIndex(WaitAssignOrderDetailActivity.this));
                    if(houseRoomBean != null){
                        houseRoomBean.setHouseId(selectRoom.getHouseId());
                        houseRoomBean.setHouseName(selectRoom.getHouseName());
                        houseRoomBean.setRoomName(selectRoom.getRoomName());
                        houseRoomBean.setRoomId(selectRoom.getRoomId());
                    }
                    WaitAssignOrderDetailActivity.getHouseRoomAdapter(WaitAssignOrderDetailActivity.this).notifyDataSetChanged();
                }
               // 如果所有都已选择好房间，则高亮显示确认按钮
                int totalCount = WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this).size();
                // Counts slots holding a non-zero room id. Example: 3 slots with 2 filled keep the
                // grey button; filling the third makes 3 == 3 and turns it red.
                int selectCount = 0;
                for (WaitAssignOrderHouseRoomBean bean : (ArrayList<WaitAssignOrderHouseRoomBean>) WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this)) {
                    if(bean != null && bean.getRoomId() != 0){
                        selectCount++;
                    }
                }
                if(null != btnConfirmArrangeRoom){
                    if(totalCount == selectCount){
                        btnConfirmArrangeRoom.setBackgroundResource(R.drawable.shape_red_button_default);
                    }else{
                        btnConfirmArrangeRoom.setBackgroundResource(R.drawable.shape_brownish_grey_button);
                    }
                }
            }
            }
        );
        // The room list arrives asynchronously, so the dialog is shown only while the activity is
        // still alive.
        if (!isFinishing()&&!isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * Room picker for moving an existing auth order: any room is allowed, and the pick is sent at
     * once as a fast modification of that order.
     */
    private void showChangeRoomSelectDialog(List<RoomTypeListRespseBean.RoomTypeBean> dataList , final String orderNumber, final long houseId, final int roomId){
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/util/List;Ljava/lang/String;JI)V", this, dataList, orderNumber,
                    new Long(houseId), new Integer(roomId));
            return;
        }
        MethodTracer.setAccountId(TraceSession.getUserId());
        AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.showChangeRoomSelectDialog(java.util.List,java.lang.String,long,int),return->void {,," + houseId +"," + roomId +",}"+DateUtil.currentDateTime());
        final RoomSelectDialog dialog = new RoomSelectDialog(this, dataList);
        // Preselects only when both ids are positive, as with a real current room; it also turns
        // the arranging confirm button red.
        if(houseId > 0 && roomId > 0) {
            dialog.selectRoom(houseId,roomId);
            if(btnConfirmArrangeRoom != null){
                btnConfirmArrangeRoom.setBackgroundResource(R.drawable.shape_red_button_default);
            }
        }
        dialog.setOnRoomSelectDialogListener(new RoomSelectDialog.OnRoomSelectDialogListener() {

                                                 @Override
                                                 public boolean canSelectRoom(RoomTypeListRespseBean.RoomBean roombean) {
                                                     MethodTracer.setAccountId(TraceSession.getUserId());
                                                     AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$39.couldSelect(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomBean),return->boolean {,}"+DateUtil.currentDateTime());
                                                     // No room is refused here, unlike the arranging
                                                     // picker.
                                                     return true;
                                                 }

                                                 @Override
                                                 public void onRoomSelected(RoomTypeListRespseBean.RoomBean selectRoom, RoomTypeListRespseBean.RoomTypeBean parentType) {
                                                     MethodTracer.setAccountId(TraceSession.getUserId());
                                                     AppLog.verbose( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$39.onAction(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomBean,com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomTypeBean),return->void {,,}"+DateUtil.currentDateTime());
                                                     if (null != dialog) {
                                                         dialog.dismiss();
                                                     }
                                                    // Type 1 carries the new room id and a zero
                                                    // check-out; the extend path sends type 2 with room
                                                    // 0 and a time, and a successful modification
                                                    // reloads the detail silently.
                                                    WaitAssignOrderDetailActivity.fastModifyOrder(WaitAssignOrderDetailActivity.this, orderNumber, selectRoom.getRoomId(), 0L, 1);
                                                 }


                                             }
        );
        if (!isFinishing()&&!isDestroyed()) {
            dialog.show();
        }
    }


    private String getIdTypeName(OrderDetailResponse.GuestBean guestBean) {
        // Id types 1, 2, 3, 4 and 7 have fixed names; any other value returns an empty string,
        // which hides the id type row.
        int idType = guestBean.getIdType();
        String idTypeName = "";
        switch (idType) {
            case 1:
                idTypeName = "二代身份证";
                break;
            case 2:
                idTypeName = "护照";
                break;
            case 3:
                idTypeName = "港澳居民来往内地通行证";
                break;
            case 4:
                idTypeName = "台湾居民来往大陆通行证";
                break;
            case 7:
                idTypeName = "军官证";
                break;
            default:
                break;
        }
        return idTypeName;
    }

    private int getTotalNight(OrderDetailResponse.OrderDetailData orderDetailBean) {
        // Returns 0 unless both stamps are non-zero; otherwise the count comes from
        // DateUtils.daysBetweenMillis.
        long checkInTime = orderDetailBean.getCheckIn();
        long checkOutTime = orderDetailBean.getCheckOut();
        if (checkInTime != 0 && checkOutTime != 0) {
            return DateUtils.daysBetweenMillis(checkInTime, checkOutTime);
        } else {
            return 0;
        }
    }

    /** Highlights the confirm button once every room of the order is arranged. */
    private void refreshRoomAssignState() {
        // Null slots and slots with room id 0 do not count towards the selection.
        int selected = 0;
        for (WaitAssignOrderHouseRoomBean bean : houseRoomBeans) {
            if (bean != null && bean.getRoomId() != 0) {
                selected++;
            }
        }
        if (btnConfirmArrangeRoom != null) {
            // Example: 2 slots with 1 filled give grey; both filled give red.
            btnConfirmArrangeRoom.setBackgroundResource(selected == houseRoomBeans.size()
                    ? R.drawable.shape_red_button_default : R.drawable.shape_brownish_grey_button);
        }
    }

    /** Leaves the room arrangement: closes the asking dialog and the screen. */
    private void confirmCancelArrange(DialogFragment dialog, String tag) {
        // Dismisses the given dialog before finishing, so no dialog is left attached to a closing
        // screen.
        AppLog.verbose(tag + " cancel arrange");
        dialog.dismiss();
        finish();
    }

    /*填写房间号取消*/
    @OnClick(R.id.btn_cancel_arrange_room)
    public void onCancelArrangeRoom() {

        // Only one cancel prompt exists at a time; an open one is dismissed first.
        if (arrangeRoomDialog != null) {
            arrangeRoomDialog.dismiss();
        }

        arrangeRoomDialog = new DefaultTwoBtnDialog.Builder(this)
                .setCancelText(getString(R.string.common_cancel_room_edit))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cancel-text button leaves the arranging flow: it closes the prompt
                        // and the screen, and unsent picks are dropped.
                        confirmCancelArrange(arrangeRoomDialog, TAG);
                    }
                })
                .setAgreeText(getString(R.string.common_continue_edit))
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The agree button keeps editing and only closes the prompt.
                        arrangeRoomDialog.dismiss();
                    }
                })
                .setTitle(ResourceHelper.getString(R.string.common_confirm_cancel))
                .build();
        arrangeRoomDialog.showSafely(getSupportFragmentManager(), TAG);
    }

    /*填写房间号确认*/
    @OnClick(R.id.btn_confirm_arrange_room)
    public void onConfirmArrangeRoom() {
        requestRoomSubmit();
    }

    /**
     * 选择订单的入住时间
     */
    @OnClick(R.id.ll_check_in_container)
    public void checkinOnclick() {
        //入住时间
        Calendar checkInTime = Calendar.getInstance();
        // Preselects the stored check-in, or the current time when none is loaded; a pick is
        // written into orderDetailData by onTimeSelect.
        if (orderDetailData != null && orderDetailData.getCheckIn() > 0L) {
            checkInTime.setTimeInMillis(orderDetailData.getCheckIn());
        } else {
            checkInTime.setTimeInMillis(System.currentTimeMillis());
        }
        timePickerView.setDate(checkInTime);
        timePickerView.show(llCheckInContainer);
    }

    /**
     * Does nothing until the picker exists; otherwise it preselects the stored check-out time.
     */
    @OnClick(R.id.ll_check_out_container)
    public void checkoutOnclick() {
        if (timePickerView == null) {
            return;
        }

        //退房时间
        long checkoutTime = orderDetailData.getCheckOut();
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTimeInMillis(checkoutTime);
        timePickerView.setDate(beginCalendar);
        timePickerView.show(llCheckOutContainer);
    }

    /**
     * Dispatches on the id of the view the picker reports; the check-in and check-out branches
     * ignore a null date or a detail not loaded yet.
     */
    @Override
    public void onTimeSelect(Date date, View view) {
        switch (view.getId()) {
            case R.id.ll_check_in_container:
                if (orderDetailData == null || date == null) {
                    return;
                }

                // Only the local copy in orderDetailData changes; requestRoomSubmit sends these
                // times with the arranged rooms.
                orderDetailData.setCheckIn(date.getTime());
                tvCheckInDate.setText(formatTimeMmDdWeekHhMm(orderDetailData.getCheckIn()).split(
                        System.getProperty("line.separator"))[0]);
                tvCheckInTime.setText(formatTimeMmDdWeekHhMm(orderDetailData.getCheckIn()).split(
                        System.getProperty("line.separator"))[1] + "后入住");
                // The night count is computed again from the edited stamps, so it stays 0 while
                // either one is zero.
                tvTotalNight.setText(getString(R.string.common_total_night, getTotalNight(orderDetailData)));
                break;
            case R.id.ll_check_out_container:
                if (orderDetailData == null || date == null) {
                    return;
                }
                orderDetailData.setCheckOut(date.getTime());
                tvCheckOutDate.setText(formatTimeMmDdWeekHhMm(orderDetailData.getCheckOut()).split(
                        System.getProperty("line.separator"))[0]);
                tvCheckOutTime.setText(formatTimeMmDdWeekHhMm(orderDetailData.getCheckOut()).split(
                        System.getProperty("line.separator"))[1] + "前离店");
                tvTotalNight.setText(getString(R.string.common_total_night, getTotalNight(orderDetailData)));
                break;
            case R.id.ll_fast_modify_check_out:
                // Extends the stay: type 2 with room 0 and the picked time as the new check-out,
                // for the auth order stored by the last extend click.
                fastModifyOrder(extendAuthOrderNo, 0, date.getTime(), 2);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // The picker first opens on the current time; callers set their own date with setDate
        // before showing it.
        final Date selectedData = new Date(System.currentTimeMillis());
        final Calendar selectCal = Calendar.getInstance();
        selectCal.setTime(selectedData);
        String yearText = ResourceHelper.getString(R.string.common_time_year);
        String monthText = ResourceHelper.getString(R.string.common_time_month);
        String dayText = ResourceHelper.getString(R.string.common_time_day);
        String hourText = ResourceHelper.getString(R.string.common_time_hour);
        String minuteText = ResourceHelper.getString(R.string.common_time_minute);
        //年月日时分 显示
        timePickerBuilder = new TimePickerBuilder(this, this)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel(yearText, monthText, dayText,
                        hourText, minuteText, "")
                .isCenterLabel(false)
                .setTitleBgColor(ResourceHelper.getColor(R.color.font_color_ffffff))
                .setSubmitColor(ResourceHelper.getColor(R.color.font_color_333333)
                )
                .setCancelColor(ResourceHelper.getColor(R.color.font_color_333333)
                )
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setTextXOffset(1, 1, 1, 1, 1, 1)
                .setDate(selectCal)
                .setDecorView(rlBaseWholeContainer);
        // The builder above has six type flags for six labels, year to minute plus a sixth off
        // with an empty label; it reports picks to this activity's onTimeSelect.
        timePickerView = timePickerBuilder.build();
    }

    /**
     * 查询房间列表
     */
    private void requestRoomList(final boolean isNeedLoading, long checkInTime, long checkOutTime,
                                 final String houseName, final long houseId, final int position) {
        // Loading is optional; both callers in this file pass true.
        if (isNeedLoading) {
            showLoading();
        }
        RoomArrangeListRequest request = new RoomArrangeListRequest(UserSession.getHotelId(), checkInTime, checkOutTime);
        getAPIInstance("/api/order/v2/roomList.api").getArrangeRoomList(request, new HttpCallback<RoomTypeListRespseBean>() {
            @Override
            public void onSuccess(RoomTypeListRespseBean response) {
                hideLoading();

                List<RoomTypeListRespseBean.RoomTypeBean> arrangeRoomData = response.getData();

                // An empty list gives a no-result toast, and no dialog opens.
                if (arrangeRoomData.size() <= 0) {
                    ToastUtils.show(ResourceHelper.getString(R.string.common_search_none));
                } else {
                    for (RoomTypeListRespseBean.RoomTypeBean bean : arrangeRoomData) {
                        // Each room type's rooms become its sub-items, and every room gets its
                        // type's house id and name, so the picked RoomBean carries the house the
                        // arranging slot records.
                        bean.setSubItems(bean.getRoomList());
                        for (RoomTypeListRespseBean.RoomBean roomBean : bean.getRoomList()) {
                            roomBean.setHouseId(bean.getHouseId());
                            roomBean.setHouseName(bean.getHouseName());
                        }
                    }
                    // A non-empty houseName, which holds an auth order number for change-room
                    // clicks, selects the change-room dialog; empty selects the arranging dialog.
                    if (!TextUtils.isEmpty(houseName)) {
                        showChangeRoomSelectDialog(arrangeRoomData, houseName, houseId, position);
                    } else {
                        showRoomSelectDialog(arrangeRoomData);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                hideLoading();
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * 添加入住人
     */
    private void addCheckInGuest(final OrderDetailResponse.AuthOrderDetailBean authOrderBean) {
        // Double taps are dropped first, then an account whose balance check fails gets the settle
        // dialog and nothing else.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        if (!checkBalance()) {
            return;
        }

        final long houseId = authOrderBean.getHouseId();
        int occupancy = authOrderBean.getOccupancy();
        int guestCount = authOrderBean.getGuest().size();
        // Example: occupancy 2 with 2 guests already shows the limit notice and stops; occupancy 0
        // means no limit is checked.
        if (occupancy > 0 && guestCount >= occupancy) { //入住人数不能大于限制人数
            guestLimitDialog = new DefaultTwoBtnDialog.Builder(this)
                    .setTitle("入住人数已达上限").setContent(getString(R.string.common_limit_guest, occupancy))
                    .setCancelText(ResourceHelper.getString(R.string.common_think_again))
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (guestLimitDialog != null) {
                                guestLimitDialog.dismiss();
                            }
                        }
                    })
                    .setAgreeText(getString(R.string.common_modify_room_type))
                    .setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (guestLimitDialog != null) {
                                guestLimitDialog.dismiss();
                            }
                            // Opens room type editing for the order's house; orderDetailData must
                            // be loaded for its hotel id.
                            RoomTypeCreatActivity.startDetail(WaitAssignOrderDetailActivity.this, orderDetailData.getHotelId(), 0, false, houseId);
                            // The edit event goes out 300 ms after the room type screen is
                            // started, not together with the start request.
                            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new EventRoomTypeDetailAndEdit());
                                }
                            }, 300);
                        }
                    }).build();
            guestLimitDialog.setCancelOnTouchOutside(false);
            guestLimitDialog.showSafely(getSupportFragmentManager(), TAG);
            return;
        }


        // Hotel type 1 first fetches the registered guests so known guests can be offered; every
        // other type opens the add screen directly with request code 1.
        if (Prefs.getInt("hotelType") == 1) {
            requestRegisterList(authOrderBean);
            return;
        }

        // 添加入住人
        AddAuthGuestActivity.startForResult(this, authOrderBean.getAuthOrderNo(), 1);
    }

    /**
     * Fetches registered guests for hotel type 1; any failure, a null response body or an empty
     * list falls back to the plain add screen.
     */
    private void requestRegisterList(final  OrderDetailResponse.AuthOrderDetailBean bean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.reqRegisterList(com.jallenex.common.appcommon.model.response.OrderDetailResponse$AuthOrderDetailBean),return->void {,}" + DateUtil.currentDateTime());
        ApiClient.getInstance().getRegisterList(new HttpCallback<RegisterListResponse>() {
            @Override
            public void onSuccess(RegisterListResponse response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$45.onSuccess(com.jallenex.common.appcommon.model.response.RegisterListResponse),return->void {,}" + DateUtil.currentDateTime());
                if (response == null) return;
                ArrayList<OrderDetailResponse.GuestBean> guests = response.getData();
                if (guests == null || guests.size() <= 0) {
                    AddAuthGuestActivity.startForResult(WaitAssignOrderDetailActivity.this, bean.getAuthOrderNo(), 1);
                } else {
                    // Guests already in this auth order are removed before the rest are offered.
                    ArrayList<OrderDetailResponse.GuestBean> filtered = filterSelectedGuest(guests, bean);
                    AddAuthGuestActivity.startForResult(WaitAssignOrderDetailActivity.this,
                            bean.getAuthOrderNo(), filtered, 1,0);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$45.onFailure(int,java.lang.String),return->void {" + i + ",,}" + DateUtil.currentDateTime());
                AddAuthGuestActivity.startForResult(WaitAssignOrderDetailActivity.this, bean.getAuthOrderNo(), 1);
            }
        });
    }

    /**
     * Sends a quick order change: type 1 changes the room, type 2 changes the check-out time; the
     * unused field is sent as 0.
     */
    private void fastModifyOrder(String orderNo, int roomId, long checkoutDateTimestamp, int fastModifyType) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.fastModifyOrder(java.lang.String,int,long,int),return->void {," +
                "" + roomId + "," + checkoutDateTimestamp + "," + fastModifyType + ",}" + DateUtil.currentDateTime());
        ABFastModifyOrderRequest fastModifyOrderRequest = new ABFastModifyOrderRequest();
        fastModifyOrderRequest.setOrderNo(orderNo);
        fastModifyOrderRequest.setRoomId(roomId);
        fastModifyOrderRequest.setCheckOut(checkoutDateTimestamp);
        fastModifyOrderRequest.setFastModifyType(fastModifyType);
        ApiClient.getInstance().fastModifyOrder(fastModifyOrderRequest, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean commonResponseBean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$46.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                // Success reloads without the loading view; no loading view was shown for this
                // request.
                requestDetail(false);
            }

            @Override
            public void onFailure(int apiReturnCode, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$46.onFailure(int,java.lang.String),return->void {" + apiReturnCode + ",,}" + DateUtil.currentDateTime());
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Removes from the registered list, in place, each guest whose non-zero register id matches a
     * guest already in the auth order. Example: register ids 5, 7 and 0 with 7 in the order leave
     * 5 and 0; zero ids are never removed.
     */
    private ArrayList<OrderDetailResponse.GuestBean> filterSelectedGuest(ArrayList<OrderDetailResponse.GuestBean> subsequentGuests,
                                                                    OrderDetailResponse.AuthOrderDetailBean item) {

        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.filterSelectedGuest(java.util.ArrayList,com.jallenex.common.appcommon.model.response.OrderDetailResponse$AuthOrderDetailBean)," +
                "return->java.util.ArrayList {,,}" + DateUtil.currentDateTime());
        List<OrderDetailResponse.GuestBean> selectedGuests = item.getGuest();
        for (OrderDetailResponse.GuestBean selectedGuest: selectedGuests) {
            Iterator<OrderDetailResponse.GuestBean> iterator = subsequentGuests.iterator();
            while (iterator.hasNext()) {
                OrderDetailResponse.GuestBean subsequentGuest = iterator.next();
                if (selectedGuest != null && subsequentGuest.getRegisterId() != 0
                        && selectedGuest.getRegisterId() == subsequentGuest.getRegisterId()) {
                    iterator.remove();
                }
            }
        }
        return subsequentGuests;
    }

    public boolean checkBalance() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.checkBalance(),return->boolean " +
                "" + DateUtil.currentDateTime());
        // Missing balance data counts as enough; only loaded data with a privilege level other
        // than 1 blocks the action.
        if (null != ShopService.balance && null != ShopService.balance.data) {
            if (ShopService.balance.data.privilegeLevel != 1) {
                balanceDialog = new DefaultTwoBtnDialog.Builder(this)
                        .setTitle(getString(R.string.add_order_insufficient_title))
                        .setContent(getString(R.string.add_order_insufficient_content))
                        .setCancelText(getString(R.string.contact_later))
                        .setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$48.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                                TASMDispatcher.dispatchVirtualMethod(this, v,
                                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                balanceDialog.dismiss();
                            }
                        })
                        .setAgreeText(getString(R.string.go_settle))
                        .setAgreeListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$47.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                                TASMDispatcher.dispatchVirtualMethod(this, v,
                                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                balanceDialog.dismiss();
                                // The settle button opens the wallet page with the stored access
                                // token and the hotel extra, after closing the dialog.
                                HotelAccountHyBean hybrid = new HotelAccountHyBean(Prefs.getString("accessToken"), "hotelId", AppHelper.hotelAccountExtra);
                                new ContextDialog(context)
                                        .setNavigationStyle(0)
                                        .setRightMenu(0)
                                        .setRequestCode(-1)
                                        .open(ApiClient.H5Url.WALLET_URL,hybrid);
                            }
                        })
                        .build();
                balanceDialog.showSafely(getSupportFragmentManager(), TAG);
                // Applied after showing, so back presses do not close the balance dialog;
                // returning false stops the guest flow.
                balanceDialog.setInterceptBack(true);
                return false;
            }
        }
        return true;
    }

    public String getOrderFilingStateStr(OrderDetailResponse.OrderDetailData orderDetailData) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.getOrderFilingStateStr(com.jallenex.common.appcommon.model.response.OrderDetailResponse$OrderDetailData),return->java.lang.String {,}" + DateUtil.currentDateTime());
        // A null detail gives an empty string instead of a filing status.
        if (orderDetailData != null) {
            return orderDetailData.getFilingStatus();
        }
        return "";
    }

    /**
     * Pull-to-refresh, the password refresh loop, toggle changes and guide edits all land here and
     * reload without the loading view.
     */
    @Override
    public void onRefresh() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onRefresh(),return->void " + DateUtil.currentDateTime());
        requestDetail(false);
    }

    /**
     * Unregisters from EventBus and drops the queued password refresh, so no event or delayed
     * onRefresh reaches a destroyed screen.
     */
    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        EventBus.getDefault().unregister(this);
        cancelRequest();
        LanvoNixApplication.mainHandler.removeCallbacks(pendingTask);
        super.onDestroy();
    }


    /**
     * The int received as roomId is sent as the guest id of a type 13 password request; the
     * tracking event uses the first auth order's lock number when the list is non-empty.
     */
    @Override
    public void onGuestPwdRequire(int roomId) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onGuestPwdRequire(int),return->void {" + roomId + ",}" + DateUtil.currentDateTime());
        if (orderDetailData != null && orderDetailData.getAuthOrderList() != null && orderDetailData.getAuthOrderList().size() > 0) {
            LockParams.create().put("lock_no", orderDetailData.getAuthOrderList().get(0).getLockNo()).send("GetOfflinePWDInOrderDetail"); // 埋点
        }
        requestArtificialAndOfflinePwd(roomId, 13);
    }


    /**
     * Multi-order footers are bound by the same method as the single-order bar, with the footer
     * view as the root for the button lookups.
     */
    @Override
    public void onBottomFooterClick(OrderDetailResponse.AuthOrderDetailBean item, View view) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onBindOneOrderQuickActionBtn(com.jallenex.common.appcommon.model.response.OrderDetailResponse$AuthOrderDetailBean,android.view.View),return->void {,,}" + DateUtil.currentDateTime());
        bindQuickActionButtons(item, view);
    }



    /**
     * Builds a two-part text: date with weekday, a line break, then the time. Zero or negative
     * stamps give an empty string, and splitting on the space of the date pattern separates the
     * date part from the time part.
     */
    public static String formatTimeMmDdWeekHhMm(long dateTime) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.formatTimeMmDdWeekHhMm(long),return->java.lang.String {" + dateTime + ",}" + DateUtil.currentDateTime());
        if (dateTime <= 0) return "";
        String timeMmDd = DateUtils.formatMillis(dateTime, "MM\u6708dd\u65e5 HH:mm");
        String weekDay = DateUtils.getWeekdayName(new Date(dateTime));
        String[] parts = timeMmDd.split(" ");
        return new SpanUtils().append(parts[0])
                .append(" ")
                .append(weekDay).appendLine()
                .append(parts[1]).create().toString();
    }

    /**
     * Returns part 0, the date with its weekday, or part 1, the time, of the formatted stamp.
     */
    private static String splitDateTime(long dateTime, int index) {
        String[] parts = formatTimeMmDdWeekHhMm(dateTime).split(System.getProperty("line.separator"));
        // An empty formatted text splits into one empty element, so index 1 falls past the end and
        // returns an empty string instead of throwing.
        return index < parts.length ? parts[index] : "";
    }


    // 修改入住人数，时间之后刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeCheckinCount(EventEditHouseTypeSuccess event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onChangeCheckinCount(com.jallenex.common.appcommon.model.event.EventEditHouseTypeSuccess),return->void {,}" + DateUtil.currentDateTime());
        requestDetail(false);
    }

    /**
     * The preview event is recorded first; the preview screen opens only for a non-null guide with
     * a non-empty example image URL.
     */
    @Override
    public void onGuideClick(OrderDetailResponse.AuthOrderDetailBean item, OrderDetailResponse.CheckInGuideBean guideBean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.clickCheckinGuideExampleBtn(com.jallenex.common.appcommon.model.response.OrderDetailResponse$AuthOrderDetailBean,com.jallenex.common.appcommon.model.response.OrderDetailResponse$CheckInGuideBean),return->void {,,}" + DateUtil.currentDateTime());
        // --- 埋点 ---
        LockParams.create().put("room_id", String.valueOf(item.getRoomId())).put("lock_no", item.getLockNo()).send("PreviewGuideInOrderDetail"); // 预览入住引导
        if (guideBean != null) {
            Intent intent = new Intent(this, CheckInGuidePreviewActivity.class);
            if (TextUtils.isEmpty(guideBean.getGuideExampleImageUrl())) return;
            intent.putExtra("PreviewCheckInGuideActivity_Source_Path", guideBean.getGuideExampleImageUrl());
            intent.putExtra("PreviewCheckInGuideActivity_Room_Id", item.getRoomId());
            startActivity(intent);
        }
    }

    /**
     * Opens the guide editor for this room and marks the user-scoped flag, which hides the guide
     * pointer on every later bind.
     */
    @Override
    public void onGuideDetailClick(OrderDetailResponse.AuthOrderDetailBean item, OrderDetailResponse.CheckInGuideBean guideBean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.clickCheckinGuideImproveBtn(com.jallenex.common.appcommon.model.response.OrderDetailResponse$AuthOrderDetailBean,com.jallenex.common.appcommon.model.response.OrderDetailResponse$CheckInGuideBean),return->void {,,}" + DateUtil.currentDateTime());
        // --- 埋点 ---
        LockParams.create().put("room_id", String.valueOf(item.getRoomId())).put("lock_no", item.getLockNo()).send("FillGuideInOrderDetail"); // 完善入住引导
        Intent intent = new Intent(context, CheckInGuideEditActivity.class);
        intent.putExtra("CheckInGuideEditActivity_Room_Id", item.getRoomId());
        context.startActivity(intent);
        UserSession.markUserScopedFlag("WaitAssignOrderDetailActivity");
    }

    // 编辑入住引导成功后，回调刷新房间引导信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("message_event_for_check_in_guide_edit_success".equals(messageEvent.message)) {
            onRefresh();
        }
    }

    /**
     * Layout inflated by the base activity; the bound views above come from it.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_wait_assign_order_detail_layout;
    }

    // Accessors the listeners above call with the activity as first argument.
    public static OrderDetailResponse.AuthOrderDetailBean getSelectedAuthOrder(WaitAssignOrderDetailActivity activity) {
        return activity.authOrderDetail;
    }

    /**
     * Listeners read the latest loaded detail through this; it is null before the first successful
     * load.
     */
    public static OrderDetailResponse.OrderDetailData getOrderDetail(WaitAssignOrderDetailActivity activity) {
        return activity.orderDetailData;
    }

    /**
     * Written by the room adapter's item click; read back through getCurrentIndex when a room is
     * picked.
     */
    public static void setPageIndex(WaitAssignOrderDetailActivity activity, int index) {
        activity.pageIndex = index;
    }

    /**
     * The slot being arranged is the one whose index setPageIndex stored.
     */
    public static int getCurrentIndex(WaitAssignOrderDetailActivity activity) {
        return activity.pageIndex;
    }

    /**
     * Raw list; callers cast each element to WaitAssignOrderHouseRoomBean.
     */
    public static ArrayList getHouseRoomBeans(WaitAssignOrderDetailActivity activity) {
        return activity.houseRoomBeans;
    }

    public static DefaultTwoBtnDialog getCheckInDialog(WaitAssignOrderDetailActivity activity) {
        return activity.checkInDialog;
    }

    /**
     * Lets dismissDialogs(1) close the confirmation opened by the check-in button.
     */
    public static void setCheckOrderDialog(WaitAssignOrderDetailActivity activity, Dialog dialog) {
        activity.confirmDialog = dialog;
    }

    /**
     * Replaces the shared picker, so later check-in and check-out clicks use the range-limited
     * one.
     */
    public static void setTimePickerView(WaitAssignOrderDetailActivity activity, TimePickerView view) {
        activity.timePickerView = view;
    }

    public static void setExtendAuthOrderNo(WaitAssignOrderDetailActivity activity, String authOrderNo) {
        activity.extendAuthOrderNo = authOrderNo;
    }

    /**
     * Same conversion as the static format2AuthOrderDetailV1 below; the quick-action listeners use
     * it for both edit and new-stay beans.
     */
    public static AuthOrderDetailResponseBean getTjAuthOrderBean(WaitAssignOrderDetailActivity activity,
            OrderDetailResponse.AuthOrderDetailBean authOrder, boolean guest) {
        return activity.format2AuthOrderDetailV1(authOrder, guest);
    }

    public static AuthOrderDetailResponseBean format2AuthOrderDetailV1(WaitAssignOrderDetailActivity activity,
            OrderDetailResponse.AuthOrderDetailBean authOrder, boolean guest) {
        return activity.format2AuthOrderDetailV1(authOrder, guest);
    }

    public static void goToArtificialAuth(WaitAssignOrderDetailActivity activity, OrderDetailResponse.AuthOrderDetailBean authOrder, GuestBean guest) {
        activity.goToArtificialAuth(authOrder, guest);
    }

    /**
     * The instance method shows the loading view, and success reloads the detail without it.
     */
    public static void requestArtificialAndOfflinePwd(WaitAssignOrderDetailActivity activity, int guestId, int pwType) {
        activity.requestArtificialAndOfflinePwd(guestId, pwType);
    }

    public static void showTipsDialog(WaitAssignOrderDetailActivity activity, String title, String content, View.OnClickListener listener) {
        activity.showTipsDialog(title, content, listener);
    }

    public static void requestCancelPreOrder(WaitAssignOrderDetailActivity activity, DialogFragment fragment, String orderNo) {
        activity.requestCancelPreOrder(fragment, orderNo);
    }

    public static void requestCheckInOrOut(WaitAssignOrderDetailActivity activity, int checkType, String orderNo) {
        activity.requestCheckInOrOut(checkType, orderNo);
    }

    public static void requestDetail(WaitAssignOrderDetailActivity activity, boolean showLoading) {
        activity.requestDetail(showLoading);
    }

    /**
     * The fifth parameter is named orderNo here and houseName in the instance method; a non-empty
     * value selects the change-room dialog.
     */
    public static void requestRoomList(WaitAssignOrderDetailActivity activity, boolean isNeedLoading, long checkInTime,
            long checkOutTime, String orderNo, long houseId, int roomId) {
        activity.requestRoomList(isNeedLoading, checkInTime, checkOutTime, orderNo, houseId, roomId);
    }

    public static void addCheckInGuest(WaitAssignOrderDetailActivity activity, OrderDetailResponse.AuthOrderDetailBean authOrderBean) {
        activity.addCheckInGuest(authOrderBean);
    }

    /**
     * Type 1 pairs with a room id and a zero check-out, type 2 with room 0 and a check-out time.
     */
    public static void fastModifyOrder(WaitAssignOrderDetailActivity activity, String orderNo, int roomId, long checkOut, int type) {
        activity.fastModifyOrder(orderNo, roomId, checkOut, type);
    }
}
