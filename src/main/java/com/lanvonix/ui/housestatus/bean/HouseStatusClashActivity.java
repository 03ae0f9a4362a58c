/*
 * Shows the orders that clash for one house on one date and lets the user delete or edit each
 * row's authorization order. init reads the order number, house name and date from the launching
 * intent, attaches the adapter to the shared list and fetches the clash list for that order
 * number. A primary row click opens a confirmation dialog whose agree button deletes the
 * authorization order, removes the row, posts a success event and closes the screen. A secondary
 * click loads the order's detail and opens the edit screen with it.
 */
package com.lanvonix.ui.housestatus.bean;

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
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.request.LandlordAuthOrderListRequestBean;
import com.lanvonix.model.request.OrderRequestBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.OrderListResponse;
import com.jallenex.common.appcommon.model.request.OrderNoReq;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.ConstantUtils;
import com.lanvonix.util.ResourceUtils;
import com.welrovio.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import org.greenrobot.eventbus.EventBus;

/**
 * 冲突错误房源列表
 */
public class HouseStatusClashActivity extends BaseActivity implements HouseStatusClashAdapter.OnPrimaryClickListener, HouseStatusClashAdapter.OnSecondaryClickListener {


    /**
     * Holds the latest confirmation dialog so its button listeners can dismiss it; each showDialog
     * call replaces it.
     */
    private DefaultTwoBtnDialog dialog;

    @BindView(R.id.activity_sc_tv_housename)
    TextView houseName;
    @BindView(R.id.activity_sc_tv_date)
    TextView houseDate;
    @BindView(R.id.activity_sc_list)
    RecyclerView houseRecyclerList;
    private HouseStatusClashAdapter adapter;
    /**
     * The adapter renders this same instance; requestClashDate fills it and deleteAuthOrder
     * shrinks it, and only init assigns it.
     */
    private List<OrderListResponse.OrderBean> list;

    /**
     * orderNo starts empty, but init overwrites it with the intent extra, which is null if the
     * caller supplied none.
     */
    private String orderNo = "", hName, hDate;


    @Override
    protected int getContentView() {
        return R.layout.activity_housestatusclash;
    }

    @Override
    protected void init() {

        list = new ArrayList<>();

        // These keys must match the extras the launching screen puts; hName becomes both the title
        // and the header text.
        orderNo = getIntent().getStringExtra("house_orderNo");
        hName = getIntent().getStringExtra("house_roomname");
        hDate = getIntent().getStringExtra("house_orderdate");
        setTitle(hName);
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        hideTopBarDividerLine();

        adapter = new HouseStatusClashAdapter(context, list);
        houseRecyclerList.setLayoutManager(new LinearLayoutManager(context));

        houseRecyclerList.setAdapter(adapter);
        houseName.setText(hName);
        houseDate.setText(hDate);
        adapter.setOnItemClickListener(this);
        adapter.setSecondaryListener(this);
        // The request runs after the adapter is attached, so the success callback only has to
        // refill the list and notify.
        requestClashDate();
    }

    /**
     * No ids are given here; the binding class attaches this to the top bar's left view.
     */
    @OnClick
    public void clickBack() {
        finish();
    }

    /**
     * 冲突错误日期列表
     */
    public void requestClashDate() {
        LandlordAuthOrderListRequestBean requestBean = new LandlordAuthOrderListRequestBean();
        requestBean.orderNo = orderNo;
        showLoading();
        ApiClient.getOrderList(requestBean, new HttpCallback<OrderListResponse>() {
            @Override
            public void onSuccess(OrderListResponse responseBean) {
                hideLoading();
                if (responseBean.ret) {
                    // Clearing before adding makes a repeated request replace the rows instead of
                    // appending duplicates.
                    list.clear();
                    list.addAll(responseBean.getData().getOrderList());
                    adapter.notifyDataSetChanged();
                } else {
                    if (responseBean.errcode.intValue() == 2100) {
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                CommonUtils.showToast(context, Toast.LENGTH_SHORT, msg);
                hideLoading();
            }
        });
    }

    /**
     * 删除授权单
     */
    private void deleteAuthOrder(String authOrderNo, final int position) {
        // Without a network the method returns silently, with no loading indicator and no toast.
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();
        OrderNoReq requestBean = new OrderNoReq(authOrderNo);
        ApiClient.deleteAuthOrder(requestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean responseBean) {
                hideLoading();
                if (responseBean.ret) {
                    // Removal is by index, so position must still point at the row the dialog was
                    // opened for.
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                    CommonUtils.showToast(context, Toast.LENGTH_SHORT, ResourceUtils.getString(R.string.delete_auth_order_success));
                    // Subscribers on the default EventBus can react to this message string; the
                    // screen then closes even if other rows remain.
                    EventBus.getDefault().post(new MessageEvent("message_event_for_delete_auth_order_success"));
                    finish();
                } else {
                    CommonUtils.showToast(context, Toast.LENGTH_SHORT, responseBean.errmsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                hideLoading();
                CommonUtils.showToast(context, Toast.LENGTH_SHORT, msg);
            }
        });
    }

    /**
     * 获取房东授权单详情
     */
    private void loadLandlordAuthOrderDetailData(String orderNo) {
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();
        OrderRequestBean requestBean = new OrderRequestBean(orderNo);
        ApiClient.getLandlordAuthOrderDetail(requestBean, new HttpCallback<AuthOrderDetailResponseBean>() {
            @Override
            public void onSuccess(AuthOrderDetailResponseBean responseBean) {
                hideLoading();
                if (responseBean.ret) {
                    // If the detail has no data or no guest, the loading indicator is hidden and
                    // nothing else happens.
                    if (responseBean.getData() != null && responseBean.getData().getGuest() != null) {
                        jumpToEditAuthOrderPage(responseBean, ConstantUtils.EditAuthOrderType.MODIFY_AUTH_ORDER_TYPE);
                    }
                } else {
                    CommonUtils.showToast(context, Toast.LENGTH_SHORT, responseBean.errmsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                hideLoading();
                CommonUtils.showToast(context, Toast.LENGTH_SHORT, msg);
            }
        });
    }

    private void jumpToEditAuthOrderPage(AuthOrderDetailResponseBean detailResponseBean, int actionState) {
        Intent intent = new Intent(context, EditAuthOrderActivity.class);
        // The edit screen receives the whole detail response bean and the action state under these
        // two keys.
        intent.putExtra("auth_order_action_state", actionState);
        intent.putExtra("edit_auth_order_bean", detailResponseBean);
        startActivity(intent);
    }


    /**
     * 删除订单dialog
     */
    public void showDialog(String autoNo, final int posit) {

        // Dismissing through the dialog field works because the field is assigned before show
        // runs, so no click can arrive while it is still unset.
        dialog = new DefaultTwoBtnDialog.Builder(this).setContent("确定删除冲突房 \n" + autoNo + "认证单？").setRedContent("注：删除后不可还原！")
                .setCancelText("取消").setAgreeText("确定").setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The room order number is read by position when the user confirms, not when the dialog was
                // built.
                deleteAuthOrder(list.get(posit).getAuthOrderNo(), posit);
            }
        }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        }).build();
        dialog.show(getSupportFragmentManager(), "delOrderDialog");
    }

    @Override
    public void onPrimaryClick(int position) {
        // The order number is only shown in the prompt; deletion uses the row's room order number.
        showDialog(list.get(position).getOrderNo(), position);
    }

    @Override
    public void onSecondaryClick(int position) {
        //编辑
        loadLandlordAuthOrderDetailData(list.get(position).getAuthOrderNo());
    }


    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // On an event with this message the screen closes; event.message must be non-null because
        // equals is called on it.
        if (event.message.equals("message_event_for_modify_auth_order_success")) {
            //编辑成功
            finish();
        }
    }
}
