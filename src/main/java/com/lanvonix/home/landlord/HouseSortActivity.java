/*
 * Shows a hotel's houses as a reorderable list, lets the user drag rows by a handle or pin one to
 * the top, and uploads the resulting order. init wires the adapter, the row button listener and an
 * ItemTouchHelper, then loads the list for the hotel id kept in preferences. sortList is the
 * shared state: the load replaces it, and dragging and pinning rearrange it in place before
 * notifying the adapter. Any reorder sets modified, so leaving by back key or title arrow asks for
 * confirmation. A successful save posts a lock refresh event and closes the page.
 */
package com.lanvonix.home.landlord;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.adapter.HouseSortAdapter;
import com.lanvonix.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.event.EventLockRefresh;
import com.jallenex.common.appcommon.model.request.HouseSortRequest;
import com.jallenex.common.appcommon.model.request.HouseSortSaveRequest;
import com.jallenex.common.appcommon.model.response.HouseSortResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.jallenex.basic.umeng.bean.UmengBasic;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApiClient;
import org.greenrobot.eventbus.EventBus;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;

@Route(path = "/lanvonix_room/HouseSortActivity")
public class HouseSortActivity extends BaseActivity {


    @BindView(R.id.rv_house_sort)
    public RecyclerView rvHouseSort;
    @BindView(R.id.tv_house_room_type)
    public TextView tvHouseRoomType;
    @BindView(R.id.tv_management)
    public TextView mBtnBottom;

    /**
     * Starts empty so the adapter has a list before the first load; loadHouseSortList later swaps
     * in the server's list.
     */
    private List<HouseSortResponse.DataEntity> sortList = new ArrayList<>();
    private HouseSortAdapter adapter;

    private HouseSortDragCallBack dragCallBack;
    /**
     * Stays null until init runs, which is why dragListener checks it before starting a drag.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * Set by both dragging and pinning and never cleared; while true, closePage asks before
     * discarding the new order.
     */
    private boolean modified = false;
    /**
     * Held in a field so its own button listeners can dismiss it.
     */
    private DefaultTwoBtnDialog closeDialog;


    /**
     * Handles drags started by the handle touch listener; it reorders sortList live and swaps the
     * label colour while a row is held.
     */
    public class HouseSortDragCallBack extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Swipe flags are 0, so rows can only be dragged vertically and never swiped away,
            // which leaves onSwiped empty.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Adapter positions are read on every step, so a long drag arrives as a series of
            // one-row moves.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Removing the row and inserting it at the target matches notifyItemMoved for any
            // distance between the two positions.
            sortList.add(toPosition, sortList.remove(fromPosition));
            adapter.notifyItemMoved(fromPosition, toPosition);
            // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
            // row at its new position.
            modified = true;
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Only a non-idle state has a held row whose label can be greyed; on idle clearView
            // restores the colour instead.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                TextView tvSortLabel = viewHolder.itemView.findViewById(R.id.tv_sort_label);
                tvSortLabel.setTextColor(ResourceHelper.getColor(R.color.font_color_999999));
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Runs when a drag ends, whether or not the row moved, so the analytics event below
            // counts drag gestures rather than actual reorders.
            super.clearView(recyclerView, viewHolder);
            TextView tvSortLabel = viewHolder.itemView.findViewById(R.id.tv_sort_label);
            tvSortLabel.setTextColor(ResourceHelper.getColor(R.color.font_color_333333));
            UmengBasic bean = new UmengBasic();
            bean.eventPage = HouseSortActivity.class.getName();
            bean.eventType = UmengEventType.CLICKEVENT.value();
            UmengAnalytics.getInstance(HouseSortActivity.this).trackBasic("DragHouse", bean);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        //控制是否可以拖拽
        @Override
        public boolean isLongPressDragEnabled() {
            // Long press is off because drags start only from the handle, through dragListener
            // calling startDrag.
            return false;
        }
    }

    @Override
    public int getContentView() {
        return 2131427381;
    }

    @Override
    public void init() {

        setTitle(ResourceHelper.getString(2131690076));

        setLeftDrawableBack();

        mBtnBottom.setText(2131690667);
        tvHouseRoomType.setText(ResourceHelper.getString(2131690087));
        // A LinearLayoutManager is required because notifyItemMove casts the layout manager to it.
        rvHouseSort.setLayoutManager(new LinearLayoutManager(this));

        //初始化房态列表
        adapter = new HouseSortAdapter(this, sortList, dragListener);
        rvHouseSort.setAdapter(adapter);

        //设置监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In this handler both buttons act on the row at position, read straight from
                // sortList.
                switch (view.getId()) {
                    case R.id.btn_down_order:
                        // Opens the per-house room ordering page for this house, passing its id
                        // and name; this page's own list is left as it is.
                        HouseSortResponse.DataEntity dataSelected = sortList.get(position);
                        //运营房间排序
                        DispatcherUtils.startRoomSortActivity(HouseSortActivity.this, dataSelected.getHouseId(), dataSelected.getHouseName());
                        break;
                    case R.id.btn_up_order:
                        //置顶
                        notifyItemMove(position);
                        UmengBasic bean = new UmengBasic();
                        bean.eventPage = HouseSortActivity.class.getName();
                        bean.eventType = UmengEventType.CLICKEVENT.value();
                        UmengAnalytics.getInstance(HouseSortActivity.this).trackBasic("TopUPHouse", bean);
                        break;
                }
            }
        });

        dragCallBack = new HouseSortDragCallBack();
        itemTouchHelper = new ItemTouchHelper(dragCallBack);
        itemTouchHelper.attachToRecyclerView(rvHouseSort);

        //显示分组列表
        loadHouseSortList();

    }


    // 触摸拖拽手柄时开始拖拽
    public HouseSortAdapter.HouseSortTouchCallback dragListener = new HouseSortAdapter.HouseSortTouchCallback() {
        // As an instance field this listener exists before init hands it to the adapter, so the
        // adapter never receives null.
        @Override
        public void onTouchItem(View view, MotionEvent event, BaseViewHolder holder) {
            if (itemTouchHelper != null) {
                itemTouchHelper.startDrag(holder);
            }
        }
    };

    @OnClick(R.id.rl_title_back_layout)
    public void onClickLeft() {
        closePage();
    }

    /**
     * When nothing was moved the page just finishes; otherwise the agree button discards the new
     * order and finishes, and cancel only closes the dialog and keeps the page open.
     */
    private void closePage() {
        if (modified) {
            closeDialog = new DefaultTwoBtnDialog.Builder(this).setContent(ResourceHelper.getString(2131690279))
                    .setCancelText(ResourceHelper.getString(2131689799))
                    .setAgreeText(ResourceHelper.getString(2131689802))
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            closeDialog.dismiss();
                        }
                    })
                    .setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            closeDialog.dismiss();
                            finish();
                        }
                    })
                    .build();
            closeDialog.show(getSupportFragmentManager(), "houseSortDialog");
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            // Back is fully handled by closePage; returning without calling super keeps the
            // default back action from finishing the page before the dialog shows.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * An empty list sends nothing, and the page stays open.
     */
    @OnClick(R.id.tv_management)
    public void clickRight() {

        //保存分组的排序
        if (sortList != null && sortList.size() > 0) {
            List<HouseSortSaveRequest.HouseSortSaveBean> saveList = new ArrayList<>();
            // Reversing first makes the bottom row sort 1 and the top row the largest value. With
            // rows A, B, C shown top to bottom, the loop sees C, B, A and sends C=1, B=2, A=3.
            Collections.reverse(sortList);
            for (int i = 0; i < sortList.size(); i++) {
                HouseSortResponse.DataEntity data = sortList.get(i);
                HouseSortSaveRequest.HouseSortSaveBean bean = new HouseSortSaveRequest().new HouseSortSaveBean();
                bean.setHouseId(data.getHouseId());
                bean.setSort(i + 1);
                saveList.add(bean);
            }
            //恢复数据
            Collections.reverse(sortList);

            //上传服务器
            saveHouseSortList(saveList);
        }
    }


    @Override
    public View.OnClickListener getVaryRefreshListener() {
        // Used by the base class's empty and error views, so a retry simply reloads the list.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadHouseSortList();
            }
        };
    }

    /**
     * 房间分组
     */
    private void loadHouseSortList() {
        showLoading();
        HouseSortRequest request = new HouseSortRequest();
        // The hotel id comes from preferences, not from the route, so it must have been stored
        // before this page opens.
        request.setHotelId(Prefs.getLong("hotelId"));
        getAPIInstance(ApiClient.getAuthUrl("/api/house/sortList.api")).getHouseSortList(request, new HttpCallback<HouseSortResponse>() {
            @Override
            public void onSuccess(HouseSortResponse o) {
                handleSuccess(o);
            }

            public void handleSuccess(HouseSortResponse response) {
                hideLoading();
                // A null response or a null list both show the empty view, and the adapter keeps
                // its old rows. An empty list shows the empty view too, but still replaces the
                // rows.
                if (response != null && response.getData() != null) {
                    if (response.getData().size() > 0) {
                        if (mVaryViewHelper != null) {
                            mVaryViewHelper.showContent();
                        }
                    } else {
                        if (mVaryViewHelper != null) {
                            mVaryViewHelper.showEmpty();
                        }
                    }
                    // sortList is reassigned to the server's list, and that same reference goes to
                    // the adapter, which the drag and pin code rely on when they change sortList
                    // and then notify.
                    adapter.setNewData(sortList = response.getData());
                } else {
                    if (mVaryViewHelper != null) {
                        mVaryViewHelper.showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                if (mVaryViewHelper != null) {
                    // A failure code of -8008 shows the network error view, and any other code
                    // shows the generic error view; both offer the retry listener.
                    if (code == -8008) {
                        mVaryViewHelper.showNetworkError();
                    } else {
                        mVaryViewHelper.showError();
                    }
                }
            }
        });
    }

    /**
     * 保存房态排序
     *
     * @param list
     */
    private void saveHouseSortList(List<HouseSortSaveRequest.HouseSortSaveBean> list) {
        showLoading();
        HouseSortSaveRequest request = new HouseSortSaveRequest();
        request.setHouseList(list);
        getAPIInstance(ApiClient.getAuthUrl("/api/house/handlerHouseSort.api")).saveHouseSort(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean o) {
                handleSuccess(o);
            }

            public void handleSuccess(ResponseBaseBean response) {
                hideLoading();
                //通知锁房刷新
                EventBus.getDefault().post(new EventLockRefresh(0L));
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                // On failure the page stays open with its order and modified flag unchanged; a
                // toast appears only when the server sent a message.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }


    /**
     * 置顶选项
     *
     * @param pos
     */
    private void notifyItemMove(int pos) {
        // Moves the row at pos to index 0 while keeping the viewport still. Pinning row 5 while
        // rows 3 to 9 are on screen records row 3 and its top offset, moves the data, then scrolls
        // back so the same screen spot stays in view instead of jumping to the top.
        if (rvHouseSort != null) {
            //获取第一个可见View的pos
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvHouseSort.getLayoutManager();
            // Returns -1 when no row is fully visible; the offset is then left at 0 and no scroll
            // is restored.
            int firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            //第一个可见view的top位置
            int top = 0;
            if (firstItem >= 0) {
                View firstView = layoutManager.findViewByPosition(firstItem);
                // Subtracting the decoration height gives the item's own top edge, which is what
                // scrollToPositionWithOffset expects as the offset.
                top = layoutManager.getDecoratedTop(firstView) - layoutManager.getTopDecorationHeight(firstView);
            }

            //数据重新排序
            sortList.add(0, sortList.remove(pos));
            // A single move notification animates the pinned row upward, and the rows between 0
            // and pos shift down by one.
            adapter.notifyItemMoved(pos, 0);
            modified = true;

            //滑动到第一个元素
            if (firstItem >= 0) {
                // Restores the scroll position recorded before the move, since notifyItemMoved to
                // index 0 could otherwise change what is on screen.
                layoutManager.scrollToPositionWithOffset(firstItem, top);
            }
        }
    }

}
