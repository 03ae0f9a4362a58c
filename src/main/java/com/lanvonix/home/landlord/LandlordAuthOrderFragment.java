/*
 * Shows a landlord's list of authorization orders, filtered by a date range, a status tab, an
 * optional room and an order-number search. All of these filters live in one shared request bean,
 * listRequest, which every reload sends unchanged apart from what was last written into it.
 * createView sets the default date range from OrderDateUtil and makes the first load. The date and
 * status pickers, the search button, pull-to-refresh and EventBus messages each update listRequest
 * and then call loadAuthOrders, which rebuilds listItems and hands them to the adapter. Row
 * actions arrive through the holder callbacks: delete and check actions broadcast events that come
 * back through onEvent as reloads, while modify fetches the order detail before opening the
 * editor.
 */
package com.lanvonix.home.landlord;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.LandlordAuthOrderListAdapter;
import com.lanvonix.base.BaseFragment;
import com.lanvonix.holder.LandlordAuthOrderListItemHolder;
import com.lanvonix.model.ListItemBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.CheckRequestBean;
import com.lanvonix.model.request.DeleteAuthOrderRequestBean;
import com.lanvonix.model.request.LandlordAuthOrderListRequestBean;
import com.lanvonix.model.request.OrderRequestBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.model.response.AuthOrderListResponseBean;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.ui.DatePickerActivity;
import com.lanvonix.ui.ListPickerActivity;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.ui.landlord.LandlordAuthOrderDetailActivity;
import com.lanvonix.util.AlertUtils;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.ConstantUtils;
import com.lanvonix.util.DateUtils;
import com.lanvonix.util.OrderDateUtil;
import com.lanvonix.util.ResourceUtils;
import com.welrovio.network.HttpCallback;
import com.taldatec.listbase.BaseItemInfo;
import com.taldatec.view.SwipeRefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ListItemModels;
import org.greenrobot.eventbus.EventBus;

/**
 * Lint is silenced because this fragment is built through constructors that take arguments; the
 * no-argument one is only for the system's recreation.
 */
@SuppressLint("ValidFragment")
public class LandlordAuthOrderFragment extends BaseFragment
        implements LandlordAuthOrderListItemHolder.OnDeleteListener, LandlordAuthOrderListItemHolder.OnModifyListener,
        LandlordAuthOrderListItemHolder.OnContactListener, LandlordAuthOrderListItemHolder.OnEarlyActionListener, LandlordAuthOrderListItemHolder.OnItemClickListener,
        SwipeRefreshRecyclerView.OnEmptyListener,SwipeRefreshRecyclerView.OnRefreshListener{

    @BindView(R.id.fragment_landlord_auth_order_list_swipe_refresh_recycler_view)
    SwipeRefreshRecyclerView landlordAuthOrderRecyclerView;
    @BindView(R.id.fragment_landlord_auth_order_list_tv_time)
    TextView tvTime;
    @BindView(R.id.fragment_landlord_auth_order_list_tv_state)
    TextView tvState;
    @BindView(R.id.fragment_landlord_auth_order_list_et_content)
    EditText etContent;
    @BindView(R.id.fragment_landlord_auth_order_list_rl_empty_container)
    RelativeLayout rlEmptyContainer;

    /**
     * Position of the chosen entry in stateOptions, sent to the picker as its default selection;
     * it starts at 0, the "all" entry.
     */
    private int selectedStateIndex;
    /**
     * Latest trimmed search-box text; it reaches listRequest.orderNo only when the search button
     * is pressed, so typing alone never reloads.
     */
    private String searchText;
    /**
     * 0 means no room filter; any other value is written into listRequest.roomId before each load.
     */
    private int roomId;

    /**
     * Row models rebuilt on each successful load and passed to the adapter as this same list
     * object.
     */
    private List<BaseItemInfo> listItems = new ArrayList<>();
    private List<ListItemBean> stateOptions = new ArrayList<>();
    private LandlordAuthOrderListAdapter adapter;
    /**
     * A single request object is reused for every load, so each filter persists across reloads
     * until something overwrites it.
     */
    private LandlordAuthOrderListRequestBean listRequest = new LandlordAuthOrderListRequestBean();

    /**
     * Restores the fragment after a recreate (tab 0, no room filter); its host then replaces it with
     * one built for its tab.
     */
    public LandlordAuthOrderFragment() {
    }

    /**
     * tag becomes the initial status tab sent with each list request.
     */
    public LandlordAuthOrderFragment(int tag){
        listRequest.tab = tag;
    }

    /**
     * Also limits the list to one room; a roomId of 0 behaves like the one-argument constructor.
     */
    public LandlordAuthOrderFragment(int tag,int roomId){
        listRequest.tab = tag;
        this.roomId=roomId;
    }
    @Override
    protected int getContentView() {
        return R.layout.fragment_landlord_auth_order;
    }

    @Override
    protected void createView(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the soft keyboard opens from the search box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setupSearchWatcher();
        initStateOptions();
        setupRecyclerView();

        Date firstDate = OrderDateUtil.getInstance().getFirstDate().getTime();
        Date lastDate = OrderDateUtil.getInstance().getLastDate().getTime();
        // The label shows month.day for both ends, while the request stores each end as an
        // eight-digit yyyyMMdd integer parsed from the same date.
        String day = DateUtils.dateToStr(firstDate, "MM.dd") + " - " + DateUtils.dateToStr(lastDate, "MM.dd");
        tvTime.setText(day);
        listRequest.timeStart = Integer.parseInt(DateUtils.dateToStr(firstDate, "yyyyMMdd"));
        listRequest.timeEnd = Integer.parseInt(DateUtils.dateToStr(lastDate, "yyyyMMdd"));
        // The first load runs without the loading dialog.
        loadAuthOrders(false);
    }

    @Override
    public void onListEmpty() {
    }

    @OnClick(R.id.fragment_landlord_auth_order_list_tv_time)
    public void clickSelectTime(){
        // The picked range comes back in onActivityResult under PICK_DATE_REQUEST_CODE.
        startActivityForResult(new Intent(getActivity(), DatePickerActivity.class), ConstantUtils.PageCode.PICK_DATE_REQUEST_CODE);
    }

    @OnClick(R.id.fragment_landlord_auth_order_list_tv_state)
    public void clickSelectState(){
        Intent intent = new Intent(getActivity(), ListPickerActivity.class);
        intent.putExtra("picker_title", ResourceUtils.getString(R.string.select_order_status_title_name));
        intent.putExtra("picker_default_selection", selectedStateIndex);
        // The whole option list travels as one Serializable extra, and selectedStateIndex tells
        // the picker which entry to highlight.
        intent.putExtra("picker_string_array",(Serializable)stateOptions);
        startActivityForResult(intent, ConstantUtils.PageCode.SELECT_ORDER_STATUS_REQUEST_CODE);
    }

    @OnClick(R.id.fragment_landlord_auth_order_list_iv_search)
    public void clickSearch(){
        // isFastDoubleClick filters out rapid repeat taps so a quick double press does not fire
        // two requests.
        if (!CommonUtils.isFastDoubleClick()) {
            // searchText stays null until the user types, so searching before any typing sends a
            // null orderNo; an empty box sends an empty string.
            listRequest.orderNo = searchText;
            loadAuthOrders(true);
        }
    }

    @OnClick(R.id.fragment_landlord_auth_order_rl_bottom_add_container)
    public void clickAddAuthOrder(){
        openNewAuthOrder();
    }

    private void setupRecyclerView() {
        // The fragment itself is passed as all five row listeners, so every row action comes back
        // to the methods below.
        adapter = new LandlordAuthOrderListAdapter(getActivity(), this, this,this,this, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Pull-to-refresh calls onRefresh, and the empty listener is onListEmpty.
        this.landlordAuthOrderRecyclerView.setRefreshDelay(300).setLoadMoreThreshold(1).setRefreshEnabled(true).setItemAnimator(new DefaultItemAnimator())
                .setLayoutManager(layoutManager).setAdapter(this.adapter).setOnRefreshListener((SwipeRefreshRecyclerView.OnRefreshListener) this)
                .setOnEmptyListener((SwipeRefreshRecyclerView.OnEmptyListener)this);
    }

    private void initStateOptions() {
        // Clearing first keeps the list at four entries even if createView runs again for a new
        // view.
        stateOptions.clear();
        // The picked entry's id, not its position, becomes listRequest.tab, so ids 0 to 3 set the
        // status filter sent with each load.
        stateOptions.add(new ListItemBean(0, ResourceUtils.getString(R.string.all_auth_order_title_name)));
        stateOptions.add(new ListItemBean(1, ResourceUtils.getString(R.string.auth_order_status_not_arrive_title_name)));
        stateOptions.add(new ListItemBean(2, ResourceUtils.getString(R.string.auth_order_status_checkin_title_name)));
        stateOptions.add(new ListItemBean(3, ResourceUtils.getString(R.string.auth_order_status_checkout_title_name)));
    }

    private void setupSearchWatcher() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so leading and trailing spaces never reach the order-number filter.
                searchText = s.toString().trim();
            }
        });
    }

    @Override
    public void onItemClick(AuthOrderListResponseBean.DataEntity data) {
        Intent intent = new Intent(getActivity(), LandlordAuthOrderDetailActivity.class);
        // The order number is passed to the detail screen as a string extra.
        intent.putExtra("order_number", String.valueOf(data.getOrderNo()));
        startActivity(intent);
    }

    @Override
    public void onDelete(final int id) {
        String content = ResourceUtils.getString(R.string.confirm_delete_auth_order_content);
        AlertUtils.showDialog(getActivity(), content, "", "", new AlertUtils.DialogLeftButtonClickListener() {
            @Override
            public void onDialogLeftButtonClick(Dialog dialog, View view) {
                dialog.dismiss();
            }
        }, new AlertUtils.DialogRightButtonClickListener() {
            @Override
            public void onDialogRightButtonClick(Dialog dialog, View view) {
                dialog.dismiss();
                // Only the confirm button deletes; the list reloads later through the
                // delete-success event that deleteAuthOrder posts.
                deleteAuthOrder(id);
            }
        });
    }

    @Override
    public void onModify(String orderNumber) {
        if (!CommonUtils.isFastDoubleClick()) {
            // The full detail is fetched first because the editor is opened with a detail bean
            // rather than the list row.
            loadOrderDetail(orderNumber);
        }
    }

    @Override
    public void onEarlyAction(Integer action, String orderNumber) {
        if (!CommonUtils.isFastDoubleClick()) {
            // 判断网络是否可用
            if (!isNetworkAvailable()) {
                return;
            }
            showLoading();
            // action is passed through unchanged; on success every action broadcasts the same
            // arrive-or-leave event, and onEvent answers it with a reload.
            CheckRequestBean checkRequestBean = new CheckRequestBean(action, orderNumber);
            // This call builds its endpoint with ApiClient.getAuthUrl and uses a different
            // HttpCallback type from the other requests in this fragment.
            getAPIInstance(ApiClient.getAuthUrl("/api/order/check.api")).checkOrder(checkRequestBean, new com.jallenex.network.HttpCallback<ResponseBaseBean>() {
                @Override
                public void onSuccess(ResponseBaseBean data) {
                    handleResult(data);
                }

                public void handleResult(ResponseBaseBean responseBaseBean) {
                    hideLoading();
                    if (!responseBaseBean.ret) {
                        CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, responseBaseBean.errmsg);
                    }else {
                        EventBus.getDefault().post(new MessageEvent("message_event_for_order_home_arriveorleave"));
                    }
                }

                @Override
                public void onFailure(int statusCode, String error) {
                    CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT,error);
                    hideLoading();
                }
            });
        }
    }

    @Override
    public void onContact(final String phone) {
        if (!CommonUtils.isFastDoubleClick()) {
            String content = ResourceUtils.getString(R.string.confirm_call_cellphone_title_name);
            AlertUtils.showDialog(getActivity(), content, "", "", new AlertUtils.DialogLeftButtonClickListener() {
                @Override
                public void onDialogLeftButtonClick(Dialog dialog, View view) {
                    dialog.dismiss();
                }
            }, new AlertUtils.DialogRightButtonClickListener() {
                @Override
                public void onDialogRightButtonClick(Dialog dialog, View view) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // A tel: URI with ACTION_DIAL opens the dialer with the number filled in; the
                    // user still places the call.
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    CommonUtils.turnToActivity(getActivity(), intent);
                }
            });
        }
    }

    /**
     * Builds an empty detail bean with the consumer reason and one guest preset to country 1 with
     * its label, then opens the editor in add mode.
     */
    public void openNewAuthOrder() {
        List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guestEntityList = new ArrayList<>();
        AuthOrderDetailResponseBean bean = new AuthOrderDetailResponseBean();
        AuthOrderDetailResponseBean.DataEntity dataEntity = new AuthOrderDetailResponseBean.DataEntity();
        dataEntity.setReason(ConstantUtils.ReasonType.CONSUMER_TYPE);
        AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        guestEntity.setCountry(1);
        guestEntity.setCountryCn("中国大陆CHN");
        guestEntityList.add(guestEntity);
        dataEntity.setGuest(guestEntityList);
        bean.setData(dataEntity);
        openEditAuthOrder(bean, ConstantUtils.EditAuthOrderType.ADD_AUTH_ORDER_TYPE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; any other result, such as a picker
        // closed without a choice, leaves the filters unchanged.
        if (requestCode == ConstantUtils.PageCode.PICK_DATE_REQUEST_CODE && resultCode == ConstantUtils.PageCode.PICK_DATE_RESULT_CODE) {
            Calendar startDate = (Calendar) data.getSerializableExtra("pick_start_date");
            Calendar endDate = (Calendar) data.getSerializableExtra("pick_end_date");
            String day = DateUtils.dateToStr(startDate.getTime(), "MM.dd") + " - " + DateUtils.dateToStr(endDate.getTime(), "MM.dd");
            tvTime.setText(day);
            listRequest.timeStart = Integer.parseInt(DateUtils.dateToStr(startDate.getTime(), "yyyyMMdd"));
            listRequest.timeEnd = Integer.parseInt(DateUtils.dateToStr(endDate.getTime(), "yyyyMMdd"));
            // Old rows are dropped before the reload; fillListItems clears again when the new data
            // arrives.
            listItems.clear();
            loadAuthOrders(true);
        }else if (requestCode == ConstantUtils.PageCode.SELECT_ORDER_STATUS_REQUEST_CODE && resultCode == ConstantUtils.ListPickerInfo.PICKER_RESULT_CODE) {
            ListItemBean listItemBean = (ListItemBean) data.getSerializableExtra("picker_selection");
            // The position is kept so the picker reopens on the same entry, while the id becomes
            // the tab filter.
            selectedStateIndex = listItemBean.selectedPos;
            tvState.setText(listItemBean.content);
            listRequest.tab = listItemBean.id;
            loadAuthOrders(true);
        }
    }

    @Override
    public void refreshUI() {
        loadAuthOrders(false);
    }

    @Override
    public void onEvent(MessageEvent e) {
        super.onEvent(e);
        // Each of these add, modify and delete events triggers a silent reload that keeps the
        // current filters.
        if ("message_event_for_add_auth_order_success".equals(e.message) || "message_event_for_modify_auth_order_success".equals(e.message) || "message_event_for_delete_auth_order_success".equals(e.message)) {
            loadAuthOrders(false);
        }
        if(e.message.equals("message_event_for_order_home_arriveorleave")) {
            loadAuthOrders(false);
        }
        if(e.message.equals("message_event_for_delete_auther_success")) {
            loadAuthOrders(false);
        }
        if(e.message.equals("message_event_for_edithousemsg")) {
            loadAuthOrders(false);
        }
        if(e.message.equals("message_event_for_add_auther_success")) {
            loadAuthOrders(false);
        }
        if(e.message.equals("message_event_for_order_home_changedate")) {
            // These fields replace both ends of the date filter with the values carried by the
            // event.
            listRequest.timeStart = e.startTime;
            listRequest.timeEnd = e.endTimme;
            // If either end is 0, both ends fall back to the default range from OrderDateUtil, and
            // the label is updated to match.
            if(listRequest.timeStart.intValue()==0||listRequest.timeEnd.intValue()==0){
                Date firstDate = OrderDateUtil.getInstance().getFirstDate().getTime();
                Date lastDate = OrderDateUtil.getInstance().getLastDate().getTime();
                String day = DateUtils.dateToStr(firstDate, "MM.dd") + " - " + DateUtils.dateToStr(lastDate, "MM.dd");
                // tvTime is null once the bindings are cleared, and events can still arrive after
                // that point.
                if(tvTime!=null){
                    tvTime.setText(day);
                }

                listRequest.timeStart = Integer.parseInt(DateUtils.dateToStr(firstDate, "yyyyMMdd"));
                listRequest.timeEnd = Integer.parseInt(DateUtils.dateToStr(lastDate, "yyyyMMdd"));

            }
            loadAuthOrders(false);
        }
        if(e.message.equals("message_event_for_changeshop")){///更换shop
            // Resets the date filter to the default range before reloading.
            Date firstDate = OrderDateUtil.getInstance().getFirstDate().getTime();
            Date lastDate = OrderDateUtil.getInstance().getLastDate().getTime();
            listRequest.timeStart = Integer.parseInt(DateUtils.dateToStr(firstDate, "yyyyMMdd"));
            listRequest.timeEnd = Integer.parseInt(DateUtils.dateToStr(lastDate, "yyyyMMdd"));
            loadAuthOrders(false);
        }
    }

    /**
     * isShowLoading chooses whether a dialog covers the request; when offline, the only effect is
     * stopping a visible refresh spinner.
     */
    private void loadAuthOrders(final boolean isShowLoading) {
        // 判断网络是否可用
        if (!isNetworkAvailable()) {
            if (landlordAuthOrderRecyclerView != null && landlordAuthOrderRecyclerView.isShown()) {
                landlordAuthOrderRecyclerView.finishRefresh();
            }
            return;
        }
        if (isShowLoading) {
            showLoading();
        }
        // The field is written only when roomId is nonzero, so a fragment without a room leaves
        // listRequest.roomId as it is.
        if(roomId!=0){
            listRequest.roomId = roomId;
        }
        ApiClient.getLandlordAuthOrderList(listRequest, new HttpCallback<AuthOrderListResponseBean>() {
            @Override
            public void onSuccess(AuthOrderListResponseBean data) {
                handleList(data);
            }

            public void handleList(AuthOrderListResponseBean responseBaseBean) {
                hideLoading();
                // The response can arrive after the bindings are cleared; this check stops any
                // work on a view that no longer exists.
                if (landlordAuthOrderRecyclerView == null) {
                    return;
                }
                if(landlordAuthOrderRecyclerView.isShown()){
                    landlordAuthOrderRecyclerView.finishRefresh();
                }
                // When ret is false, the rows already on screen stay as they were.
                if (!responseBaseBean.ret) {
                    int code = responseBaseBean.errcode;
                    if (code == 2100) {
                    }
                    return;
                }
                // Missing or empty data shows the empty placeholder and hides the list, leaving
                // listItems and the adapter untouched.
                if (responseBaseBean.getData() == null || responseBaseBean.getData().size() == 0) {
                    // 数据表为空
                    rlEmptyContainer.setVisibility(View.VISIBLE);
                    landlordAuthOrderRecyclerView.setVisibility(View.GONE);
                    return;
                }
                rlEmptyContainer.setVisibility(View.GONE);
                landlordAuthOrderRecyclerView.setVisibility(View.VISIBLE);
                fillListItems(responseBaseBean);
                // On each success the adapter is re-set on the view before being told its data
                // changed.
                adapter.setItems(listItems);
                landlordAuthOrderRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, String error) {
                hideLoading();
                if(landlordAuthOrderRecyclerView != null && landlordAuthOrderRecyclerView.isShown()){
                    landlordAuthOrderRecyclerView.finishRefresh();
                }
            }
        });
    }

    private void deleteAuthOrder(final int id) {
        // 判断网络是否可用
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();
        DeleteAuthOrderRequestBean orderRequestBean = new DeleteAuthOrderRequestBean();
        orderRequestBean.id = id;
        ApiClient.deleteAuthOrder(orderRequestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean data) {
                handleResult(data);
            }

            public void handleResult(ResponseBaseBean responseBaseBean) {
                hideLoading();
                if (!responseBaseBean.ret) {
                    CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, responseBaseBean.errmsg);
                } else {
                    CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, ResourceUtils.getString(R.string.delete_auth_order_success));
                    // Broadcasting instead of reloading directly lets this fragment's onEvent, and
                    // any other subscriber, refresh on the same signal.
                    EventBus.getDefault().post(new MessageEvent("message_event_for_delete_auth_order_success"));
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                hideLoading();
                CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, error);
            }
        });
    }

    private void loadOrderDetail(final String orderNumber) {
        // 判断网络是否可用
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();
        OrderRequestBean orderRequestBean = new OrderRequestBean(orderNumber);

        ApiClient.getLandlordAuthOrderDetail(orderRequestBean, new HttpCallback<AuthOrderDetailResponseBean>() {
            @Override
            public void onSuccess(AuthOrderDetailResponseBean data) {
                handleDetail(data);
            }

            public void handleDetail(AuthOrderDetailResponseBean responseBaseBean) {
                hideLoading();
                if (!responseBaseBean.ret) {
                    CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, responseBaseBean.errmsg);
                    return;
                }
                // A missing detail or guest list ends the flow silently, with the loading dialog
                // already hidden.
                if (responseBaseBean.getData() == null || responseBaseBean.getData().getGuest() == null) {
                    return;
                }
                // An order with no guests is not opened for editing; the list is reloaded with the
                // loading dialog instead.
                if (responseBaseBean.getData().getGuest().size() == 0) {
                    loadAuthOrders(true);
                } else {
                    openEditAuthOrder(responseBaseBean, ConstantUtils.EditAuthOrderType.MODIFY_AUTH_ORDER_TYPE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                hideLoading();
                CommonUtils.showToast(getActivity(), Toast.LENGTH_SHORT, error);
            }
        });
    }

    private void fillListItems(AuthOrderListResponseBean res) {
        // Each server entry becomes one AuthOrderItem, in the order the server returned.
        listItems.clear();
        for (AuthOrderListResponseBean.DataEntity entity : res.getData()) {
            ListItemModels.AuthOrderItem item = new ListItemModels.AuthOrderItem();
            item.setData(entity);
            listItems.add(item);
        }
    }

    private void openEditAuthOrder(AuthOrderDetailResponseBean detailModel, int actionState) {
        Intent intent = new Intent(getActivity(), EditAuthOrderActivity.class);
        intent.putExtra("auth_order_action_state", actionState);
        // The whole response bean travels as a single extra, which requires it to be Serializable
        // or Parcelable.
        intent.putExtra("edit_auth_order_bean", detailModel);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with whatever filters listRequest currently holds.
        loadAuthOrders(false);
    }
}
