/*
 * Shows the user's notices with pull-to-refresh and paging at 20 notices per page. noticeList
 * holds every notice loaded since the last refresh. After each page load and each delete, the
 * adapter's item list is rebuilt from it in full. Tapping a notice first marks it read on the
 * server, and only then updates the row and may open a web page. A long press puts one row into
 * delete mode, and that row's delete button removes the notice on the server and then locally.
 */
package com.lanvonix.home;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.NoticeListAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.holder.NoticeListHolder;
import com.lanvonix.model.request.NoticeListRequest;
import com.jallenex.common.appcommon.model.request.NoticeRequest;
import com.lanvonix.model.response.NoticeListResponse;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.InterfaceUtils;
import com.lanvonix.util.ResourceUtils;
import com.lanvonix.web.WebViewActivity;
import com.jallenex.network.HttpCallback;
import com.taldatec.listbase.BaseItemInfo;
import com.taldatec.view.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ListItemModels;

public class MessageRemindActivity extends BaseActivity implements SwipeRefreshRecyclerView.OnLoadMoreListener, SwipeRefreshRecyclerView.OnRefreshListener {
    @BindView(R.id.srrv_reminds)
    SwipeRefreshRecyclerView srrvReminds;

    private NoticeListAdapter adapter;
    /**
     * pageIndex is 1-based; refresh() resets it to 1 and loadNextPage() advances it before
     * requesting.
     */
    private int pageSize = 20;
    private int pageIndex = 1;
    private ArrayList<NoticeListResponse.NoticeItem> noticeList;

    @Override
    protected int getContentView() {
        return R.layout.activity_message_remind;
    }

    @Override
    protected void init() {
        setTitle(ResourceUtils.getString(R.string.message_remind_title));
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        getIntent();

        // Must exist before the adapter callbacks and refresh() below touch it.
        noticeList = new ArrayList<>();

        srrvReminds.setLayoutManager(new LinearLayoutManager(this));
        srrvReminds.setItemAnimator(new DefaultItemAnimator());
        srrvReminds.setRefreshEnabled(true);
        srrvReminds.setLoadMoreEnabled(true);
        srrvReminds.setOnRefreshListener((SwipeRefreshRecyclerView.OnRefreshListener) this);
        srrvReminds.setOnLoadMoreListener((SwipeRefreshRecyclerView.OnLoadMoreListener) this);

        adapter = new NoticeListAdapter(this, new NoticeListHolder.NoticeActionListener() {
            @Override
            public void onItemClick(int position, NoticeListResponse.NoticeItem bean) {
                // Local state changes only after the server confirms the read; on failure nothing
                // changes and no page opens.
                InterfaceUtils.createNoticeReadRequest(bean.getId(), new InterfaceUtils.DataResultListener() {
                    @Override
                    public void onSuccess() {
                        //取消所有条目的删除状态
                        for (int i = 0; i < noticeList.size(); i++) {
                            noticeList.get(i).setShowDelete(false);
                        }
                        bean.setIsRead(1);
                        adapter.notifyDataSetChanged();
                        // Type 1 opens the notice's own URL in WebViewActivity and type 2 opens a
                        // fixed address; other types are only marked read.
                        if (bean.getType() == 1) {
                            Intent intent = new Intent(MessageRemindActivity.this, WebViewActivity.class);
                            intent.putExtra("url", bean.getNoticeUrl());
                            startActivity(intent);
                        } else if (bean.getType() == 2) {
                            Intent intent = new Intent(MessageRemindActivity.this, WebViewActivity.class);
                            intent.putExtra("url", "http://www.homestay.example");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }

            @Override
            public void onItemLongClick(int position, NoticeListResponse.NoticeItem bean) {
                // Clearing every flag first keeps at most one row in delete mode.
                for (int i = 0; i < noticeList.size(); i++) {
                    noticeList.get(i).setShowDelete(false);
                }
                bean.setShowDelete(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteClick(int position, NoticeListResponse.NoticeItem bean) {
                deleteNotice(bean.getId(), bean);
            }
        });
        srrvReminds.setAdapter(adapter);

        // Loads the first page as soon as the screen is set up.
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @OnClick(R.id.activity_base_tv_left)
    public void clickBack() {
        finish();
    }

    public void refresh() {
        pageIndex = 1;
        // The list is emptied before the request is sent, so the page-1 response becomes the whole
        // content.
        noticeList.clear();
        loadNotices(pageIndex, false);
    }

    public void loadNextPage() {
        pageIndex++;
        loadNotices(pageIndex, true);
    }

    private void loadNotices(int pageIdx, final boolean isLoadMore) {
        showLoading();
        NoticeListRequest request = new NoticeListRequest();
        request.setPageIndex(pageIdx);
        request.setPageSize(pageSize);
        ApiClient.getInstance().getNoticeList(request, new HttpCallback<NoticeListResponse>() {
            @Override
            public void onSuccess(NoticeListResponse data) {
                handleNoticeResponse(data);
            }

            public void handleNoticeResponse(NoticeListResponse bean) {
                hideLoading();
                // finishLoadMore() runs on success and failure alike so the load-more indicator is
                // stopped either way.
                srrvReminds.finishLoadMore();
                // noticeList keeps accumulating across pages until refresh() clears it, and
                // infos is rebuilt from all of it.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    // Each NoticeItem is wrapped in a NoticeItemInfo because the adapter takes
                    // BaseItemInfo entries.
                    List<BaseItemInfo> infos = new ArrayList<>();
                    for (NoticeListResponse.NoticeItem item : bean.getData().getList()) {
                        noticeList.add(item);
                    }
                    for (NoticeListResponse.NoticeItem item : noticeList) {
                        ListItemModels.NoticeItemInfo itemInfo = new ListItemModels.NoticeItemInfo();
                        itemInfo.setData(item);
                        infos.add(itemInfo);
                    }

                    adapter.setItems(infos);
                    adapter.notifyDataSetChanged();
                    setNoDataViewVisibility(View.GONE);
                    srrvReminds.setVisibility(View.VISIBLE);
                } else if (isLoadMore && !noticeList.isEmpty()) {
                    pageIndex--;
                } else { //显示没有数据
                    setNoDataViewVisibility(View.VISIBLE, ResourceUtils.getString(R.string.message_remind_is_empty_title_name));
                    srrvReminds.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Any failure, on refresh or load-more, hides the list behind the empty view and
                // toasts the server message; pageIndex keeps its current value.
                hideLoading();
                srrvReminds.finishLoadMore();
                setNoDataViewVisibility(View.VISIBLE, ResourceUtils.getString(R.string.message_remind_is_empty_title_name));
                srrvReminds.setVisibility(View.GONE);
                CommonUtils.showToast(MessageRemindActivity.this, Toast.LENGTH_SHORT, msg);
            }
        });
    }

    /**
     * The id goes to the server; item is the local object removed from noticeList once the server
     * reports success.
     */
    public void deleteNotice(long id, final NoticeListResponse.NoticeItem item) {
        NoticeRequest request = new NoticeRequest();
        request.setId(id);
        ApiClient.getInstance().deleteNotice(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean data) {
                handleDeleteResponse(data);
            }

            public void handleDeleteResponse(ResponseBaseBean bean) {
                if (noticeList != null) {
                    // remove(Object) matches with equals(); afterwards the whole adapter list is
                    // rebuilt from what remains.
                    noticeList.remove(item);
                    List<BaseItemInfo> infos = new ArrayList<>();
                    for (NoticeListResponse.NoticeItem i : noticeList) {
                        ListItemModels.NoticeItemInfo itemInfo = new ListItemModels.NoticeItemInfo();
                        itemInfo.setData(i);
                        infos.add(itemInfo);
                    }
                    adapter.setItems(infos);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CommonUtils.showToast(MessageRemindActivity.this, Toast.LENGTH_SHORT, msg);
            }
        });
    }
}
