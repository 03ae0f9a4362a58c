package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.R;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.lanvonix.ui.checkinguide.CheckInGuideEditActivity;
import com.lanvonix.ui.checkinguide.CheckInGuidePreviewActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.hybrid.bean.HotelAccountHyBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.event.EventEditHouseTypeSuccess;
import com.jallenex.common.appcommon.model.request.ABFastModifyOrderRequest;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.model.response.RegisterListResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import unnamed.ToastUtils;
import unnamed.Prefs;
import unnamed.DateUtils;
import unnamed.ContextDialog;
import unnamed.ApiClient;
import unnamed.LockParams;
import unnamed.AppHelper;
import unnamed.ShopService;
import unnamed.UserSession;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.AppLog;
import unnamed.AppConfig;
import unnamed.DateUtil;
import unnamed.oq;

@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener,
        MultiAuthOrderAdapter.BottomFooterBtnListener,  MultiAuthOrderAdapter.CheckinGuideListener,
        OneOrderCheckinPeopleAdapter.CheckinPeopleListener, oq {
    public static final String AAON_ORDER_CODE = "AAON";
    public static final String APON_ORDER_CODE = "APON";
    private static final int ACTION_CODE_33 = 33;
    private static final int ACTION_CODE_34 = 34;

    private ArrayList<OrderDetailResponse.GuestBean> guests = new ArrayList<>();
    private OrderDetailResponse.OrderDetailData orderDetailData;
    public Dialog dialog;
    public int selectedIndex = -1;
    public boolean hasLoaded = false;
    private String orderNo2;
    private Dialog loadingDialog;
    private DefaultTwoBtnDialog balanceDialog;
    private Runnable pendingTask;
    private List<MultiItemEntity> multiItems;
    private MultiAuthOrderAdapter multiAuthAdapter;

    private void requestRegisterList(final  OrderDetailResponse.AuthOrderDetailBean bean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.reqRegisterList(com.jallenex.common.appcommon.model.response.OrderDetailResponse$AuthOrderDetailBean),return->void {,}" + DateUtil.currentDateTime());
        ApiClient.getInstance().getRegisterList(new HttpCallback<RegisterListResponse>() {
            @Override
            public void onSuccess(RegisterListResponse response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$45.onSuccess(com.jallenex.common.appcommon.model.response.RegisterListResponse),return->void {,}" + DateUtil.currentDateTime());
                // A null response opens nothing, unlike onFailure, which still opens the add-guest
                // screen.
                if (response == null) return;
                ArrayList<OrderDetailResponse.GuestBean> guests = response.getData();
                // A null or empty register list falls back to opening the add-guest screen with
                // only the order number, the same screen the failure path opens.
                if (guests == null || guests.size() <= 0) {
                    AddAuthGuestActivity.startWithOrderNo(WaitAssignOrderDetailActivity.this, bean.getAuthOrderNo(), 1);
                } else {
                    ArrayList<OrderDetailResponse.GuestBean> filtered = filterSelectedGuest(guests, bean);
                    AddAuthGuestActivity.startWithGuests(WaitAssignOrderDetailActivity.this,
                            bean.getAuthOrderNo(), filtered, 1,0);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$45.onFailure(int,java.lang.String),return->void {" + i + ",,}" + DateUtil.currentDateTime());
                // A failed lookup still lets the user add guests, just without the prefilled list
                // to pick from.
                AddAuthGuestActivity.startWithOrderNo(WaitAssignOrderDetailActivity.this, bean.getAuthOrderNo(), 1);
            }
        });
    }

    /**
     * The checkout timestamp and modify type are sent as given. The result is only reflected on
     * screen through the reload on success.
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
                // A successful quick modify reloads the order detail so the screen shows the
                // changed room or checkout time.
                requestDetail(false);
            }

            @Override
            public void onFailure(int apiReturnCode, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$46.onFailure(int,java.lang.String),return->void {" + apiReturnCode + ",,}" + DateUtil.currentDateTime());
                // A failure with an empty message shows no toast, so the user sees nothing.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Mutates and returns the same list it is given; no copy is made. Expects item.getGuest() to
     * be non-null, since it is iterated directly.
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
                // Removes every guest from the caller's list whose registerId matches one of the
                // selected guests, so guests already on this auth order are not offered again. A
                // registerId of 0 never matches, and null entries in the selected list are
                // skipped. Example: selected ids {5, 0} and fetched ids {5, 7, 0} leave {7, 0}.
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
        // If the balance or its data has not been loaded, the check passes and returns true. Only
        // a loaded balance whose privilegeLevel is not 1 blocks the action.
        if (null != ShopService.balance && null != ShopService.balance.data) {
            if (ShopService.balance.data.privilegeLevel != 1) {
                // When blocked, the dialog offers a dismiss-only option and a settle option that
                // opens the wallet page. The method returns false right after showing it.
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
                                // The hybrid bean passes the stored access token and the current
                                // hotel id to the wallet page.
                                HotelAccountHyBean hybrid = new HotelAccountHyBean(Prefs.getString("accessToken"), "hotelId", AppHelper.hotelId);
                                new ContextDialog(context)
                                        .setEnterAnim(0)
                                        .setExitAnim(0)
                                        .setRequestCode(-1)
                                        .open(ApiClient.H5Url.WALLET_URL,hybrid);
                            }
                        })
                        .build();
                balanceDialog.showSafely(getSupportFragmentManager(), TAG);
                balanceDialog.setInterceptBack(true);
                return false;
            }
        }
        return true;
    }

    public String getOrderFilingStateStr(OrderDetailResponse.OrderDetailData orderDetailData) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.getOrderFilingStateStr(com.jallenex.common.appcommon.model.response.OrderDetailResponse$OrderDetailData),return->java.lang.String {,}" + DateUtil.currentDateTime());
        // A null order yields an empty string rather than null, so callers can use the result
        // without a null check.
        if (orderDetailData != null) {
            return orderDetailData.getFilingStatus();
        }
        return "";
    }

    @Override
    public void onRefresh() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onRefresh(),return->void " + DateUtil.currentDateTime());
        // Pull-to-refresh, the edit events and a successful quick modify all use the same reload
        // call.
        requestDetail(false);
    }

    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        EventBus.getDefault().unregister(this);
        // Outstanding requests are cancelled before super.onDestroy() so their callbacks do not
        // act on a destroyed screen.
        cancelRequest();
        // Removes the pending task from the main handler so it cannot run after this activity is
        // destroyed.
        LanvoNixApplication.mainHandler.removeCallbacks(pendingTask);
        super.onDestroy();
    }


    @Override
    public void onGuestPwdRequire(int roomId) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onGuestPwdRequire(int),return->void {" + roomId + ",}" + DateUtil.currentDateTime());
        // Tracking is only sent when at least one auth order exists, and it uses the first auth
        // order's lock number. The password request below runs either way.
        if (orderDetailData != null && orderDetailData.getAuthOrderList() != null && orderDetailData.getAuthOrderList().size() > 0) {
            LockParams.create().put("lock_no", orderDetailData.getAuthOrderList().get(0).getLockNo()).send("GetOfflinePWDInOrderDetail"); // 埋点
        }
        requestArtificialAndOfflinePwd(roomId, 13);
    }


    @Override
    public void onBottomFooterClick(OrderDetailResponse.AuthOrderDetailBean item, View view) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onBindOneOrderQuickActionBtn(com.jallenex.common.appcommon.model.response.OrderDetailResponse$AuthOrderDetailBean,android.view.View),return->void {,,}" + DateUtil.currentDateTime());
        bindQuickActionBtn(item, view);
    }



    public static String formatTimeMmDdWeekHhMm(long dateTime) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.formatTimeMmDdWeekHhMm(long),return->java.lang.String {" + dateTime + ",}" + DateUtil.currentDateTime());
        // Zero or negative timestamps yield an empty string instead of being formatted.
        if (dateTime <= 0) return "";
        // The pattern must keep exactly one space between the date and the time, because the
        // result is split on it and parts[1] is read. For example "03月15日 14:30" splits into
        // "03月15日" and "14:30", and the weekday name is inserted between them.
        String timeMmDd = DateUtils.formatMillis(dateTime, "MM\u6708dd\u65e5 HH:mm");
        String weekDay = DateUtils.getWeekdayName(new Date(dateTime));
        String[] parts = timeMmDd.split(" ");
        return new SpanUtils().a(parts[0])
                .a(" ")
                .a(weekDay).h()
                .a(parts[1]).i().toString();
    }


    // 修改入住人数，时间之后刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeCheckinCount(EventEditHouseTypeSuccess event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onChangeCheckinCount(com.jallenex.common.appcommon.model.event.EventEditHouseTypeSuccess),return->void {,}" + DateUtil.currentDateTime());
        // The order detail is reloaded after the check-in count or time is edited elsewhere.
        requestDetail(false);
    }

    @Override
    public void onGuideClick(OrderDetailResponse.AuthOrderDetailBean item, OrderDetailResponse.CheckInGuideBean guideBean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.clickCheckinGuideExampleBtn(com.jallenex.common.appcommon.model.response.OrderDetailResponse$AuthOrderDetailBean,com.jallenex.common.appcommon.model.response.OrderDetailResponse$CheckInGuideBean),return->void {,,}" + DateUtil.currentDateTime());
        // --- 埋点 ---
        LockParams.create().put("room_id", String.valueOf(item.getRoomId())).put("lock_no", item.getLockNo()).send("PreviewGuideInOrderDetail"); // 预览入住引导
        if (guideBean != null) {
            Intent intent = new Intent(this, CheckInGuidePreviewActivity.class);
            // Without an example image URL, the preview screen is not opened. The tracking event
            // above has already been sent.
            if (TextUtils.isEmpty(guideBean.getGuideExampleImageUrl())) return;
            intent.putExtra("PreviewCheckInGuideActivity_Source_Path", guideBean.getGuideExampleImageUrl());
            intent.putExtra("PreviewCheckInGuideActivity_Room_Id", item.getRoomId());
            startActivity(intent);
        }
    }

    @Override
    public void onGuideDetailClick(OrderDetailResponse.AuthOrderDetailBean item, OrderDetailResponse.CheckInGuideBean guideBean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.clickCheckinGuideImproveBtn(com.jallenex.common.appcommon.model.response.OrderDetailResponse$AuthOrderDetailBean,com.jallenex.common.appcommon.model.response.OrderDetailResponse$CheckInGuideBean),return->void {,,}" + DateUtil.currentDateTime());
        // --- 埋点 ---
        LockParams.create().put("room_id", String.valueOf(item.getRoomId())).put("lock_no", item.getLockNo()).send("FillGuideInOrderDetail"); // 完善入住引导
        Intent intent = new Intent(context, CheckInGuideEditActivity.class);
        intent.putExtra("CheckInGuideEditActivity_Room_Id", item.getRoomId());
        context.startActivity(intent);
        // Sets a user-scoped flag keyed by this class name once the guide editor has been opened.
        UserSession.markUserScopedFlag("WaitAssignOrderDetailActivity");
    }

    // 编辑入住引导成功后，回调刷新房间引导信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only the guide-edit-success message triggers a reload. Every other MessageEvent is
        // ignored.
        if ("message_event_for_check_in_guide_edit_success".equals(messageEvent.message)) {
            onRefresh();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_wait_assign_order_detail_layout;
    }
}
