/*
 * Shows a house's rooms in a vertical list and lets the user reorder them, then saves the new
 * order to the server. Rooms are loaded into roomList, and that same list object is handed to the
 * adapter, so drag moves and "move to top" taps edit it in place and then notify the adapter.
 * Either kind of edit sets dataChanged, which makes leaving the screen ask for confirmation first.
 * Saving turns the on-screen order into numbered sort values and posts an EventRoomSortSuccess
 * event. On success the screen then closes.
 */
package com.lanvonix.home.landlord;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.adapter.RoomSortAdapter;
import com.lanvonix.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.event.EventRoomSortSuccess;
import com.jallenex.common.appcommon.model.request.RoomSortRequest;
import com.jallenex.common.appcommon.model.request.RoomSortSaveRequest;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomSortResponse;
import com.jallenex.basic.umeng.bean.UmengBasic;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.OrderEmptyViews;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ResourceHelper;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import unnamed.UserSession;

/**
 * 房间排序页面
 */
@Route(path = "/lanvonix_room/RoomSortActivity")
public class RoomSortActivity extends BaseActivity {
    /**
     * When this is non-null, each method of this class passes its call and arguments to it and
     * returns its result instead of running the body. Each nested class declares its own copy,
     * which works the same way.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long classHash = -8784653079411856306L;
    public static final long serialVersionUID = -8421019992359418434L;
    /**
     * Save button. Its parent view group is hidden when the loaded list is empty and shown
     * otherwise.
     */
    @BindView(value = R.id.btn_bottom)
    public TextView mBtnBottom;

    @BindView(value = R.id.rv_room_sort)
    public RecyclerView rvRoomSort;

    @BindView(value = R.id.tvHouseRoomType)
    public TextView tvHouseRoomType;
    //房间排序列表的适配器
    private RoomSortAdapter adapter;
    //拖动回调
    private RoomSortDragCallBack dragCallBack;
    //拖动类
    private ItemTouchHelper itemTouchHelper;
    //房源id
    private long houseId;
    //房源名
    private String houseName;
    //排序的房间列表
    private List<RoomSortResponse.DataEntity> roomList = new ArrayList<>();
    /**
     * Held in a field so that the dialog's own button listeners can dismiss it.
     */
    private DefaultTwoBtnDialog roomSortDialog;

    /**
     * Set to true by a drag move or a move-to-top and never reset. close() reads it to decide
     * between prompting and finishing at once.
     */
    private boolean dataChanged = false;

    @Override
    public int getContentView() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getContentView.()I", this)).intValue();
        }
        return R.layout.activity_room_sort;
    }

    @Override
    public void init() {
        // Same hook as in every method: a non-null $flashChange runs instead of the body and the
        // method returns.
        FlashChange flashChange = $flashChange;
        if ( flashChange != null ) {
            flashChange._access$dispatch("init.()V", this);
            return;
        }
        // Each method body begins by setting the account id from the user session and logging a
        // verbose entry with the current time.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity.init(),return->void " + DateUtil.currentDateTime());
        setLeftDrawableBack();
        mBtnBottom.setText(R.string.save_text);
        tvHouseRoomType.setText(ResourceHelper.getString(R.string.room_name_sort));
        //获取房源id
        houseId = getIntent().getLongExtra("houseId", 0L);
        houseName = getIntent().getStringExtra("houseName");
        setTitle(houseName);
        //设置LayoutManager
        rvRoomSort.setLayoutManager(new LinearLayoutManager(this));
        //设置列表适配器
        adapter = new RoomSortAdapter(this, roomList, dragListener);
        rvRoomSort.setAdapter(adapter);
        // Only the tv_move_top child id is handled. Clicks on other child views fall through the
        // switch and do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public static final long serialVersionUID = -1285098948677972094L;
            public static final long classHash = 9121659604665050742L;
            public static transient volatile FlashChange $flashChange;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("onItemChildClick.(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V", this, adapter, view, new Integer(position));
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$1.onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + DateUtil.currentDateTime());
                switch (view.getId()) {
                    case R.id.tv_move_top://置顶
                        // Moves the row at this position to index 0, then records a "TopUPRoom"
                        // click event for analytics.
                        notifyItemMoveTop(position);
                        UmengBasic tempUt = new UmengBasic();
                        tempUt.eventPage = RoomSortActivity.class.getName();
                        tempUt.eventType = UmengEventType.CLICKEVENT.value();
                        UmengAnalytics.getInstance(RoomSortActivity.this).trackBasic("TopUPRoom", tempUt);
                        break;
                }
            }
        });
        //设置拖动
        dragCallBack = new RoomSortDragCallBack();
        // Drag is driven only through this helper. It must be attached to the RecyclerView before
        // dragListener's startDrag calls can take effect.
        itemTouchHelper = new ItemTouchHelper(dragCallBack);
        itemTouchHelper.attachToRecyclerView(rvRoomSort);
        // Runs after the adapter, listeners and helper are wired, so the response can fill the
        // list straight away.
        loadRoomSortList();
    }

    /**
     * The adapter calls this when a row is touched. Long-press drag is turned off in the callback,
     * so this startDrag call is the only way a drag begins.
     */
    public RoomSortAdapter.OnItemTouchListener dragListener = new RoomSortAdapter.OnItemTouchListener() {
        public static final long serialVersionUID = -4879719650463628943L;
        public static final long classHash = -1312392221379791237L;
        public static transient volatile FlashChange $flashChange;

        @Override
        public void onItemTouch(View v, MotionEvent event, BaseViewHolder viewHolder) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("a.(Landroid/view/View;Landroid/view/MotionEvent;Lcom/chad/library/adapter/base/BaseViewHolder;)V", this, v, event, viewHolder);
                return;
            }
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$2.onTouch(android.view.View,android.view.MotionEvent,com.chad.library.adapter.base.BaseViewHolder),return->void {,,,}" + DateUtil.currentDateTime());
            // The listener exists from construction, but itemTouchHelper is only assigned in
            // init(), so a touch before then is ignored.
            if (itemTouchHelper != null) {
                itemTouchHelper.startDrag(viewHolder);
            }
        }
    };

    @OnClick(value = R.id.leftBtn)
    public void onClickLeft() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("onClickLeft.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity.onClickLeft(),return->void " + DateUtil.currentDateTime());
        close();
    }

    /**
     * Leaves the screen. With unsaved order changes it first shows a two-button confirmation
     * dialog; otherwise it finishes at once.
     */
    private void close() {
        FlashChange flashChange = $flashChange;
        if ( flashChange != null ) {
            flashChange._access$dispatch("a.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity.close(),return->void " + DateUtil.currentDateTime());
        if (dataChanged) {
            roomSortDialog = new DefaultTwoBtnDialog.Builder(this)
                    .setContent(ResourceHelper.getString(R.string.room_sort_leave_tips))
                    .setCancelText(ResourceHelper.getString(R.string.cancel_text))
                    .setAgreeText(ResourceHelper.getString(R.string.sure_text))
                    .setCancelListener(new View.OnClickListener() {
                        public static transient volatile FlashChange $flashChange;
                        public static final long serialVersionUID = 5738006951949953281L;
                        public static final long classHash = 3668437334944637719L;

                        public void onClick(View view) {
                            FlashChange flashChange = $flashChange;
                            if (flashChange != null) {
                                flashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                                return;
                            }
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$4.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, view, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            roomSortDialog.dismiss();
                        }
                    })
                    .setAgreeListener(new View.OnClickListener() {
                        public static transient volatile FlashChange $flashChange;
                        public static final long serialVersionUID = 4615410452260369703L;
                        public static final long classHash = 3476943891616674792L;

                        public void onClick(View view) {
                            FlashChange flashChange = $flashChange;
                            if (flashChange != null) {
                                flashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                                return;
                            }
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$3.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, view, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            roomSortDialog.dismiss();
                            finish();
                        }
                    })
                    .build();
            // The dialog is shown through the support fragment manager under the tag
            // "roomSortDialog".
            roomSortDialog.show(getSupportFragmentManager(), "roomSortDialog");
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (Boolean) flashChange._access$dispatch("onKeyDown.(ILandroid/view/KeyEvent;)Z", this, new Integer(keyCode), event);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity.onKeyDown(int,android.view.KeyEvent),return->boolean {" + keyCode + ",,}" + DateUtil.currentDateTime());
        // The back key is routed through close() so that the unsaved-changes prompt applies. super
        // is not called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return false;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(value = R.id.btn_bottom)
    //保存
    public void clickRight() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("clickRight.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity.clickRight(),return->void " + DateUtil.currentDateTime());
        List<RoomSortSaveRequest.RoomSortSaveBean> roomSourceIdList = new ArrayList<>();
        if (roomList != null && roomList.size() > 0) {
            //按倒序生成排序值，之后恢复列表顺序
            Collections.reverse(roomList);
            for (int i = 0; i < roomList.size(); i++) {
                RoomSortResponse.DataEntity roomSort = roomList.get(i);
                // RoomSortSaveBean is an inner class, so each bean needs a fresh
                // RoomSortSaveRequest instance to be created.
                RoomSortSaveRequest.RoomSortSaveBean roomSortSaveBean = new RoomSortSaveRequest().new RoomSortSaveBean();
                roomSortSaveBean.setRoomId(roomSort.getRoomId());
                roomSortSaveBean.setSort(i + 1);
                roomSourceIdList.add(roomSortSaveBean);
            }
            // The second reverse restores the displayed order. The adapter shares this list, so
            // leaving it reversed would change what it shows.
            Collections.reverse(roomList);
            // The request is sent only after the list is back in display order.
            saveHouseSortList(roomSourceIdList);
        }
    }

    /**
     * <p>Title:RoomSortDragCallBack </p>
     * <p>Description:房间列表拖动 </p>
     * 无删除
     * 触摸时由ItemTouchHelper.startDrag触发拖动
     */
    public class RoomSortDragCallBack extends ItemTouchHelper.Callback {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -4050256042836724028L;
        public static final long classHash = -844772647291342826L;

        /**
         * Returns false so that a long press does not start a drag. Drags begin only from
         * dragListener.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (Boolean) flashChange._access$dispatch("isLongPressDragEnabled.()Z", this);
            }
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$RoomSortDragCallBack.isLongPressDragEnabled(),return->boolean " + DateUtil.currentDateTime());
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getMovementFlags.(Landroid/support/v7/widget/RecyclerView;Landroid/support/v7/widget/RecyclerView$ViewHolder;)I", this, recyclerView, viewHolder)).intValue();
            }
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$RoomSortDragCallBack.getMovementFlags(android.support.v7.widget.RecyclerView,android.support.v7.widget.RecyclerView$ViewHolder),return->int {,,}" + DateUtil.currentDateTime());
            // Only up and down drag directions are allowed. The swipe flags are zero, so rows
            // cannot be swiped away.
            final int dragFlags = ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (Boolean) flashChange._access$dispatch("onMove.(Landroid/support/v7/widget/RecyclerView;Landroid/support/v7/widget/RecyclerView$ViewHolder;Landroid/support/v7/widget/RecyclerView$ViewHolder;)Z", this, recyclerView, viewHolder, target);
            }
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$RoomSortDragCallBack.onMove(android.support.v7.widget.RecyclerView,android.support.v7.widget.RecyclerView$ViewHolder,android.support.v7.widget.RecyclerView$ViewHolder),return->boolean {,,,}" + DateUtil.currentDateTime());
            // Moves the room from its old adapter position to the target position. For example,
            // [A, B, C, D] moving from 3 to 1 removes D, giving [A, B, C], then inserts it at 1,
            // giving [A, D, B, C].
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            //移动数据
            roomList.add(toPosition, roomList.remove(fromPosition));
            //刷新
            adapter.notifyItemMoved(fromPosition, toPosition);
            // Every accepted move marks the order as changed. Returning true tells the helper the
            // move was applied.
            dataChanged = true;
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("onSwiped.(Landroid/support/v7/widget/RecyclerView$ViewHolder;I)V", this, viewHolder, new Integer(direction));
                return;
            }

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("onSelectedChanged.(Landroid/support/v7/widget/RecyclerView$ViewHolder;I)V", this, viewHolder, new Integer(actionState));
                return;
            }
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$RoomSortDragCallBack.onSelectedChanged(android.support.v7.widget.RecyclerView$ViewHolder,int),return->void {," + actionState + ",}" + DateUtil.currentDateTime());
            // The check skips the idle state, for which the view holder may be null. While a row
            // is being dragged, its room name is shown in the lighter grey colour.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                View itemView = viewHolder.itemView;
                TextView item = (TextView) itemView.findViewById(R.id.tv_room_name);
                item.setTextColor(ResourceHelper.getColor(R.color.font_color_999999));
            }

            // Called after the colour change so the helper's own selection handling still runs.
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("clearView.(Landroid/support/v7/widget/RecyclerView;Landroid/support/v7/widget/RecyclerView$ViewHolder;)V", this, recyclerView, viewHolder);
                return;
            }
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$RoomSortDragCallBack.clearView(android.support.v7.widget.RecyclerView,android.support.v7.widget.RecyclerView$ViewHolder),return->void {,,}" + DateUtil.currentDateTime());
            // Runs when a drag ends. It restores the normal dark text colour for the room name.
            super.clearView(recyclerView, viewHolder);
            View itemView = viewHolder.itemView;
            TextView item = (TextView) itemView.findViewById(R.id.tv_room_name);
            item.setTextColor(ResourceHelper.getColor(R.color.font_color_333333));

            // Records a "DragRoom" click event each time a dragged row is released.
            UmengBasic tempUt = new UmengBasic();
            tempUt.eventPage = RoomSortActivity.class.getName();
            tempUt.eventType = UmengEventType.CLICKEVENT.value();
            UmengAnalytics.getInstance(RoomSortActivity.this).trackBasic("DragRoom", tempUt);
        }
    }

    @Override
    public View.OnClickListener getVaryRefreshListener() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (View.OnClickListener) flashChange._access$dispatch("getVaryRefreshListener.()Landroid/view/View$OnClickListener;", this);
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity.getVaryRefreshListener(),return->android.view.View$OnClickListener " + DateUtil.currentDateTime());
        return new View.OnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = 469327229632110724L;
            public static final long classHash = -8285417814209949070L;

            @Override
            public void onClick(View view) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$5.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                RoomSortActivity.this.loadRoomSortList();
            }
        };
    }

    /**
     * <p>Title: loadRoomSortList</p>
     * <p>Description:获取房间排序列表</p>
     */
    private void loadRoomSortList() {
        FlashChange flashChange = $flashChange;
        if ( flashChange != null ) {
            flashChange._access$dispatch("b.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity.reqRoomSortList(),return->void " + DateUtil.currentDateTime());
        // The loading state started here is cleared by hideLoading in both the success and failure
        // callbacks.
        showLoading();
        RoomSortRequest request = new RoomSortRequest();
        request.setHouseId(houseId);
        // Asks the sortRoomList endpoint for the rooms of houseId. The response arrives in the
        // callback below.
        getAPIInstance(ApiClient.getAuthUrl("/api/room/sortRoomList.api")).getRoomSortList(request, new HttpCallback<RoomSortResponse>() {
            public static final long serialVersionUID = 3874859490078294717L;
            public static final long classHash = -594338301701030694L;
            public static transient volatile FlashChange $flashChange;

            @Override
            public void onSuccess(RoomSortResponse response) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, response);
                    return;
                }
                // The success body is kept in handleResponse so the hook above can replace it
                // separately.
                handleResponse(response);
            }

            public void handleResponse(RoomSortResponse response) {
                FlashChange flashChange = $flashChange;
                if ( flashChange != null ) {
                    flashChange._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/RoomSortResponse;)V", this, response);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$6.onSuccess(com.jallenex.common.appcommon.model.response.RoomSortResponse),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                // mVaryViewHelper is checked for null before switching back to the data view.
                if (mVaryViewHelper != null) {
                    mVaryViewHelper.showDataView();
                }
                if (response != null && response.getData() != null) {
                    // roomList is replaced by the response's list, and that same object goes to
                    // the adapter. Later drags and move-to-top edits therefore change the
                    // adapter's data directly. A null response or null data keeps the previous
                    // list.
                    adapter.setNewData(roomList = response.getData());
                }
                // With no rooms, the empty view is shown and the save bar is hidden; otherwise the
                // save bar is made visible.
                if (roomList.size() <= 0) {
                    showEmpty();
                    ((ViewGroup) mBtnBottom.getParent()).setVisibility(View.GONE);
                } else {
                    ((ViewGroup) mBtnBottom.getParent()).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(code), errorMessage);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$6.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                if (mVaryViewHelper != null) {
                    // A failure code of -8008 shows the network-error view, and any other code
                    // shows the generic error view. Neither is shown when mVaryViewHelper is null.
                    if (code == -8008) {
                        mVaryViewHelper.showNetErrorView();
                    } else {
                        mVaryViewHelper.showErrorView();
                    }
                }
            }
        });
    }

    private void showEmpty() {
        FlashChange flashChange = $flashChange;
        if ( flashChange != null ) {
            flashChange._access$dispatch("c.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity.showEmpty(),return->void " + DateUtil.currentDateTime());
        //空列表数据
        OrderEmptyViews.showCreateRoomEmpty(RoomSortActivity.this, adapter);
    }

    /**
     * <p>Title: saveHouseSortList</p>
     * <p>Description:保存房间排序列表</p>
     *
     * @param sortList 房间排序数据
     */
    private void saveHouseSortList(List<RoomSortSaveRequest.RoomSortSaveBean> sortList) {
        FlashChange flashChange = $flashChange;
        if ( flashChange != null ) {
            flashChange._access$dispatch("a.(Ljava/util/List;)V", this, sortList);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity.reqSaveHouseSortList(java.util.List),return->void {,}" + DateUtil.currentDateTime());
        // The loading state shown here is cleared in both callbacks below.
        showLoading();
        RoomSortSaveRequest request = new RoomSortSaveRequest();
        // The request carries the list of room id and sort value pairs built in clickRight.
        request.setRoomList(sortList);
        getAPIInstance(ApiClient.getAuthUrl("/api/room/handlerRoomSort.api")).saveRoomSort(request, new HttpCallback<ResponseBaseBean>() {
            public static final long serialVersionUID = -7865405055435156579L;
            public static final long classHash = -3267846448286419659L;
            public static transient volatile FlashChange $flashChange;

            @Override
            public void onSuccess(ResponseBaseBean response) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("onSuccess.(Ljava/lang/Object;)V", this, response);
                    return;
                }
                handleBaseResponse(response);
            }

            public void handleBaseResponse(ResponseBaseBean response) {
                FlashChange flashChange = $flashChange;
                if ( flashChange != null ) {
                    flashChange._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/ResponseBaseBean;)V", this, response);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$7.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                // Other screens can subscribe to this default EventBus event to learn that the
                // order was saved. The activity then closes.
                EventBus.getDefault().post(new EventRoomSortSuccess());
                finish();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("onFailure.(ILjava/lang/String;)V", this, new Integer(code), errorMessage);
                    return;
                }
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity$7.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                // The screen stays open after a failed save, and dataChanged stays true. A toast
                // appears only when the server gave a non-empty message.
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtils.show(errorMessage);
                }
            }
        });
    }

    /**
     * Moves one room to the top of the list while keeping the visible scroll position.
     */
    private void notifyItemMoveTop(int topPosition) {
        FlashChange flashChange = $flashChange;
        if ( flashChange != null ) {
            flashChange._access$dispatch("a.(I)V", this, new Integer(topPosition));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.RoomSortActivity.notifyItemMoveTop(int),return->void {" + topPosition + ",}" + DateUtil.currentDateTime());
        if (rvRoomSort != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvRoomSort.getLayoutManager();
            // Finds the first fully visible row. The result is negative when there is none, and in
            // that case no offset is taken or restored.
            int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int top = 0;
            if (firstVisiblePosition >= 0) {
                View firstView = layoutManager.findViewByPosition(firstVisiblePosition);
                // The offset is the first row's decorated top minus its top decoration height. It
                // is used below to put that row back at the same place on screen.
                top = layoutManager.getDecoratedTop(firstView) - layoutManager.getTopDecorationHeight(firstView);
            }

            // Example: in [A, B, C, D, E, F] with topPosition 5, F is removed and inserted at 0,
            // giving [F, A, B, C, D, E]. Rows 0 to 4 each shift down by one.
            roomList.add(0, roomList.remove(topPosition));
            // A single move notification lets the adapter animate the row to the top instead of
            // redrawing the whole list.
            adapter.notifyItemMoved(topPosition, 0);
            // A move to the top counts as an unsaved change, just as a drag does.
            dataChanged = true;
            if (firstVisiblePosition >= 0) {
                // Scrolls back to the saved position and offset, so the view does not jump as the
                // moved row goes to the top.
                layoutManager.scrollToPositionWithOffset(firstVisiblePosition, top);
            }
        }
    }
}
