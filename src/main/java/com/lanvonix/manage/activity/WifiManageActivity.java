/*
 * Shows a server-provided list of house groups with their rooms' Wi-Fi details, lets the user pick
 * rooms, and sends one new Wi-Fi name and password for all picked rooms. init builds the header,
 * the state views and the RecyclerView, then requestRoomWifiList fills roomWifiItems with group
 * rows whose room rows are attached as sub-items and expanded. Taps from RoomWifiAdapter arrive as
 * positions into roomWifiItems; onSelectClick keeps the selected flags and selectedRoomWifiList in
 * step through notifyRoomNameList and getHouseIsSelected. The set button opens a dialog whose
 * confirm builds a comma-joined room id string for modifyRoomWifiInfo, which writes the new values
 * into the selected beans on success.
 */
package com.lanvonix.manage.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvonix.adapter.RoomWifiAdapter;
import com.lanvonix.base.BaseActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.request.RoomModifyWifiRequest;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomWifiBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.DialogHelper;
import unnamed.ToastUtils;
import unnamed.UserSession;
import unnamed.VaryViewHelper;

/**
 * The activity registers itself with the adapter for both expand and select taps, so adapter
 * positions come back here and are used directly as indexes into roomWifiItems.
 */
public class WifiManageActivity extends BaseActivity implements RoomWifiAdapter.OnExpandListener, RoomWifiAdapter.OnSelectListener {

    @BindView(R.id.rrecycle_room_wifi)
    public RecyclerView mRrecycleRoomWifi;
    @BindView(R.id.btn_set_room_wifi)
    public Button btnSetRoomWifi;

    /**
     * Flat list backing the adapter: each group bean is followed by its room rows once expanded.
     * Positions from onExpandClick and onSelectClick index this list and are cast by item type, so
     * it must hold both kinds of rows in display order.
     */
    private List<MultiItemEntity> roomWifiItems = new ArrayList<>();
    private RoomWifiAdapter roomWifiAdapter;
    /**
     * Rooms currently chosen, in the order they were chosen. notifyRoomNameList keeps at most one
     * entry per roomId when adding. The dialog prefill, getRoomIds and the success handler of
     * modifyRoomWifiInfo all read it, and that handler edits these same bean objects so the
     * visible rows change too.
     */
    private List<RoomWifiBean.RoomWifiListBean> selectedRoomWifiList = new ArrayList<>();

    /**
     * The order matters: the adapter and mVaryViewHelper must exist before requestRoomWifiList,
     * because its callbacks call into both.
     */
    @Override
    public void init() {
        // Most methods here begin the same way, setting the account id from the current session
        // and writing a verbose trace line with the method signature and the current time; these
        // lines do not affect the screen logic.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.init(),return->void " + DateUtil.currentDateTime());
        initHeader();
        initVaryHelper();
        initRecycleView();
        requestRoomWifiList();
    }

    private void initHeader() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.initHeader(),return->void " + DateUtil.currentDateTime());
        setTitle(getString(R.string.lanvonix_house_wifi_title));
        setLeftDrawable(R.drawable.lanvonix_icon_back);
        // The set button starts visible. A failed list request hides it, and a non-empty
        // successful one shows it again.
        btnSetRoomWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.left_drawable)
    public void clickBack() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        finish();
    }

    private void initVaryHelper() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.initVaryHelper(),return->void " + DateUtil.currentDateTime());
        // Builds the helper only once, so calling this again keeps the existing state views and
        // listeners.
        if (mVaryViewHelper == null) {
            final View shimmerLayout = mInflater.inflate(R.layout.lanvonix_layout_loading,
                    null);

            final View noCloudWifi = mInflater.inflate(R.layout.lanvonix_layout_no_this_wifi,
                    null);

            final View noFindCloud = mInflater.inflate(R.layout.lanvonix_layout_no_check_some_house,
                    null);

            // The helper swaps the RecyclerView with a loading, no-Wi-Fi, network-error, no-house
            // or empty view. The refresh listener retries the list request from those states.
            mVaryViewHelper = new VaryViewHelper.Builder()
                    .setDataView(mRrecycleRoomWifi)
                    .setLoadingView(shimmerLayout)
                    .setNoWifiView(noCloudWifi)
                    .setNetErrorView(getNetErrView())
                    .setNoHouseView(noFindCloud)
                    .setEmptyView(getDefaultEmptyBg(), getDefaultEmptyText())
                    .setRefreshListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v,
                                    "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            // Shows the loading view first, so the user sees progress until the
                            // new request's callback picks the data or error view.
                            if (mVaryViewHelper != null) {
                                mVaryViewHelper.showLoadingView();
                            }
                            requestRoomWifiList();
                        }
                    }).build();

            // The no-Wi-Fi view is clickable on its own and retries exactly like the refresh
            // listener, showing loading and then requesting the list.
            noCloudWifi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$2.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    if (mVaryViewHelper != null) {
                        mVaryViewHelper.showLoadingView();
                    }
                    requestRoomWifiList();
                }
            });
        }
    }

    private void initRecycleView() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.initRecycleView(),return->void " + DateUtil.currentDateTime());
        mRrecycleRoomWifi.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on roomWifiItems itself, so changes to that list are what the
        // adapter renders once it is notified.
        roomWifiAdapter = new RoomWifiAdapter(roomWifiItems);
        roomWifiAdapter.setOnExpandListener(this);
        roomWifiAdapter.setOnSelectListener(this);
        mRrecycleRoomWifi.setAdapter(roomWifiAdapter);
    }

    private void requestRoomWifiList() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.requestRoomWifiList(),return->void " + DateUtil.currentDateTime());
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/room/wifilist.api")).getRoomWifiList(new HttpCallback<RoomWifiBean>() {
            @Override
            public void onSuccess(RoomWifiBean object) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$3.onSuccess(com.jallenex.common.appcommon.model.response.RoomWifiBean),return->void {,}" + DateUtil.currentDateTime());
                // Hides the loading indicator before checking ret, so it is cleared whether the
                // server reports success or an error.
                hideLoading();
                RoomWifiBean wifiBean = object;
                // A server-side error shows errmsg and returns, leaving the current list and state
                // view unchanged.
                if (!wifiBean.ret) {
                    AppHelper.showToast(WifiManageActivity.this, Toast.LENGTH_SHORT, wifiBean.errmsg);
                    return;
                }
                // The list is replaced only when data has at least one group. With null or empty
                // data nothing is cleared, and the state view that was showing stays.
                if (wifiBean.getData() != null && wifiBean.getData().size() > 0) {
                    roomWifiItems.clear();
                    for (RoomWifiBean.DataBean dataBean : wifiBean.getData()) {
                        // Each group gets its room list as sub-items so the adapter can expand it
                        // into room rows under the group.
                        dataBean.setSubItems(dataBean.getRoomWifiList());
                    }
                    roomWifiItems.addAll(wifiBean.getData());
                    // Groups are expanded before setNewData, so the room rows are already in place
                    // when the list is handed back for display.
                    roomWifiAdapter.expandAll();
                    roomWifiAdapter.setNewData(roomWifiItems);
                    btnSetRoomWifi.setVisibility(View.VISIBLE);
                    if (mVaryViewHelper != null) {
                        mVaryViewHelper.showDataView();
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$3.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                if (mVaryViewHelper != null) {
                    // The button is hidden on failure so the modify dialog cannot be opened while
                    // no room list is shown.
                    btnSetRoomWifi.setVisibility(View.GONE);
                    // Code -8008 selects the no-Wi-Fi view. Any other failure code selects the
                    // no-house view.
                    if (code == -8008) {
                        mVaryViewHelper.showNoWifiView();
                    } else {
                        mVaryViewHelper.showNoHouseView();
                    }
                }
                // The server message is shown for every failure, even when the state helper was
                // never built.
                AppHelper.showToast(WifiManageActivity.this, Toast.LENGTH_SHORT, message);
            }
        });
    }

    /**
     * Builds a fresh dialog on each tap. Its fields and buttons are local to this call and are
     * captured by the listeners below.
     */
    @OnClick(R.id.btn_set_room_wifi)
    public void onViewClicked() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.onViewClicked(),return->void " + DateUtil.currentDateTime());
        View inflateView = LayoutInflater.from(this).inflate(R.layout.dialog_modify_room_wifi, null, false);
        final Dialog mDialog = DialogHelper.showCenterDialog(this, inflateView);
        final EditText etWifiName = inflateView.findViewById(R.id.et_wifi_name);
        final EditText etWifiPwd = inflateView.findViewById(R.id.et_wifi_pwd);
        final ImageView ivClearWifiName = inflateView.findViewById(R.id.iv_clear_wifi_name);
        final ImageView ivClearWifiPwd = inflateView.findViewById(R.id.iv_clear_wifi_pwd);
        final Button btnConfirm = inflateView.findViewById(R.id.btn_set_wifi_confirm);
        if (selectedRoomWifiList != null) {
            //房间数是一个，编辑的input进入时就有内容
            if (selectedRoomWifiList.size() == 1) {
                if (!TextUtils.isEmpty(selectedRoomWifiList.get(0).getWifiName())) {
                    etWifiName.setText(selectedRoomWifiList.get(0).getWifiName());
                    // The confirm button is enabled by hand here because the name watcher is added
                    // only after this setText, so it does not fire for the prefilled name.
                    btnConfirm.setEnabled(true);
                    btnConfirm.setBackgroundResource(R.drawable.shape_red_button_default);
                }
                if (!TextUtils.isEmpty(selectedRoomWifiList.get(0).getWifiPwd())) {
                    etWifiPwd.setText(selectedRoomWifiList.get(0).getWifiPwd());
                }
            }

        }
        // Keeps the clear icon and the confirm button in step with the name field: an empty name
        // hides the icon and disables and greys out confirm.
        etWifiName.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$4.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                if (!TextUtils.isEmpty(etWifiName.getText().toString())) {
                    ivClearWifiName.setVisibility(View.VISIBLE);
                    btnConfirm.setEnabled(true);
                    btnConfirm.setBackgroundResource(R.drawable.shape_red_button_default);
                } else {
                    ivClearWifiName.setVisibility(View.GONE);
                    btnConfirm.setEnabled(false);
                    btnConfirm.setBackgroundResource(R.drawable.shape_no_enough_red_button_default);
                }
            }
        });
        // The password only toggles its clear icon. An empty password never blocks confirm.
        etWifiPwd.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$5.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                if (!TextUtils.isEmpty(etWifiPwd.getText().toString())) {
                    ivClearWifiPwd.setVisibility(View.VISIBLE);
                } else {
                    ivClearWifiPwd.setVisibility(View.GONE);
                }
            }
        });
        ivClearWifiName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$6.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Clearing the text fires the name watcher, which hides this icon and disables
                // confirm.
                etWifiName.setText("");
            }
        });
        ivClearWifiPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$7.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Clearing the text fires the password watcher, which hides this icon.
                etWifiPwd.setText("");
            }
        });
        inflateView.findViewById(R.id.tv_set_wifi_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$8.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                mDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$9.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // A second guard on the name in case confirm is still enabled with an empty field.
                if (TextUtils.isEmpty(etWifiName.getText().toString())) {
                    ToastUtils.show("请输入Wifi名称");
                    return;
                }
                // The dialog stays open here; modifyRoomWifiInfo dismisses it only after a
                // successful response.
                String roomIds = getRoomIds();
                modifyRoomWifiInfo(etWifiName.getText().toString(), etWifiPwd.getText().toString(), roomIds, mDialog);
            }
        });
    }

    /**
     * Joins the selected room ids with commas in selection order. For example, rooms 12 then 15
     * give "12," then "12,15,", and the trailing comma is removed to give "12,15". With no
     * selection the builder stays empty and the method returns "".
     */
    private String getRoomIds() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.getRoomIds(),return->java.lang.String " + DateUtil.currentDateTime());
        StringBuilder sbRoomIds = new StringBuilder();
        for (RoomWifiBean.RoomWifiListBean wifiListBean : selectedRoomWifiList) {
            String addStr = wifiListBean.getRoomId() + ",";
            sbRoomIds.append(addStr);
        }
        String roomIds = "";
        if (!TextUtils.isEmpty(sbRoomIds.toString()) && sbRoomIds.toString().endsWith(",")) {
            sbRoomIds.deleteCharAt(sbRoomIds.length() - 1);
            roomIds = sbRoomIds.toString();
        }
        return roomIds;
    }

    @Override
    public void onExpandClick(int pos) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.onExpandListener(int),return->void {" + pos + ",}" + DateUtil.currentDateTime());
        if (((RoomWifiBean.DataBean) roomWifiItems.get(pos)).isExpanded()) {
            roomWifiAdapter.collapse(pos);
        } else {
            roomWifiAdapter.expand(pos);
        }
    }

    @Override
    public void onSelectClick(int pos) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.onHouseSelectedListener(int),return->void {" + pos + ",}" + DateUtil.currentDateTime());
        MultiItemEntity bean = roomWifiItems.get(pos);
        // A tap on a group toggles the group and applies the new state to all of its rooms. A tap
        // on a room toggles only that room and then recomputes its group's flag.
        if (bean.getItemType() == RoomWifiBean.DataBean.TYPE_HOUSE_NAME) {
            //选中楼栋，该栋下面的房间也选中
            RoomWifiBean.DataBean data = (RoomWifiBean.DataBean) bean;
            if (data.isSelected()) {
                //取消选择
                data.setSelected(false);
                for (RoomWifiBean.RoomWifiListBean roomWifiListBean : data.getRoomWifiList()) {
                    //取消选择
                    if (roomWifiListBean.isSelected()) {
                        roomWifiListBean.setSelected(false);
                        // Only rooms whose flag really changes are passed to notifyRoomNameList,
                        // so rooms already in the wanted state are not added or removed again.
                        notifyRoomNameList(roomWifiListBean, false);
                    }
                }
            } else {
                data.setSelected(true);
                //选中
                for (RoomWifiBean.RoomWifiListBean roomWifiListBean : data.getRoomWifiList()) {
                    //没选中自动选中
                    if (!roomWifiListBean.isSelected()) {
                        roomWifiListBean.setSelected(true);
                        notifyRoomNameList(roomWifiListBean, true);
                    }
                }
            }
            // A full refresh is used because the group row and any number of its room rows
            // changed.
            roomWifiAdapter.notifyDataSetChanged();
        } else {
            //选中房间，更新该房间所在楼栋的选中状态
            RoomWifiBean.RoomWifiListBean wifiListBean = (RoomWifiBean.RoomWifiListBean) bean;
            if (wifiListBean.isSelected()) {
                //选中后再次选中确定为取消选中
                wifiListBean.setSelected(false);
                //取消选中
                notifyRoomNameList(wifiListBean, false);
            } else {
                //取消选中后再次选中确定为选中
                notifyRoomNameList(wifiListBean, true);
                wifiListBean.setSelected(true);
            }
            // Refreshes the tapped room row. getHouseIsSelected then refreshes the whole list
            // after updating the group flag.
            roomWifiAdapter.notifyItemChanged(pos);
            getHouseIsSelected(pos);
        }
    }

    /**
     * Walks back from the row just above pos to the nearest group row, which is the room's own
     * group because room rows follow their group. It then sets that group's flag from
     * isAllSelected. Example: rows [H0, r1, r2, H3, r4] with pos 4 checks index 3 and updates H3.
     * If no group row comes before pos, nothing changes.
     */
    private void getHouseIsSelected(int pos) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.getHouseIsSelected(int),return->void {" + pos + ",}" + DateUtil.currentDateTime());
        for (int i = pos - 1; i >= 0; i--) {
            MultiItemEntity bean = roomWifiItems.get(i);
            if (bean.getItemType() == RoomWifiBean.DataBean.TYPE_HOUSE_NAME) {
                RoomWifiBean.DataBean data = (RoomWifiBean.DataBean) bean;
                if (data.isAllSelected()) {
                    data.setSelected(true);
                } else {
                    data.setSelected(false);
                }
                roomWifiAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * On add, a room whose roomId is already listed causes an early return, skipping the button
     * update below. On remove, every entry with a matching roomId is removed.
     */
    private void notifyRoomNameList(RoomWifiBean.RoomWifiListBean wifiListBean, boolean isAdd) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.notifyRoomNameList(com.jallenex.common.appcommon.model.response.RoomWifiBean$RoomWifiListBean,boolean),return->void {," + isAdd + ",}" + DateUtil.currentDateTime());
        if (selectedRoomWifiList.size() > 0) {
            for (int i = 0; i < selectedRoomWifiList.size(); i++) {
                if (isAdd && selectedRoomWifiList.get(i).getRoomId() == wifiListBean.getRoomId()) {
                    return;
                }
                if (!isAdd && selectedRoomWifiList.get(i).getRoomId() == wifiListBean.getRoomId()) {
                    selectedRoomWifiList.remove(i);
                }
            }
            // The room is appended only after the scan found no entry with the same roomId.
            if (isAdd) {
                selectedRoomWifiList.add(wifiListBean);
            }
        } else {
            selectedRoomWifiList.add(wifiListBean);
        }
        // The set button is enabled only while at least one room is selected.
        if (selectedRoomWifiList.size() > 0) {
            btnSetRoomWifi.setEnabled(true);
        } else {
            btnSetRoomWifi.setEnabled(false);
        }
    }

    /**
     * wifiName and wifiPwd are final so the success callback can copy them into the selected beans
     * after the server accepts them.
     */
    private void modifyRoomWifiInfo(final String wifiName, final String wifiPwd, final String roomIds, final Dialog mDialog) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.modifyRoomWifiInfo(java.lang.String,java.lang.String,java.lang.String,android.app.Dialog),return->void {,,,,}" + DateUtil.currentDateTime());
        showLoading();
        RoomModifyWifiRequest request = new RoomModifyWifiRequest();
        request.setWifiName(wifiName);
        request.setWifiPwd(wifiPwd);
        request.setRoomIds(roomIds);
        getAPIInstance(ApiClient.getAuthUrl("/api/room/wifimodify.api")).modifyRoomWifi(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean object) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$10.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                ResponseBaseBean baseBean = object;
                // On a server-side error the dialog stays open with the entered values so the user
                // can retry or cancel.
                if (!baseBean.ret) {
                    AppHelper.showToast(WifiManageActivity.this, Toast.LENGTH_SHORT, baseBean.errmsg);
                    return;
                }
                AppHelper.showToast(context, Toast.LENGTH_SHORT, getString(R.string.lanvonix_modify_wifi_success));
                //修改成功设置房间的wifi名称密码
                for (RoomWifiBean.RoomWifiListBean roomWifiListBean : selectedRoomWifiList) {
                    roomWifiListBean.setWifiPwd(wifiPwd);
                    roomWifiListBean.setWifiName(wifiName);
                }
                roomWifiAdapter.notifyDataSetChanged();
                // The dialog is dismissed only on success. Failure callbacks leave it open.
                mDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity$10.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                // The loading indicator is hidden and the message shown, but the selection and the
                // dialog are kept.
                AppHelper.showToast(WifiManageActivity.this, Toast.LENGTH_SHORT, message);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.WifiManageActivity.onCreate(android.os.Bundle),return->void {,}" + DateUtil.currentDateTime());
        super.onCreate(bundle);
        // Binding fills the @BindView fields and connects the @OnClick methods. Code that reads
        // mRrecycleRoomWifi or btnSetRoomWifi needs this binding to have happened first.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return 2131427377;
    }
}
