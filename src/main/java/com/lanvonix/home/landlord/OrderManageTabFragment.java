/*
 * Shows one tab of a landlord's order list as a paged, pull-to-refresh RecyclerView, and lets the
 * user act on a row's action button. The tab type and room id from newInstance go into one shared
 * OrderListV2Request. createView seeds that request with the DateRange window, and later EventBus
 * messages, the search box and paging keep updating it before each call to
 * loadLandlordAuthOrderList. That method posts the request, replaces or appends to the orders list
 * the adapter shows, reports the total to an optional listener, and switches the VaryViewHelper
 * between data, empty and error views. Row actions open room selection or confirm dialogs whose
 * check request reloads the list, and the EventBus registration made in createView is dropped in
 * onDestroy.
 */
package com.lanvonix.home.landlord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.OrderListAdapter;
import com.lanvonix.base.BaseFragment;
import com.lanvonix.ui.RoomSelectListActivity;
import com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.lanvonix.util.SimpleDividerItemDecoration;
import com.jallenex.common.appcommon.hybrid.bean.AccessTokenHyBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.CheckRequestBean;
import com.jallenex.common.appcommon.model.request.OrderListV2Request;
import com.jallenex.common.appcommon.model.response.OrderListResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.basic.umeng.bean.UmengBasic;
import com.jallenex.network.HttpCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.UmengAnalytics;
import unnamed.ApiClient;
import unnamed.ConfigUtils;
import unnamed.ContextDialog;
import unnamed.UserSession;
import unnamed.DateRange;
import unnamed.DialogHelper;
import unnamed.OrderEmptyViews;
import unnamed.ResourceUtils;
import unnamed.DateUtils;
import unnamed.ToastUtils;
import unnamed.VaryViewHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderManageTabFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Bundle keys for the tab type and room id; newInstance writes them and handleArgument reads
     * them back under the same keys.
     */
    private static final String ARG_TAB_TYPE = "AI";
    private static final String ARG_ROOM_ID = "ARI";

    /**
     * Request code passed to RoomSelectListActivity.startForResult; onActivityResult reloads page
     * one only when a result arrives with RESULT_OK and this code.
     */
    private static final int ROOM_SELECT_REQUEST_CODE = 273;

    @BindView(R.id.rv_content)
    public RecyclerView mRecycler;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipe;

    @BindView(R.id.et_order_list_search)
    public EditText etOrderListSearch;

    @BindView(R.id.btn_order_list_search)
    public Button btnOrderListSearch;

    /**
     * Copied from the arguments into orderRequest.tab as well; it also selects the empty view in
     * showEmptyView and is passed back in every count callback.
     */
    private int tabType;

    private int roomId;

    private OrderListAdapter orderAdapter;
    /**
     * The one list backing orderAdapter: it is cleared and appended in place followed by
     * notifyDataSetChanged, so the adapter must keep holding this same instance.
     */
    private List<OrderListResponse.OrderBean> orders = new ArrayList<>();
    /**
     * One request object reused for every call; dates, tab, room, hotel, keyword and page set by
     * earlier calls persist until overwritten.
     */
    private OrderListV2Request orderRequest = new OrderListV2Request();
    /**
     * Last page loaded successfully; load-more asks for pageNumber + 1 and increments it only in
     * the success path, so a failed page is asked for again on the next attempt.
     */
    private int pageNumber = 1;
    private DefaultTwoBtnDialog tipsDialog;
    private DefaultTwoBtnDialog perfectGuestDialog;
    /**
     * Holds the status-1 check confirmation dialog so dismissDialogs(1) can close it after the
     * check request replies.
     */
    private Dialog progressDialog;
    /**
     * Stays null unless setOnListCountChangeListener is called; each use is null-checked.
     */
    private IListCountChangeListener listCountListener;

    /**
     * A fragment created any other way has no arguments, so handleArgument leaves tabType and
     * roomId at 0.
     */
    public static OrderManageTabFragment newInstance(int tabType, int roomId) {

        Bundle args = new Bundle();
        OrderManageTabFragment fragment = new OrderManageTabFragment();
        args.putInt(ARG_TAB_TYPE, tabType);
        args.putInt(ARG_ROOM_ID, roomId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_order_manage_tab;
    }

    @Override
    public void createView(Bundle savedInstanceState) {
        handleArgument(getArguments());

        initViews();

        Date start = DateRange.getInstance().getStartDate().getTime();
        Date end = DateRange.getInstance().getEndDate().getTime();

        // Dates are formatted as yyyyMMdd and parsed to int, so the year, month and day digits
        // form one number that grows with the date.
        orderRequest.timeStart = Integer.parseInt(DateUtils.formatDate(start, "yyyyMMdd"));
        orderRequest.timeEnd = Integer.parseInt(DateUtils.formatDate(end, "yyyyMMdd"));

        EventBus.getDefault().register(this);
    }

    /**
     * With null arguments nothing is copied, leaving tab and room at 0 in both the fields and the
     * request.
     */
    private void handleArgument(Bundle arguments) {
        if (arguments != null) {
            tabType = arguments.getInt(ARG_TAB_TYPE);
            orderRequest.tab = tabType;
            roomId = arguments.getInt(ARG_ROOM_ID);
            orderRequest.roomId = roomId;
        }
    }

    /**
     * The null guard builds the helper only once. Its refresh click, shown on the error and empty
     * views, switches to the loading view and reloads page one.
     */
    public void initVaryViewHelper() {
        if (mVaryViewHelper == null) {
            mVaryViewHelper = new VaryViewHelper.Builder()
                    .setDataView(mRecycler)
                    .setErrorView(mInflater.inflate(R.layout.layout_netmonitor_error, null))
                    .setLoadingView(mInflater.inflate(R.layout.layout_netmonitor_loading, null))
                    .setEmptyView(mInflater.inflate(R.layout.layout_netmonitor_empty, null))
                    .setNetErrorView(getNetErrView())
                    .setDefaultEmpty(getDefaultEmptyBg(), getDefaultEmptyText())
                    .setRefreshListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mVaryViewHelper != null) {
                                mVaryViewHelper.showLoadingView();
                            }
                            loadLandlordAuthOrderList(true, false, false);
                        }
                    })
                    .build();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("message_event_for_add_auth_order_success".equals(messageEvent.message)
                || "message_event_for_modify_auth_order_success".equals(messageEvent.message)
                || "message_event_for_delete_auth_order_success".equals(messageEvent.message)) {
            loadLandlordAuthOrderList(true, false, false);

        }

        // Each check is a separate if, but the message strings all differ, so one event triggers
        // at most one reload.
        if (messageEvent.message.equals("message_event_for_order_home_arriveorleave")) {
            loadLandlordAuthOrderList(true, false, false);
        }
        if (messageEvent.message.equals("message_event_for_delete_auther_success")) {
            loadLandlordAuthOrderList(true, false, false);
        }
        if (messageEvent.message.equals("message_event_for_edithousemsg")) {
            loadLandlordAuthOrderList(true, false, false);
        }

        if (messageEvent.message.equals("message_event_for_add_auther_success")) {
            loadLandlordAuthOrderList(true, false, false);
        }

        // Takes the window from the event; if either bound is 0, both bounds fall back to the
        // current DateRange so the request never carries a half-set window.
        if (messageEvent.message.equals("message_event_for_order_home_changedate")) {
            orderRequest.timeStart = messageEvent.startTime;
            orderRequest.timeEnd = messageEvent.endTimme;
            if (orderRequest.timeStart == 0 || orderRequest.timeEnd == 0) {
                Date start = DateRange.getInstance().getStartDate().getTime();
                Date end = DateRange.getInstance().getEndDate().getTime();
                String date = DateUtils.formatDate(start, "MM.dd") + " - " + DateUtils.formatDate(end, "MM.dd");
                orderRequest.timeStart = Integer.parseInt(DateUtils.formatDate(start, "yyyyMMdd"));
                orderRequest.timeEnd = Integer.parseInt(DateUtils.formatDate(end, "yyyyMMdd"));
            }
            loadLandlordAuthOrderList(true, false, false);
        }

        if (messageEvent.message.equals("message_event_for_changeshop")) {
            // Clearing first matters because loadLandlordAuthOrderList reads the keyword from the
            // EditText, so the reload after a shop change is unfiltered.
            clearSearchKeyWord();
            Date start = DateRange.getInstance().getStartDate().getTime();
            Date end = DateRange.getInstance().getEndDate().getTime();

            orderRequest.timeStart = Integer.parseInt(DateUtils.formatDate(start, "yyyyMMdd"));
            orderRequest.timeEnd = Integer.parseInt(DateUtils.formatDate(end, "yyyyMMdd"));
            loadLandlordAuthOrderList(true, false, false);
        }
    }

    @Override
    public void refreshUI() {
        onRefresh();
    }

    /**
     * Returns early once the fragment is detached, since the reload touches views and the host
     * activity; checkIn true makes the reload show the loading dialog.
     */
    public void refreshFromParentFragment() {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        loadLandlordAuthOrderList(true, true, false);
    }

    @Override
    public void onRefresh() {
        loadLandlordAuthOrderList(true, false, false);
    }

    @Override
    public void onLoadMoreRequested() {
        loadLandlordAuthOrderList(false, false, false);
    }

    /**
     * Called once from createView; wires the layout manager, adapter over orders, swipe listener,
     * divider, load-more and both click listeners.
     */
    private void initViews() {
        initVaryViewHelper();
        final FragmentActivity activity = getActivity();
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        orderAdapter = new OrderListAdapter(activity, orders);
        mSwipe.setOnRefreshListener(this);
        mRecycler.setAdapter(orderAdapter);
        //添加分割线
        SimpleDividerItemDecoration simpleDividerItemDecoration = new SimpleDividerItemDecoration(activity, R.drawable.shape_item_gray_line);
        mRecycler.addItemDecoration(simpleDividerItemDecoration);
        // Lets the adapter call onLoadMoreRequested when the user scrolls to the end while more
        // pages are allowed.
        orderAdapter.setOnLoadMoreListener(this, mRecycler);

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int positioion) {
                // Opens the order detail by order number and auth order number; a row with
                // non-empty search content also logs a search-click analytics event first.
                if (orders != null && orders.get(positioion) != null) {
                    //点击了搜索过来的详情
                    if (!TextUtils.isEmpty(orders.get(positioion).getSearchShowContent())) {
                        UmengBasic umengBasicBean = new UmengBasic();
                        umengBasicBean.eventPage = OrderManageFragment.class.getName();
                        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
                        UmengAnalytics.getInstance(getContext()).trackBasic("ClickSearchOrder", umengBasicBean);
                    }
                    WaitAssignOrderDetailActivity.startWithAuth(activity, String.valueOf(orders.get(positioion).getOrderNo()),
                            String.valueOf(orders.get(positioion).getAuthOrderNo()));
                }
            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int positioion) {
                // activity was captured when initViews ran, so this reflects the host at that
                // time.
                if (activity == null) {
                    return;
                }
                // Only the row's action button is handled, by status: 6 opens room selection for a
                // result, 2 asks for confirmation then sends check type 2, 1 sends check type 1
                // after a summary dialog or, when no guest has both name and phone, prompts to
                // complete guest info. Other statuses do nothing.
                if (view.getId() == R.id.b_item_module_order_list_action) {
                    final OrderListResponse.OrderBean orderBean = orders.get(positioion);
                    final String orderNumber = String.valueOf(orders.get(positioion).getOrderNo());
                    final String authNumber = String.valueOf(orders.get(positioion).getAuthOrderNo());
                    switch (orderBean.getOrderStatus()) {
                        case 6:
                            // The result comes back to this fragment's onActivityResult under
                            // ROOM_SELECT_REQUEST_CODE, where an OK result reloads page one.
                            RoomSelectListActivity.startForResult(OrderManageTabFragment.this, getContext(),
                                    orderBean.getHouseId(), orderBean.getRoomNum(), orderBean.getOrderNo(), UserSession.getHotelId(), orderBean.getCheckIn(),
                                    orderBean.getCheckOut(), ROOM_SELECT_REQUEST_CODE);

                            //点击了手动排房
                            UmengBasic umengBasicBean = new UmengBasic();
                            umengBasicBean.eventPage = OrderManageFragment.class.getName();
                            umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
                            UmengAnalytics.getInstance(getContext()).trackBasic("ManualArrangeRoom", umengBasicBean);
                            break;
                        case 2:
                            showDialogOnlyTips(getString(R.string.order_need_to_assign_room), "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestCheckInOrOut(2, orderBean.getAuthOrderNo());
                                }
                            });

                            break;
                        case 1:
                            if (isGuestInfoValid(orderBean)) {
                                // The summary shows channel, room, an MM.dd HH:mm check-in to
                                // check-out range and guest names; it is kept in progressDialog so
                                // dismissDialogs(1) can close it after the reply.
                                progressDialog = DialogHelper.showCheckOrderDialog(activity, orderBean.getOrderChannelSourceStr(), orderBean.getRoomName(),
                                        DateUtils.formatMillis(orderBean.getCheckIn(), "MM.dd HH:mm") + " - "
                                                + DateUtils.formatMillis(orderBean.getCheckOut(), "MM.dd HH:mm")
                                        , OrderManageTabFragment.this.getGuestName(orderBean), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                requestCheckInOrOut(1, orderBean.getAuthOrderNo());

                                            }
                                        });
                            } else {
                                showDialogPerfectGuest(orderNumber, authNumber);
                            }
                            break;
                        default:

                    }
                }

            }
        });

    }

    /**
     * 验证是否有房客同时填写了姓名和电话
     */
    private boolean isGuestInfoValid(OrderListResponse.OrderBean orderBean) {
        if (orderBean != null) {
            for (OrderListResponse.GuestBean guestBean : orderBean.getGuest()) {
                if (!TextUtils.isEmpty(guestBean.getGuestName()) && !TextUtils.isEmpty(guestBean.getGuestPhone())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A previous instance is dismissed before it is replaced so only one stays up. Cancel just
     * closes; agree closes and opens the order detail, where guest info can be completed.
     */
    private void showDialogPerfectGuest(final String orderNumber, final String authNumber) {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            if (perfectGuestDialog != null) {
                perfectGuestDialog.dismiss();
            }
            perfectGuestDialog = new DefaultTwoBtnDialog.Builder(activity)
                    .setCancelText(activity.getString(R.string.cancel))
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderManageTabFragment.this.perfectGuestDialog.dismiss();
                        }
                    })
                    .setAgreeText(activity.getString(R.string.order_btn_go_perfect_guest_info))
                    .setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderManageTabFragment.this.perfectGuestDialog.dismiss();
                            WaitAssignOrderDetailActivity.startWithAuth(activity, orderNumber, authNumber);
                        }
                    })
                    .setTitle(ResourceUtils.getString(R.string.order_tips_perfect_guest_info))
                    .build();
            perfectGuestDialog.showSafely(activity.getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Appends each name plus "、", then cuts the last character to drop the trailing separator:
     * guests A and B give "A、B、", then "A、B". A null order or no guests gives "".
     */
    private String getGuestName(OrderListResponse.OrderBean orderBean) {
        String name = "";
        if (orderBean != null) {
            List<OrderListResponse.GuestBean> guests = orderBean.getGuest();
            StringBuilder stringBuilder = new StringBuilder();
            for (OrderListResponse.GuestBean guestBean : guests) {
                stringBuilder.append(guestBean.getGuestName()).append("、");
            }
            if (stringBuilder.length() > 0) {
                name = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
        }
        return name;
    }


    /**
     * 引导弹窗，使用委托方法
     */
    private void showDialogOnlyTips(String title, String content, @NonNull View.OnClickListener onClickListener) {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            if (tipsDialog != null) {
                tipsDialog.dismiss();
            }

            final View.OnClickListener finalOnClickListener = onClickListener;
            tipsDialog = new DefaultTwoBtnDialog.Builder(activity)
                    .setCancelText(activity.getString(R.string.cancel))
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderManageTabFragment.this.tipsDialog.dismiss();
                        }
                    })
                    .setAgreeText(activity.getString(R.string.common_go_asign_see))
                    .setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finalOnClickListener.onClick(v);
                        }
                    })
                    .setTitle(title)
                    .setContent(content)
                    .build();
            tipsDialog.showSafely(activity.getSupportFragmentManager(), TAG);
        }
    }


    /**
     * Shows loading and posts the check type with the auth order number. On success the matching
     * dialog closes; if ret, page one reloads with the loading dialog and an arrive-or-leave event
     * is posted, which this fragment also receives and reloads on. On failure only loading hides
     * and a toast shows, leaving the dialog open.
     */
    private void requestCheckInOrOut(@IntRange(from = 1, to = 2) final int checkType, String authOrderNo) {
        showLoading();
        final CheckRequestBean checkRequestBean = new CheckRequestBean(checkType, authOrderNo);
        getAPIInstance(ApiClient.getAuthUrl("/api/order/check.api"))
                .checkOrder(checkRequestBean, new HttpCallback<ResponseBaseBean>() {
                    @Override
                    public void onSuccess(ResponseBaseBean data) {
                        handleResponse(data);
                    }

                    private void handleResponse(ResponseBaseBean data) {
                        hideLoading();
                        dismissDialogs(checkType);
                        if (data.ret) {
                            loadLandlordAuthOrderList(true, true, false);
                            EventBus.getDefault().post(new MessageEvent("message_event_for_order_home_arriveorleave"));
                        } else {
                            ToastUtils.show(data.errmsg);
                        }
                    }

                    @Override
                    public void onFailure(int errcode, String msg) {
                        hideLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Type 2 closes tipsDialog and type 1 closes progressDialog; any other value closes nothing.
     */
    private void dismissDialogs(int checkType) {
        if (checkType == 2) {
            if (tipsDialog != null) {
                tipsDialog.dismiss();
            }

        } else if (checkType == 1) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == ROOM_SELECT_REQUEST_CODE) {
            loadLandlordAuthOrderList(true, true, false);
        }
    }

    /**
     * 加载订单列表，isFirst 为 true 时从第一页重新加载
     */
    private void loadLandlordAuthOrderList(final boolean isFirst, boolean checkIn, boolean checkOut) {

        if (checkIn && checkOut) {
            showLoading();
        } else if (checkOut) {
            mVaryViewHelper.showLoadingView();
        } else if (checkIn) {
            showLoading();
        }

        // After pages 1 and 2 have loaded, pageNumber is 2, so load-more asks for page 3 while a
        // first load asks for page 1.
        orderRequest.pageNum = isFirst ? 1 : pageNumber + 1;
        // The hotel id is read from config as a long and cast to int, and the keyword is re-read
        // and trimmed on every call, so typed search text also applies to refreshes and load-more.
        orderRequest.hotelId = (int) ConfigUtils.getLong("hotelId");
        orderRequest.skeyword = etOrderListSearch.getText().toString().trim();
        getAPIInstance(ApiClient.getAuthUrl("/api/order/v3/list.api"))
                .getOrderList(orderRequest, new HttpCallback<OrderListResponse>() {
                    @Override
                    public void onSuccess(OrderListResponse data) {
                        handleResponse(data);
                    }

                    private void handleResponse(OrderListResponse data) {
                        // Spinners are stopped before the lifecycle check so they are hidden even
                        // when the rest is skipped.
                        hideRefreshAndLoading();
                        Activity activity = getActivity();
                        // Stops if the host is finishing or destroyed, or the views are gone,
                        // because the steps below update views and the adapter.
                        if ((activity != null && (getActivity().isFinishing() || getActivity().isDestroyed())) || mRecycler == null) {
                            return;
                        }
                        // The list is only updated when ret is true and the code is not 2100.
                        if (data.ret && data.errcode != 2100) {
                            mVaryViewHelper.showDataView();
                            OrderListResponse.OrderListData orderListData = data.getData();
                            // No data: the empty view appears only for a first page with nothing
                            // listed, chosen by whether a keyword is set, and the count is
                            // reported as 0.
                            if (orderListData == null) {
                                if (isFirst && orders.size() <= 0) {
                                    //判断搜索关键字
                                    if (TextUtils.isEmpty(orderRequest.skeyword)) {
                                        showEmptyView(activity, "", true);
                                    } else {
                                        mVaryViewHelper.showEmptyView(R.drawable.ic_empty, activity.getString(R.string.order_search_empty));
                                    }
                                }
                                if (listCountListener != null) {
                                    listCountListener.onListCountChanged(tabType, 0);
                                }
                                return;
                            }
                            if (listCountListener != null) {
                                listCountListener.onListCountChanged(tabType, orderListData.getListCount());
                            }

                            ArrayList<OrderListResponse.OrderBean> content = orderListData.getOrderList();

                            // A first page resets pageNumber to 1 and replaces the rows; a later
                            // page advances pageNumber and ends the adapter's loading state.
                            if (isFirst) {
                                pageNumber = 1;
                                orders.clear();
                            } else {
                                pageNumber++;
                                orderAdapter.loadMoreComplete();
                            }
                            mVaryViewHelper.showDataView();
                            orders.addAll(content);
                            orderAdapter.notifyDataSetChanged();

                            // A page shorter than 15 rows is taken as the last, so load-more
                            // stops; a full first page re-enables it. E.g. 15 rows on page one
                            // allow more; 7 rows on page two call loadMoreEnd.
                            if (content.size() < 15) {
                                orderAdapter.loadMoreEnd();
                            } else {
                                if (isFirst) {
                                    orderAdapter.loadMoreComplete();
                                }
                            }
                            // Still empty after merging: with no keyword, showEmptyView picks a
                            // tab-specific view using the response's bind flag; with a keyword,
                            // the search-empty view shows.
                            if (orders.size() <= 0) {
                                //区分空样式
                                if (TextUtils.isEmpty(orderRequest.skeyword)) {
                                    showEmptyView(activity, getString(R.string.order_unpaid_empty), orderListData.isHotelBindSyvero());
                                } else {
                                    mVaryViewHelper.showEmptyView(R.drawable.ic_empty, activity.getString(R.string.order_search_empty));
                                }
                            }
                            // Success posts the arrearage message with "1"; onFailure posts "2"
                            // for code 2100 and "1" otherwise.
                            EventBus.getDefault().post(new MessageEvent("message_event_for_arrearage", "1"));
                        }
                    }

                    @Override
                    public void onFailure(int errcode, String msg) {
                        // As on success, spinners stop first; a detached fragment or unbound views
                        // end the callback there.
                        hideRefreshAndLoading();
                        if (getActivity() == null || mRecycler == null) {
                            return;
                        }
                        Activity activity = getActivity();
                        // Code 2100 replaces the list with a lock empty view, and on
                        // LandlordHomeActivity clears hasOrderPermission and hides its right-side
                        // controls.
                        if (errcode == 2100) {
                            EventBus.getDefault().post(new MessageEvent("message_event_for_arrearage", "2"));
                            mVaryViewHelper.showEmptyView(R.drawable.ic_lock, getString(R.string.order_arrearage_text));
                            if (activity instanceof LandlordHomeActivity) {
                                ((LandlordHomeActivity) activity).hasOrderPermission = false;
                                ((LandlordHomeActivity) activity).setHomeRightVisible(false, false, false, 1);
                            }
                        } else {
                            EventBus.getDefault().post(new MessageEvent("message_event_for_arrearage", "1"));
                            // With rows already listed, a failure toasts and marks load-more failed
                            // so the list stays visible. With none, -8008 shows the network error
                            // view and any other code shows the generic error view.
                            if (orders != null && orders.size() > 0) {
                                ToastUtils.show(msg);
                                if (!isFirst) {
                                    orderAdapter.loadMoreFail();
                                }
                            } else {
                                if (errcode == -8008) {
                                    mVaryViewHelper.showNetErrorView();
                                } else {
                                    mVaryViewHelper.showErrorView(activity.getString(R.string.order_list_load_error));
                                }

                            }
                            // Any other failure also hides the host's right-side controls but
                            // leaves hasOrderPermission unchanged.
                            if (activity instanceof LandlordHomeActivity) {
                                ((LandlordHomeActivity) activity).setHomeRightVisible(false, false, false, 1);
                            }
                        }
                    }
                });
    }

    /**
     * Tab 1 shows the no-order hint when bound, else the unsynced-channel view with a bind link;
     * tabs 2 and 3 show the hint; tab 4 shows the no-order view with a bind link; other tabs show
     * nothing.
     */
    private void showEmptyView(Activity activity, String unpaidEmpty, boolean syveroBound) {
        switch (tabType) {
            case 1:
                if (syveroBound) {
                    OrderEmptyViews.showNoOrderHint(activity, orderAdapter, tabType);
                } else {
                    OrderEmptyViews.showUnsyncedChannelEmpty(activity, orderAdapter, getGoBindClickListener(syveroBound));
                }
                break;
            case 2:
            case 3:
                OrderEmptyViews.showNoOrderHint(activity, orderAdapter, tabType);
                break;
            case 4:
                OrderEmptyViews.showNoOrderEmpty(activity, orderAdapter, getGoBindClickListener(syveroBound));
                break;
            default:
                break;
        }
    }

    /**
     * The click opens a web page in a ContextDialog, passing the stored access token; syveroBound
     * picks which of the two channel URLs is opened.
     */
    private View.OnClickListener getGoBindClickListener(final boolean syveroBound) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccessTokenHyBean accessTokenHyBean = new AccessTokenHyBean(ConfigUtils.getString("accessToken"));
                ContextDialog dialog = new ContextDialog(context);
                String url = syveroBound ? ApiClient.H5Url.OTA_CHANNEL_HOTEL_LIST_ALT_URL : ApiClient.H5Url.OTA_CHANNEL_LIST_URL;
                dialog.openUrl(url, accessTokenHyBean);
            }
        };
    }

    /**
     * 点击搜索按钮
     */
    @OnClick(R.id.btn_order_list_search)
    public void btnClickSearch() {
        UmengBasic umengBasicBean = new UmengBasic();
        umengBasicBean.eventPage = OrderManageFragment.class.getName();
        umengBasicBean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(getContext()).trackBasic("SearchOrder", umengBasicBean);
        loadLandlordAuthOrderList(true, true, false);
    }

    /**
     * The null check covers calls before the view is bound; setting "" makes the next load
     * unfiltered.
     */
    public void clearSearchKeyWord() {
        if (etOrderListSearch != null) {
            etOrderListSearch.setText("");
        }
    }

    /**
     * Stops the pull-to-refresh spinner only if it is running, then hides the loading dialog that
     * checkIn loads show.
     */
    private void hideRefreshAndLoading() {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        hideLoading();
    }

    /**
     * 释放资源
     */

    @Override
    public void onDestroy() {
        // Releases the helper and removes the EventBus subscription made in createView, so no
        // events reach this fragment after it is destroyed.
        super.onDestroy();
        if (mVaryViewHelper != null) {
            mVaryViewHelper.release();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置订单刷新数字回调
     */
    public void setOnListCountChangeListener(IListCountChangeListener listener) {
        // Replaces any previous listener; passing null turns the callbacks off.
        listCountListener = listener;
    }


    /**
     * Gets the tab type and the response's list count, or 0 when a successful reply carries no
     * data.
     */
    public interface IListCountChangeListener {
        void onListCountChanged(int tabType, int listCount);
    }

}
