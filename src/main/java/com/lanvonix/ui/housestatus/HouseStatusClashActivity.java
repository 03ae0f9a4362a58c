/*
 * Lists the orders fetched for one order number and room, and lets the user cancel or edit each
 * listed order's auth order. init reads the launch extras, binds HouseStatusClashAdapter to
 * orderList and loads it through requestClashDate. A primary row click confirms in a dialog and
 * then cancels the row's auth order, removing that row. A secondary click loads the auth order
 * detail and opens EditAuthOrderActivity for result; a successful return reloads the list quietly.
 * The activity is registered with EventBus from init until onDestroy and finishes when the
 * modify-success message arrives.
 */
package com.lanvonix.ui.housestatus;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.HouseStatusClashAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.util.ConstantUtils;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.OrderListV2Request;
import com.jallenex.common.appcommon.model.request.OrderNoReq;
import com.jallenex.common.appcommon.model.request.OrderRequestBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.OrderListResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.DateUtil;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.UserSession;

/**
 * 房屋状态冲突订单列表页面
 */
@Route(path = "/lanvonix_order/HouseStatusClashActivity")
public class HouseStatusClashActivity extends BaseActivity implements HouseStatusClashAdapter.OnPrimaryClickListener, HouseStatusClashAdapter.OnSecondaryClickListener {

    /**
     * Bound by ButterKnife from the layout returned by getContentView, so these views can be used
     * in init but not before the base class binds them.
     */
    @BindView(R.id.houseRecyclerList)
    public RecyclerView houseRecyclerList;

    @BindView(R.id.houseName)
    public TextView houseName;

    @BindView(R.id.houseDate)
    public TextView houseDate;

    /**
     * Set by handleIntent from the launch extras and shown as both the title and the header text.
     */
    private String roomName;

    /**
     * Read with a default of 0, so a launch without this extra queries the list with room id 0.
     */
    private int roomId;

    /**
     * The initial empty string is replaced in handleIntent by getStringExtra, which gives null
     * when the extra is absent.
     */
    private String orderNo = "";

    private String orderDate;

    /**
     * Filled in place by the list response and shrunk by a successful cancel; click positions from
     * the adapter are indexes into this list.
     */
    private List<OrderListResponse.OrderBean> orderList;

    private HouseStatusClashAdapter adapter;

    /**
     * Extra key shared by start (writer) and handleIntent (reader); both must use the same key.
     */
    private static final String ariExtraKey = "ARI";

    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private DefaultTwoBtnDialog deleteDialog;

    /**
     * Request code passed to the edit screen; onActivityResult reloads only when it sees this
     * value (0x201, i.e. 513) together with RESULT_OK.
     */
    private static final int editRequestCode = 0x201;


    /**
     * Packs the four values under the keys handleIntent reads back, so a key changed here must be
     * changed there too. Each method here first sets the account id from the session and logs a
     * verbose trace with the current time.
     */
    public static void start(Activity activity, String orderNo, String roomName, int roomId, String dateTime) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.start(android.app.Activity,java.lang.String,java.lang.String,int,java.lang.String),return->void {,,," + roomId + ",,}" + DateUtil.currentDateTime());
        Intent intent = new Intent(activity, HouseStatusClashActivity.class);
        intent.putExtra("house_orderNo",orderNo);
        intent.putExtra("house_roomname", roomName);
        intent.putExtra(ariExtraKey, roomId);
        intent.putExtra("house_orderdate", dateTime);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_house_status_clash_layout;
    }

    @Override
    public void init() {
        // Steps run in order: extras must be read before the title and header use roomName, and
        // the adapter must exist before the click listeners are attached and the first load's
        // response calls notifyDataSetChanged.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.init(),return->void " + DateUtil.currentDateTime());
        orderList = new ArrayList<>();
        handleIntent(getIntent());
        setTitle(roomName);
        setLeftDrawable(R.mipmap.ic_title_back);
        hideTopBarDividerLine();
        adapter = new HouseStatusClashAdapter(context, orderList);
        houseRecyclerList.setLayoutManager(new LinearLayoutManager(context));
        houseRecyclerList.setAdapter(adapter);
        houseName.setText(roomName);
        houseDate.setText(orderDate);
        adapter.setOnItemClickListener(this);
        adapter.setSecondaryListener(this);
        // First load shows the loading view; registration with EventBus comes after it and is
        // undone in onDestroy.
        requestClashDate(true);
        EventBus.getDefault().register(this);
    }

    private void handleIntent(Intent intent) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.handleIntent(android.content.Intent),return->void {,}" + DateUtil.currentDateTime());
        orderNo = intent.getStringExtra("house_orderNo");
        roomName = intent.getStringExtra("house_roomname");
        orderDate = intent.getStringExtra("house_orderdate");
        roomId = intent.getIntExtra(ariExtraKey, 0);
    }

    @OnClick({R.id.GoBack})
    public void clickBack() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        finish();
    }


    /**
     * animate only controls whether the loading view is shown first. Reloads after editing pass
     * false, so the current rows stay on screen until the response replaces them.
     */
    public void requestClashDate(boolean animate) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.requestClashDate(boolean),return->void {" + animate + ",}" + DateUtil.currentDateTime());
        // The request combines this screen's order number and room id with the hotel id of the
        // current session.
        OrderListV2Request request = new OrderListV2Request(orderNo, 5, roomId, UserSession.getHotelId());
        if (mVaryViewHelper != null && animate) {
            mVaryViewHelper.showLoadingView();
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/order/v3/list.api")).getOrderList(request, new HttpCallback<OrderListResponse>() {
            @Override
            public void onSuccess(OrderListResponse object) {
                handleClashListResponse(object);
            }

            public void handleClashListResponse(OrderListResponse response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity$1.onSuccess(com.jallenex.common.appcommon.model.response.OrderListResponse),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                if (response.ret) {
                    // The list is cleared and refilled in place, not reassigned, keeping the
                    // instance that was handed to the adapter's constructor.
                    orderList.clear();
                    orderList.addAll(response.getData().getOrderList());
                    // Chooses the state view by result size: three orders show the data view, zero
                    // show the empty view.
                    if (orderList.size() > 0) {
                        if (mVaryViewHelper != null) {
                            mVaryViewHelper.showDataView();
                        }
                    } else {
                        if (mVaryViewHelper != null) {
                            mVaryViewHelper.showEmptyView();
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // On error code 2100 the method returns after hiding the loader, with no toast
                    // and no change of state view.
                    if (response.errcode == 2100) {
                        return;
                    }
                    AppHelper.showToast(context, Toast.LENGTH_SHORT, response.errmsg);
                    if (mVaryViewHelper != null) {
                        // A failed reload keeps existing rows visible; only an empty list falls
                        // back to the error view.
                        if (orderList.size() > 0) {
                            mVaryViewHelper.showDataView();
                        } else {
                            mVaryViewHelper.showErrorView();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String info) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity$1.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                AppHelper.showToast(context, Toast.LENGTH_SHORT, info);
                hideLoading();
                // With no rows to show, code -8008 selects the network error view and any other
                // code the generic error view; if rows exist they stay shown.
                if (orderList == null || orderList.size() <= 0) {
                    if (mVaryViewHelper != null) {
                        if (code == -8008) {
                            mVaryViewHelper.showNetErrorView();
                        } else {
                            mVaryViewHelper.showErrorView();
                        }
                    }
                } else {
                    if (mVaryViewHelper != null) {
                        mVaryViewHelper.showDataView();
                    }
                }

            }
        });
    }

    @Override
    public void onPrimaryClick(int idx) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.onDelClickListener(int),return->void {" + idx + ",}" + DateUtil.currentDateTime());
        if (idx >= orderList.size()) {
            adapter.notifyDataSetChanged();
            return;
        }
        // Cancelling only starts after the user agrees in the confirmation dialog.
        showDialog(orderList.get(idx).getOrderNo(), idx);
    }

    @Override
    public void onSecondaryClick(int idx) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.onEditClickListener(int),return->void {" + idx + ",}" + DateUtil.currentDateTime());
        if (idx >= orderList.size()) {
            adapter.notifyDataSetChanged();
            return;
        }
        loadLandlordAuthOrderDetailData(orderList.get(idx).getAuthOrderNo());
    }

    /**
     * Cancels the auth order of the row at idx. idx is captured when the call is made and used
     * again when the response arrives.
     */
    private void requestCancelAuthOrder(final int idx) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.requestCancelAuthOrder(int),return->void {" + idx + ",}" + DateUtil.currentDateTime());
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/order/cancelAuthOrder.api")).cancelAuthOrder(new OrderNoReq(orderList.get(idx).getAuthOrderNo()), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean object) {
                handleCancelResponse(object);
            }

            public void handleCancelResponse(ResponseBaseBean response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                // The row is removed from the list before notifyItemRemoved, so the adapter sees
                // the new size when it animates the removal.
                orderList.remove(idx);
                ToastUtils.show(R.string.message_event_for_delete_auth_order_success);
                adapter.notifyItemRemoved(idx);
            }

            @Override
            public void onFailure(int code, String info) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity$2.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                ToastUtils.show(info);
            }
        });

    }

    /**
     * Returns without a request or loading view when the network check fails.
     */
    private void loadLandlordAuthOrderDetailData(String authOrderNo) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.loadLandlordAuthOrderDetailData(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        if (!isNetworkAvailable()) {
            return;
        }

        showLoading();
        OrderRequestBean bean = new OrderRequestBean(authOrderNo);
        getAPIInstance(ApiClient.getAuthUrl("/api/order/detail.api")).getOrderDetail(bean, new HttpCallback<AuthOrderDetailResponseBean>() {
            @Override
            public void onSuccess(AuthOrderDetailResponseBean object) {
                handleDetailResponse(object);
            }

            public void handleDetailResponse(AuthOrderDetailResponseBean bean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity$3.onSuccess(com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                if (!bean.ret) {
                    AppHelper.showToast(context, Toast.LENGTH_SHORT, bean.errmsg);
                    return;
                }
                // The editor opens only when the response carries data with a guest; otherwise the
                // loader is hidden and nothing else happens.
                if (bean.getData() != null && bean.getData().getGuest() != null) {
                    jumpToEditAuthOrderPage(bean, ConstantUtils.EditAuthOrderType.MODIFY_AUTH_ORDER_TYPE);
                }
            }

            @Override
            public void onFailure(int code, String info) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity$3.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                AppHelper.showToast(context, Toast.LENGTH_SHORT, info);
            }
        });
    }

    //跳转到修改订单界面
    private void jumpToEditAuthOrderPage(AuthOrderDetailResponseBean bean, int type) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.jumpToEditAuthOrderPage(com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean,int),return->void {," + type + ",}" + DateUtil.currentDateTime());
        // Started for result with editRequestCode so onActivityResult can tell this return apart
        // from others.
        EditAuthOrderActivity.startModifyNew(this, bean, editRequestCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.onActivityResult(int,int,android.content.Intent),return->void {" + requestCode + "," + resultCode + ",,}" + DateUtil.currentDateTime());
        // The list is reloaded only when the edit screen returned RESULT_OK for editRequestCode;
        // any other result leaves the list unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && requestCode == editRequestCode) {
            requestClashDate(false);
        }
    }

    /**
     * Builds a two-button confirmation dialog. Cancel only dismisses it; agree dismisses it and
     * then cancels the auth order at idx. The dialog is shown through the support fragment manager
     * under the tag "delOrderDialog".
     */
    public void showDialog(final String no, final int idx) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.showDialog(java.lang.String,int),return->void {," + idx + ",}" + DateUtil.currentDateTime());
        deleteDialog = new DefaultTwoBtnDialog.Builder(this).
                setContent("\u786e\u5b9a\u53d6\u6d88\u8be5\u8ba2\u5355\uff1f").setCancelText("\u53d6\u6d88").setAgreeText("\u786e\u5b9a").setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity$5.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                deleteDialog.dismiss();

            }
        }).setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity$4.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                deleteDialog.dismiss();
                // idx is the position passed in from onPrimaryClick, so the same row is cancelled
                // and later removed.
                requestCancelAuthOrder(idx);
            }
        }).build();
        deleteDialog.show(getSupportFragmentManager(), "delOrderDialog");
    }


    /**
     * Delivered on the main thread, so finish can be called directly. Only the modify-success
     * message closes this screen; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.message.equals("message_event_for_modify_auth_order_success")) {
            finish();
        }

    }

    @Override
    public View.OnClickListener getVaryRefreshListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.getVaryRefreshListener(),return->android.view.View$OnClickListener " + DateUtil.currentDateTime());
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity$6.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                requestClashDate(true);
            }
        };
    }

    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusClashActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        // Unregisters after the base teardown, pairing the registration done at the end of init.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
