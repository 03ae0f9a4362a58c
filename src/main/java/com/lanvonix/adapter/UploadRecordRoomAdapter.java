/*
 * Lists rooms for the upload-record screen. Each row gets a name line and the house name, and the
 * room's record button control value decides which action buttons appear. The constructor keeps
 * the list passed in, in the public roomList field. Clicks are only registered here through
 * addOnClickListener; the item child click listener set on the adapter handles them.
 */
package com.lanvonix.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.response.UploadRecordRoomListBean;
import com.jallenex.network.R;

import java.util.List;

public class UploadRecordRoomAdapter extends BaseQuickAdapter<UploadRecordRoomListBean.DataBean.RoomListBean, BaseViewHolder> {

    /**
     * Holds the reference given to the constructor, not a copy.
     */
    public List<UploadRecordRoomListBean.DataBean.RoomListBean> roomList;

    public UploadRecordRoomAdapter(List<UploadRecordRoomListBean.DataBean.RoomListBean> data) {
        super(R.layout.adapter_upload_record_house, data);
        roomList = data;
    }

    @Override
    public void convert(BaseViewHolder helper, UploadRecordRoomListBean.DataBean.RoomListBean item) {
        bindRoom(helper, item);
    }

    /**
     * Values of getRecordBtnControl; bindRoom tests 0 as a literal, and any value above 3 matches
     * no branch.
     */
    private static final int BTN_MODE_ONE = 1;
    private static final int BTN_MODE_TWO = 2;
    private static final int BTN_MODE_THREE = 3;

    public void bindRoom(BaseViewHolder helper, final UploadRecordRoomListBean.DataBean.RoomListBean room) {

        // Builds one spanned line: the room name at size 18 in bold, a space, the smart lock icon
        // with alignment 1, then " ID " plus the lock number at size 12 in the gray 9596AD color.
        // Each setFontSize, setBold and setForegroundColor call applies to the span appended just
        // before it.
        helper.setText(R.id.item_uprecord_room_name_tv, new SpanUtils()
                .append(room.getRoomName())
                .setFontSize(18, true)
                .setBold()
                .append(" ")
                .appendImage(R.drawable.icon_smart_lock, 1)
                .append(" ID " + room.getLockNo())
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_color_gray_9596AD))
                .create())
                .setText(R.id.item_uprecord_room_address_tv, room.getHouseName());
        // the record button mode decides which action buttons are shown
        if (room.getRecordBtnControl() == 0) {
            // Mode 0 collapses the setting text, the open-card button and the unlock button, so
            // only the recognize button is registered for clicks.
            helper.setGone(R.id.item_uprecord_room_setting_tv, false)
                    .setGone(R.id.item_uprecord_open_card_btn, false)
                    .setGone(R.id.item_uprecord_unlock_btn, false)
                    .addOnClickListener(R.id.item_uprecord_room_recognize_btn);

        } else if (BTN_MODE_ONE == room.getRecordBtnControl()) {
            // Mode 1 shows only the open-card button of the three; the setting text is relabeled
            // while it stays collapsed.
            helper.setGone(R.id.item_uprecord_room_setting_tv, false)
                    .setGone(R.id.item_uprecord_open_card_btn, true)
                    .setGone(R.id.item_uprecord_unlock_btn, false)
                    .setText(R.id.item_uprecord_room_setting_tv, R.string.text_send_open_card_password)
                    .addOnClickListener(R.id.item_uprecord_open_card_btn)
                    .addOnClickListener(R.id.item_uprecord_room_recognize_btn);
        } else if (BTN_MODE_TWO == room.getRecordBtnControl()) {
            // Mode 2 shows the setting text as text_send_pwd and the unlock button as
            // text_remote_unlock, but only the setting text and the recognize button are
            // registered for clicks.
            helper.setGone(R.id.item_uprecord_room_setting_tv, true)
                    .setGone(R.id.item_uprecord_open_card_btn, false)
                    .setGone(R.id.item_uprecord_unlock_btn, true)
                    .setText(R.id.item_uprecord_room_setting_tv, R.string.text_send_pwd)
                    .setText(R.id.item_uprecord_unlock_btn, R.string.text_remote_unlock)
                    .addOnClickListener(R.id.item_uprecord_room_setting_tv)
                    .addOnClickListener(R.id.item_uprecord_room_recognize_btn);

        } else if (BTN_MODE_THREE == room.getRecordBtnControl()) {
            // Mode 3 uses setVisible, which switches between VISIBLE and INVISIBLE instead of
            // GONE, and shows the setting text as the only one of the three.
            helper.setVisible(R.id.item_uprecord_room_setting_tv, true)
                    .setGone(R.id.item_uprecord_open_card_btn, false)
                    .setGone(R.id.item_uprecord_unlock_btn, false)
                    .setText(R.id.item_uprecord_room_setting_tv, R.string.text_send_pwd)
                    .addOnClickListener(R.id.item_uprecord_room_setting_tv)
                    .addOnClickListener(R.id.item_uprecord_room_recognize_btn);
        }


    }
}
