package com.lanvonix.ui.landlord;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtils;
import unnamed.MethodTracer;
import unnamed.MoneyFormatter;
import unnamed.OnTimeSelectListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.ScreenUtils;
import unnamed.ShapeUtils;
import unnamed.TraceInfo;
import unnamed.UmengAnalytics;

@Route(
        path = "/lanvonix_order/detail"
)
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener, MultiAuthOrderAdapter.BottomFooterBtnListener, MultiAuthOrderAdapter.CheckinGuideListener, OneOrderCheckinPeopleAdapter.GuestPwdRequireListener, OnTimeSelectListener {
  public static transient volatile FlashChange $flashChange;
  public static final long CLASS_HASH = 5667108239080746198L;
  /**
   * ACTION_CODE_36 is the request code used when opening the remark screen.
   */
  private static final int ACTION_CODE_34 = 34;
  private static final int ACTION_CODE_35 = 35;
  private static final int ACTION_CODE_36 = 36;
  public static final String APON_ORDER_CODE = "APON";
  public static final String AAON_ORDER_CODE = "AAON";
  private OneOrderCheckinPeopleAdapter checkinPeopleAdapter;
  private MultiAuthOrderAdapter multiAuthAdapter;
  private WaitAssignOrderHouseRoomAdapter houseRoomAdapter;
  /**
   * This list is replaced wholesale from the response on each render, so it can become null.
   * Readers check for both null and empty.
   */
  private ArrayList<OrderDetailResponse.GuestBean> guests = new ArrayList();
  private ArrayList<OrderDetailResponse.AuthOrderDetailBean> authOrderBeans = new ArrayList();
  /**
   * Unlike the other lists, this one is never replaced. The waiting-for-room branch clears and
   * refills it in place.
   */
  private ArrayList<WaitAssignOrderHouseRoomBean> houseRoomBeans = new ArrayList();
  private OrderDetailResponse.AuthOrderDetailBean authOrderDetail;
  public int selectedIndex = -1;
  @BindView(2131296661)
  public Button btnOrderDetailPeopleMobile;
  @BindView(2131297299)
  public ImageView checkinArrow;
  @BindView(2131297300)
  public ImageView checkoutArrow;
  @BindView(2131296684)
  public ConstraintLayout clCheckinGuideLayout;
  @BindView(2131296685)
  public ConstraintLayout clQuickActionLayout;
  @BindView(2131297484)
  public LinearLayout llOrderDetailGuest;
  @BindView(2131297508)
  public LinearLayout llRoomPwdLayout;
  @BindView(2131296291)
  public ViewGroup mBottomArrangeBtn;
  @BindView(2131297563)
  public View multiOrderLayout;
  @BindView(2131297586)
  public View oneOrderLayout;
  @BindView(2131297670)
  public RelativeLayout rlOrderDetailIdCardTitle;
  @BindView(2131297671)
  public RelativeLayout rlOrderDetailIdCardType;
  @BindView(2131297672)
  public RelativeLayout rlOrderDetailOrderPayment;
  @BindView(2131297674)
  public RelativeLayout rlOrderDetailRemarkLayout;
  @BindView(2131297935)
  public TextView tvCheckInDate;
  @BindView(2131297939)
  public TextView tvCheckInTime;
  @BindView(2131297940)
  public TextView tvCheckOutDate;
  @BindView(2131297941)
  public TextView tvCheckOutTime;
  @BindView(2131297988)
  public TextView tvHouseTypeName;
  @BindView(2131298019)
  public TextView tvOneOrderLayoutTopTips;
  @BindView(2131298022)
  public TextView tvOrderDetailCheckInNumber;
  @BindView(2131298025)
  public TextView tvOrderDetailCreateEditRemark;
  @BindView(2131298023)
  public TextView tvOrderDetailIdCardTitle;
  @BindView(2131298024)
  public TextView tvOrderDetailIdCardType;
  @BindView(2131298026)
  public TextView tvOrderDetailOrderNo;
  @BindView(2131298027)
  public TextView tvOrderDetailOrderPayment;
  @BindView(2131298028)
  public TextView tvOrderDetailOrderRoomFee;
  @BindView(2131298029)
  public TextView tvOrderDetailOrderSource;
  @BindView(2131298030)
  public TextView tvOrderDetailPeopleMobile;
  @BindView(2131298031)
  public TextView tvOrderDetailPeopleName;
  @BindView(2131298032)
  public TextView tvOrderDetailRemark;
  @BindView(2131297742)
  public TextView tvOrderStatus;
  @BindView(2131298061)
  public TextView tvRoomName;
  @BindView(2131297591)
  public TextView tvRoomPwd;
  @BindView(2131298085)
  public TextView tvTotalNight;
  @BindView(2131298086)
  public TextView tvTotalRoomNum;
  @BindView(2131298148)
  public View watiAssginLayout;

  // Fills the screen for one authorised order, several of them, or an order still waiting for a room.
  private void renderOrderDetail(OrderDetailResponse.OrderDetailData data) {
        // When a FlashChange is installed, the call is handed to it with this method's signature
        // and the body below does not run.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.(Lcom/jallenex/common/appcommon/model/response/OrderDetailResponse$OrderDetailData;)V", this, data);
            return;
        }
        // Tracing runs on every call that reaches the body, before any view is touched.
        MethodTracer.attach(AppConfig.getContext());
        AppLog.trace("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.formatDataList(com.jallenex.common.appcommon.model.response.OrderDetailResponse$OrderDetailData),return->void {,}" + TraceInfo.current());
        // Three layouts are chosen here. A non-empty authorised-order list leads to the
        // single-order or the multi-order layout. Without one, order status 6 leads to the
        // waiting-for-room layout, and any other status builds a single-order view from the
        // top-level order fields.
        if (data.getAuthOrderList()!=null&&(data.getAuthOrderList()==null || data.getAuthOrderList().size()!=0)){
            getTitleView().setText("订单编号:" + data.getOrderNo());
            authOrderBeans = data.getAuthOrderList();
            if (authOrderBeans!=null){
                // Exactly one authorised order gets the detailed single-order layout. Two or more
                // orders go to the list adapter as a whole.
                if (authOrderBeans.size() == 1){
                    prepareOneOrderView();
                    // All five containers are set on every render. A refresh that lands in a
                    // different branch therefore leaves nothing of the earlier layout visible.
                    watiAssginLayout.setVisibility(View.GONE);
                    mBottomArrangeBtn.setVisibility(View.GONE);
                    oneOrderLayout.setVisibility(View.VISIBLE);
                    clQuickActionLayout.setVisibility(View.VISIBLE);
                    multiOrderLayout.setVisibility(View.GONE);
                    authOrderDetail = authOrderBeans.get(0);
                    if (authOrderDetail!=null){
                        if(!TextUtils.isEmpty(authOrderDetail.getLockNo())) {
                            tvOneOrderLayoutTopTips.setVisibility(View.VISIBLE);
                        }else {
                            tvOneOrderLayoutTopTips.setVisibility(View.GONE);
                        }
                        SpanUtils stringBuilder = new SpanUtils();
                        stringBuilder.append((CharSequence) authOrderDetail.getRoomName());
                        authOrderDetail.isLockOnline();
                        if (!TextUtils.isEmpty(authOrderDetail.getLockNo())) {
                            // After the room name come an inline image and then the lock number,
                            // drawn at 12dp in grey. Without a lock number only the name shows.
                            // The top tip above uses the same test.
                            stringBuilder.append((CharSequence) " ").appendImage(2131230946, 1);
                            stringBuilder.append((CharSequence) (" " + authOrderDetail.getLockNo())).setFontSize(ScreenUtils.dpToPx(this, 12)).setForegroundColor(ContextCompat.getColor(this, R.color.font_color_999999));
                        }
                        SpannableStringBuilder nameBuilder = stringBuilder.create();
                        tvRoomName.setText(nameBuilder);

                        tvOrderStatus.setBackground(ShapeUtils.createRoundDrawable(ResourceHelper.getColor(2131099830), ScreenUtils.dpToPx(this, 20), 0, 0, ScreenUtils.dpToPx(this, 20)));
                        tvOrderStatus.setTextColor(getOrderStatusColor(this,data.getOrderStatus()));
                        tvOrderStatus.setText(data.getOrderStatusStr());
                        tvHouseTypeName.setText(authOrderDetail.getHouseName());
                        long checkIn = authOrderDetail.getCheckIn();
                        long checkOut = authOrderDetail.getCheckOut();
                        // formatTimeMmDdWeekHhMm must return two parts joined by the platform line
                        // separator, the date first and the time second. If its output has no
                        // separator, index 1 throws ArrayIndexOutOfBoundsException. The same rule
                        // holds wherever the date and time are split below.
                        tvCheckInDate.setText(formatTimeMmDdWeekHhMm(checkIn).split(System.getProperty("line.separator"))[0]);
                        tvCheckInTime.setText(formatTimeMmDdWeekHhMm(checkIn).split(System.getProperty("line.separator"))[1] + "后入住");
                        tvCheckOutDate.setText(formatTimeMmDdWeekHhMm(checkOut).split(System.getProperty("line.separator"))[0]);
                        tvCheckOutTime.setText(formatTimeMmDdWeekHhMm(checkOut).split(System.getProperty("line.separator"))[1] + "前离店");
                        checkinArrow.setVisibility(View.GONE);
                        checkoutArrow.setVisibility(View.GONE);
                        int totalNight = 0;
                        // A timestamp of 0 counts as missing. If either end is missing, nights
                        // stay 0 and nothing is counted from the epoch.
                        if (checkIn != 0 && checkOut != 0) {
                            totalNight = DateUtils.daysBetweenMillis(checkIn, checkOut);
                        }
                        tvTotalNight.setText(getString(R.string.order_detail_total_night, totalNight));
                        // The password row appears only when the stored "hotelType" preference is
                        // 2. An empty password text falls back to a string resource.
                        if (Prefs.getInt("hotelType") == 2) {
                            llRoomPwdLayout.setVisibility(View.VISIBLE);
                            tvRoomPwd.setText(TextUtils.isEmpty(authOrderDetail.getPwdText()) ? ResourceHelper.getString(2131689542) : authOrderDetail.getPwdText());
                        } else {
                            llRoomPwdLayout.setVisibility(View.GONE);
                        }
                        // The check-in guide shows only when three things hold: order status is 1
                        // or 2, the guide is not yet complete, and the response carries a guide.
                        // Every other case hides it, so a later refresh clears a guide shown
                        // before.
                        if ((authOrderDetail.getOrderStatus() == 1 || authOrderDetail.getOrderStatus() == 2)) {
                            if (authOrderDetail.isCheckInGuideComplete()) {
                                clCheckinGuideLayout.setVisibility(View.GONE);
                            } else {
                                OrderDetailResponse.CheckInGuideBean guideBean = authOrderDetail.getCheckInGuide();
                                if (guideBean != null) {
                                    clCheckinGuideLayout.setVisibility(View.VISIBLE);
                                    showCheckInGuide(authOrderDetail, guideBean);
                                } else {
                                    clCheckinGuideLayout.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            clCheckinGuideLayout.setVisibility(View.GONE);
                        }
                    }
                    // The room count is shown as the number followed by "间房", e.g. 2 shows "2间房".
                    tvTotalRoomNum.setText(data.getRoomNum()+"间房");
                    // The guest field is replaced by the authorised order's own guests, which then
                    // feed the check-in people adapter. A null or empty list hides the guest
                    // section.
                    guests = authOrderDetail.getGuest();
                    bindOrderDetailInfo(data);
                    checkinPeopleAdapter.setRoomId(authOrderDetail.getRoomId());
                    // Sharing is hidden in the guest list once the check-in guide is complete.
                    checkinPeopleAdapter.setHideShare(authOrderDetail.isCheckInGuideComplete());
                    checkinPeopleAdapter.setNewData(guests);
                    if (guests == null || guests.size() == 0) {
                        llOrderDetailGuest.setVisibility(View.GONE);
                    } else {
                        llOrderDetailGuest.setVisibility(View.VISIBLE);
                    }
                    // With no remark, the remark row is hidden and the button reads "add" with a
                    // leading icon. With a remark, the row shows and the button reads "change"
                    // with no icon and no padding. Both states set padding and drawable, so
                    // switching between them leaves nothing behind.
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
                    // comes back tagged with ACTION_CODE_36.
                    tvOrderDetailCreateEditRemark.setOnClickListener(new View.OnClickListener() {
                        public static final long CLASS_HASH = -5546200729267951226L;
                        public static final long serialVersionUID = -4226086334844644045L;

                        @Override
                        public void onClick(View v) {
                            MethodTracer.attach(AppConfig.getContext());
                            AppLog.trace("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$16.onClick(android.view.View),return->void {,}" + TraceInfo.current());
                            TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            UmengAnalytics.getInstance().trackEvent(TextUtils.isEmpty(data.getRemark()) ? "AddNote" : "ChangeNote");
                            AddOrderRemarkActivity.startAddOrderRemarkActivityForResult(WaitAssignOrderDetailActivity.this, WaitAssignOrderDetailActivity.getOrderDetail(WaitAssignOrderDetailActivity.this).getOrderNo(), TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark(), ACTION_CODE_36);
                        }
                    });
                    // Channel text and foreign order number are joined by two spaces. For example,
                    // source "A" with foreign number "123" shows "A  123". Without a foreign
                    // number only the source shows.
                    StringBuilder orderChannelSource = new StringBuilder(data.getOrderChannelSourceStr());
                    if (!TextUtils.isEmpty(data.getForeignOrderNo())) {
                        orderChannelSource.append("  " + data.getForeignOrderNo());
                    }
                    tvOrderDetailOrderSource.setText(orderChannelSource);
                    // The pay type name is written back onto data. 1 becomes prepaid, 2 becomes
                    // pay on site, and any other value gives an empty name, which hides the
                    // payment row.
                    data.setPayTypeName(data.getPayType() == 1 ? "预付" : (data.getPayType() == 2 ? "现付" : ""));
                    if (TextUtils.isEmpty(data.getPayTypeName())) {
                        rlOrderDetailOrderPayment.setVisibility(View.GONE);
                    } else {
                        rlOrderDetailOrderPayment.setVisibility(View.VISIBLE);
                        tvOrderDetailOrderPayment.setText(data.getPayTypeName());
                    }
                    // The total is turned into a string for MoneyFormatter and prefixed with the
                    // yuan sign.
                    tvOrderDetailOrderRoomFee.setText("¥" + MoneyFormatter.format(data.getTotalPrice() + ""));
                    tvOrderDetailRemark.setText(data.getRemark());
                    showQuickActions(authOrderDetail,clQuickActionLayout);
                }else {
                    prepareMultiOrderView();
                    watiAssginLayout.setVisibility(View.GONE);
                    mBottomArrangeBtn.setVisibility(View.GONE);
                    oneOrderLayout.setVisibility(View.GONE);
                    clQuickActionLayout.setVisibility(View.GONE);
                    multiOrderLayout.setVisibility(View.VISIBLE);
                    bindOrderDetailInfo(data);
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
                    tvOrderDetailCreateEditRemark.setOnClickListener(new View.OnClickListener() {
                        public static final long CLASS_HASH = 6162610656743639927L;
                        public static final long serialVersionUID = 3824237711783344284L;

                        @Override
                        public void onClick(View v) {
                            MethodTracer.attach(AppConfig.getContext());
                            AppLog.trace("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$17.onClick(android.view.View),return->void {,}" + TraceInfo.current());
                            TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            UmengAnalytics.getInstance().trackEvent(TextUtils.isEmpty(data.getRemark()) ? "AddNote" : "ChangeNote");
                            AddOrderRemarkActivity.startAddOrderRemarkActivityForResult(WaitAssignOrderDetailActivity.this, data.getOrderNo(), TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark(), ACTION_CODE_36);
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
                    tvOrderDetailOrderRoomFee.setText("¥" + data.getTotalPrice());
                    tvOrderDetailRemark.setText(data.getRemark());

                }

            }


        }else {
            if (data.getOrderStatus() == 6) {
                watiAssginLayout.setVisibility(View.VISIBLE);
                mBottomArrangeBtn.setVisibility(View.VISIBLE);
                oneOrderLayout.setVisibility(View.GONE);
                clQuickActionLayout.setVisibility(View.GONE);
                multiOrderLayout.setVisibility(View.GONE);

                // The waiting-for-room screen uses a fixed title instead of the order number.
                setTitle(getString(R.string.wait_arrange_room));

                // The list is cleared and refilled in place with one placeholder per booked room.
                // A room id of 0 and an empty name mark a room not yet assigned. For example, 3
                // booked rooms give 3 placeholders, all for the same house. A room count of 0 or
                // less leaves the list empty.
                houseRoomBeans.clear();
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


                tvCheckInDate.setText(formatTimeMmDdWeekHhMm(data.getCheckIn()).split(System.getProperty("line.separator"))[0]);
                tvCheckInTime.setText(formatTimeMmDdWeekHhMm(data.getCheckIn()).split(System.getProperty("line.separator"))[1] + "后入住");
                tvCheckOutDate.setText(formatTimeMmDdWeekHhMm(data.getCheckOut()).split(System.getProperty("line.separator"))[0]);
                tvCheckOutTime.setText(formatTimeMmDdWeekHhMm(data.getCheckOut()).split(System.getProperty("line.separator"))[1] + "前离店");
                tvTotalNight.setText(getString(R.string.order_detail_total_night, getTotalNight(data)));

                tvTotalRoomNum.setText(data.getRoomNum()+"间房");

                // The first guest is the contact shown. When the guest list is null, empty or
                // starts with null, the contact and ID rows are not touched.
                if (data.getGuest() != null&& data.getGuest().size() > 0&&data.getGuest().get(0)!=null) {
                    OrderDetailResponse.GuestBean guestBean=data.getGuest().get(0);
                    tvOrderDetailPeopleName.setText(guestBean.getGuestName());
                    // When the phone is hidden, a fixed notice replaces the number but the call
                    // button stays visible. When the phone may be shown, an empty number hides the
                    // button.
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
                    btnOrderDetailPeopleMobile.setOnClickListener(new View.OnClickListener() {
                        public static final long CLASS_HASH = -6032830033026091264L;
                        public static final long serialVersionUID = 3484717746861515115L;

                        @Override
                        public void onClick(View v) {
                            MethodTracer.attach(AppConfig.getContext());
                            AppLog.trace("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$14.onClick(android.view.View),return->void {,}" + TraceInfo.current());
                            TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed. With no phone number the tap does
                            // nothing.
                            if (!TextUtils.isEmpty(guestBean.getGuestPhone())) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + guestBean.getGuestPhone()));
                                startActivity(intent);
                            }
                        }
                    });
                    // The ID type row and the ID number row each hide when their text is empty.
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
                // The check-in count comes from the order's guest count, not from the size of the
                // guest list.
                tvOrderDetailCheckInNumber.setText(getString(R.string.order_detail_checkin_num, data.getGuestCount()));
                tvOrderDetailOrderNo.setText(data.getOrderNo());
                StringBuilder orderChannelSource = new StringBuilder(data.getOrderChannelSourceStr());
                if (!TextUtils.isEmpty(data.getForeignOrderNo())) {
                    orderChannelSource.append("  " + data.getForeignOrderNo());
                }
                tvOrderDetailOrderSource.setText(orderChannelSource);
                if (TextUtils.isEmpty(data.getPayTypeName())) {
                    rlOrderDetailOrderPayment.setVisibility(View.GONE);
                } else {
                    rlOrderDetailOrderPayment.setVisibility(View.VISIBLE);
                    tvOrderDetailOrderPayment.setText(data.getPayTypeName());
                }
                tvOrderDetailOrderRoomFee.setText("¥" + MoneyFormatter.format(data.getTotalPrice() + ""));
                // The adapter is notified only when placeholders exist. refreshRoomAssignState
                // runs in every case.
                if (houseRoomBeans.size() > 0) {
                    houseRoomAdapter.notifyDataSetChanged();
                }
                refreshRoomAssignState();

            }else {
                getTitleView().setText("订单编号:" + data.getOrderNo());
                prepareOneOrderView();
                watiAssginLayout.setVisibility(View.GONE);
                mBottomArrangeBtn.setVisibility(View.GONE);
                oneOrderLayout.setVisibility(View.VISIBLE);
                clQuickActionLayout.setVisibility(View.VISIBLE);
                multiOrderLayout.setVisibility(View.GONE);
                // A fresh bean is built from the top-level order fields on each render. The
                // single-order view and showQuickActions then read the same kind of object as for
                // an authorised order, and nothing from an earlier render carries over.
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
                    // Without an authorised order there is no room name, so a fixed "no house
                    // name" label is shown instead.
                    tvRoomName.setText("暂无房屋名称");

                    tvOrderStatus.setBackground(ShapeUtils.createRoundDrawable(ResourceHelper.getColor(2131099830), ScreenUtils.dpToPx(this, 20), 0, 0, ScreenUtils.dpToPx(this, 20)));
                    tvOrderStatus.setTextColor(getOrderStatusColor(this,data.getOrderStatus()));
                    tvOrderStatus.setText(data.getOrderStatusStr());
                    tvHouseTypeName.setText(authOrderDetail.getHouseName());
                    long checkIn = authOrderDetail.getCheckIn();
                    long checkOut = authOrderDetail.getCheckOut();
                    tvCheckInDate.setText(formatTimeMmDdWeekHhMm(checkIn).split(System.getProperty("line.separator"))[0]);
                    tvCheckInTime.setText(formatTimeMmDdWeekHhMm(checkIn).split(System.getProperty("line.separator"))[1] + "后入住");
                    tvCheckOutDate.setText(formatTimeMmDdWeekHhMm(checkOut).split(System.getProperty("line.separator"))[0]);
                    tvCheckOutTime.setText(formatTimeMmDdWeekHhMm(checkOut).split(System.getProperty("line.separator"))[1] + "前离店");
                    checkinArrow.setVisibility(View.GONE);
                    checkoutArrow.setVisibility(View.GONE);
                    int totalNight = 0;
                    if (checkIn != 0 && checkOut != 0) {
                        totalNight = DateUtils.daysBetweenMillis(checkIn, checkOut);
                    }
                    tvTotalNight.setText(getString(R.string.order_detail_total_night, totalNight));

                }
                tvTotalRoomNum.setText(data.getRoomNum()+"间房");
                guests = authOrderDetail.getGuest();
                bindOrderDetailInfo(data);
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
                        MethodTracer.attach(AppConfig.getContext());
                        AppLog.trace("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$15.onClick(android.view.View),return->void {,}" + TraceInfo.current());
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        UmengAnalytics.getInstance().trackEvent(TextUtils.isEmpty(data.getRemark()) ? "AddNote" : "ChangeNote");
                        AddOrderRemarkActivity.startAddOrderRemarkActivityForResult(WaitAssignOrderDetailActivity.this, WaitAssignOrderDetailActivity.getOrderDetail(WaitAssignOrderDetailActivity.this).getOrderNo(), TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark(), ACTION_CODE_36);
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
                showQuickActions(authOrderDetail,clQuickActionLayout);

            }

        }

    }

}
