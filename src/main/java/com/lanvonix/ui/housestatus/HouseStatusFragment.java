/*
 * Shows a landlord's room-status grid, one row per room and one column per date, loaded page by
 * page from the condition-list API and drawn by a ScrollablePanelView through a
 * RoomCalendarAdapter. Loads start in getDataList or getDataListSearch, and their callback either
 * clears or appends the shared roomInfos, dateInfos and orderLists via subListData, while a
 * VaryViewHelper switches among data, loading, empty, tip and error views. A cell tap runs through
 * onCellClick to an overlap screen, an order detail, or, after balance and room checks, a
 * prefilled new-order screen. EventBus messages, a date picker and a search dialog trigger
 * reloads, and a balance kept in ShopService.balance can block booking with a dialog or a
 * full-screen overlay. createView has to run before any load, because it registers for events and
 * builds the lists and helper views that the callbacks use.
 */
package com.lanvonix.ui.housestatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseFragment;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.lanvonix.home.landlord.OrderManageFragment;
import com.lanvonix.manage.activity.RoomCreatActivity;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity;
import com.lanvonix.util.ConstantUtils;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.basic.view.scrollablepanelview.ScrollablePanelView;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.hybrid.bean.HotelAccountHyBean;
import com.jallenex.common.appcommon.model.DateInfo;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.OrderInfo;
import com.jallenex.common.appcommon.model.RoomInfo;
import com.jallenex.common.appcommon.model.event.EventNotifyHomeActivityLocationOrder;
import com.jallenex.common.appcommon.model.event.EventRoomSearch;
import com.jallenex.common.appcommon.model.request.HouseStatusRequest;
import com.jallenex.common.appcommon.model.request.QueryRoomByIdRequestBean;
import com.jallenex.common.appcommon.model.request.ShareParamsRequest;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.BalanceCheckResponse;
import com.jallenex.common.appcommon.model.response.HouseStatusListBean;
import com.jallenex.common.appcommon.model.response.OrderUnuseResponse;
import com.jallenex.common.appcommon.model.response.RoomEditResponseBean;
import com.jallenex.common.appcommon.model.response.RoomResponseBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.common.appcommon.model.response.ShareParamsReseponse;
import com.jallenex.basic.umeng.bean.UmengBasic;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.ContextDialog;
import unnamed.DateUtil;
import unnamed.DateUtils;
import unnamed.LockParams;
import unnamed.LockSearchDialog;
import unnamed.Logger;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.RoomCalendarAdapter;
import unnamed.ScreenUtils;
import unnamed.ShareRoutineHelper;
import unnamed.ShopService;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import unnamed.UserSession;
import unnamed.VaryViewHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.OnTimeSelectListener;

/**
 * Listens for pull-to-refresh, the panel's load-more and edge-scroll callbacks, adapter cell taps,
 * the room search dialog and the date picker, so all of those inputs arrive in this fragment.
 */
public class HouseStatusFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ScrollablePanelView.LoadMoreListener, ScrollablePanelView.CanScrollListener, RoomCalendarAdapter.OnCellClickListener, LockSearchDialog.LockSearchListener, OnTimeSelectListener {
    /**
     * Views bound by ButterKnife from fragment_house_status; several callbacks below null-check
     * them before use.
     */
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollablepanelview)
    public ScrollablePanelView scrollablePanelView;
    /**
     * Full-screen overlay holding the arrears dialog; showArrearsDialog makes it visible and
     * swallows touches, dismissArrearsDialog hides it again.
     */
    @BindView(R.id.arrears_dialog_bg)
    public RelativeLayout arrearsDialogBg;
    @BindView(R.id.tv_status_share_status)
    public TextView tvStatusShareStatus;
    @BindView(R.id.tv_status_share_sub_status)
    public TextView tvStatusShareSubStatus;
    @BindView(R.id.rl_share_small_routine)
    public RelativeLayout rlShareSmallRoutine;
    @BindView(R.id.iv_status_share_icon)
    public ImageView ivStatusShareIcon;
    /**
     * Tip line with the count of other orders, filled by requestOrderUnuse only while a balance is
     * stored whose privilege level is not 1.
     */
    @BindView(R.id.tv_other_order_tips)
    public TextView tvOtherOrderTips;

    /**
     * Grid data handed to the adapter in initList: roomInfos has one entry per row, dateInfos one
     * per column, and orderLists one cell list per row, read as orderLists.get(row).get(column). A
     * refresh empties all three and subListData appends to them.
     */
    private List<RoomInfo> roomInfos;
    private List<DateInfo> dateInfos;
    private List<List<OrderInfo>> orderLists;
    /**
     * Date picked through changeDate or onTimeSelect; while it is still null, initList binds the
     * adapter to the panel, and after that initList only asks for a redraw.
     */
    private Date selectedDate;
    /**
     * Start date sent with every list request, formatted yyyy-MM-dd; createView sets it to two
     * days before today and each date change overwrites it.
     */
    private String currentDate = "";
    private RoomCalendarAdapter panelAdapter;
    public View emptyView;
    public Button createRoomButton;
    private DefaultTwoBtnDialog msgDialog;
    private DefaultTwoBtnDialog chargeDialog;
    /**
     * 0 until handleBalanceCheck first shows the level-2 charge dialog, then 1; nothing in this
     * class resets it, so that prompt appears at most once per fragment instance.
     */
    private int chargeDialogShown = 0;
    /**
     * Host activity captured in the room-query callback, where it is used to check that the host
     * is still alive.
     */
    private Activity hostActivity;
    /**
     * A single room bean reused for every room query: queryRoomByHotelId copies the tapped room's
     * details into it, and getRoomDataValue, showMsgDialog and intentToCreateOrder read them
     * afterwards.
     */
    private RoomTypeListRespseBean.RoomBean roomData = new RoomTypeListRespseBean.RoomBean();
    /**
     * 1-based page index of the latest list request; a refresh sets it to 1, a load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page; because it is static, every instance shares the value. A page
     * shorter than this marks the end of the data.
     */
    public static int pageSize = 30;
    /**
     * Becomes true once a page comes back shorter than pageSize, which makes onCanScrollListener
     * show the all-loaded toast; any failed load sets it back to false.
     */
    private boolean noMoreData = false;
    /**
     * Set through isLocation; the next successful list load posts
     * EventNotifyHomeActivityLocationOrder once and clears it.
     */
    private boolean locationPending;
    private int retryCount;
    private RequestQueue requestQueue;
    /**
     * Keyword of the search currently applied; getDataList sends it again, checkRoomSearchEmpty
     * stores a new one only once its results arrive, and a shop change or the clear button empties
     * it.
     */
    private String searchContent = "";//搜索内容
    /**
     * Created lazily by roomSearch and dropped by dismissRoomSearchDialog, so each search after a
     * close opens a new dialog.
     */
    private LockSearchDialog roomSearchDialog;//房源搜索
    /**
     * Search-result header and clear-result footer inside the panel, shown only while
     * searchContent is non-empty.
     */
    private LinearLayout searchLayout;
    private LinearLayout searchClearLayout;

    @Override // com.lanvonix.base.BaseFragment
    public int getContentView() {
        return R.layout.fragment_house_status;
    }

    @Override // com.lanvonix.base.BaseFragment
    public void createView(Bundle savedInstanceState) {
        // Every method and callback here opens with these two calls: they stamp AppConfig with the
        // current user id and write a verbose trace line naming the method with the current time.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.createView(android.os.Bundle),return->void {,}" + DateUtil.currentDateTime());
        // Registered here and unregistered in onDestroy; no @Subscribe method below receives
        // anything before this call.
        EventBus.getDefault().register(this);
        panelAdapter = new RoomCalendarAdapter(getActivity());
        roomInfos = new ArrayList<>();
        dateInfos = new ArrayList<>();
        orderLists = new ArrayList<>();
        // Unless a date is picked, requests start two days before today.
        currentDate = getBefore2Dates();
        // Builds the view switcher and wires the panel's corner cell, search header and clear
        // footer before any data arrives.
        initVaryViewHelper();
        swipeRefreshLayout.setOnRefreshListener(this);
        scrollablePanelView.setLoadMoreLinstener(this);
        scrollablePanelView.setCanScrollLinstener(this);
    }

    /**
     * Sets up the share panel, the VaryViewHelper that swaps the swipe container for loading,
     * empty, error and tip views, and the panel's search and clear areas. The helper and its empty
     * view are built only while mVaryViewHelper is null, but the click listeners are set again on
     * every call.
     */
    public void initVaryViewHelper() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.initVaryViewHelper(),return->void " + DateUtil.currentDateTime());
        // A stored mini-program flag decides whether the share panel on the right is shown.
        if (Prefs.getBoolean("isMiniProgramPermit ")) {
            rlShareSmallRoutine.setVisibility(View.VISIBLE);
        } else {
            rlShareSmallRoutine.setVisibility(View.GONE);
        }
        // mVaryViewHelper and mInflater come from BaseFragment; the refresh listener passed here
        // shows the loading view and then reloads page 1 with the current date and keyword.
        if (mVaryViewHelper == null) {
            emptyView = mInflater.inflate(R.layout.no_data_status_three, null);
            createRoomButton = (Button) emptyView.findViewById(R.id.btn_create_room);
            mVaryViewHelper = new VaryViewHelper.VaryViewHelperBuilder()
                    .setDataView(swipeRefreshLayout)
                    .setLoadingView(mInflater.inflate(R.layout.default_loading, null))
                    .setEmptyView(emptyView)
                    .setErrorView(mInflater.inflate(R.layout.no_network, null))
                    .setNetErrorView(getNetErrView())
                    .setDefaultEmpty(getDefaultEmptyBg(), getDefaultEmptyText()).setRefreshListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    if (mVaryViewHelper != null) {
                        mVaryViewHelper.showLoadingView();
                    }
                    getDataList(currentDate, true);
                }
            }).build();
        }
        // A tap on the empty view retries in the same way as the error view's refresh.
        emptyView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             AppConfig.setAccountId(UserSession.getUserId());
                                             AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$2.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                                             if (mVaryViewHelper != null) {
                                                 mVaryViewHelper.showLoadingView();
                                             }
                                             getDataList(currentDate, true);
                                         }
                                     }
        );
        // The create-room button sends an analytics event and opens room creation for the stored
        // hotel id.
        createRoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$3.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                UmengAnalytics.getInstance().trackEvent("CreateRoomEmpty1");
                RoomCreatActivity.startCreateNew(context, 0, Prefs.getLong("hotelId"), 0L);
            }
        });

        if (null != scrollablePanelView) {
            // Fixes the panel's corner cell to content width and 45 dp height.
            FrameLayout frameLayout = scrollablePanelView.findViewById(R.id.first_item);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ScreenUtils.dpToPx(context, 45f);
            frameLayout.setLayoutParams(layoutParams);
            RecyclerView recyclerView = scrollablePanelView.findViewById(R.id.recycler_content_list);
            // Stops this list from passing nested scrolls up to its parents, such as the
            // SwipeRefreshLayout.
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayout linearLayout = (LinearLayout) scrollablePanelView.findViewById(R.id.first_item).getParent();
            linearLayout.setBackground(getResources().getDrawable(2131558401));

            // Search-result header: 15 dp padding left and right and 10 dp top and bottom, with
            // the sort tip appended; it stays hidden until subListData sees a keyword.
            searchLayout = (LinearLayout) scrollablePanelView.findViewById(R.id.ll_search_layout);
            searchLayout.setPadding(ScreenUtils.dpToPx(getActivity(), 15f), ScreenUtils.dpToPx(getActivity(), 10f),
                    ScreenUtils.dpToPx(getActivity(), 15f), ScreenUtils.dpToPx(getActivity(), 10f));
            View sortTipView = LayoutInflater.from(getActivity()).inflate(R.layout.sort_tip_layout, null);
            searchLayout.addView(sortTipView);
            searchLayout.setVisibility(View.GONE);

            searchClearLayout = (LinearLayout) scrollablePanelView.findViewById(R.id.ll_search_clear_result_layout);
            TextView tvClearSearch = (TextView) scrollablePanelView.findViewById(R.id.tv_clear_search_result);
            tvClearSearch.setBackground(getResources().getDrawable(R.drawable.blue_30_background));
            tvClearSearch.setTextColor(ResourceHelper.getColor(R.color.colorPrimary));
            // Clearing the result empties the keyword before the reload, so getDataList requests
            // the unfiltered list.
            tvClearSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$4.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    searchContent = "";
                    getDataList(currentDate, true);
                }
            });
            // Footer padding is 15 dp above and 50 dp below.
            searchClearLayout.setPadding(0, ScreenUtils.dpToPx(getActivity(), 15f), 0,
                    ScreenUtils.dpToPx(getActivity(), 50f));
            searchClearLayout.setVisibility(View.GONE);
        }

        initSharePannelLayout();
    }


    /**
     * 初始化右侧分享面板
     */
    private void initSharePannelLayout() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.initSharePannelLayout(),return->void " + DateUtil.currentDateTime());
        // hotelType 1 or 2 selects the no-lock icon and texts, and any other value the unverified
        // ones; the message handlers call this again after a reload or shop switch, so the panel
        // tracks the current shop.
        if (Prefs.getInt("hotelType") == 1 || Prefs.getInt("hotelType") == 2) {
            ivStatusShareIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_no_lock_share));
            tvStatusShareStatus.setText(ResourceHelper.getString(R.string.join_no_lock));
            tvStatusShareSubStatus.setText(ResourceHelper.getString(R.string.join_now));
        } else {
            ivStatusShareIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_unverified_share));
            tvStatusShareStatus.setText(ResourceHelper.getString(R.string.join_un_lock));
            tvStatusShareSubStatus.setText(ResourceHelper.getString(R.string.join_can_also));

        }
    }

    /**
     * Formats today as yyyy-MM-dd and parses it back to drop the time of day, then subtracts two
     * from the day of month. On the 1st the field becomes -1, and the lenient Calendar resolves
     * that into the previous month, two days before the 1st. The result comes back as a yyyy-MM-dd
     * string.
     */
    public String getBefore2Dates() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.getBefore2Dates(),return->java.lang.String " + DateUtil.currentDateTime());
        Date date = DateUtils.parseDate(DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 2);
        return DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * While selectedDate is null, this binds the three lists and this fragment, as cell listener,
     * to the adapter and the adapter to the panel; once a date has been chosen, calls only ask the
     * panel to redraw.
     */
    public void initList() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.initList(),return->void " + DateUtil.currentDateTime());
        if (selectedDate == null || selectedDate.equals("")) {
            panelAdapter.setRooms(roomInfos);
            panelAdapter.setDates(dateInfos);
            panelAdapter.setOrders(orderLists);
            scrollablePanelView.setPanelAdapter(panelAdapter);
            panelAdapter.setListener(HouseStatusFragment.this);
        }
        scrollablePanelView.notifyDataSetChanged();
    }

    /**
     * 获取租期数据列表
     *
     * @param date
     * @param isRefresh
     */
    public void getDataList(String date, boolean isRefresh) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.getDataList(java.lang.String,boolean),return->void {," + isRefresh + ",}" + DateUtil.currentDateTime());
        // Sends the stored keyword again, so a pull-to-refresh or event reload keeps an active
        // search; no room filter is sent.
        getDataListSearch(date, isRefresh, searchContent, "");
    }

    /**
     * Sends one page request for the room-status list and applies the answer. isRefresh true
     * restarts at page 1 and replaces the grid, while false requests the next page and appends it.
     * A keyword or roomId goes on the request only when non-empty. Inside the callback,
     * searchContent is this method's parameter, which shadows the field, so results are judged
     * against the keyword this request carried.
     */
    public void getDataListSearch(String date, boolean isRefresh, String searchContent, String roomId) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.getDataListSearch(java.lang.String,boolean,java.lang.String,java.lang.String),return->void {," + isRefresh + ",,,}" + DateUtil.currentDateTime());
        if (isRefresh) {
            pageNum = 1;
        } else {
            // Only a load-more shows the loading indicator here; pageNum goes up first so that the
            // request asks for the next page, for example from 1 to 2 after the first page.
            showLoading();
            pageNum++;
        }
        HouseStatusRequest request = new HouseStatusRequest();
        request.date = date;
        request.hotelId = Prefs.getLong("hotelId");
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        if (!TextUtils.isEmpty(searchContent)) {
            request.searchContent = searchContent;
        }
        if (!TextUtils.isEmpty(roomId)) {
            request.roomId = roomId;
        }
        // A stored hotel id of zero or less sends no request; onPageResult does nothing in this
        // class, so the grid and the spinner stay as they were.
        if (request.hotelId <= 0) {
            onPageResult(0);
            return;
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/condition/list.api")).getConditionList(request, new HttpCallback<HouseStatusListBean>() {
            @Override
            public void onSuccess(HouseStatusListBean bean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$5.onSuccess(com.jallenex.common.appcommon.model.response.HouseStatusListBean),return->void {,}" + DateUtil.currentDateTime());
                // The host can be gone by the time the answer arrives; stop if the activity is
                // finishing or destroyed, or if the views are unbound.
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (null == swipeRefreshLayout) {
                    return;
                }
                if (swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);

                // When ret is false the loading indicator is hidden, the server message is
                // toasted, and the grid keeps its current rows.
                if (!bean.ret) {
                    hideLoading();
                    onPageResult(0);
                    if (!TextUtils.isEmpty(bean.errmsg)) {
                        AppHelper.showMessage(activity, Toast.LENGTH_SHORT, bean.errmsg);
                    }
                    return;
                } else {
                    // Any successful load grants order permission. The header buttons are reset
                    // only while its tab (TAB_AUTH_ORDER) is selected.
                    if (activity instanceof LandlordHomeActivity) {
                        ((LandlordHomeActivity) activity).hasOrderPermission = true;
                        if (((LandlordHomeActivity) activity).selectedTab == LandlordHomeActivity.TAB_AUTH_ORDER) {
                            ((LandlordHomeActivity) activity).setHomeRightVisible(true, true, false, LandlordHomeActivity.TAB_AUTH_ORDER);
                        }
                    }
                }

                // On a refresh with rows, the three lists are emptied before subListData refills
                // them, and noMoreData follows the page size: with pageSize 30, a page of 30 rows
                // leaves it false, while a page of 12 sets it true.
                if (isRefresh) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        mVaryViewHelper.showDataView();

                        dateInfos.clear();
                        roomInfos.clear();
                        orderLists.clear();

                        // Closes an open search dialog and stores this request's keyword before
                        // the rows are laid out, so subListData shows the search header for it.
                        checkRoomSearchEmpty(bean.getData().size(), searchContent);
                        subListData(bean.getData());
                        noMoreData = (bean.getData().size() >= pageSize) ? false : true;
                    } else {
                        // While the search dialog is still open for this keyword, the old grid and
                        // the open dialog both stay as they are.
                        if (!TextUtils.isEmpty(searchContent) && roomSearchDialog != null && roomSearchDialog.isShowing()) {
                            // 查询无房源内容
                            return;
                        } else {
                            // Otherwise the keyword is stored, and the empty tip with the
                            // create-room button replaces the grid.
                            checkRoomSearchEmpty(0, searchContent);
                        }
                        mVaryViewHelper.showTipView(2131558404, activity.getString(R.string.unopen_please_add));
                        createRoomButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A load-more appends its rows; only a full page re-arms the panel's load
                    // trigger through setIsLoad(true), and a short page marks the end. An empty
                    // page changes neither.
                    hideLoading();
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        subListData(bean.getData());
                        if (bean.getData().size() >= pageSize) {
                            scrollablePanelView.setIsLoad(true);
                            noMoreData = false;
                        } else {
                            noMoreData = true;
                        }
                    }
                }

                // Fires the pending order-location request once the list has loaded; the ret-false
                // path and the early returns above skip this, which leaves the flag set for the
                // next success.
                if (locationPending) {
                    EventBus.getDefault().post(new EventNotifyHomeActivityLocationOrder());
                    locationPending = false;
                }
            }

            @Override
            public void onFailure(int statuCode, String errorMessage) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$5.onFailure(int,java.lang.String),return->void {" + statuCode + ",,}" + DateUtil.currentDateTime());
                // Undoes the page increment of a failed load-more, so the next attempt asks for
                // the same page again, then closes the search dialog and allows more loads. These
                // steps run before the host check, so they happen even if the activity is gone.
                hideLoading();
                if (!isRefresh) {
                    pageNum--;
                }
                dismissRoomSearchDialog();
                noMoreData = false;
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (null == swipeRefreshLayout) {
                    return;
                }

                swipeRefreshLayout.setRefreshing(false);
                // Each listed status code gets its own tip view; -101 still offers the create-room
                // button, while -100 and 2100 hide it.
                if (statuCode == -100) {
                    mVaryViewHelper.showTipView(2131558471, activity.getString(R.string.next_time_add_dot));
                    createRoomButton.setVisibility(View.GONE);
                } else if (statuCode == -101) {
                    mVaryViewHelper.showTipView(2131558471, activity.getString(R.string.next_time_add_dotdot));
                    createRoomButton.setVisibility(View.VISIBLE);
                } else if (statuCode == 2100) {
                    createRoomButton.setVisibility(View.GONE);
                    mVaryViewHelper.showTipView(2131558471, activity.getString(R.string.query_order_current_page_error));
                    if (activity instanceof LandlordHomeActivity) {
                        ((LandlordHomeActivity) activity).hasOrderPermission = false;
                        ((LandlordHomeActivity) activity).setHomeRightVisible(false, false, false, 2);
                    }
                    return;
                } else {
                    // For other codes the header buttons return. Rows already loaded stay visible;
                    // otherwise -8008 shows the empty view, any other code shows the error view,
                    // and the server message is toasted.
                    if (activity instanceof LandlordHomeActivity) {
                        ((LandlordHomeActivity) activity).setHomeRightVisible(true, true, false, 2);
                    }
                    if (roomInfos != null && roomInfos.size() > 0) {
                        if (mVaryViewHelper != null) {
                            mVaryViewHelper.showDataView();
                        }
                    } else {
                        if (statuCode == -8008) {
                            mVaryViewHelper.showEmptyView();
                        } else {
                            mVaryViewHelper.showErrorView();
                        }
                    }
                }
                if (!TextUtils.isEmpty(errorMessage)) {
                    AppHelper.showMessage(activity, Toast.LENGTH_SHORT, errorMessage);
                }
            }
        });
    }

    /**
     * 显示欠费对话框
     *
     * @param prompt 弹框内容
     */
    private void showArrearsDialog(String prompt) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.showArrearsDialog(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        // Turns the overlay in the layout into a blocking dialog: pull-to-refresh is disabled, and
        // the touch listener returns true, so nothing underneath receives touches. It stays up
        // until handleBalanceCheck calls dismissArrearsDialog.
        if (arrearsDialogBg != null) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(false);
            }
            arrearsDialogBg.setVisibility(View.VISIBLE);
            arrearsDialogBg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$6.onTouch(android.view.View,android.view.MotionEvent),return->boolean {,,}" + DateUtil.currentDateTime());
                    return true;
                }
            });
            View rlDialog = arrearsDialogBg.findViewById(R.id.rl_dialog);
            // The dialog box is centred at three quarters of the screen width, for example 810 px
            // on a screen 1080 px wide.
            RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams((int) (ScreenUtils.getScreenWidth(getActivity()) * 0.75), RelativeLayout.LayoutParams.WRAP_CONTENT);
            mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlDialog.setLayoutParams(mLayoutParams);
            TextView tvTitle = (TextView) arrearsDialogBg.findViewById(R.id.dialogTitle);
            TextView tvContent = (TextView) arrearsDialogBg.findViewById(R.id.msg);
            Button positiveButton = (Button) arrearsDialogBg.findViewById(R.id.positiveButton);
            Button negativeButton = (Button) arrearsDialogBg.findViewById(R.id.negativeButton);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(2131690499);
            tvContent.setText(prompt);

            // Only the negative button is shown; it opens the wallet H5 page with the access
            // token, the hotel key and AppHelper.hotelAccountExtra, and it leaves the overlay up.
            negativeButton.setText(R.string.joinin_shareaccount);
            positiveButton.setVisibility(View.GONE);
            positiveButton.setText("");
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$7.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    HotelAccountHyBean hotelAccountHyBean = new HotelAccountHyBean(Prefs.getString("accessToken"), "hotelId", AppHelper.hotelAccountExtra);
                    new ContextDialog(getActivity()).setNavigationStyle(0).setRightMenu(0).setRequestCode(-1).open(ApiClient.H5Url.WALLET_URL, hotelAccountHyBean);
                }
            });
        }
    }

    /**
     * Reverses showArrearsDialog by re-enabling pull-to-refresh and hiding the overlay; if the
     * overlay is already hidden, this only re-enables refresh.
     */
    private void dismissArrearsDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.dismissArrearsDialog(),return->void " + DateUtil.currentDateTime());
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
        }
        if (arrearsDialogBg != null) {
            arrearsDialogBg.setVisibility(View.GONE);
        }
    }

    /**
     * True only while the overlay is bound and visible.
     */
    public boolean isArrearsDialogShow() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.isArrearsDialogShow(),return->boolean " + DateUtil.currentDateTime());
        if (arrearsDialogBg != null && arrearsDialogBg.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * Turns one page of server rows into grid data: one RoomInfo per row, the page's dates not yet
     * in the grid, and each row's cells marked into order runs. Everything is built in local lists
     * and appended to the fields at the end, and then the search header and the data or empty view
     * are updated.
     */
    public void subListData(List<HouseStatusListBean.DataEntity> data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.subListData(java.util.List),return->void {,}" + DateUtil.currentDateTime());
        List<List<OrderInfo>> orderlists = new ArrayList<>();
        List<RoomInfo> roomInfos = new ArrayList<>();
        List<DateInfo> dateInfos = new ArrayList<>();
        List<OrderInfo> orderInfos = new ArrayList<>();
        RoomInfo roomInfo;
        for (HouseStatusListBean.DataEntity entity : data) { //循环房间名称list
            roomInfo = new RoomInfo();
            roomInfo.setRoomId(entity.getRoomId());
            roomInfo.setRoomName(entity.getRoomName());
            roomInfo.setOffline(entity.isOffline());
            roomInfo.setHasLock(entity.isHasLock());
            roomInfo.setBasePrice(entity.getBasePrice());
            roomInfo.setHasPsbCode(entity.isHasPsbCode());
            roomInfo.setEdited(entity.isEdited());
            roomInfo.setHouseId(entity.getHouseId());
            roomInfo.setHouseName(entity.getHouseName());
            roomInfo.setDisable(entity.getDisable());
            roomInfos.add(roomInfo);
            DateInfo dateInfo;
            //region 循环订单信息list(开始)
            if (entity.getConditions() != null && entity.getConditions().size() > 0) {
                // Collects column dates in first-seen order across rooms, skipping dates already
                // present from earlier pages or earlier rooms on this page. The first block adds
                // the first new date while the local list is still empty; the second check then
                // finds it, so no date is added twice.
                for (int j = 0; j < entity.getConditions().size(); j++) {
                    OrderInfo orderInfo = entity.getConditions().get(j);
                    if (dateInfos.size() == 0 && !containsDate(orderInfo.getDate(), this.dateInfos)) {
                        dateInfo = new DateInfo();
                        dateInfo.setDate(orderInfo.getDate());
                        dateInfos.add(dateInfo);
                    }
                    if (!containsDate(orderInfo.getDate(), dateInfos) && !containsDate(orderInfo.getDate(), this.dateInfos)) {
                        dateInfo = new DateInfo();
                        dateInfo.setDate(orderInfo.getDate());
                        dateInfos.add(dateInfo);
                    }
                }
            }
            if (entity.getConditions() != null && entity.getConditions().size() > 0) {

                // Cell 0 always opens a run, and every cell in the row takes the room's disable
                // value.
                entity.getConditions().get(0).setBegin(true);
                //region 该房间全部不可用(主动维护)
                for (int k = 0; k < entity.getConditions().size(); k++) {
                    entity.getConditions().get(k).setDisable(entity.getDisable());
                }
                //endregion
                //是否开始
                int startPosition = 0;
                int end;
                // Marks runs of cells that share one non-empty order number where neither cell
                // overlaps: the first cell gets begin, the last gets end, and the first cell's
                // continuousNum is the run length minus one. For order numbers A, A, B and empty,
                // cell 0 opens a run with continuousNum 1 and cell 1 ends it, while B and the
                // empty cell are single-cell runs with continuousNum 0. A row of one cell gets
                // only begin.
                for (int j = 1; j < entity.getConditions().size(); j++) {
                    if (!TextUtils.isEmpty(entity.getConditions().get(j).getOrderNo())
                            && !TextUtils.isEmpty(entity.getConditions().get(j).getOrderNo())
                            && entity.getConditions().get(j).getOrderNo().equals(entity.getConditions().get(startPosition).getOrderNo())
                            && !entity.getConditions().get(j).isOverlap()&& !entity.getConditions().get(startPosition).isOverlap()) {
                        // The run continues: this cell becomes the provisional end, and the
                        // previous cell loses its end mark.
                        end = j - 1;
                        entity.getConditions().get(j).setEnd(true);
                        entity.getConditions().get(end).setEnd(false);
                    }
                    else {
                        // The run breaks: the previous run closes at j - 1, its length minus one
                        // goes on its first cell, and a new run starts at j.
                        entity.getConditions().get(j).setBegin(true);
                        end = j - 1;
                        entity.getConditions().get(end).setEnd(true);
                        entity.getConditions().get(startPosition).setContinuousNum(end - startPosition);
                        startPosition = j;
                    }
                    // The last cell always closes the open run, and any overlapping cell below is
                    // marked as an end as well.
                    if (j == entity.getConditions().size() - 1) {
                        entity.getConditions().get(j).setEnd(true);
                        entity.getConditions().get(startPosition).setContinuousNum(j - startPosition);
                    }
                    if(entity.getConditions().get(j).isOverlap()){
                        entity.getConditions().get(j).setEnd(true);
                    }
                }
                orderlists.add(entity.getConditions());
            }
            //endregion 循环订单信息list(结束)
        }
        // These are appended, not replaced: a refresh empties the lists in the callback before
        // calling here, and a load-more adds to them.
        this.roomInfos.addAll(roomInfos);
        this.dateInfos.addAll(dateInfos);
        this.orderLists.addAll(orderlists);

        // 显示查询结果
        if(!TextUtils.isEmpty(searchContent)){
            // Reads the field, which checkRoomSearchEmpty has just set on a refresh, so the header
            // and clear footer match the keyword that produced these rows.
            searchLayout.setVisibility(View.VISIBLE);
            searchClearLayout.setVisibility(View.VISIBLE);
        }else{
            searchLayout.setVisibility(View.GONE);
            searchClearLayout.setVisibility(View.GONE);
        }

        //房源存在
        if (this.roomInfos.size() > 0 && this.dateInfos.size() > 0 && this.orderLists.size() > 0) {
            // Reached only when rows, dates and cell lists all exist after appending; otherwise
            // the else branch still redraws the panel and shows the add-room tip with its button.
            mVaryViewHelper.showDataView();
            scrollablePanelView.notifyDataSetChanged();
        } else {
            scrollablePanelView.notifyDataSetChanged();
            mVaryViewHelper.showTipView(2131558404, getString(R.string.unopen_please_add));
            createRoomButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true at the first stored date string equal to date, and false for an empty list.
     */
    public boolean containsDate(String date, List<DateInfo> dateInfos) {
        for (DateInfo dateInfo : dateInfos) {
            if (dateInfo.getDate().equals(date))
                return true;
        }
        return false;
    }

    /**
     * Full reload run on every resume: page 1 of the grid when a start date is set, then the
     * balance, the count of other orders and the shop's unread number. The fetches run
     * independently, so their callbacks can arrive in any order.
     */
    @Override
    public void refreshUI() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.refreshUI(),return->void " + DateUtil.currentDateTime());
        Logger.info("7777", "houseStatusFragment.refreshUI");
        if (!TextUtils.isEmpty(currentDate)) {
            getDataList(currentDate, true);
        }
        requestBalanceCheck();
        requestOrderUnuse();
        ShopService.fetchUnreadNum();
    }

    /**
     * x selects the room row and y the date column, so x 1 and y 3 read orderLists.get(0).get(2),
     * roomInfos.get(0) and dateInfos.get(2). A disabled room only shows a toast, and an
     * overlapping cell opens the clash screen for that room and date. A booked cell opens its
     * order, while an empty cell must pass the balance check and, for today or later, loads the
     * room before an order can be made.
     */
    @Override
    public void onCellClick(int x, int y) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onHSItemClickListener(int,int),return->void {" + x + "," + y + ",}" + DateUtil.currentDateTime());
        Activity activity = getActivity();
        if (activity != null) {
            if (orderLists == null || orderLists.size() <= 0) return;
            // 行列下标从1开始
            if (orderLists.get(x - 1).get(y - 1) == null) return;
            OrderInfo info = orderLists.get(x - 1).get(y - 1);
            RoomInfo roomInfo = roomInfos.get(x - 1);

            // 停用房间不可用
            if (roomInfo.getDisable() == 1) {
                ToastUtils.show("已停用房间，如需使用，请联系客服。");
                return;
            }

            if (info.isOverlap()) {
                HouseStatusClashActivity.start(activity, info.getOrderNo(), roomInfo.getRoomName()
                        , roomInfo.getRoomId(), dateInfos.get(y - 1).getDate());
            } else if (info.isOrdered()) {
                intentToOrderDetail(info);
            } else {
                if (!checkBalance()) {
                    return;
                }
                // Today's yyyy-MM-dd string and the cell's date string are both parsed to millis
                // the same way; empty cells dated before today do nothing.
                long today = DateUtils.parseDateToMillis(DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd"));
                long clickTaskDate = DateUtils.parseDateToMillis(dateInfos.get(y - 1).getDate());
                if (clickTaskDate >= today) {
                    queryRoomByHotelId(Prefs.getLong("hotelId"), roomInfo.getRoomId(), info, roomInfo);
                }
            }
        }
    }

    /**
     * Two-button prompt whose agree button opens the room editor for roomData, so the missing
     * details can be filled in; cancel only closes it. The dialog is kept in msgDialog so that its
     * own listeners can dismiss it.
     */
    public void showMsgDialog(String msg) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.showMsgDialog(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        msgDialog = new DefaultTwoBtnDialog.Builder(getActivity())
                .setContent(msg)
                .setAgreeText("完善信息")
                .setCancelText("取消")
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$9.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        msgDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$8.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        msgDialog.dismiss();
                        if (roomData == null) {
                            return;
                        }
                        RoomCreatActivity.startWithEntity(context, 0, false, true, true, false, roomData);
                    }
                }).build();
        msgDialog.showSafely(getActivity().getSupportFragmentManager(), "HouseStatusFragment_perfDialog");
    }

    /**
     * 判断房源信息是否完善
     *
     * @return false为没有完善信息 true为房源信息已完善
     */
    public boolean getRoomDataValue() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.getRoomDataValue(),return->boolean " + DateUtil.currentDateTime());
        // Complete means non-zero latitude and longitude, a map address, at least one of building,
        // unit, floor or room number, and non-zero occupancy; a null roomData counts as
        // incomplete.
        if (roomData == null) {
            return false;
        } else if (roomData.getLatitude() == 0 || roomData.getLongitude() == 0 || TextUtils.isEmpty(roomData.getRoomMapAddress())
                || (TextUtils.isEmpty(roomData.getBuilding()) && TextUtils.isEmpty(roomData.getUnit()) && TextUtils.isEmpty(roomData.getFloor()) && TextUtils.isEmpty(roomData.getRoomNum()))
                || roomData.getOccupancy() == 0) {
            return false;
        }
        return true;
    }


    /**
     * Opens the order editor in add mode with a prefilled order: consumer reason, the room's base
     * price, one guest with ID-card type, house and room ids and names, no channel source (-1 and
     * an empty label), pay type 1, and the lock number from roomData. Check-in is the cell's date
     * at 14:00, except on today's cell after 14:00, where it becomes the current minute; a tap at
     * 16:30 gives 16:30 today.
     */
    public void intentToCreateOrder(RoomInfo roomInfo, OrderInfo orderInfo) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.intentToCreateOrder(com.jallenex.common.appcommon.model.RoomInfo,com.jallenex.common.appcommon.model.OrderInfo),return->void {,,}" + DateUtil.currentDateTime());
        List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guest = new ArrayList<>();
        AuthOrderDetailResponseBean authOrderDetailResponseBean = new AuthOrderDetailResponseBean();
        AuthOrderDetailResponseBean.DataEntity dataEntity = new AuthOrderDetailResponseBean.DataEntity();
        dataEntity.setReason(ConstantUtils.ReasonType.CONSUMER_TYPE);
        dataEntity.setPrice(roomInfo.getBasePrice());
        AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        guestEntity.setIdType(ConstantUtils.IdType.ID_CARD_TYPE);
        guest.add(guestEntity);
        dataEntity.setGuest(guest);
        dataEntity.setHouseId(roomInfo.getHouseId());
        dataEntity.setHouseName(roomInfo.getHouseName());
        dataEntity.setRoomId(roomInfo.getRoomId());
        dataEntity.setRoomName(roomInfo.getRoomName());
        dataEntity.setOrderChannelSourceStr("");
        dataEntity.setOrderChannelSource(-1);
        dataEntity.setPayType(1);
        if (roomData != null) {
            dataEntity.setLockNo(roomData.getLockNo());
        }

        // If the date string fails to parse, check-in stays unset and the editor still opens.
        String startTime = orderInfo.getDate() + " 14:00";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            long checkInMillisecond = sdf.parse(startTime).getTime();
            Calendar calendarForCropUnlessTomorrow = Calendar.getInstance();
            calendarForCropUnlessTomorrow.setTime(new Date());
            calendarForCropUnlessTomorrow.set(Calendar.HOUR_OF_DAY, 14);
            calendarForCropUnlessTomorrow.set(Calendar.MINUTE, 0);
            calendarForCropUnlessTomorrow.set(Calendar.SECOND, 0);
            calendarForCropUnlessTomorrow.set(Calendar.MILLISECOND, 0);
            // Before 14:00 today check-in stays at 14:00, and every other day keeps its own 14:00.
            if (checkInMillisecond == calendarForCropUnlessTomorrow.getTimeInMillis() && checkInMillisecond <= System.currentTimeMillis()) {
                dataEntity.setCheckIn(DateUtils.getCurrentMinuteMillis());
            } else {
                dataEntity.setCheckIn(checkInMillisecond);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        authOrderDetailResponseBean.setData(dataEntity);
        Intent intent = new Intent(getActivity(), EditAuthOrderActivity.class);
        intent.putExtra("auth_order_action_state", ConstantUtils.EditAuthOrderType.ADD_AUTH_ORDER_TYPE);
        intent.putExtra("edit_auth_order_bean", authOrderDetailResponseBean);
        intent.putExtra("edit_auth_order", EditAuthOrderActivity.ENTRY_HOUSE_STATUS);
        startActivity(intent);

        // The analytics event gives OrderManageFragment as its page.
        UmengBasic bean = new UmengBasic();
        bean.eventPage = OrderManageFragment.class.getName();
        bean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(getContext()).trackBasic("AddNewOrder1", bean);
    }

    /**
     * Opens the detail screen by user order number and order number, and only for booked cells.
     */
    public void intentToOrderDetail(OrderInfo info) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.intentToOrderDetail(com.jallenex.common.appcommon.model.OrderInfo),return->void {,}" + DateUtil.currentDateTime());
        if (info.isOrdered()) {
            WaitAssignOrderDetailActivity.startWithAuth(getActivity(), info.getUserOrderNo(), info.getOrderNo());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onViewCreated(android.view.View,android.os.Bundle),return->void {,,}" + DateUtil.currentDateTime());
        super.onViewCreated(view, savedInstanceState);
        // Each view creation builds a new Volley request queue for this fragment.
        requestQueue = Volley.newRequestQueue(getContext());
    }

    @Override
    public void onResume() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onResume(),return->void " + DateUtil.currentDateTime());
        // Every resume redraws the panel and then reloads everything through refreshUI, so a
        // return from an order or room screen shows fresh data.
        super.onResume();
        if (scrollablePanelView != null) {
            scrollablePanelView.notifyDataSetChanged();
        }
        initList();
        refreshUI();
    }

    /**
     * Runs on the main thread. Any of the listed order, guest, house-edit or refresh messages
     * reloads page 1 and updates the share panel; a date-change message moves the start date, and
     * a balance message fetches the balance and the other-order count again. Other messages are
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.message.equals("message_event_for_modify_auth_order_success")
                || event.message.equals("message_event_for_add_auth_order_success")
                || event.message.equals("message_event_for_add_auther_success")
                || event.message.equals("message_event_for_delete_auther_success")
                || event.message.equals("message_event_for_delete_auth_order_success")
                || event.message.equals("message_event_for_order_home_arriveorleave")
                || event.message.equals("message_event_for_edithousemsg")
                || event.message.equals("message_event_for_refresh_housestatus")) {
            getDataList(currentDate, true);
            initSharePannelLayout();
        } else if (event.message.equals("message_event_for_changehousestatusdate")) {
            changeDate(event.date);

        } else if (event.message.equals("message_event_for_balancecheck")) {
            requestBalanceCheck();
            requestOrderUnuse();
        }
    }

    /**
     * 切换门店时处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onEventChangeShop(MessageEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onEventChangeShop(com.jallenex.common.appcommon.model.MessageEvent),return->void {,}" + DateUtil.currentDateTime());
        // With priority 100, EventBus delivers to this method before lower-priority subscribers in
        // the same thread mode. A shop switch drops the search keyword, so the new shop's list
        // loads unfiltered, and refreshes the share panel for that shop's hotel type.
        if (event.message.equals("message_event_for_changeshop")) {
            searchContent = "";
            getDataList(currentDate, true);
            initSharePannelLayout();
        }
    }

    /**
     * Stores the date from the date-change event, writes it into currentDate as yyyy-MM-dd, and
     * reloads from page 1 with the current keyword.
     */
    public void changeDate(Date date) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.changeDate(java.util.Date),return->void {,}" + DateUtil.currentDateTime());
        selectedDate = date;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = format.format(date);
        getDataList(currentDate, true);
    }

    /**
     * Performs the same steps as changeDate, for a date picked in the time picker.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onTimeSelect(java.util.Date,android.view.View),return->void {,,}" + DateUtil.currentDateTime());
        selectedDate = date;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = format.format(date);
        getDataList(currentDate, true);
    }

    /**
     * Pull-to-refresh reloads page 1; the success and failure callbacks stop the spinner.
     */
    @Override
    public void onRefresh() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onRefresh(),return->void " + DateUtil.currentDateTime());
        getDataList(currentDate, true);
    }

    /**
     * Stores a successful result in the static ShopService.balance, which checkBalance,
     * handleBalanceCheck and requestOrderUnuse read; a failure is ignored and the previous value
     * stays.
     */
    public void requestBalanceCheck() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.requestBalanceCheck(),return->void " + DateUtil.currentDateTime());
        ShopService.fetchBalance(new ShopService.ResultCallback<BalanceCheckResponse>() {

            @Override
            public void onSuccess(BalanceCheckResponse response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$10.onSuccess(com.jallenex.common.appcommon.model.response.BalanceCheckResponse),return->void {,}" + DateUtil.currentDateTime());
                ShopService.balance = response;
                handleBalanceCheck();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
            }
        });
    }

    /**
     * Gate before an order is created: privilege level 2 or 3 shows the charge dialog and returns
     * false, while no stored balance or any other level returns true. The dialog's agree button
     * opens the wallet H5 page.
     */
    public boolean checkBalance() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.checkBalance(),return->boolean " + DateUtil.currentDateTime());
        if (ShopService.balance != null && ShopService.balance.data != null) {
            if (ShopService.balance.data.privilegeLevel == 2 || ShopService.balance.data.privilegeLevel == 3) {
                chargeDialog = new DefaultTwoBtnDialog.Builder(getActivity())
                        .setTitle("提示").setContent("由于您的门店已欠费，本功能暂停使用，请尽快充值。")
                        .setAgreeText("立即充值").setCancelText("确定")
                        .setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$12.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                                chargeDialog.dismiss();
                            }
                        })
                        .setAgreeListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppConfig.setAccountId(UserSession.getUserId());
                                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$11.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                                chargeDialog.dismiss();
                                HotelAccountHyBean hotelAccountHyBean = new HotelAccountHyBean(Prefs.getString("accessToken"),
                                        "hotelId", AppHelper.hotelAccountExtra);
                                new ContextDialog(getActivity()).setNavigationStyle(0).setRightMenu(0).setRequestCode(-1).
                                        open(ApiClient.H5Url.WALLET_URL, hotelAccountHyBean);
                            }
                        }).build();
                chargeDialog.setInterceptBack(true);
                // Touches outside the dialog do not cancel it.
                chargeDialog.setCancelOnTouchOutside(false);
                chargeDialog.showSafely(getActivity().getSupportFragmentManager(), "HouseStatusFragment_chargeDialog");
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Applies the stored balance. Level 1 closes any charge dialog and the arrears overlay; level
     * 2 closes the overlay and shows the charge dialog with the server prompt once per fragment;
     * level 3 closes the charge dialog and shows the blocking overlay. The result is false for
     * levels 2 and 3 and true otherwise, including when no balance is stored.
     */
    public boolean handleBalanceCheck() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.handleBalanceCheck(),return->boolean " + DateUtil.currentDateTime());
        if (ShopService.balance != null && ShopService.balance.data != null) {
            if (ShopService.balance.data.privilegeLevel == 1) {
                if (chargeDialog != null && chargeDialog.getDialog() != null && chargeDialog.getDialog().isShowing()) {
                    chargeDialog.setInterceptBack(true);
                    chargeDialog.dismiss();
                }
                dismissArrearsDialog();
            } else if (ShopService.balance.data.privilegeLevel == 2) {
                dismissArrearsDialog();
                if (chargeDialogShown == 0) {
                    chargeDialog = new DefaultTwoBtnDialog.Builder(getActivity())
                            .setTitle("提示").setContent(ShopService.balance.data.prompt)
                            .setAgreeText("立即充值").setCancelText("确定")
                            .setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AppConfig.setAccountId(UserSession.getUserId());
                                    AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$14.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                                    chargeDialog.dismiss();
                                }
                            })
                            .setAgreeListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AppConfig.setAccountId(UserSession.getUserId());
                                    AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$13.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                                    chargeDialog.dismiss();
                                    HotelAccountHyBean hotelAccountHyBean = new HotelAccountHyBean(Prefs.getString("accessToken"),
                                            "hotelId", AppHelper.hotelAccountExtra);
                                    new ContextDialog(getActivity()).setNavigationStyle(0).setRightMenu(0).setRequestCode(-1).
                                            open(ApiClient.H5Url.WALLET_URL, hotelAccountHyBean);
                                }
                            }).build();
                    chargeDialog.setInterceptBack(true);
                    chargeDialog.setCancelOnTouchOutside(false);
                    chargeDialog.showSafely(getActivity().getSupportFragmentManager(), "HouseStatusFragment_chargeDialog");
                    chargeDialogShown = 1;
                }
                return false;
            } else if (ShopService.balance.data.privilegeLevel == 3) {
                if (chargeDialog != null && chargeDialog.getDialog() != null && chargeDialog.getDialog().isShowing()) {
                    chargeDialog.setInterceptBack(true);
                    chargeDialog.dismiss();
                }
                showArrearsDialog(ShopService.balance.data.prompt);
                return false;
            }
        }
        return true;
    }

    /**
     * The tip shows only when a balance is stored with a level other than 1 and the response
     * reports at least one order; an orderCount of 3 puts 3 between the two resource strings. A
     * failure hides it. The balance read here is whatever ShopService.balance holds when this
     * response arrives.
     */
    private void requestOrderUnuse() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.requestOrderUnuse(),return->void " + DateUtil.currentDateTime());
        ShopService.fetchOrderUnuse(new ShopService.ResultCallback<OrderUnuseResponse>() {

            @Override
            public void onSuccess(OrderUnuseResponse response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$15.onSuccess(com.jallenex.common.appcommon.model.response.OrderUnuseResponse),return->void {,}" + DateUtil.currentDateTime());
                if (ShopService.balance == null || ShopService.balance.data == null || ShopService.balance.data.privilegeLevel == 1 || response == null || response.data == null || response.data.orderCount <= 0) {
                    if (tvOtherOrderTips != null) {
                        tvOtherOrderTips.setVisibility(View.GONE);
                    }
                } else {
                    if (tvOtherOrderTips != null) {
                        tvOtherOrderTips.setVisibility(View.VISIBLE);
                        tvOtherOrderTips.setText(ResourceHelper.getString(R.string.house_have_another) + response.data.orderCount + ResourceHelper.getString(R.string.change_stay_repeattip));
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$15.onFailure(int,java.lang.String),return->void {" + errCode + ",,}" + DateUtil.currentDateTime());
                if (tvOtherOrderTips != null) {
                    tvOtherOrderTips.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the tapped room's full details before an order is made; only roomId goes into the
     * request, and hotelId is only logged. Without a network it returns at once. On success the
     * details are copied into roomData, then a locked room with incomplete details gets the
     * fill-in prompt, and any other room goes straight to intentToCreateOrder.
     */
    public void queryRoomByHotelId(long hotelId, int roomId, OrderInfo info, RoomInfo roomInfo) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.queryRoomByHotelId(long,int,com.jallenex.common.appcommon.model.OrderInfo,com.jallenex.common.appcommon.model.RoomInfo),return->void {" + hotelId + "," + roomId + ",,,}" + DateUtil.currentDateTime());
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();
        QueryRoomByIdRequestBean bean = new QueryRoomByIdRequestBean();
        bean.roomId = roomId;
        getAPIInstance(ApiClient.getAuthUrl("/api/room/query.api")).queryRoom(bean, new HttpCallback<RoomResponseBean>() {
            @Override
            public void onSuccess(RoomResponseBean bean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$16.onSuccess(com.jallenex.common.appcommon.model.response.RoomResponseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                if (!bean.ret) {
                    AppHelper.showMessage(getActivity(), Toast.LENGTH_SHORT, bean.errmsg);
                    return;
                }
                hostActivity = getActivity();
                if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                    return;
                }
                RoomResponseBean.DataBean dataBean = bean.getData();
                if (dataBean != null) {
                    roomData.setBuilding(dataBean.getBuilding());
                    roomData.setCity(dataBean.getCity());
                    roomData.setCityCn(dataBean.getCityCn());
                    roomData.setCountry(dataBean.getCountry());
                    roomData.setDeleted(dataBean.getDeleted());
                    roomData.setCountryCn(dataBean.getCountryCn());
                    roomData.setDistrict(dataBean.getDistrict());
                    roomData.setDistrictCn(dataBean.getDistrictCn());
                    roomData.setFloor(dataBean.getFloor());
                    roomData.setHotelId(dataBean.getHotelId());
                    roomData.setLandlord(dataBean.getLandlord());
                    roomData.setLatitude(dataBean.getLatitude());
                    roomData.setLockNo(dataBean.getLockNo());
                    roomData.setLongitude(dataBean.getLongitude());
                    roomData.setOccupancy(dataBean.getOccupancy());
                    roomData.setOnline(dataBean.getOnline());
                    roomData.setProvince(dataBean.getProvince());
                    roomData.setProvinceCn(dataBean.getProvinceCn());
                    roomData.setRoomAddress(dataBean.getRoomAddress());
                    roomData.setRoomCode(dataBean.getRoomCode());
                    roomData.setRoomId(dataBean.getRoomId());
                    roomData.setRoomMapAddress(dataBean.getRoomMapAddress());
                    roomData.setHouseName(dataBean.getHouseName());
                    roomData.setHouseId(dataBean.getHouseId());

                    // The room model is copied into a new HouseModel only when the response has
                    // one.
                    if (dataBean.getRoomModel() != null) {
                        RoomEditResponseBean.HouseModel houseModel = new RoomEditResponseBean.HouseModel();
                        houseModel.setBalcony(dataBean.getRoomModel().getBalcony());
                        houseModel.setBedNumber(dataBean.getRoomModel().getBedNumber());
                        houseModel.setBedroom(dataBean.getRoomModel().getBedroom());
                        houseModel.setKitchen(dataBean.getRoomModel().getKitchen());
                        houseModel.setParlour(dataBean.getRoomModel().getParlour());
                        houseModel.setStudy(dataBean.getRoomModel().getStudy());
                        houseModel.setToilet(dataBean.getRoomModel().getToilet());
                        roomData.setRoomModel(houseModel);
                    }

                    roomData.setRoomName(dataBean.getRoomName());
                    roomData.setRoomNum(dataBean.getRoomNum());
                    roomData.setRoomType(dataBean.getRoomType());
                    roomData.setSyveroRoomId(dataBean.getSyveroRoomId());
                    roomData.setUnit(dataBean.getUnit());

                    roomData.setAreaInBlackList(dataBean.isAreaInBlackList());
                    roomData.setImageList(dataBean.getImageList());
                }
                if (roomInfo.isHasLock() && !getRoomDataValue()) {
                    showMsgDialog("请先完善信息，再进行此操作！");
                } else {
                    intentToCreateOrder(roomInfo, info);
                }
            }

            @Override
            public void onFailure(int statuCode, String errorMessage) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$16.onFailure(int,java.lang.String),return->void {" + statuCode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                AppHelper.showMessage(getActivity(), Toast.LENGTH_SHORT, errorMessage);
            }
        });
    }

    /**
     * 标记数据加载完成后是否通知首页定位订单
     *
     * @param isLocation
     */
    public void isLocation(boolean isLocation) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.isLocation(boolean),return->void {" + isLocation + ",}" + DateUtil.currentDateTime());
        // The flag is consumed by the next successful list load in getDataListSearch.
        this.locationPending = isLocation;
    }

    /**
     * Scrolls the grid to a room and an order. The row is the index of the first room with roomId,
     * or 0 if none matches. The column is the first cell carrying orderNo within a row; since the
     * break leaves only the inner loop, a match in a later row replaces an earlier one, and 0 is
     * used when nothing matches. With roomId of the third room, the content list scrolls to row 2,
     * and the header list scrolls to the column.
     */
    public void locationOrder(String orderNo, int roomId) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.locationOrder(java.lang.String,int),return->void {," + roomId + ",}" + DateUtil.currentDateTime());
        if (roomInfos == null || orderLists == null) {
            return;
        }
        int roomPosition = 0;
        for (int i = 0; i < roomInfos.size(); i++) {
            if (roomInfos.get(i) != null) {
                int rId = roomInfos.get(i).getRoomId();
                if (roomId == rId) {
                    roomPosition = i;
                    break;
                }
            }
        }

        int orderPosition = 0;
        for (int i = 0; i < orderLists.size(); i++) {
            if (orderLists.get(i) != null) {
                for (int j = 0; j < orderLists.get(i).size(); j++) {
                    if (orderLists.get(i).get(j) != null && !TextUtils.isEmpty(orderLists.get(i).get(j).getOrderNo())) {
                        String on = orderLists.get(i).get(j).getOrderNo();
                        if (on.equals(orderNo)) {
                            orderPosition = j;
                            break;
                        }
                    }
                }
            }
        }
        if (scrollablePanelView != null) {
            RecyclerView contentRecyclerView = scrollablePanelView.findViewById(R.id.recycler_content_list);
            if (contentRecyclerView != null) {
                LinearLayoutManager contentRecyclerLayoutManager = (LinearLayoutManager) contentRecyclerView.getLayoutManager();
                contentRecyclerLayoutManager.scrollToPositionWithOffset(roomPosition, 0);
            }

            RecyclerView headerRecyclerView = scrollablePanelView.findViewById(R.id.recycler_header_list);
            if (headerRecyclerView != null) {
                LinearLayoutManager headerRecyclerLayoutManager = (LinearLayoutManager) headerRecyclerView.getLayoutManager();
                headerRecyclerLayoutManager.scrollToPositionWithOffset(orderPosition, 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onDestroy(),return->void " + DateUtil.currentDateTime());
        // Releases the view helper and unregisters from EventBus, which pairs with the register
        // call in createView.
        super.onDestroy();
        if (mVaryViewHelper != null) {
            mVaryViewHelper.release();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The panel calls this at its load edge; the direction is ignored, and the next page is always
     * requested.
     */
    @Override
    public void onLoadMoreLinstener(boolean isRight) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onLoadMoreLinstener(boolean),return->void {" + isRight + ",}" + DateUtil.currentDateTime());
        getDataList(currentDate, false);
    }

    /**
     * Only tells the user that everything is loaded once noMoreData is set; otherwise nothing
     * happens.
     */
    @Override
    public void onCanScrollListener(boolean isRight) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onCanScrollListener(boolean),return->void {" + isRight + ",}" + DateUtil.currentDateTime());
        if (noMoreData) {
            ToastUtils.show(getString(R.string.my_room_detail_loaded));
        }
    }

    /**
     * A tap on the share panel logs a Share event and fetches the share parameters.
     */
    @OnClick(R.id.rl_share_small_routine)
    public void onViewClicked() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onViewClicked(),return->void " + DateUtil.currentDateTime());
        UmengAnalytics.getInstance().trackEvent("Share");
        getShareParams();


    }

    /*
     * 获取分享参数
     */
    private void getShareParams() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.getShareParams(),return->void " + DateUtil.currentDateTime());
        showLoading();
        ShareParamsRequest request = new ShareParamsRequest();
        // hotelType 1 asks for the no-lock share parameters, and any other type, 2 included, for
        // the standard ones. On success with data, ShareRoutineHelper shows the share dialog; ret
        // false or a failure toasts the server message.
        if (Prefs.getInt("hotelType") == 1) {
            request.setActLocCode("noLockShareApplet");
        } else {
            request.setActLocCode("shareApplet");
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/help/shareAppletParams.api")).getShareAppletParams(request, new HttpCallback<ShareParamsReseponse>() {
            @Override
            public void onSuccess(ShareParamsReseponse reseponse) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$17.onSuccess(com.jallenex.common.appcommon.model.response.ShareParamsReseponse),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                if (!reseponse.ret) {
                    AppHelper.showMessage(context, Toast.LENGTH_SHORT, reseponse.errmsg);
                    return;
                }
                if (reseponse != null && reseponse.getData() != null) {
                    new ShareRoutineHelper(getActivity()).showRoutineShareDialog(reseponse.getData());

                }
            }

            @Override
            public void onFailure(int statuCode, String errorMessage) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment$17.onFailure(int,java.lang.String),return->void {" + statuCode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                AppHelper.showMessage(context, Toast.LENGTH_SHORT, errorMessage);
            }
        });
    }

    /**
     * Acts only on search requests for page 2 and ignores rapid repeats. No thread mode is given,
     * so EventBus calls it on the posting thread. It reports a SearchRoomInState event, creates
     * the dialog if needed, and shows it with the current keyword and this fragment as listener,
     * unless it is already showing.
     */
    @Subscribe
    public void roomSearch(EventRoomSearch event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.roomSearch(com.jallenex.common.appcommon.model.event.EventRoomSearch),return->void {,}" + DateUtil.currentDateTime());
        if (event == null || event.getPage() != 2) {
            return;
        }
        if (AppHelper.isFastClick()) {
            return;
        }

        LockParams.create().send("SearchRoomInState");

        Activity activity = getActivity();
        if (activity != null) {
            if (null == roomSearchDialog) {
                roomSearchDialog = LockSearchDialog.create();
            }
            if (!roomSearchDialog.isShowing()) {
                roomSearchDialog.show(activity, searchContent, this);
            }
        }
    }

    /**
     * 关闭房源搜索弹层
     */
    private void dismissRoomSearchDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.dismissRoomSearchDialog(),return->void " + DateUtil.currentDateTime());
        if (null != roomSearchDialog && roomSearchDialog.isShowing()) {
            roomSearchDialog.dismiss();
            // Dropping the reference makes roomSearch build a new dialog next time.
            roomSearchDialog = null;
        }
    }

    /**
     * 房源搜索无数据时提示，并记录搜索内容
     */
    private boolean checkRoomSearchEmpty(int listSize, String keyword) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.checkRoomSearchEmpty(int,java.lang.String),return->boolean {" + listSize + ",,}" + DateUtil.currentDateTime());
        // With a keyword and the dialog open, an empty result shows the dialog's empty tip and
        // returns true without storing the keyword, while a non-empty result closes the dialog
        // first. In every case except that empty one the keyword is then stored, and an empty
        // keyword clears the search.
        if (!TextUtils.isEmpty(keyword) && roomSearchDialog != null && roomSearchDialog.isShowing()) {
            if (listSize <= 0) {
                roomSearchDialog.showEmptyTip(keyword);
                return true;
            }
            dismissRoomSearchDialog();
        }

        searchContent = keyword;

        return false;
    }

    /**
     * Called by the search dialog with a typed keyword; page 1 loads filtered by it, and the field
     * changes only after results arrive.
     */
    @Override
    public void onSearch(String keyword) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onSearch(java.lang.String),return->void {,}" + DateUtil.currentDateTime());

        getDataListSearch(currentDate, true, keyword, "");
    }

    /**
     * Called when a room is picked in the dialog; the reload carries both that roomId and the
     * keyword. The roomId is not stored, so later refreshes use the keyword alone.
     */
    @Override
    public void onLockSelected(String roomId, String searchContent) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.housestatus.HouseStatusFragment.onSearchByRoomId(java.lang.String,java.lang.String),return->void {,,}" + DateUtil.currentDateTime());
        getDataListSearch(currentDate, true, searchContent, roomId);
    }

    /**
     * Called with 0 when no request is sent for lack of a hotel id, or when the server answers ret
     * false; the body does nothing in this class.
     */
    public void onPageResult(int code) {
    }
}
