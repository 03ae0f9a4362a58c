package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import com.lanvonix.R;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.home.view.FullyLinearLayoutManager;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.lanvonix.order.adapter.WaitAssignOrderHouseRoomAdapter;
import com.lanvonix.order.bean.WaitAssignOrderHouseRoomBean;
import com.lanvonix.ui.ModifyGuestPwdActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;

import java.util.ArrayList;
import java.util.Date;

import unnamed.AppHelper;
import unnamed.LockParams;
import unnamed.OnTimeSelectListener;
import unnamed.Prefs;
import unnamed.UmengAnalytics;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity implements
        SwipeRefreshLayout.OnRefreshListener, MultiAuthOrderAdapter.BottomFooterBtnListener,
        MultiAuthOrderAdapter.CheckinGuideListener, OneOrderCheckinPeopleAdapter.GuestPwdRequireListener, OnTimeSelectListener {

    /**
     * Request codes for activities started for a result; result handling must use the same values.
     */
    private static final int ACTION_CODE_33 = 33;
    private static final int ACTION_CODE_34 = 34;
    private static final int ACTION_CODE_35 = 35;
    private static final int ACTION_CODE_37 = 37;

    @BindView(R.id.swipelayout)
    public SwipeRefreshLayout mSwipe;

    @BindView(R.id.rv_details_paly_house_room)
    public RecyclerView mRecycler;
    private WaitAssignOrderHouseRoomAdapter houseRoomAdapter;

    @BindView(R.id.rv_details_one_order_guest)
    public RecyclerView mOneOrderGuestRecycler;
    private OneOrderCheckinPeopleAdapter checkinPeopleAdapter;

    @BindView(R.id.rv_details_multi_order_guest)
    public RecyclerView mMultiOrderGuestRecycler;
    private MultiAuthOrderAdapter multiAuthAdapter;
    private ArrayList<OrderDetailResponse.GuestBean> guests = new ArrayList<>();
    private ArrayList<OrderDetailResponse.AuthOrderDetailBean> authOrderBeans = new ArrayList<>();
    private ArrayList<WaitAssignOrderHouseRoomBean> houseRoomBeans = new ArrayList<>();

    public Dialog dialog;

    public int selectedIndex = -1;

    public boolean hasLoaded = false;

    public static final String AAON_ORDER_CODE = "AAON";
    public static final String APON_ORDER_CODE = "APON";

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        handleIntent(getIntent());

        initHeader();
        initVaryHelper();
        initTimePicker();

        mSwipe.setOnRefreshListener(this);
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(new FullyLinearLayoutManager(this));
        houseRoomAdapter = new WaitAssignOrderHouseRoomAdapter(this, houseRoomBeans);
        mRecycler.setAdapter(houseRoomAdapter);

        // A layout manager can be attached to only one RecyclerView, so the guest list gets its
        // own instance rather than sharing another list's.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        manager.setAutoMeasureEnabled(true);
        manager.setSmoothScrollbarEnabled(true);

        mOneOrderGuestRecycler.setHasFixedSize(true);
        mOneOrderGuestRecycler.setNestedScrollingEnabled(false);
        mOneOrderGuestRecycler.setLayoutManager(manager);
        checkinPeopleAdapter = new OneOrderCheckinPeopleAdapter(this, guests);
        mOneOrderGuestRecycler.setAdapter(checkinPeopleAdapter);
        mOneOrderGuestRecycler.setFocusable(false);

        // Unlike the other two lists, this one is not fixed-size, so changes to its items may
        // change its measured height.
        mMultiOrderGuestRecycler.setHasFixedSize(false);
        mMultiOrderGuestRecycler.setNestedScrollingEnabled(false);
        mMultiOrderGuestRecycler.setLayoutManager(new FullyLinearLayoutManager(this));
        multiAuthAdapter = new MultiAuthOrderAdapter(this, authOrderBeans);
        mMultiOrderGuestRecycler.setAdapter(multiAuthAdapter);
        mMultiOrderGuestRecycler.setFocusable(false);

        // The detail request is issued only after all three adapters exist, so any result has
        // adapters to show it.
        requestDetail(true);

        checkinPeopleAdapter.setOnRoomUploadClickListener(new OneOrderCheckinPeopleAdapter.UploadClickListener() {
            @Override
            public void onRoomUploadClick() {
                // No upload event is sent when no auth order is selected.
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
                // Drops repeated taps so one tap moves the page index and sends a single room list
                // request.
                if (AppHelper.isFastClick()) return;
                // The page index is set before the request, so the room list is loaded for the
                // tapped position.
                setPageIndex(WaitAssignOrderDetailActivity.this, position);
                requestRoomList(WaitAssignOrderDetailActivity.this, true,
                        getOrderDetail(WaitAssignOrderDetailActivity.this).getCheckIn(),
                        getOrderDetail(WaitAssignOrderDetailActivity.this).getCheckOut(), "", 0, 0);
            }
        });

        checkinPeopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The position comes from the adapter row and indexes the same guest list
                // getGuests returns.
                final OrderDetailResponse.GuestBean guestBean =
                        (OrderDetailResponse.GuestBean) getGuests(WaitAssignOrderDetailActivity.this).get(position);

                switch (view.getId()) {

                    case R.id.order_rv_guest_change_password:
                        LockParams.create().put("lock_no", getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getLockNo()).send("ClickChangePWDInOrderDetail");
                        // new Date(...) reads each of these values as milliseconds since the
                        // epoch; the result comes back under ACTION_CODE_37.
                        ModifyGuestPwdActivity.startForResult(WaitAssignOrderDetailActivity.this,
                                guestBean.getId(), guestBean.getOrderNo(), getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getRoomId(), guestBean.getPassword(),
                                new Date(guestBean.getValidBegin()), new Date(guestBean.getValidEnd()), new Date(getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getCheckIn()),
                                new Date(getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getCheckOut()), ACTION_CODE_37);
                        break;
                    case R.id.order_rv_guest_digit_pwd:
                    case R.id.order_rv_guest_digit_pwd_log:

                        // Guard order matters: nothing is tracked or opened while loading, for a
                        // missing guest, or for a repeated tap.
                        if (isLoadingFlag(WaitAssignOrderDetailActivity.this) || guestBean == null) return;
                        if (AppHelper.isFastClick()) return;

                        UmengBasicBean umengBasicBean = new UmengBasicBean();
                        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
                        // Inside this anonymous listener getClass() names the listener class, not
                        // the activity, so the event page is the nested class name rather than
                        // WaitAssignOrderDetailActivity.
                        umengBasicBean.eventPage = getClass().getName();
                        UmengAnalytics.getInstance(getParentContext(WaitAssignOrderDetailActivity.this)).trackBasic("pageArtificialCertification", umengBasicBean);

                        goToArtificialAuth(WaitAssignOrderDetailActivity.this, getSelectedAuthOrder(WaitAssignOrderDetailActivity.this), guestBean);
                        break;
                    // Both branches end with break, so this case never falls through into
                    // rv_guest_sendsms.
                    case R.id.rv_guest_smart_sendpwd:

                        if (Prefs.getBoolean2("isMiniProgramPermit ")) {
                            showCreateDialogForGuest(WaitAssignOrderDetailActivity.this, guestBean.getId());
                            break;
                        } else {
                            requestArtificialAndOfflinePwd(WaitAssignOrderDetailActivity.this, guestBean.getId(), 3);
                            break;
                        }
                    case R.id.rv_guest_sendsms:
                        if (guestBean == null) return;
                        Intent intent = new Intent(getHostContext(WaitAssignOrderDetailActivity.this), OrderSendSmsPwdActivity.class);
                        // The SMS screen gets type 0 here and in sendPwd, but type 2 from
                        // rv_guest_smart_sendsms and sendsms; keep each button paired with its
                        // value.
                        intent.putExtra("sendpwdtype", 0);
                        intent.putExtra("order_guestid", guestBean.getId());
                        intent.putExtra("order_guest_pwd_status", guestBean.getGuestPwdStatus());
                        startActivity(intent);
                        break;
                    case R.id.order_rv_guest_retry_sendpwd:
                        LockParams.create().put("lock_no", getSelectedAuthOrder(WaitAssignOrderDetailActivity.this).getLockNo()).send("TryToGetPWDAgainInOrderDetail");
                        requestArtificialAndOfflinePwd(WaitAssignOrderDetailActivity.this, guestBean.getId(), 3);
                        break;
                    case R.id.rv_guest_smart_sendsms:
                        if (guestBean == null) return;
                        LockParams.create().send("SendSMSinOrder");
                        Intent intent1 = new Intent(getAppContext(WaitAssignOrderDetailActivity.this), OrderSendSmsPwdActivity.class);
                        intent1.putExtra("sendpwdtype", 2);
                        intent1.putExtra("order_guestid", guestBean.getId());
                        intent1.putExtra("order_guest_pwd_status", guestBean.getGuestPwdStatus());
                        startActivity(intent1);
                        break;
                    case R.id.rv_guest_wx_sendpwd:
                        sendWXPwdBothOneAndMultiOrder(getSelectedAuthOrder(WaitAssignOrderDetailActivity.this), guestBean);
                        break;
                }
            }
        });
        checkinPeopleAdapter.setOnGuestPwdRequireListener(this);

        multiAuthAdapter.setOnGuestPwdRequireListener(this);
        multiAuthAdapter.setmBottomFooterBtnListener(this);
        multiAuthAdapter.setOnCheckinGuideBtnListener(this);

        multiAuthAdapter.setOnCheckinBtnListener(new MultiAuthOrderAdapter.CheckinBtnListener() {
            @Override
            public void multiOrderShowPwdDispatching(boolean isSmartPwdStatusOpen, boolean needFreshPwd) {
                // Both flags are ignored; any dispatch change reloads the whole detail page.
                onRefresh();
            }

            @Override
            public void createDigitPwd(int guestId) {
                // This reads the same preference key as the rv_guest_smart_sendpwd case, so single
                // and multi orders pick the same password path; change both together.
                if (Prefs.getBoolean2("isMiniProgramPermit ")) {
                    showCreateDialogForGuest(WaitAssignOrderDetailActivity.this, guestId);
                    return;
                } else {
                    // New digit passwords always pass type 3, while retryStartPwd forwards
                    // whatever type the adapter supplies.
                    requestArtificialAndOfflinePwd(WaitAssignOrderDetailActivity.this, guestId, 3);
                }
            }

            @Override
            public void retryStartPwd(OrderDetailResponse.AuthOrderDetailBean authOrderDetailBean, int guestId, int pwdType) {
                LockParams.create().put("lock_no", authOrderDetailBean.getLockNo()).send("TryToGetPWDAgainInOrderDetail");
                requestArtificialAndOfflinePwd(WaitAssignOrderDetailActivity.this, guestId, pwdType);
            }

            @Override
            public void authArtificial(OrderDetailResponse.AuthOrderDetailBean roomItemAuthBean, OrderDetailResponse.GuestBean guestBean) {
                // Same guards as the single-order path, checked before the analytics event so a
                // blocked tap records nothing.
                if (isLoadingFlag(WaitAssignOrderDetailActivity.this)) return;
                if (AppHelper.isFastClick()) return;

                UmengBasicBean umengBasicBean = new UmengBasicBean();
                umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
                // Here getClass() also names the anonymous CheckinBtnListener class, so this event
                // page differs from the one sent by the single-order guest list.
                umengBasicBean.eventPage = getClass().getName();
                UmengAnalytics.getInstance(getWindowContext(WaitAssignOrderDetailActivity.this)).trackBasic("pageArtificialCertification", umengBasicBean);
                goToArtificialAuth(WaitAssignOrderDetailActivity.this, roomItemAuthBean, guestBean);
            }

            @Override
            public void sendPwd(int guestID, int statusCode) {
                Intent intent = new Intent(getInflaterContext(WaitAssignOrderDetailActivity.this), OrderSendSmsPwdActivity.class);
                intent.putExtra("sendpwdtype", 0);
                intent.putExtra("order_guestid", guestID);
                intent.putExtra("order_guest_pwd_status", statusCode);
                startActivity(intent);
            }

            @Override
            public void sendsms(int guestID, int statusCode) {
                Intent intent = new Intent(getActivityContext(WaitAssignOrderDetailActivity.this), OrderSendSmsPwdActivity.class);
                intent.putExtra("sendpwdtype", 2);
                intent.putExtra("order_guestid", guestID);
                intent.putExtra("order_guest_pwd_status", statusCode);
                startActivity(intent);
            }

            @Override
            public void sendWXPwd(OrderDetailResponse.AuthOrderDetailBean authOrderDetailBean, OrderDetailResponse.GuestBean guestBean) {
                sendWXPwdBothOneAndMultiOrder(authOrderDetailBean, guestBean);
            }

            @Override
            public void modifyPwd(OrderDetailResponse.AuthOrderDetailBean authOrderDetailBean, OrderDetailResponse.GuestBean guestBean) {
                LockParams.create().put("lock_no", authOrderDetailBean.getLockNo()).send("ClickChangePWDInOrderDetail");
                ModifyGuestPwdActivity.startForResult(WaitAssignOrderDetailActivity.this,
                        guestBean.getId(), guestBean.getOrderNo(), authOrderDetailBean.getRoomId(), guestBean.getPassword(),
                        new Date(guestBean.getValidBegin()), new Date(guestBean.getValidEnd()), new Date(authOrderDetailBean.getCheckIn()),
                        new Date( authOrderDetailBean.getCheckOut()), ACTION_CODE_37);
            }

        });
    }

}
