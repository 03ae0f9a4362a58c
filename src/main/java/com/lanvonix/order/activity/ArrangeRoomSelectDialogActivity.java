/*
 * Shows a room picker that lists room types with their rooms, launched for a result through
 * startForResult. The caller's house id, room count map and room type list travel as intent
 * extras. handleIntent reads them into items before onCreate builds the adapter over items, and
 * expandDefaultItem then opens the room type belonging to that house. Tapping a room type row
 * expands or collapses it, tapping a room row flips its selection, and the back key is swallowed.
 * Each method first sets the account id from the user session and writes a verbose log line with
 * the current date-time.
 */
package com.lanvonix.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lanvonix.R2;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.adapter.RoomSelectAdapter;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.network.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.UserSession;

/**
 * 订单安排房间选择对话框
 */
@Route(path = "/lanvonix_room/RoomSelectListDialogActivity")
public class ArrangeRoomSelectDialogActivity extends Activity {
    public static final long flashClassId = -2182381120446631228L;
    public static final long serialVersionUID = 2430772233549785664L;

    private static final String KEY_HOUSE_ID = "AHID";//房屋id
    /**
     * This is the key for the room count map; startForResult writes it and handleIntent reads it,
     * so both must use these same keys.
     */
    private static final String KEY_ROOM_MAP = "ARM";

    private static final String KEY_ROOM_DATA = "ARD";//房间数据

    public Unbinder unbinder;
    @BindView(R2.id.ll_room_select_root)
    public LinearLayout llRoomSelectRoot;
    @BindView(R2.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R2.id.tv_room_tip)
    public TextView mTvTip;

    private long houseId;//房屋id
    /**
     * handleIntent replaces this with the extra, which leaves it null when the caller passed no
     * map.
     */
    private HashMap<Integer, Integer> roomCountMap = new HashMap<>();
    private List<MultiItemEntity> items = new ArrayList<>();
    private RoomSelectAdapter adapter;

    /**
     * roomList is cast to Serializable for the extra, so the caller must pass a list
     * implementation that is serializable or the cast fails at runtime. The log line records only
     * houseId and requestCode, not the map or the list.
     */
    public static void startForResult(Activity context, long houseId, HashMap<Integer, Integer> roomCountMap, List<RoomTypeListRespseBean.RoomTypeBean> roomList, int requestCode) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.order.activity.ArrangeRoomSelectDialogActivity.startArrangeRoomSelectDialogActivityForResult(android.app.Activity,long,java.util.HashMap,java.util.List,int),return->void {"
                + "," + houseId
                + "," + "," + "," + requestCode
                + "," + "}" + DateUtil.currentDateTime());
        Intent intent = new Intent(context, ArrangeRoomSelectDialogActivity.class);
        intent.putExtra(KEY_HOUSE_ID, houseId);
        intent.putExtra(KEY_ROOM_MAP, roomCountMap);
        intent.putExtra(KEY_ROOM_DATA, (Serializable) roomList);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.order.activity.ArrangeRoomSelectDialogActivity.onCreate(android.os.Bundle),return->void {"
                + "," + "}" + DateUtil.currentDateTime());
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_room_select_dialog);
        unbinder = ButterKnife.bind(this);
        // This fills items before the adapter is built over it below, so the first layout already
        // shows the room types.
        handleIntent(getIntent());
        mTvTip.setText(getString(R.string.rooms_number_tip, 1));
        llRoomSelectRoot.setBackground(new ColorDrawable(ResourceHelper.getColorCompat(R.color.transparent00)));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomSelectAdapter(items);
        mRecycler.setAdapter(adapter);
        // This is called only after setAdapter, because expanding needs the adapter;
        // expandDefaultItem also does nothing while adapter is null.
        expandDefaultItem();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public static final long flashClassId = 7836011827879367694L;
            public static final long serialVersionUID = -4981864384706342575L;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.order.activity.ArrangeRoomSelectDialogActivity$1.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {"
                        + "" + "," + ""
                        + "," + position
                        + "," + "}" + DateUtil.currentDateTime());
                // items.get(position) assumes items stays aligned with the adapter's rows after
                // expand and collapse add or remove child rows.
                MultiItemEntity entity = items.get(position);
                // 769: 房型分组项，点击展开或收起
                if (entity.getItemType() == RoomTypeListRespseBean.RoomTypeBean.TYPE_ROOM_TYPE) {
                    RoomTypeListRespseBean.RoomTypeBean roomTypeBean = (RoomTypeListRespseBean.RoomTypeBean) entity;
                    if (roomTypeBean.isExpanded()) {
                        ArrangeRoomSelectDialogActivity.this.adapter.collapse(position);
                    } else {
                        ArrangeRoomSelectDialogActivity.this.adapter.expand(position);
                    }
                } else {
                    // Every entity that is not a room type is cast to RoomBean, so items may hold
                    // only those two kinds. The flag is flipped in place, and notifyItemChanged
                    // redraws just that row.
                    RoomTypeListRespseBean.RoomBean bean = (RoomTypeListRespseBean.RoomBean) entity;
                    bean.setSelected(!bean.isSelected());
                    ArrangeRoomSelectDialogActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });
    }

    private void handleIntent(Intent intent) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.order.activity.ArrangeRoomSelectDialogActivity.handleIntent(android.content.Intent),return->void {"
                + "," + "}" + DateUtil.currentDateTime());
        // items is cleared first so that a repeated call does not append the room types twice.
        items.clear();
        // A missing house id becomes 0, which then matches only a room type whose house id is 0.
        houseId = intent.getLongExtra(KEY_HOUSE_ID, 0);
        roomCountMap = (HashMap<Integer, Integer>) intent.getSerializableExtra(KEY_ROOM_MAP);
        List<RoomTypeListRespseBean.RoomTypeBean> roomList = (List<RoomTypeListRespseBean.RoomTypeBean>) intent.getSerializableExtra(KEY_ROOM_DATA);
        // The room data extra is required: getSerializableExtra returns null when it is absent,
        // and addAll then throws.
        items.addAll(roomList);
    }

    /**
     * 默认展开选中的houseId
     */
    private void expandDefaultItem() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.order.activity.ArrangeRoomSelectDialogActivity.expandDefaultItem(),return->void " + DateUtil.currentDateTime());
        // -1 marks no match. For example, with items holding room types for houses 5 and 7 and
        // houseId 7, the scan stops at index 1 and expands that group; only the first match is
        // expanded.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            MultiItemEntity entity = items.get(i);
            if (entity.getItemType() == RoomTypeListRespseBean.RoomTypeBean.TYPE_ROOM_TYPE) {
                RoomTypeListRespseBean.RoomTypeBean roomTypeBean = (RoomTypeListRespseBean.RoomTypeBean) entity;
                if (houseId == roomTypeBean.getHouseId()) {
                    position = i;
                    break;
                }
            }
        }
        if (position != -1 && adapter != null) {
            adapter.expand(position);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.order.activity.ArrangeRoomSelectDialogActivity.onKeyDown(int,android.view.KeyEvent),return->boolean {"
                + "" + keyCode
                + "," + "" + "," + "}" + DateUtil.currentDateTime());
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// To limit the user to use the back key
                // Returning true consumes the back key, so the picker cannot be closed that way;
                // every other key goes to the default handling.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.order.activity.ArrangeRoomSelectDialogActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        // Views are unbound before super.onDestroy; unbinder is set in onCreate, and a second
        // unbind would throw.
        unbinder.unbind();
        super.onDestroy();
    }
}
