/*
 * Renders the rooms that can be authorized. Each row shows the room name, styled by its position
 * and by whether a lock number exists, plus a selectable icon. The icon's selected state, and the
 * name's, mirror the bean's isSelect flag. Icon taps pass the row's position to an optional
 * listener. This adapter never changes isSelect itself, so the caller must update the data and
 * refresh the list.
 */
package com.lanvonix.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenex.network.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.response.LockOpenPermissionAddHouseResponse;

import java.util.List;

/**
 * 可授权的房间列表
 */
public class LockOpenPermissionAddRoomListAdapter extends BaseQuickAdapter {

    /**
     * Null when the one-argument constructor is used; icon taps are then ignored.
     */
    private OnRoomClickListener listener;

    public LockOpenPermissionAddRoomListAdapter(@Nullable List data) {
        super(R.layout.item_module_opt_lock_permission_room, data);
    }

    public LockOpenPermissionAddRoomListAdapter(@Nullable List<LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean> data, OnRoomClickListener listener) {
        super(R.layout.item_module_opt_lock_permission_room, data);
        this.listener = listener;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindRoomItem(baseViewHolder, (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean) o);
    }

    /**
     * 绑定房间item
     */
    public void bindRoomItem(BaseViewHolder helper, LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean houseBean) {
        ImageView imageView = helper.getView(R.id.iv_item_deposit_add_room_list);
        TextView roomName = helper.getView(R.id.tv_item_deposit_add_room_list_name);

        // A room counts as having a lock when its lock number is neither null nor empty.
        boolean lockExist = !TextUtils.isEmpty(houseBean.getLockNo());

        // Position 0 gets the bold size-18 name whether or not a lock exists. Other rows get a
        // size-15 name, and when a lock exists, a space and the lock badge image follow it. For
        // example, a locked room at position 2 shows its name, a space and the badge, while the
        // same room at position 0 shows only the bold name.
        SpanUtils roomNameSpan = lockExist ?
                (helper.getAdapterPosition() == 0 ?
                        new SpanUtils().append(houseBean.getRoomName()).setBold().setFontSize(18, true) :
                        new SpanUtils().append(houseBean.getRoomName()).setFontSize(15, true).append(" ").appendImage(R.drawable.shape_deposit_lock_lease_lock_bg, 1)) :
                (helper.getAdapterPosition() == 0 ?
                        new SpanUtils().append(houseBean.getRoomName()).setBold().setFontSize(18, true) :
                        new SpanUtils().append(houseBean.getRoomName()).setFontSize(15, true));

        roomName.setText(roomNameSpan.create());
        // The text and the icon share the selected state, so selector resources in the layout can
        // style both from the one flag.
        roomName.setSelected(houseBean.isSelect());
        imageView.setSelected(houseBean.isSelect());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The layout position is read when the tap happens, not captured at bind time,
                    // so it reflects any moves since the row was bound.
                    listener.onRoomClick(helper.getLayoutPosition());
                }
            }
        });

    }

    public interface OnRoomClickListener {
        void onRoomClick(int position);
    }
}
