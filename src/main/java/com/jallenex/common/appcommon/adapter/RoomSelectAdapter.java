/*
 * Renders one flat list that mixes room-type headers with room rows, each header's rooms following
 * it, and the header's expanded flag drives its look. bindItem branches on item type, and uses the
 * row's layout position and the item after it to round the last room of each group. setSelectMode
 * picks the checkbox style, multi- or single-choice, for rows bound afterwards.
 */
package com.jallenex.common.appcommon.adapter;

import com.lanvonix.R;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;

import java.util.List;

import unnamed.ResourceHelper;

public class RoomSelectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int MODE_MULTI = 0;
    public static final int MODE_SINGLE = 1;

    /**
     * Defaults to multi-select; it is read on every room bind.
     */
    private int selectMode = MODE_MULTI;

    public RoomSelectAdapter(@android.support.annotation.Nullable List<MultiItemEntity> data) {
        super(data);
        // 769: room type header, 770: room entry
        addItemType(RoomTypeListRespseBean.RoomTypeBean.TYPE_ROOM_TYPE, R.layout.recycler_item_room_select_type);
        addItemType(RoomTypeListRespseBean.RoomBean.TYPE_ROOM, R.layout.recycler_item_room_select);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, MultiItemEntity item) {
        // Position hides the header's top line on the first row and locates the next item when
        // choosing a room's corners.
        int position = helper.getLayoutPosition();
        switch (item.getItemType()) {
            case RoomTypeListRespseBean.RoomTypeBean.TYPE_ROOM_TYPE:
                RoomTypeListRespseBean.RoomTypeBean roomTypeBean = (RoomTypeListRespseBean.RoomTypeBean) item;
                boolean isExpand = roomTypeBean.isExpanded();
                // setGone takes a visibility flag here, so the top line shows on every header
                // except the one at position 0; the state label reads collapse when expanded and
                // expand when collapsed.
                helper.setText(R.id.rv_item_room_select_type_tv_name, roomTypeBean.getHouseName())
                        .setGone(R.id.rv_item_room_select_type_line_top, position != 0)
                        .setText(R.id.rv_item_room_select_type_tv_state_expand,
                                isExpand ? R.string.ab_collapse : R.string.ab_expand);
                helper.getView(R.id.rv_item_room_select_type_iv_arrow).setSelected(isExpand);
                // An expanded header rounds only its top corners so it joins the rooms under it; a
                // collapsed one has all corners rounded.
                if (isExpand) {
                    helper.getView(R.id.ll_room_type_layout).setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_top_left_right_corner_8));
                } else {
                    helper.getView(R.id.ll_room_type_layout).setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_corner_8));
                }
                break;
            case RoomTypeListRespseBean.RoomBean.TYPE_ROOM:
                RoomTypeListRespseBean.RoomBean roomListBean = (RoomTypeListRespseBean.RoomBean) item;
                String name = roomListBean.getRoomName();
                helper.getView(R.id.rv_item_room_select_line_top);
                // A null or empty name shows a placeholder; selection drives both the name colour
                // and the checkbox, and the lock icon shows only for a non-empty lock number.
                helper.setText(R.id.rv_item_room_select_tv_name, TextUtils.isEmpty(name) ? mContext.getString(R.string.room_name_wait_complement) : name)
                        .setTextColor(R.id.rv_item_room_select_tv_name, ResourceHelper.getColorCompat(roomListBean.isSelected() ? R.color.font_color_5D50D8 : R.color.font_color_333333))
                        .setGone(R.id.rv_item_room_select_iv_lock, !TextUtils.isEmpty(roomListBean.getLockNo()))
                        .setChecked(R.id.rv_item_room_select_cb, roomListBean.isSelected());
                // Mode values other than the two constants leave the checkbox drawable as it is.
                if (selectMode == MODE_MULTI) {
                    ((CheckBox) helper.getView(R.id.rv_item_room_select_cb)).setButtonDrawable(R.drawable.odp_agreement_bg);
                } else if (selectMode == MODE_SINGLE) {
                    ((CheckBox) helper.getView(R.id.rv_item_room_select_cb)).setButtonDrawable(R.drawable.odp_single_agreement_bg);
                }
                // the last room of a group gets rounded bottom corners
                if (position == getData().size() - 1 ||
                        (position + 1 < getData().size() && getData().get(position + 1).getItemType() == RoomTypeListRespseBean.RoomTypeBean.TYPE_ROOM_TYPE)) {
                    // Example: with five items and a header at index 3, the room at position 2 is
                    // rounded because the next item is a header, and the room at position 4
                    // because it is the last item.
                    helper.getView(R.id.ll_item_room_select_root).setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_bottom_left_right_corner_8));
                } else {
                    helper.getView(R.id.ll_item_room_select_root).setBackground(new ColorDrawable(ResourceHelper.getColorCompat(R.color.font_color_ffffff)));
                }
                break;
        }
    }

    /**
     * Rows already on screen keep their drawable until they are rebound.
     */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }
}
