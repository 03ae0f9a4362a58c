package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.lanvonix.order.bean.WaitAssignOrderHouseRoomBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.request.OrderDetailV2Request;
import com.jallenex.common.appcommon.model.request.RoomArrangeSubmitReq;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.List;
import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.OnTimeSelectListener;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.StatusBarUtil;
import unnamed.ToastUtils;
import unnamed.UserSession;
import unnamed.VaryViewHelper;

/**
 * @brief 订单信息
 */
@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener,
        MultiAuthOrderAdapter.BottomFooterBtnListener, MultiAuthOrderAdapter.CheckinGuideListener,
        OneOrderCheckinPeopleAdapter.GuestPwdRequireListener, OnTimeSelectListener {

    /**
     * These are the intent extra keys read in handleIntent.
     */
    public static final String AAON_ORDER_CODE = "AAON";
    public static final String APON_ORDER_CODE = "APON";
    private static final int ACTION_CODE_37 = 37;
    private static final int ACTION_CODE_34 = 34;
    public int selectedIndex = -1;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipe;
    @BindView(R.id.root_view)
    public LinearLayout rootView;
    public Dialog dialog;
    public boolean hasLoaded = false;
    private MultiAuthOrderAdapter multiAuthAdapter;
    private OneOrderCheckinPeopleAdapter checkinPeopleAdapter;
    private ArrayList<WaitAssignOrderHouseRoomBean> houseRoomBeans = new ArrayList<>();
    private ArrayList<OrderDetailResponse.GuestBean> guestBeans = new ArrayList<>();
    private ArrayList<OrderDetailResponse.AuthOrderDetailBean> authOrderDetailBeans = new ArrayList<>();
    private List<MultiItemEntity> multiItemEntities;

    private DefaultTwoBtnDialog cancelOrderDialog;
    private String orderId, orderNo;
    private OrderDetailResponse.OrderDetailData  orderDetailData;
    private com.jallenex.common.appcommon.model.response.OrderDetailResponse.AuthOrderDetailBean authOrderDetail;


    //快捷安排
    private void requestRoomSubmit() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.requestRoomSubmit(),return->void " + DateUtil.currentDateTime());
        // The total is the list size including null entries. Only non-null entries with a nonzero
        // room id count as arranged.
        int remaid = houseRoomBeans.size();
        int rooms = 0;
        for (WaitAssignOrderHouseRoomBean temp : houseRoomBeans) {
            if (temp != null) {
                if (temp.getRoomId() != 0) {
                    rooms++;
                }
            }
        }

        // When no room is set, a one-button notice is shown and no request is made.
        if (rooms == 0) {
            cancelOrderDialog = new DefaultTwoBtnDialog.Builder(this).setContent("您还尚未为客人安排入住房间")
                    .setRightBtnText(getString(R.string.i_know)).setLeftBtnVisibility(View.GONE)
                    .setTitleVisibility(View.GONE).setRightBtnListener(new View.OnClickListener() {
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

        // This check is reached only when at least one room is set. The total counts every entry,
        // so null entries count as unarranged. Example: 3 entries with 2 room ids gives
        // "您共需安排3个房间，还有1个房间未安排", and nothing is sent.
        if (rooms < remaid) {
            cancelOrderDialog = new DefaultTwoBtnDialog.Builder(this).setContent("您共需安排" + remaid + "个房间，还有" + (remaid - rooms) + "个房间未安排")
                    .setRightBtnText(getString(R.string.i_know)).setLeftBtnVisibility(View.GONE)
                    .setTitleVisibility(View.GONE).setRightBtnListener(new View.OnClickListener() {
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
        // This step is reached only when every entry is non-null and has a nonzero room id.
        showLoading();
        RoomArrangeSubmitReq req = new RoomArrangeSubmitReq(orderId, getRoomIds());
        // The stay window is attached only after a detail load has stored data. Before that, the
        // request carries just the order id and room ids.
        if (orderDetailData != null) {
            req.setTimeStart(orderDetailData.getCheckIn());
            req.setTimeEnd(orderDetailData.getCheckOut());
        }
        getAPIInstance("/api/order/fastSubHouse.api").a(req, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ResponseBaseBean resp = (ResponseBaseBean) o;
                handleSuccess(resp);
            }

            public void handleSuccess(ResponseBaseBean response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$11.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                // On success the caller gets RESULT_OK and this screen closes. On failure it stays
                // open and shows the server message.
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
     * Builds a comma-joined list of the room ids that are set, skipping nulls and zeros. Example:
     * ids 12, 0, 45 give "12,45". The trailing comma is cut, and an empty list gives "".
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
        if (length > 0) return String.valueOf(stringBuilder.subSequence(0, length - 1));
        return "";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.onActivityResult(int,int,android.content.Intent),return->void {" + requestCode + "," + resultCode + ",,}" + DateUtil.currentDateTime());
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload. Any other result code, or an unlisted request code,
        // leaves the screen as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    requestDetail(true);
                    break;
                }
                case 0x21: {
                    requestDetail(true);
                    break;
                }
                // 0x22 is 34, the same value as ACTION_CODE_34, so the constant and this literal
                // name one request code.
                case 0x22: {
                    requestDetail(true);
                    break;
                }
                case 0x23: {
                    requestDetail(true);
                    break;
                }
                case 0x24: {
                    requestDetail(true);
                    break;
                }
                // ACTION_CODE_37 is 0x25, which continues the run 0x21 to 0x24. Every listed code
                // reloads with the loading view.
                case ACTION_CODE_37: {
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
        // orderNo comes from the AAON_ORDER_CODE extra and orderId from APON_ORDER_CODE. A missing
        // extra leaves the field null, and it is passed on like that to the detail request.
        orderNo = intent.getStringExtra(AAON_ORDER_CODE);
        orderId = intent.getStringExtra(APON_ORDER_CODE);
    }

    private void initVaryHelper() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.initVaryHelper(),return->void " + DateUtil.currentDateTime());
        // The helper is built only once. Later calls keep the existing views and listener.
        if (mVaryViewHelper == null) {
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
                            if (mVaryViewHelper != null) {
                                mVaryViewHelper.showLoadingView();
                            }
                            requestDetail(true);
                        }
                    }).build();
        }
    }

    private void requestDetail(boolean showLoading) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.requestDetail(boolean),return->void {" + showLoading + ",}" + DateUtil.currentDateTime());
        if (showLoading) {
            // This dereferences mVaryViewHelper without a check, so initVaryHelper must have run
            // before any detail request.
            mVaryViewHelper.showLoadingView();
        }
        getAPIInstance("/api/order/v2/detail.api").a(new OrderDetailV2Request(orderId, orderNo), new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                OrderDetailResponse resp = (OrderDetailResponse) o;
                handleSuccess(resp);
            }

            public void handleSuccess(OrderDetailResponse response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$13.onSuccess(com.jallenex.common.appcommon.model.response.OrderDetailResponse),return->void {,}" + DateUtil.currentDateTime());
                // The pull-to-refresh spinner is stopped before the finishing check, so it stops
                // even when the result is dropped.
                hideRefreshing();
                OrderDetailResponse.OrderDetailData data = response.getData();
                // The result is ignored once the activity is finishing or destroyed, so no views
                // are touched after teardown.
                if (isFinishing() || isDestroyed()) return;
                // A null payload shows the no-data error and returns. orderDetailData keeps
                // whatever an earlier load stored.
                if (data == null) {
                    mVaryViewHelper.showErrorView(ResourceHelper.getString(R.string.no_data));
                    return;
                }
                mVaryViewHelper.showDataView();
                // This data is kept so that requestRoomSubmit can send the check-in and check-out
                // times.
                orderDetailData = data;
                applyOrderDetail(data);
            }

            @Override
            public void onFailure(int code, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$13.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                hideRefreshing();
                // The same teardown guard as on success applies here. The server message is shown
                // in the error view.
                if (isFinishing() || isDestroyed()) return;
                mVaryViewHelper.showErrorView(message);
            }
        });
    }

    private void hideRefreshing() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.hideRefreshing(),return->void " + DateUtil.currentDateTime());
        // This only acts when the layout is bound and a refresh is running, so it is safe to call
        // on every response.
        if (mSwipe != null && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);
    }
}
