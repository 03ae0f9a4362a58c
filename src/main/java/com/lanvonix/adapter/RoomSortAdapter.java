/*
 * Binds one row per room in a sortable list and fills in a default name when a room has none. A
 * touch that starts on a row's name area is forwarded, with the event and the row's holder, to the
 * listener given at construction. The move-to-top button is left to the base adapter's child-click
 * mechanism.
 */
package com.lanvonix.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.RoomSortResponse;
import com.jallenex.network.R;

import java.util.List;

import unnamed.ResourceHelper;

public class RoomSortAdapter extends BaseQuickAdapter<RoomSortResponse.DataEntity, BaseViewHolder> {
    private OnItemTouchListener touchListener = null;

    public RoomSortAdapter(Context context, @Nullable List<RoomSortResponse.DataEntity> data, OnItemTouchListener touchListener) {
        super(2131427520, data);
        this.touchListener = touchListener;
    }

    @Override
    public void convert(final BaseViewHolder helper, RoomSortResponse.DataEntity item) {
        TextView roomNameTv = helper.getView(R.id.room_name_tv);
        // An empty name is replaced in the data item itself, not only on screen, so later reads of
        // getRoomName also see the default string.
        if (TextUtils.isEmpty(item.getRoomName())) {
            item.setRoomName(ResourceHelper.getString(2131690606));
        }
        roomNameTv.setText(item.getRoomName());
        // Clicks on the move-to-top button go through the base adapter's child-click listener, not
        // through touchListener.
        helper.addOnClickListener(R.id.tv_move_top);
        LinearLayout roomNameLayout = helper.getView(R.id.room_name_ll);
        roomNameLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is forwarded. Returning true consumes every event of the
                // gesture, so the name layout's own click or long-click handling never runs.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    if (touchListener != null) {
                        touchListener.onItemTouch(view, motionEvent, helper);
                    }
                }
                return true;
            }
        });
    }

    public interface OnItemTouchListener {
        void onItemTouch(View v, MotionEvent motionEvent, BaseViewHolder holder);
    }
}
