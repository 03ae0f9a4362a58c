package com.lanvonix.ui.landlord;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.lanvonix.order.bean.WaitAssignOrderHouseRoomBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.LockParams;
import unnamed.UmengAnalytics;
import unnamed.UserSession;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.oq;

@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity
    implements SwipeRefreshLayout.OnRefreshListener, MultiAuthOrderAdapter.BottomFooterBtnListener,
    MultiAuthOrderAdapter.CheckinGuideListener, OneOrderCheckinPeopleAdapter.GuestPwdRequireListener,
    oq {

  public static final String APON_ORDER_CODE = "APON";
  public static final String AAON_ORDER_CODE = "AAON";

  private static final int ACTION_CODE_34 = 34;

  private List<MultiItemEntity> multiItems;

  private DefaultTwoBtnDialog cancelOrderDialog;
  private DefaultTwoBtnDialog checkInDialog;
  private DefaultTwoBtnDialog orderRoomDialog;

  private Runnable mRun;
  private ArrayList<WaitAssignOrderHouseRoomBean> houseRoomBeans = new ArrayList<>();
  public int selectedIndex = -1;
  public boolean hasLoaded = false;

  /**
   * Sets which quick-action rows and buttons show for this order's status, then binds their click
   * handlers to detailBean.
   */
  private void bindQuickActionButtons(OrderDetailResponse.AuthOrderDetailBean detailBean,
      View view) {
    // Each entry point here, including every listener, first refreshes the account id from the
    // session and writes a timestamped verbose trace.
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

    if (orderStatus == 1) { // 待入住
      view.setVisibility(View.VISIBLE);
      layoutChangeRoom.setVisibility(View.VISIBLE);
      layoutExtendStay.setVisibility(View.GONE);
      layoutAddGuest.setVisibility(View.VISIBLE);
      layoutCancelOrder.setVisibility(View.VISIBLE);
      layoutEditOrder.setVisibility(View.VISIBLE);
      layoutExtra.setVisibility(View.VISIBLE);
      continueBtn.setVisibility(View.GONE);
      layoutCancelOrder.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          AppConfig.setAccountId(UserSession.getUserId());
          AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$25.onClick(android.view.View),return->void {,}"
              + DateUtil.currentDateTime());
          // Each click is handed to TASMDispatcher before this listener's own work runs.
          TASMDispatcher.dispatchVirtualMethod(this, v,
              "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
          // The tap is logged before the confirmation appears, so it is counted even if the dialog
          // is dismissed.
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
              // The cancel request runs only from the dialog's positive button, with the dialog
              // returned by getCancelOrderDialog.
              requestCancelPreOrder(WaitAssignOrderDetailActivity.this,
                      getCancelOrderDialog(WaitAssignOrderDetailActivity.this),
                      detailBean.getAuthOrderNo());
            }
          });
        }
      });

      // The label and the analytics tag below both follow isEarlyArrive, so they always agree for
      // one order.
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
          // Every element of getAuthOrderDetails must be an AuthOrderDetailBean, or the cast
          // throws. Entries with an empty order number never match.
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
          // If isGuestAt is false for the matched index, check-in goes through a confirmation
          // dialog. Otherwise the click only moves the selection to that index.
          if (!isGuestAt(WaitAssignOrderDetailActivity.this, temp)) {
            setCheckOrderDialog(
                    WaitAssignOrderDetailActivity.this,
                    DialogHelper.showCheckOrderDialog(
                            WaitAssignOrderDetailActivity.this,
                            detailBean.getOrderChannelSourceStr(),
                            detailBean.getRoomName(),
                            String.valueOf(DateUtils.formatMillis(detailBean.getCheckIn(), "MM.dd HH:mm")
                          + " - "
                          + DateUtils.formatMillis(detailBean.getCheckOut(), "MM.dd HH:mm")),
                            getRoomLabel(WaitAssignOrderDetailActivity.this, temp),
                            new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$26$1.onClick(android.view.View),return->void {,}"
                                    + DateUtil.currentDateTime());
                                TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                                // Check-in passes 1 to requestCheckInOrOut. The in-stay branch
                                // passes 2 for check-out with the same order number.
                                requestCheckInOrOut(
                                        WaitAssignOrderDetailActivity.this,
                                        1,
                                        detailBean.getAuthOrderNo());
                              }
                            }));
          } else {
            updateSelection(WaitAssignOrderDetailActivity.this, temp);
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
        // The inner rows are already GONE, so without the continue flag the whole panel is hidden
        // rather than shown empty.
        view.setVisibility(View.GONE);
      }
    } else {
      // Statuses other than 1, 2 and 3 hide the panel entirely.
      view.setVisibility(View.GONE);
    }

    // The listeners from here on are attached whatever the status, including when the panel was
    // hidden above.
    layoutEditOrder.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$28.onClick(android.view.View),return->void {,}"
                    + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                AuthOrderDetailResponseBean authedOrderDetailModel =
                        getTjAuthOrderBean(WaitAssignOrderDetailActivity.this, detailBean, false);
                // A null bean means the click does nothing. The edit path passes false and opens
                // the modify screen; the after-leave path passes true and opens the add screen.
                if (authedOrderDetailModel != null) {
                  EditAuthOrderActivity.startModifyNew(WaitAssignOrderDetailActivity.this,
                          authedOrderDetailModel, 35);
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
                // Every extend-stay click logs two events: this generic one, then a before-leave
                // or after-leave one with the room and lock.
                LockParams.create().send("ExtendStay");
                LockParams lockParams = LockParams.create()
                        .put("room_id", String.valueOf(detailBean.getRoomId()))
                        .put("lock_no", detailBean.getLockNo());
                // orderStatus is the value captured when the panel was bound, not re-read on
                // click. Status 3 opens the add-order screen; every other status goes to the time
                // picker.
                if (orderStatus != 3) {
                  lockParams.send("ClickExtendStayBeforeLeave");
                  // When no picker view exists, this click only sends the two analytics events and
                  // changes nothing else.
                  if (getTimePickerView(WaitAssignOrderDetailActivity.this) != null) {
                    // 默认选中原离店时间，没有时取当前时间
                    Calendar selected = Calendar.getInstance();
                    if (detailBean != null && detailBean.getCheckOut() > 0L) {
                      selected.setTimeInMillis(detailBean.getCheckOut());
                    } else {
                      selected.setTimeInMillis(System.currentTimeMillis());
                    }
                    setExtendAuthOrderNo(WaitAssignOrderDetailActivity.this, detailBean.getAuthOrderNo());
                    // 可选范围：入住时间起三个月内
                    Calendar start = Calendar.getInstance();
                    start.setTime(new Date(detailBean.getCheckIn()));
                    Calendar end = Calendar.getInstance();
                    end.setTime(new Date(detailBean.getCheckIn()));
                    // Calendar.add clamps the day to the target month's length. For example,
                    // check-in on 15 Jan gives an end of 15 Apr, while check-in on 30 Nov gives 28
                    // Feb, or 29 Feb in a leap year.
                    end.add(Calendar.MONTH, 3);
                    // The picker is replaced on every click, built from the start and end just
                    // computed, so one order's bounds never carry over to another.
                    setTimePickerView(WaitAssignOrderDetailActivity.this,
                            getTimePickerBuilder(WaitAssignOrderDetailActivity.this)
                            .a(start, end).a());
                    // The preselected time is applied only after the new picker exists, because
                    // the replacement would not keep a time set on the old one.
                    getTimePickerView(WaitAssignOrderDetailActivity.this).a(selected);
                    getTimePickerView(WaitAssignOrderDetailActivity.this).a(layoutChangeRoom);
                  }
                } else {
                  lockParams.send("ClickExtendStayAfterLeave");
                  AuthOrderDetailResponseBean bean =
                          getTjAuthOrderBean(WaitAssignOrderDetailActivity.this, detailBean, true);
                  if (bean != null) {
                    EditAuthOrderActivity.startAdd(WaitAssignOrderDetailActivity.this, bean, 35);
                  }
                }
              }
            });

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
                  // In status 3 this is the only visible action, and it reuses the extend-stay
                  // listener. performClick runs that listener even though the extend-stay row is
                  // GONE, so the listener takes its after-leave branch.
                  layoutExtendStay.performClick();
                }
              }
            });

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
                // Changing room passes true plus this order's stay window, house and room to
                // requestRoomList.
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
                // The guest is added first, and the analytics event is sent after.
                addCheckInGuest(WaitAssignOrderDetailActivity.this, detailBean);
                UmengAnalytics.getInstance().trackEvent("AddCustomer2");
              }
            });
  }
}
