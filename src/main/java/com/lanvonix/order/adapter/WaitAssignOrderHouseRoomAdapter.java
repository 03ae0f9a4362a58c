/*
 * Binds the rooms of an order that is waiting for room assignment. A room without a name shows a
 * prompt to arrange a room on a highlighted background, with an index suffix from a string array
 * when the list holds more than one room. A named room shows its name on a white rounded
 * background. The hotel name row is shown only when the house name is non-empty.
 */
package com.lanvonix.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvonix.order.bean.WaitAssignOrderHouseRoomBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.network.R;

import java.util.List;

public class WaitAssignOrderHouseRoomAdapter extends BaseQuickAdapter<WaitAssignOrderHouseRoomBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, WaitAssignOrderHouseRoomBean item) {
        fillRoomItem(helper, item);
    }

    public WaitAssignOrderHouseRoomAdapter(Context context, @Nullable List<WaitAssignOrderHouseRoomBean> data) {
        super(R.layout.wait_assign_houseroom_adapter_item, data);
    }

    public void fillRoomItem(BaseViewHolder holder, WaitAssignOrderHouseRoomBean room) {
        if (room != null) {
            if (TextUtils.isEmpty(room.getRoomName())) {
                // With a single room, the prompt carries no index suffix.
                if (mData.size() == 1) {
                    holder.setText(R.id.order_item_room_name_tv, new SpanUtils().append("请为客人安排入住房间").create());
                } else {
                    int position = holder.getAdapterPosition();
                    // Only the first 15 positions have an index suffix in the string array.
                    if (position < 15) {
                        // The suffix is picked by adapter position, so position 2 takes the third
                        // entry of the array.
                        String[] roomIndexes = mContext.getResources().getStringArray(R.array.wait_assign_order_room_index_images);
                        holder.setText(R.id.order_item_room_name_tv, new SpanUtils().append("请为客人安排入住房间").append(roomIndexes[position]).create());
                    }
                }
                holder.getView(R.id.order_item_room_material_layout).setBackground(mContext.getResources().getDrawable(R.drawable.not_allot_order_item_bg));
            } else {
                holder.setText(R.id.order_item_room_name_tv, room.getRoomName());
                holder.getView(R.id.order_item_room_material_layout).setBackground(mContext.getResources().getDrawable(R.drawable.white_corner));
            }
            // The row is gone when the house name is null or empty, and a null name is written as
            // an empty string.
            holder.setGone(R.id.order_item_hotel_name_tv, !TextUtils.isEmpty(room.getHouseName()));
            holder.setText(R.id.order_item_hotel_name_tv, room.getHouseName() == null ? "" : room.getHouseName());
        }
    }
}
