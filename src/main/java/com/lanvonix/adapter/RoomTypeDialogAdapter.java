/*
 * Binds a list of room types, showing each name and marking both the name and its image as
 * selected when the item is chosen, so state-dependent styling in the layout shows the choice.
 */
package com.lanvonix.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.network.R;

import java.util.List;

public class RoomTypeDialogAdapter extends BaseQuickAdapter<RoomTypeListRespseBean.RoomTypeBean, BaseViewHolder> {


    public RoomTypeDialogAdapter(Context context, @Nullable List<RoomTypeListRespseBean.RoomTypeBean> data) {
        super(2131427563, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomTypeListRespseBean.RoomTypeBean item) {
        TextView roomName = holder.getView(R.id.name);
        roomName.setText(item.getHouseName());
        // The selected state is set on every bind, true or false, so a recycled row never keeps a
        // previous item's choice.
        roomName.setSelected(item.isChoose());
        holder.getView(R.id.image).setSelected(item.isChoose());
    }
}
