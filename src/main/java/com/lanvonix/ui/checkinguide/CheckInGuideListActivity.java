/*
 * Shows a paged, pull-to-refresh list of check-in guides fetched from the check-in guide list
 * endpoint. init registers for EventBus, sets up the loading, empty and error state views and the
 * RecyclerView, and fires the first load. Swipe refresh, scroll-to-end load more, the retry button
 * and an edit-success event all go through getGuideList. That method keeps guideList and pageNum
 * across calls: a refresh reloads page 1 and replaces the list, while a load more appends the next
 * page. Tapping the tip text opens a preview of the example image, and tapping an enabled item
 * opens its editor by room id.
 */
package com.lanvonix.ui.checkinguide;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.CheckInGuideAdapter;
import com.lanvonix.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvonix.util.SimpleDividerItemDecoration;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.response.CheckInGuideListBean;
import com.jallenex.network.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.VaryViewHelper;
import unnamed.ApiClient;

public class CheckInGuideListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_root) public ViewGroup      mRootView;
    @BindView(R.id.tv_guid_tip) public TextView   mGuideTips;
    @BindView(R.id.recyclerView) public RecyclerView  mRecyclerView;
    @BindView(R.id.swipe_layout) public SwipeRefreshLayout    mSwipeLayout;

    /**
     * Passed to the adapter in init; getGuideList clears and appends to this same instance and
     * then calls notifyDataSetChanged.
     */
    private List<CheckInGuideListBean.DataBean.GuideListBean> guideList = new ArrayList<>();
    private CheckInGuideAdapter adapter;
    private String previewSourcePath;

    /**
     * pageNum is the last page merged into guideList, which is 1 after a refresh; pageSize is both
     * the request size and the threshold for detecting the last page.
     */
    private int pageNum = 1, pageSize = 15;

    @Override public int getContentView() {
        return R.layout.activity_checkin_guid;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        setLeftDrawable(R.mipmap.ic_back);
        setTitle(getString(R.string.text_check_in_guide));
        initVaryViewHelper();
        // The first load uses the blocking showLoading indicator rather than the in-layout loading
        // view.
        getGuideList(true, true, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        SimpleDividerItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(context, R.drawable.divider_for_list_item);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        adapter = new CheckInGuideAdapter(this, guideList);
        mSwipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back) public void clickBack() {
        finish();
    }

    @OnClick(R.id.tv_guid_tip) public void clickTip() {
        Intent intent = new Intent(CheckInGuideListActivity.this, CheckInGuidePreviewActivity.class);
        intent.putExtra("PreviewCheckInGuideActivity_Source_Path", previewSourcePath);
        startActivity(intent);
    }

    @Override public void onRefresh() {
        Logger.debug("checkin_dev", "onRefresh getGuideList");
        getGuideList(true, false, false);
    }

    @Override
    public void onLoadMoreRequested() {
        Logger.debug("checkin_dev", "onLoadMoreRequested getGuideList");
        getGuideList(false, false, false);
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CheckInGuideListBean.DataBean.GuideListBean item = this.adapter.getItem(position);
        // A null item gives room id 0, which is still passed to the editor; only items whose
        // disable flag is 1 are blocked with a toast.
        int roomId = item == null ? 0 : item.getRoomId();
        if (item != null && item.getDisable() == 1) {
            ToastUtils.show("已停用房间，如需使用，请联系客服。");
        } else {
            Intent intent = new Intent(context, CheckInGuideEditActivity.class);
            intent.putExtra("CheckInGuideEditActivity_Room_Id", roomId);
            context.startActivity(intent);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; an event whose message matches the edit-success key, ignoring case,
     * triggers a refresh so the edits show in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("message_event_for_check_in_guide_edit_success".equalsIgnoreCase(event.message)) {
            onRefresh();
        }
    }

    private void initVaryViewHelper() {

        // Built only once; its retry listener switches to the in-layout loading view and reloads
        // page 1.
        if (mVaryViewHelper == null) {
            mVaryViewHelper = new VaryViewHelper.VaryViewHelperBuilder().setRootView(mRootView)//
                    .setLoadingView(mInflater.inflate(R.layout.view_loading, null))//
                    .setEmptyView(mInflater.inflate(R.layout.view_empty, null))//
                    .setErrorView(mInflater.inflate(R.layout.view_err, null))//
                    .setNetErrView(getNetErrView())//
                    .setEmptyDefaults(getDefaultEmptyBg(), getDefaultEmptyText())//
                    .setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mVaryViewHelper.showLoadingView();
                            Logger.debug("checkin_dev", "initVaryViewHelper getGuideList");
                            getGuideList(true, false, false);
                        }
                    }).build();
        }

    }

    private void getGuideList(boolean refresh, boolean showLoading, boolean showLoadingView) {
        // The two flags pick one indicator: showLoading wins when both are set, otherwise the
        // helper's loading view is used, otherwise nothing is shown, as for swipe refresh and load
        // more.
        if (showLoading && showLoadingView) {
            showLoading();
        } else if (showLoadingView) {
            mVaryViewHelper.showLoadingView();
        } else if (showLoading) {
            showLoading();
        }

        // Resetting here makes the request below ask for page 1.
        if (refresh) {
            pageNum=1;
        }

        Map<String,Object> map = new HashMap<>();
        // pageNum holds the last loaded page; it only advances once a load more succeeds
        map.put("pageNum", refresh ? pageNum : pageNum + 1);
        map.put("pageSize",pageSize);
        getAPIInstance(ApiClient.getAuthUrl("/api/checkinGuide/list.api")).getCheckInGuideList(map, new HttpCallback<CheckInGuideListBean>() {
            @Override
            public void onSuccess(CheckInGuideListBean bean) {
                hideRefreshAndLoading();
                // Indicators are cleared before this guard, so they stop even if the screen is
                // going away; after it, no views are touched once the activity is finishing or its
                // views are unbound.
                if (isFinishing() || isDestroyed() || mRecyclerView == null) {
                    return;
                }
                // An unsuccessful body or errcode 2100 leaves the list and the state views as they
                // are.
                if (!bean.ret || bean.errcode == 2100) {
                    return;
                }

                mVaryViewHelper.showContentView();
                CheckInGuideListBean.DataBean dataBean = bean.getData();
                // With no data, a refresh on an empty list shows the empty view, and a load more
                // stops further paging.
                if (dataBean == null) {
                    if (refresh && guideList.size() <= 0) mVaryViewHelper.showEmptyView();
                    if (!refresh) adapter.loadMoreEnd();
                    return;
                }
                previewSourcePath = dataBean.getGuideExampleImageUrl();
                mGuideTips.setText(dataBean.getGuideTip());
                mGuideTips.setVisibility(TextUtils.isEmpty(dataBean.getGuideTip()) ? View.GONE : View.VISIBLE);
               List<CheckInGuideListBean.DataBean.GuideListBean> canBooks = dataBean.getGuideList();

               // Example: after a refresh pageNum is 1; a load more asks for page 2, and on
               // success pageNum becomes 2, so the next one asks for 3. A failed load more leaves
               // pageNum alone, so the same page is requested again.
               if(refresh)
               {
                  pageNum=1;
                  guideList.clear();
               }
               else {
                   pageNum++;
                   adapter.loadMoreComplete();
               }

                mVaryViewHelper.showContentView();
                guideList.addAll(canBooks);
                adapter.notifyDataSetChanged();

                // A short page marks the end. With pageSize 15, a page of 10 calls loadMoreEnd,
                // while a full page of 15 after a refresh re-enables load more, which an earlier
                // loadMoreEnd may have turned off.
                if (canBooks.size()<pageSize) {

                    adapter.loadMoreEnd();
                } else if (refresh) {
                    adapter.loadMoreComplete();
                }
                // Checked after merging, so a refresh that returns zero items shows the empty view
                // instead of the content view set above.
                if (guideList.size() <= 0) mVaryViewHelper.showEmptyView();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                // Any failure, including a failed load more, switches the screen to the error
                // view; its retry button reloads page 1.
                hideRefreshAndLoading();
                showGetGuideFailed();
                if (!TextUtils.isEmpty(errMsg)) ToastUtils.show(errMsg);
            }
        });
    }

    private void showGetGuideFailed() {
        if (mVaryViewHelper != null) {
            mVaryViewHelper.showErrorView();
        }
    }

    private void hideRefreshAndLoading() {
        // Only a swipe spinner that is actually running is stopped, while hideLoading is called
        // whichever indicator was shown.
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) mSwipeLayout.setRefreshing(false);
        hideLoading();
    }
}
