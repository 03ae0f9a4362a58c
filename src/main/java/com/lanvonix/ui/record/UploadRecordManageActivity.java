/*
 * Shows a hotel header and that hotel's rooms for record upload, all loaded from the room-list
 * endpoint. init sets up the title bar, the recycler view and the swipe listener, then sends the
 * first request. Pull-to-refresh and the retry listener send the same request again. On success,
 * initHotelInfo fills the header and roomList is refilled in place before the adapter is told to
 * redraw. The hotel's record-button control value sets showRecordInfo, and that flag decides which
 * hotel screen a header click opens. Every method first hands its call to $flashChange when that
 * static field is set, and then skips its own body.
 */
package com.lanvonix.ui.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.adapter.UploadRecordRoomAdapter;
import com.lanvonix.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.response.UploadRecordRoomListBean;
import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.jallenex.common.appcommon.view.decoration.HorizontalDividerItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;
import unnamed.ApiClient;
import unnamed.UserSession;
import unnamed.AppLog;
import unnamed.AppConfig;
import unnamed.DateUtil;

/**
 * @DESC 上传记录房间管理列表
 */
public class UploadRecordManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * When this is non-null, each method in the class forwards its call here and returns without
     * running the code that follows; when it is null, the normal body runs.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long flashVersionId = 4327650772078628032L;
    /**
     * These are values of the hotel's record-button control, read in initHotelInfo. A value of 0
     * is handled apart from these: it hides the state text and icon and makes the header
     * unclickable.
     */
    private static final int RECORD_BTN_UPLOAD = 1;
    private static final int RECORD_BTN_VIEW = 2;
    private static final int RECORD_BTN_HIDDEN = 3;
    public static final long serialVersionUID = 2178673704288143025L;

    @BindView(R.id.tvUploadManageTip)
    public TextView tvUploadManageTip;
    @BindView(R.id.tvUpManageHotelName)
    public TextView tvUpManageHotelName;
    @BindView(R.id.tvUpManageRecordState)
    public TextView tvUpManageRecordState;
    @BindView(R.id.imgHotelInfo)
    public ImageView imgHotelInfo;
    @BindView(R.id.recycleUpManageRoomlist)
    public RecyclerView recycleUpManageRoomlist;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.constraintHotelInfo)
    public ConstraintLayout constraintHotelInfo;
    private UploadRecordRoomAdapter adapter;
    /**
     * The adapter receives this list once, in initRecyclerView. Later loads clear and refill the
     * same instance, so the adapter keeps reading current data after notifyDataSetChanged.
     */
    private List<UploadRecordRoomListBean.DataBean.RoomListBean> roomList = new ArrayList<>();
    /**
     * It starts false, so a header click before any hotel response has arrived opens
     * HotelUploadActivity. Only initHotelInfo changes it.
     */
    private boolean showRecordInfo = false;//true - 查看备案信息， false - 备案上传

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        // Like every method here, this stores the current user id as the account id and logs the
        // call with a timestamp before doing its own work.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.init(),return->void " + DateUtil.now());
        showTitleView();
        setTitle(getResources().getString(R.string.upload_record_manage));
        setLeftDrawable(R.drawable.ic_chevron_left);
        // The adapter must exist before the first request so the success callback has something to
        // notify. The first load passes true, so the loading dialog shows.
        initRecyclerView();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        requestUploadRoomList(true);
    }

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return R.layout.activity_upload_record_manage;
    }


    @OnClick(R.id.ftvTitleLeft)
    public void clickBack() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickBack.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.clickBack(),return->void " + DateUtil.now());
        finish();
    }

    public void initRecyclerView() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.initRecyclerView(),return->void " + DateUtil.now());
        // The adapter wraps roomList itself rather than a snapshot. This is why in-place changes
        // to roomList followed by notifyDataSetChanged are enough to update the rows.
        adapter = new UploadRecordRoomAdapter(roomList);
        recycleUpManageRoomlist.setLayoutManager(new LinearLayoutManager(this));
        // The 12dp divider is a transparent gap between rows.
        recycleUpManageRoomlist.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.view_size_12dp).color(Color.TRANSPARENT).build());
        recycleUpManageRoomlist.setAdapter(adapter);
        // Clicks on child views inside a row open a screen for that row's room and pass its room
        // id as the extra room_id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public transient volatile FlashChange $flashChange;
            public static final long flashVersionId = 240327635379137110L;
            public static final long serialVersionUID = 91182857641498410L;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onItemChildClick.(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V",
                            this, adapter, view, Integer.valueOf(position));
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity$1.onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,,"
                        + position + ",}" + DateUtil.now());
                // A position at or past the end is never read from the list. For example, if a
                // refresh shrank roomList to 5 rooms and a click reports position 5, the list
                // reloads with the dialog instead of calling get, which would throw
                // IndexOutOfBoundsException.
                if (position >= roomList.size()) {
                    requestUploadRoomList(true);
                    return;
                }
                UploadRecordRoomListBean.DataBean.RoomListBean roomBean = roomList.get(position);
                switch (view.getId()) {
                    case R.id.item_uprecord_open_card_btn:// 备案按钮
                        Intent intent = new Intent(UploadRecordManageActivity.this, RoomUploadActivity.class);
                        intent.putExtra("room_id", roomBean.getRoomId());
                        startActivity(intent);
                        break;
                    // This opens the record information screen for the tapped room.
                    case R.id.item_uprecord_room_setting_tv:
                        Intent viewIntent = new Intent(UploadRecordManageActivity.this, RoomRecordInfoActivity.class);
                        viewIntent.putExtra("room_id", roomBean.getRoomId());
                        startActivity(viewIntent);
                        break;
                    // This passes the room id to the shared dispatcher instead of starting an
                    // activity declared in this package.
                    case R.id.item_uprecord_room_recognize_btn:
                        DispatcherUtils.startSecurityAdminActivity(context, roomBean.getRoomId());
                        break;
                    default:
                        break;
                }


            }
        });
    }


    @OnClick({R.id.tvUpManageRecordState, R.id.imgHotelInfo, R.id.constraintHotelInfo})
    public void onViewClicked(View view) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onViewClicked.(Landroid/view/View;)V", this, view);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.onViewClicked(android.view.View),return->void {,}"
                + DateUtil.now());
        int id = view.getId();
        // All three bound views behave the same way. The flag left by the last hotel response
        // chooses between the view screen and the upload screen.
        if (id == R.id.constraintHotelInfo || id == R.id.imgHotelInfo || id == R.id.tvUpManageRecordState) {
            if (showRecordInfo) {// 操作标识true - 查看备案信息
                startActivity(new Intent(UploadRecordManageActivity.this, HotelRecordInfoActivity.class));
            } else {   // 操作标识false - 备案上传
                startActivity(new Intent(UploadRecordManageActivity.this, HotelUploadActivity.class));
            }
        }
    }

    /**
     * 请求备案房源列表
     */
    private void requestUploadRoomList(boolean showLoading) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Z)V", this, Boolean.valueOf(showLoading));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.requestUploadRoomList(boolean),return->void {" + showLoading
                + ",}" + DateUtil.now());
        // 显示加载框
        if (showLoading && mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            // The dialog is skipped while the swipe spinner is already running, so a
            // pull-to-refresh never shows two indicators at once. onRefresh also passes false.
            showLoading();
        }
        // The API is built against the authenticated URL for the room-list path. The result
        // arrives in exactly one of the two callbacks below.
        getAPIInstance(ApiClient.getAuthUrl("/api/record/roomList.api"))
                .getRecordRoomList(new HttpCallback<UploadRecordRoomListBean>() {
                    public transient volatile FlashChange $flashChange;
                    public static final long flashVersionId = 3669116758670410198L;
                    public static final long serialVersionUID = 7867930207138731777L;

                    @Override
                    public void onSuccess(UploadRecordRoomListBean response) {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/UploadRecordRoomListBean;)V",
                                    this, response);
                            return;
                        }
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.UploadRecordRoomListBean),return->void {,}"
                                + DateUtil.now());
                        // The indicators are cleared before the data is inspected, so they go away
                        // even when the data is null.
                        hideLoadingAndRefreshing();
                        // When data is null nothing else changes, and the header and list keep
                        // what the previous load showed.
                        if (response.getData() != null) {
                            //酒店信息
                            if (response.getData().getHotel() != null) {
                                initHotelInfo(response.getData());
                            }
                            // A non-empty list replaces roomList completely. A null or empty list
                            // leaves the old entries in roomList and only switches to the empty
                            // view.
                            if (response.getData().getRoomList() != null && response.getData().getRoomList().size() > 0) {
                                roomList.clear();
                                roomList.addAll(response.getData().getRoomList());
                                showDataViewAndNotifyDataSet();
                            } else {
                                showEmptyView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("onFailure.(ILjava/lang/String;)V", this, Integer.valueOf(code), msg);
                            return;
                        }
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity$2.onFailure(int,java.lang.String),return->void {"
                                + code + ",,}" + DateUtil.now());
                        hideLoadingAndRefreshing();

                        // Content is replaced only when nothing has loaded yet. If rows are
                        // already present, they stay visible and only the toast reports the
                        // failure.
                        if (roomList.size() <= 0) {
                            if (mVaryViewHelper != null) {
                                // Failure code -8008 selects the no-network view, and any other
                                // code selects the general error view.
                                if (code == -8008) {
                                    mVaryViewHelper.showNoNetworkView();
                                } else {// 加载失败
                                    mVaryViewHelper.showErrorView();
                                }
                            }
                        }
                        // The message is shown on every failure, whether or not rows are still on
                        // screen.
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * 初始化备案房源列表上方酒店信息总体显示
     */
    private void initHotelInfo(UploadRecordRoomListBean.DataBean dataBean) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/UploadRecordRoomListBean$DataBean;)V",
                    this, dataBean);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.initHotelInfo(com.jallenex.common.appcommon.model.response.UploadRecordRoomListBean$DataBean),return->void {,}"
                + DateUtil.now());
        // This method only ever makes the tip visible and never hides it. Once a tip has been
        // shown, it stays visible with its last text even if a later response has none.
        if (!TextUtils.isEmpty(dataBean.getTip())) {
            tvUploadManageTip.setVisibility(View.VISIBLE);
            tvUploadManageTip.setText(dataBean.getTip());
        }
        if (dataBean.getHotel() != null) {

            //默认显示
            constraintHotelInfo.setVisibility(View.VISIBLE);
            UploadRecordRoomListBean.DataBean.HotelBean hotel = dataBean.getHotel();
            if (!TextUtils.isEmpty(hotel.getHotelName())) {
                tvUpManageHotelName.setText(hotel.getHotelName());
            }

            // Control 0 hides the state text and icon and disables clicks on the header. Any other
            // value shows both and enables clicks, and the branches below then set the text and
            // the flag.
            tvUpManageRecordState.setVisibility(hotel.getRecordBtnControl() == 0 ? View.GONE : View.VISIBLE);
            imgHotelInfo.setVisibility(hotel.getRecordBtnControl() == 0 ? View.GONE : View.VISIBLE);
            constraintHotelInfo.setClickable((hotel.getRecordBtnControl() != 0));

            // With control 1, the flag becomes false and the upload text shows, so a header click
            // opens HotelUploadActivity. With control 2, the flag becomes true and the view text
            // shows, so a click opens HotelRecordInfoActivity.
            if (RECORD_BTN_UPLOAD == hotel.getRecordBtnControl()) {
                showRecordInfo = false;
                tvUpManageRecordState.setVisibility(View.VISIBLE);
                tvUpManageRecordState.setText(getString(R.string.upload_record_info));
            } else if (RECORD_BTN_VIEW == hotel.getRecordBtnControl()) {
                showRecordInfo = true;
                tvUpManageRecordState.setVisibility(View.VISIBLE);
                tvUpManageRecordState.setText(getString(R.string.view_record_info));
            } else if (RECORD_BTN_HIDDEN == hotel.getRecordBtnControl()) {// 隐藏
                showRecordInfo = true;
                tvUpManageRecordState.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 显示加载信息并刷新列表
     */
    private void showDataViewAndNotifyDataSet() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.showDataViewAndNotifyDataSet(),return->void "
                + DateUtil.now());
        // This switches to the data view before notifying. The check at the end falls back to the
        // empty view if the list happens to be empty at that point.
        if (mVaryViewHelper != null)
            mVaryViewHelper.showDataView();
        adapter.notifyDataSetChanged();
        if (roomList.size() <= 0) showEmptyView();
    }

    /**
     * 显示空布局
     */
    private void showEmptyView() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.showEmptyView(),return->void " + DateUtil.now());
        if (mVaryViewHelper != null)
            mVaryViewHelper.showEmptyView();
    }

    /**
     * 隐藏刷新
     */
    private void hideLoadingAndRefreshing() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("d.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.hideLoadingAndRefreshing(),return->void " + DateUtil.now());
        // Both indicators are cleared together because the request may have started either from
        // the dialog path or from the swipe gesture.
        hideSwipeRefreshing();
        hideLoading();
    }

    /**
     * 隐藏刷新
     */
    private void hideSwipeRefreshing() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("e.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.hideSwipeRefreshing(),return->void " + DateUtil.now());
        // The binding's unbind sets mSwipeRefreshLayout to null, so without this check a callback
        // arriving after unbind would throw here.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public View.OnClickListener getVaryRefreshListener() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (View.OnClickListener) change._access$dispatch("getVaryRefreshListener.()Landroid/view/View$OnClickListener;",
                    this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.getVaryRefreshListener(),return->android.view.View$OnClickListener "
                + DateUtil.now());
        // The base class receives this listener. Its click reports to TASMDispatcher and then
        // reloads the list with the loading dialog.
        return new View.OnClickListener() {
            public transient volatile FlashChange $flashChange;
            public static final long flashVersionId = -3081037436126488133L;
            public static final long serialVersionUID = -5600117211299023919L;

            @Override
            public void onClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity$3.onClick(android.view.View),return->void {,}"
                        + DateUtil.now());
                // This passes the listener, the clicked view and the interface method's signature
                // string to TASMDispatcher before the reload starts.
                TASMDispatcher.dispatchVirtualMethod(this, view,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                requestUploadRoomList(true);
            }
        };
    }


    @Override
    public void onRefresh() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onRefresh.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.log("method->com.lanvonix.ui.record.UploadRecordManageActivity.onRefresh(),return->void " + DateUtil.now());
        // This passes false because the swipe spinner is already serving as the loading indicator
        // for this request.
        requestUploadRoomList(false);
    }

}
