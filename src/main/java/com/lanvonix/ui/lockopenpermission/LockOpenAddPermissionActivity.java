/*
 * Shows a selectable list of rooms and hands the chosen ones back to the calling screen as an
 * activity result. A caller launches it through startFromPwdAddForResult with the already-chosen
 * rooms, the current room id and a mode flag. init reads these, wires the RecyclerView to the
 * rooms list and calls addData, which fetches rooms from one of two endpoints depending on the
 * mode. Each load that returns data puts a synthetic "all rooms" entry at index 0, marks
 * previously chosen rooms by id and keeps that header in step with the rest. onRoomClick toggles
 * selections, the bottom button returns the selected real rooms with RESULT_OK, and the back arrow
 * and back key return RESULT_CANCELED.
 */
package com.lanvonix.ui.lockopenpermission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.adapter.LockOpenPermissionAddRoomListAdapter;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.PermissionListDataBean;
import com.jallenex.common.appcommon.model.request.ListTypeReq;
import com.jallenex.common.appcommon.model.response.LockOpenPermissionAddHouseResponse;
import com.jallenex.common.appcommon.view.decoration.HorizontalDividerItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.DialogUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ToastUtils;

/**
 * 选择开锁权限房间界面
 */
@Route(path = "/lanvonix_room/LockOpenAddPermissionActivity")
public class LockOpenAddPermissionActivity extends BaseActivity implements LockOpenPermissionAddRoomListAdapter.OnRoomClickListener {

    @BindView(R.id.tips)
    public TextView mTvTips;

    @BindView(R.id.bottom_button)
    public TextView mBtnBottom;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private LockOpenPermissionAddRoomListAdapter roomAdapter;

    //启动模式，MODE_ROOM_LIST 时加载房间列表
    private static final String MODE_EXTRA_KEY = "A_F";
    /**
     * The launcher always writes this value; any other value, including the default 0 when the
     * extra is missing, makes addData use the lock-service room endpoint instead.
     */
    private static final int MODE_ROOM_LIST = 0X0102;
    private int mode;

    /**
     * Refilled in place on each load and never reassigned, since the adapter receives this
     * instance in init; once data arrives, index 0 holds the all-rooms entry and the real rooms
     * follow.
     */
    private List<LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean> rooms = new ArrayList<>();
    /**
     * Holds the preselected rooms read from the intent, then is cleared and reused in clickOk as
     * the list sent back in the result.
     */
    private List<LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean> selectedRooms;

    //开锁权限的当前房间id
    private int currentRoomId;

    /**
     * These extra keys must match those read in handleIntent, and the result uses the same
     * "permissionroomlist" key, so a caller can pass the returned bean back in on its next launch.
     */
    public static void startFromPwdAddForResult(Activity act, PermissionListDataBean selectedRooms, int currentRoomId, int requestCode) {
        Intent intent = new Intent(act, LockOpenAddPermissionActivity.class);
        intent.putExtra("permissionroomlist", selectedRooms);
        intent.putExtra("permissioncurrentroomid", currentRoomId);
        intent.putExtra(MODE_EXTRA_KEY, MODE_ROOM_LIST);
        act.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_lock_open_permission_add_room;
    }

    @Override
    public void init() {
        handleIntent(getIntent());

        TextView titleView = getTitleView();
        titleView.setMaxWidth(Integer.MAX_VALUE);
        titleView.setText(R.string.btn_add_member_open_permission);
        setLeftDrawable(R.drawable.selector_back_btn);

        roomAdapter = new LockOpenPermissionAddRoomListAdapter(rooms, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.view_size_1dp)
                .colorResId(R.color.color_divider)
                .build());
        recyclerView.setAdapter(roomAdapter);

        addData();
    }

    private void handleIntent(Intent intent) {
        mode = intent.getIntExtra(MODE_EXTRA_KEY, 0);
        // The caller must supply this extra, because the next lines dereference it.
        PermissionListDataBean permissionListBean = (PermissionListDataBean) intent.getSerializableExtra("permissionroomlist");
        assert permissionListBean != null;
        selectedRooms = permissionListBean.data;
        // Defaults to 0 when absent; onRoomClick refuses to deselect the room with this id.
        currentRoomId = intent.getIntExtra("permissioncurrentroomid",0);

    }

    public void addData() {

        // The loading view stays until either callback calls hideLoading.
        if (mVaryViewHelper != null) mVaryViewHelper.showLoadingView();
        // In room-list mode the tip text is shown and the room list endpoint is queried with
        // ListTypeReq(1); the lock-service request below runs only for other modes.
        if (mode == MODE_ROOM_LIST) {
            mTvTips.setVisibility(View.VISIBLE);
            getRoomList();
            return;
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/lockserv/roomlist.api")).getLockServRoomList(new HttpCallback<LockOpenPermissionAddHouseResponse>() {
            @Override
            public void onSuccess(LockOpenPermissionAddHouseResponse obj) {
                handleAddHouseResponse(obj);
            }

            @Override
            public void onFailure(int ret, String errMsg) {
                hideLoading();
                rooms.clear();
                if (null != mVaryViewHelper) {
                    // An error code of -8008 shows the network-error view; any other failure shows
                    // the generic error view, and the list is cleared in both cases.
                    if (ret == -8008) {
                        mVaryViewHelper.showNetErrorView();
                    } else {
                        mVaryViewHelper.showErrorView();
                    }
                }
                DialogUtils.showMessage(context, Toast.LENGTH_SHORT, errMsg);
            }

            public void handleAddHouseResponse(LockOpenPermissionAddHouseResponse response) {
                hideLoading();
                if (response != null && response.ret) {
                    rooms.clear();
                    if (null != mVaryViewHelper) mVaryViewHelper.showDataView();
                    // With a null or empty data list the rooms list stays cleared and no all-rooms
                    // header is added.
                    if (response.getData() != null && response.getData().size() > 0) {

                        // The header is built locally with only its name set; clickOk recognizes
                        // it by this name and leaves it out of the result.
                        LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean allRoom = new LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean();
                        allRoom.setRoomName(getString(R.string.tips_all_room));
                        rooms.add(allRoom);
                        rooms.addAll(response.getData());
                        // Marking runs before checkSelectNum, so a preselection covering every
                        // real room also turns the header on.
                        if (selectedRooms != null && selectedRooms.size() != 0) {
                            compileData();  //将已选房间在所有房间的列表中标记
                        }
                        checkSelectNum();
                        roomAdapter.notifyDataSetChanged();
                    }
                } else {
                    DialogUtils.showMessage(context, Toast.LENGTH_SHORT, response.errmsg);
                    rooms.clear();
                }
            }
        });
    }

    private void getRoomList() {
        getAPIInstance(ApiClient.getAuthUrl("/api/room/list.api")).getRoomList(new ListTypeReq(1), new HttpCallback<LockOpenPermissionAddHouseResponse>() {
            @Override
            public void onSuccess(LockOpenPermissionAddHouseResponse obj) {
                handleRoomListResponse(obj);
            }

            @Override
            public void onFailure(int ret, String errMsg) {
                hideLoading();
                rooms.clear();
                if (null != mVaryViewHelper) {
                    if (ret == -8008) {
                        mVaryViewHelper.showNetErrorView();
                    } else {
                        mVaryViewHelper.showErrorView();
                    }
                }
                ToastUtils.show(errMsg);
            }

            public void handleRoomListResponse(LockOpenPermissionAddHouseResponse response) {
                hideLoading();
                if (response != null && response.ret) {
                    rooms.clear();
                    if (null != mVaryViewHelper) mVaryViewHelper.showDataView();
                    if (response.getData() != null && response.getData().size() > 0) {
                        LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean allRoom = new LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean();
                        allRoom.setRoomName(getString(R.string.tips_all_room));
                        rooms.add(allRoom);
                        rooms.addAll(response.getData());
                        roomAdapter.notifyDataSetChanged();
                        if (selectedRooms != null && selectedRooms.size() != 0) {
                            compileData();  //将已选房间在所有房间的列表中标记
                        }
                        checkSelectNum();
                    }
                } else {
                    assert response != null;
                    ToastUtils.show(response.errmsg);
                    rooms.clear();
                }
            }
        });
    }

    //将房间列表中选中的标志位
    public void compileData() {
        // Compares every loaded entry with every preselected room by room id; marks are only set
        // here, never cleared.
        if (rooms != null && rooms.size() > 0) {
            for (int i = 0; i < rooms.size(); i++) {
                for (int j = 0; j < selectedRooms.size(); j++) {
                    if (rooms.get(i).getRoomId() == selectedRooms.get(j).getRoomId()) {
                        rooms.get(i).setSelect(true);
                    }
                }
            }
        }
    }

    //其余房间都已选中时，同时选中“所有房间”项
    public boolean checkSelectNum() {
        if (rooms == null || rooms.size() == 0) return false;
        int selectNum = 0;
        for (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean item : rooms) {
            if (item.isSelect()) {
                selectNum++;
            }
        }
        // The count includes the header. Example: with entries [all, A, B] and only A and B
        // selected, selectNum is 2, equal to 3 - 1, and the header is off, so it is switched on
        // and true is returned; if the header is already on, the result is false.
        if (selectNum == rooms.size() - 1 && !rooms.get(0).isSelect()) {
            rooms.get(0).setSelect(true);
            return true;
        }
        return false;
    }


    @OnClick(R.id.left)
    public void clickBack() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @OnClick(R.id.bottom_button)
    public void clickOk() {
        // The output list is cleared before any check, so with no rooms loaded the method just
        // returns and the screen stays open.
        if (selectedRooms == null) selectedRooms = new ArrayList<>();
        selectedRooms.clear();
        if (rooms == null || rooms.size() == 0) return;
        if (rooms != null && rooms.size() > 0) {
            for (int i = 0; i < rooms.size(); i++) {
                // Leaves out the header by its localized name, and also any entry whose room id is
                // 0.
                if (rooms.get(i).isSelect() && rooms.get(i).getRoomId() != 0 && !getString(R.string.tips_all_room).equals(rooms.get(i).getRoomName())) {
                    selectedRooms.add(rooms.get(i));
                }
            }

            // At least one real room must be chosen; otherwise a message is shown and the screen
            // stays open.
            if (selectedRooms == null || selectedRooms.size() <= 0) {
                DialogUtils.showMessage(context, Toast.LENGTH_SHORT, "请至少选择一个房间");
                return;
            }

            // Wraps the list in the same bean type and key the launcher used, so the caller reads
            // it back the same way.
            PermissionListDataBean permissionListBean = new PermissionListDataBean();
            permissionListBean.data = selectedRooms;

            Bundle bundle = new Bundle();
            bundle.putSerializable("permissionroomlist", permissionListBean);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onRoomClick(int position) {
        // A click beyond the end of the list changes no selection and only redraws.
        if (position >= rooms.size()) {
            roomAdapter.notifyDataSetChanged();
            return;
        }
        LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean requestBean = rooms.get(position);
        // Tapping the header selects every entry when it was off; when it was on, everything is
        // cleared except the entry matching currentRoomId, which keeps its state.
        if (position == 0) {   //点击了所有房间
            if (!requestBean.isSelect()) {
                rooms.get(0).setSelect(true);
                for (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean item : rooms) {
                    item.setSelect(true);
                }
            } else {
                rooms.get(0).setSelect(false);
                for (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean item : rooms) {
                    if (item.getRoomId() == currentRoomId)
                        continue;
                    item.setSelect(false);
                }
            }
        } else {
            // The current room cannot be toggled on its own; the tap only shows a toast.
            if (requestBean.getRoomId() == currentRoomId) {
                ToastUtils.show("当前房屋不可取消");
                return;
            }
            requestBean.setSelect(!requestBean.isSelect());
            // Example with [all, A, B, C] all selected: deselecting A leaves three selected, equal
            // to size minus one, but the header is already on, so checkSelectNum returns false and
            // the header is switched off here.
            if (!checkSelectNum()) {
                rooms.get(0).setSelect(false);
            }
        }
        roomAdapter.notifyDataSetChanged();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gets the same handling as the back arrow, finishing with RESULT_CANCELED
        // instead of the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View.OnClickListener getVaryRefreshListener() {
        // Retry from the error view reruns addData, repeating the request for the current mode.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addData();
            }
        };
    }
}
