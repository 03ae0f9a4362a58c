package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseLongArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.lanvonix.order.adapter.WaitAssignOrderHouseRoomAdapter;
import com.lanvonix.order.bean.WaitAssignOrderHouseRoomBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.oi;
import unnamed.oq;
import unnamed.ow;

/**
 * Description: 等待分配 订单详情
 */
@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        MultiAuthOrderAdapter.MultAuthDetailListener,
        MultiAuthOrderAdapter.BottomArrangeActionListener, OneOrderCheckinPeopleAdapter.GuestPwdRequireListener, oq {

    //订单类型
    public static final String APON_ORDER_CODE = "APON";
    /**
     * Order type codes are compared as plain strings, so the case and spelling must match the
     * values in the data exactly.
     */
    public static final String AAON_ORDER_CODE = "AAON";
    public static final long CLASS_UID = 5667108239080746198L;
    /**
     * Java serialization checks this value, so changing it breaks reading any form written under
     * the old value.
     */
    public static final long serialVersionUID = -240841279353954400L;
    private String orderNo;
    private String orderNo2;
    private String orderId;

    /**
     * ButterKnife assigns bound views directly from generated code, so these fields cannot be
     * private. They stay null until binding has run for this activity.
     */
    @BindView(R2.id.swipe)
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
    @BindView(R2.id.rl_order_detail_id_card_title)
    public RelativeLayout rlOrderDetailIdCardTitle;
    @BindView(R2.id.rl_order_detail_id_card_type)
    public RelativeLayout rlOrderDetailIdCardType;
    @BindView(R2.id.tv_order_detail_id_card_title)
    public TextView tvOrderDetailIdCardTitle;
    @BindView(R2.id.tv_order_detail_id_card_type)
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

    @BindView(R2.id.mIvTipTopClose)
    public ImageView mIvTipTopClose;
    @BindView(R2.id.mFlTipTop)
    public ViewGroup mFlTipTop;
    @BindView(R2.id.tv_one_order_layout_top_tips)
    public TextView tvOneOrderLayoutTopTips;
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

    @BindView(R2.id.wati_assgin_layout)
    public View watiAssginLayout;

    @BindView(R2.id.recycler)
    public RecyclerView mRecycler;

    /**
     * The dialogs start null and must be null-checked before they are shown or dismissed.
     */
    private DefaultTwoBtnDialog arrangeRoomDialog;
    private DefaultTwoBtnDialog cancelOrderDialog;//取消订单
    private DefaultTwoBtnDialog balanceDialog;

    //Data
    private OrderDetailResponse.OrderDetailData orderDetailData;
    private OrderDetailResponse.AuthOrderDetailBean authOrderDetail;
    /**
     * Starts as an empty list rather than null, so it can be iterated or sized before any order
     * data arrives.
     */
    private ArrayList<OrderDetailResponse.GuestBean> guests = new ArrayList<>();
    /**
     * Starts empty for the same reason as the guest list.
     */
    private ArrayList<OrderDetailResponse.AuthOrderDetailBean> authOrderBeans = new ArrayList<>();
    /**
     * Unlike the lists above, this one starts null and must be assigned before any use.
     */
    private List<MultiItemEntity> multiItems;//多间房的适配器数据
    /**
     * Starts at -1, which is not a valid list position, so no entry counts as current until a real
     * index is stored.
     */
    private int currentIndex = -1;
    private DefaultTwoBtnDialog checkInDialog;

    /**
     * Counts from 0, so the first page is index 0.
     */
    private int pageIndex = 0;
    /**
     * Starts empty, so an adapter built on it shows no rows until room data is added.
     */
    private ArrayList<WaitAssignOrderHouseRoomBean> houseRoomBeans = new ArrayList<>();
    private WaitAssignOrderHouseRoomAdapter houseRoomAdapter;

    @BindView(R2.id.one_order_guest_recycler)
    public RecyclerView mOneOrderGuestRecycler;
    @BindView(R2.id.multi_order_guest_recycler)
    public RecyclerView mMultiOrderGuestRecycler;
    @BindView(R2.id.img_guide_order)
    public ImageView imgGuideOrder;
    public Dialog dialog;
    private static final int ACTION_CODE_37 = 37;
    private static final int ACTION_CODE_36 = 36;
    private static final int ACTION_CODE_35 = 35;
    private static final int ACTION_CODE_34 = 34;
    private static final int ACTION_CODE_33 = 33;
    /**
     * Also starts at -1, meaning nothing is selected yet. Any code indexing with it must check for
     * -1 first or it gets an out-of-bounds error.
     */
    public int selectedIndex = -1;
    /**
     * Starts false and is only set true after a load.
     */
    public boolean hasLoaded = false;
    private DefaultTwoBtnDialog secondaryDialog;
    private DefaultTwoBtnDialog guestLimitDialog;
    private Dialog loadingDialog;
    private Dialog popupDialog;
    private boolean isGuestLimitShown;

    private ow loader;
    private oi presenter;
    @BindView(R2.id.cl_quick_action_layout)
    public ConstraintLayout clQuickActionLayout;
    @BindView(R2.id.tv_checkin_guide_improve_perfect)
    public TextView tvCheckinGuideImprovePerfect;
    @BindView(R2.id.cl_checkin_guide_layout)
    public ConstraintLayout clCheckinGuideLayout;
    @BindView(R2.id.btn_order_detail_check_in_number)
    public TextView tvOrderDetailCheckInNumber;
    @BindView(R2.id.tv_checkin_guide_title)
    public TextView tvCheckinGuideTitle;
    @BindView(R2.id.tv_checkin_guide_sub_title)
    public TextView tvCheckinGuideSubTitle;
    @BindView(R2.id.tv_checkin_guide_example)
    public TextView tvCheckinGuideExample;
    @BindView(R2.id.tv_house_type_name)
    public TextView tvHouseTypeName;
    @BindView(R2.id.multi_one_order_tv_check_in_date)
    public TextView tvCheckInDate;
    @BindView(R2.id.multi_one_order_tv_check_in_time)
    public TextView tvCheckInTime;
    @BindView(R2.id.multi_one_order_tv_check_out_date)
    public TextView tvCheckOutDate;
    @BindView(R2.id.multi_one_order_tv_check_out_time)
    public TextView tvCheckOutTime;

    @BindView(R2.id.ll_checkIn_container)
    public LinearLayout llCheckInContainer;
    @BindView(R2.id.iv_checkIn_arrow)
    public ImageView checkinArrow;
    @BindView(R2.id.ll_checkOut_container)
    public LinearLayout llCheckOutContainer;
    @BindView(R2.id.iv_checkOut_arrow)
    public ImageView checkoutArrow;
    private OneOrderCheckinPeopleAdapter checkinPeopleAdapter;
    private MultiAuthOrderAdapter multiAuthAdapter;
    @BindView(R2.id.tv_order_detail_people_name)
    public TextView tvOrderDetailPeopleName;
    @BindView(R2.id.ll_room_pwd_layout)
    public LinearLayout llRoomPwdLayout;
    @BindView(R2.id.tv_room_pwd)
    public TextView tvRoomPwd;

    private Runnable pendingTask;
    /**
     * Keyed by an int and holding a long per key. SparseLongArray.get returns 0 for a missing key,
     * so a key with no entry reads the same as one stored as zero.
     */
    private SparseLongArray guestPwdShowTimes = new SparseLongArray();
}
