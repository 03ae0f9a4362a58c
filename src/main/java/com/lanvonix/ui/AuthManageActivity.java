/*
 * Shows a paged list of orders with their guest rows, filtered by a status passed at launch and by
 * a two-entry range picker. start puts the status into the launching Intent; init reads it back,
 * wires the list and calls requestList, which is also reached from pull-to-refresh, load-more, the
 * picker and the error view's retry listener. Each response is flattened by formatDataList into
 * the shared items list, one order row followed by its guest rows, and the adapter renders that
 * same list, so click positions index items directly. Paging is only enabled for filter type 2,
 * where a page of fewer than 20 orders ends loading. Every method first reads $flashChange and,
 * when it is set, hands the call to it and skips its own body.
 */
package com.lanvonix.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.AuthManageAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.request.AuthManageListReq;
import com.jallenex.common.appcommon.model.response.AuthManageListResp;
import com.jallenex.common.appcommon.model.response.AuthManageListResp.AuthGuestBean;
import com.jallenex.common.appcommon.model.response.AuthManageListResp.AuthOrderBean;
import com.jallenex.network.HttpCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;

import unnamed.ToastUtils;
import unnamed.ApiClient;
import unnamed.LockParams;
import unnamed.ShareHelper;
import unnamed.UserSession;
import unnamed.AppLog;
import unnamed.AppConfig;
import unnamed.DateUtil;
import unnamed.PickerDialog;

public class AuthManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * When non-null, each method of this class passes its descriptor string and arguments to this
     * object and returns that result instead of running its own code.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long PATCH_ID = -1971437957401741875L;
    public static final long serialVersionUID = 3941307102386845577L;
    /**
     * Intent extra holding the status; handleIntent reads it back with 2 as the default.
     */
    private static final String EXTRA_KEY_STATUS = "A_S";
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    @BindView(R.id.tv_filter)
    public TextView mTvFilter;
    /**
     * Last page loaded successfully; a load-more asks for pageIndex + 1 and only advances it after
     * a successful response, while any fresh load resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * One-based position of the chosen picker entry (1 = first entry of filterItems, 2 = second);
     * it is sent with every request, handed to the adapter, and only value 2 turns load-more on.
     */
    private int filterType = 1;
    /**
     * Flattened rows, each AuthOrderBean directly followed by its guests; the adapter holds this
     * same list, so it is changed in place and then notifyDataSetChanged is called.
     */
    private ArrayList<MultiItemEntity> items = new ArrayList<>();
    /**
     * Set once from the Intent in handleIntent and sent unchanged with every list request.
     */
    private int authStatus;
    private AuthManageAdapter adapter;
    /**
     * Built on the first filter click together with filterDialog and reused afterwards; its order
     * fixes the mapping filterType = position + 1.
     */
    private ArrayList<String> filterItems;
    private PickerDialog filterDialog;

    /**
     * Launches the screen with the given status stored under EXTRA_KEY_STATUS; the value is only
     * read once, when init runs.
     */
    public static void start(Context context, int status) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;I)V", context, new Integer(status));
            return;
        }
        // Like every method here, it refreshes the account id from the session and writes a trace
        // line with its arguments and a timestamp before doing its work.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.ui.AuthManageActivity.start(android.content.Context,int),return->void {," + status
                + ",}" + DateUtil.timestamp());
        Intent intent = new Intent(context, AuthManageActivity.class);
        intent.putExtra(EXTRA_KEY_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.init(),return->void " + DateUtil.timestamp());
        initTitle();
        // Must run before the requestList call at the end of init, because the request carries
        // authStatus.
        handleIntent(getIntent());
        mSwipe.setOnRefreshListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same items list plus the starting filterType; later picker changes
        // reach it through setAuthType.
        mRecycler.setAdapter(adapter = new AuthManageAdapter(items, filterType));
        // This setting is short-lived: the requestList call below sets load-more again from
        // filterType before the first request.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mRecycler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long PATCH_ID = 6723862023717863918L;
            public static final long serialVersionUID = 605762857317064104L;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onItemChildClick.(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V",
                            this, adapter, view, new Integer(position));
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.trace("method->com.lanvonix.ui.AuthManageActivity$1.onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,,"
                        + position + ",}" + DateUtil.timestamp());
                // Valid as an index into items because the adapter displays that very list.
                MultiItemEntity entity = items.get(position);
                switch (view.getId()) {
                    // 转发小程序
                    case R.id.tv_forward_applet: {
                        if (entity instanceof AuthGuestBean) {
                            // A guest row does not carry its order, so the loop walks back to the
                            // nearest earlier order row, which formatDataList placed as its
                            // parent; for items [O1, G1, G2, O2, G3], tapping G2 at position 2
                            // checks G1 at 1, then forwards O1 at 0. If no order row is found,
                            // nothing is shared or reported.
                            for (int i = position - 1; i >= 0; i--) {
                                MultiItemEntity item = items.get(i);
                                if (item instanceof AuthOrderBean) {
                                    forwardApplet(((AuthOrderBean) item).getOrderNo(), ((AuthOrderBean) item).getRoomName());
                                    // The analytics event is sent only when an order was actually
                                    // forwarded.
                                    LockParams.create().send("ForwardAppletInVerifyManage");
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    // 跳转订单详情
                    case R.id.tv_order_no: {
                        if (entity instanceof AuthOrderBean) {
                            AuthOrderBean bean = (AuthOrderBean) entity;
                            // The detail screen gets userOrderNo as its first id and orderNo as
                            // its second, both turned into strings.
                            String userId = String.valueOf(bean.getUserOrderNo());
                            String rentId = String.valueOf(bean.getOrderNo());
                            WaitAssignOrderDetailActivity.startWithAuth(context, userId, rentId);
                            LockParams.create().send("ClickOrderNoInVerifyManage");
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        // First load shows the loading indicator and starts from page 1.
        requestList(true, false);
    }

    /**
     * Shares a mini-program card with the share icon, a title built from the room name, and a page
     * path that carries the order number.
     */
    private void forwardApplet(String orderNo, String roomName) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;)V", this, orderNo, roomName);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.forwardApplet(java.lang.String,java.lang.String),return->void {,,}"
                + DateUtil.timestamp());
        ShareHelper shareHelper = new ShareHelper(this);
        UMImage imageUrl = new UMImage(context, R.drawable.share_icon);
        String title = getString(R.string.share_hotel_verify_title, roomName);
        // For example orderNo "123" gives the path
        // pages/verify/list/index?orderNo=123&scene=order.
        String path = String.format("pages/verify/list/index?orderNo=%s&scene=order", orderNo);
        shareHelper.shareMiniProgram(imageUrl, title, path);
    }

    private void initTitle() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.initTitle(),return->void " + DateUtil.timestamp());
        setLeftDrawableBack();
        setTitle(getString(R.string.verification_manage));
    }

    @OnClick(R.id.back_btn)
    public void backClick() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("backClick.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.backClick(),return->void " + DateUtil.timestamp());
        finish();
    }

    private void handleIntent(Intent intent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Intent;)V", this, intent);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.handleIntent(android.content.Intent),return->void {,}" + DateUtil.timestamp());
        // Falls back to 2 when the launching Intent has no status extra.
        authStatus = intent.getIntExtra(EXTRA_KEY_STATUS, 2);
    }

    @OnClick(R.id.tv_filter)
    public void onFilterClicked() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onFilterClicked.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.onFilterClicked(),return->void " + DateUtil.timestamp());
        // The picker and its entries are created once; later clicks only reselect and show the
        // existing dialog.
        if (filterItems == null) {
            filterItems = new ArrayList<>();
            filterItems.add(getString(R.string.valid_range_none));
            filterItems.add(getString(R.string.valid_range_advance));
            BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                public static transient volatile FlashChange $flashChange;
                public static final long PATCH_ID = -277150768421450637L;
                public static final long serialVersionUID = 6383359851599647988L;

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("onItemClick.(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V",
                                this, adapter, view, new Integer(position));
                        return;
                    }
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.trace("method->com.lanvonix.ui.AuthManageActivity$2.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,,"
                            + position + ",}" + DateUtil.timestamp());
                    // Picking the entry already in effect just closes the dialog; picking another,
                    // e.g. position 1, sets filterType to 2, updates the label, reloads from page
                    // 1 with load-more on, and tells the adapter the new type.
                    if (filterType != position + 1) {
                        filterType = position + 1;
                        mTvFilter.setText(filterItems.get(position));
                        requestList(true, false);
                        AuthManageActivity.this.adapter.setAuthType(filterType);
                    }
                    // filterDialog is assigned right after this listener is created and before the
                    // dialog can be shown, so it is set whenever a click arrives.
                    filterDialog.dismiss();
                }
            };
            filterDialog = new PickerDialog.PickerDialogBuilder(this).setTitle(getString(R.string.auth_day_range)).setTitleRes(300).setItemClickListener(itemClickListener).setItems(filterItems).setSelectedValue(filterItems.get(filterType - 1)).build();
        }
        // The builder's selected value is only applied on the first build, so the current filter
        // is set again on every show.
        filterDialog.setSelectedValue(filterItems.get(filterType - 1));
        filterDialog.show();
        LockParams.create().send("ClickOrderFilterInVerifyManage");
    }

    @Override
    public View.OnClickListener getVaryRefreshListener() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (View.OnClickListener) change._access$dispatch("getVaryRefreshListener.()Landroid/view/View$OnClickListener;",
                    this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.getVaryRefreshListener(),return->android.view.View$OnClickListener "
                + DateUtil.timestamp());
        // Retry action for the error views: reloads from page 1 with the loading indicator.
        return new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long PATCH_ID = -1038066744472776293L;
            public static final long serialVersionUID = -4056963833951096025L;

            @Override
            public void onClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.trace("method->com.lanvonix.ui.AuthManageActivity$3.onClick(android.view.View),return->void {,}" + DateUtil.timestamp());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                requestList(true, false);
            }
        };
    }

    /**
     * loading controls the full loading indicator; isMore selects appending the next page instead
     * of replacing the list with page 1. The callback below updates items, pageIndex, the tips
     * text and the adapter's paging state.
     */
    private void requestList(boolean loading, final boolean isMore) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(ZZ)V", this, new Boolean(loading), new Boolean(isMore));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.requestList(boolean,boolean),return->void {" + loading + "," + isMore + ",}"
                + DateUtil.timestamp());
        if (loading) {
            showLoading();
        }
        // Only fresh loads change whether paging is on: filter 2 turns it on and filter 1 turns it
        // off, so filter 1 is always a single page.
        if (!isMore) {
            adapter.setEnableLoadMore(filterType == 2);
        }
        // After pages 1 and 2 have loaded, a load-more asks for page 3; any fresh load asks for
        // page 1.
        AuthManageListReq req = new AuthManageListReq(filterType, isMore ? pageIndex + 1 : 1, authStatus);
        String url = ApiClient.getAuthUrl("/api/order/listAuthManage.api");
        getAPIInstance(url).listAuthManage(req, new HttpCallback<AuthManageListResp>() {
            public static transient volatile FlashChange $flashChange;
            public static final long PATCH_ID = -8458320959847336771L;
            public static final long serialVersionUID = -2342608018627753379L;

            @Override
            public void onSuccess(AuthManageListResp result) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, result);
                    return;
                }
                // All success handling is kept in handleResponse.
                handleResponse(result);
            }

            public void handleResponse(AuthManageListResp result) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/AuthManageListResp;)V", this,
                            result);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.trace("method->com.lanvonix.ui.AuthManageActivity$4.onSuccess(com.jallenex.common.appcommon.model.response.AuthManageListResp),return->void {,}"
                        + DateUtil.timestamp());
                // Spinners are stopped before the null-data check so they never stay up on a bad
                // response.
                hideRefreshAndLoading();
                AuthManageListResp.AuthManageData data = result.getData();
                // With no data the list and page counter are left as they were and only a fixed
                // message is toasted.
                if (null == data) {
                    ToastUtils.show("服务器数据异常");
                    return;
                }
                // Brings the list back if an earlier failure had replaced it with an error view.
                mVaryViewHelper.showDataView();
                String tipContent = data.getTopTipContent();
                // The tips bar is hidden for a null or empty text and shown otherwise.
                mTvTips.setVisibility(TextUtils.isEmpty(tipContent) ? View.GONE : View.VISIBLE);
                mTvTips.setText(tipContent);
                ArrayList<AuthOrderBean> orderList = data.getOrderList();
                // The page counter only moves here, after success, so a failed load-more asks for
                // the same page again next time.
                if (!isMore) {
                    items.clear();
                    pageIndex = 1;
                } else {
                    pageIndex++;
                }
                // Rows are appended after the clear above, so a fresh load replaces the list and a
                // load-more extends it.
                formatDataList(orderList);
                adapter.notifyDataSetChanged();
                if (filterType == 2) {
                    // The check counts orders, not rows: a page of 20 orders keeps paging open,
                    // while a following page of 7 marks the end.
                    if (orderList.size() < 20) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // Shown when a fresh load returns no orders at all.
                if (items.size() <= 0) {
                    showEmptyOrder();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(errorCode), msg);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.trace("method->com.lanvonix.ui.AuthManageActivity$4.onFailure(int,java.lang.String),return->void {" + errorCode
                        + ",,}" + DateUtil.timestamp());
                hideRefreshAndLoading();
                // With nothing on screen a full error view replaces the list. Error code -8008
                // picks the network-error view and any other code picks the generic one. When rows
                // are already shown, they stay, the message is toasted and a failed load-more is
                // reported to the adapter.
                if (items.isEmpty()) {
                    if (errorCode == -8008) {
                        mVaryViewHelper.showNetErrorView();
                    } else {
                        mVaryViewHelper.showErrorView();
                    }
                } else {
                    ToastUtils.show(msg);
                    if (isMore) {
                        adapter.loadMoreFail();
                    }
                }
            }
        });
    }

    private void showEmptyOrder() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.showEmptyOrder(),return->void " + DateUtil.timestamp());
        // The adapter displays the helper's empty view while it has no rows.
        adapter.setEmptyView(mVaryViewHelper.emptyView);
    }

    private void hideRefreshAndLoading() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.hideRefreshAndLoading(),return->void " + DateUtil.timestamp());
        // Null-checked since this runs from the network callback, not only from the bound view.
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
        hideLoading();
    }

    /**
     * Appends without clearing; requestList's callback clears items first on fresh loads. The
     * order-then-guests layout is what the guest-click backward search relies on.
     */
    private void formatDataList(ArrayList<AuthOrderBean> list) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/util/ArrayList;)V", this, list);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.formatDataList(java.util.ArrayList),return->void {,}" + DateUtil.timestamp());
        // 构建数据源
        for (AuthOrderBean bean : list) {
            items.add(bean);
            items.addAll(bean.getGuest());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onLoadMoreRequested.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.onLoadMoreRequested(),return->void " + DateUtil.timestamp());
        // Next page, appended, without the full loading indicator.
        requestList(false, true);
    }

    @Override
    public void onRefresh() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onRefresh.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.AuthManageActivity.onRefresh(),return->void " + DateUtil.timestamp());
        // Reloads page 1 without the loading indicator; the swipe spinner started by the gesture
        // is stopped in hideRefreshAndLoading.
        requestList(false, false);
    }

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return R.layout.activity_auth_manage;
    }
}
