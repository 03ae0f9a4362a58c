/*
 * Binds an expandable list in which house header entries are followed by room entries, each with a
 * selection flag. A tap on a header's expand area goes to the expand listener. A header's checkbox
 * and a room's description area both report the adapter position to the single select listener, so
 * the receiver must check which kind of item sits there. No state is changed here; each bind only
 * reflects the flags read from the item.
 */
package com.lanvonix.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.response.RoomWifiBean;
import com.jallenex.network.R;

import java.util.List;

public class RoomWifiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Both listeners may be null, and every click handler checks before calling.
     */
    private OnExpandListener expandListener;
    private OnSelectListener selectListener;

    public RoomWifiAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(RoomWifiBean.DataBean.TYPE_HOUSE_NAME, 2131427579);
        addItemType(RoomWifiBean.RoomWifiListBean.TYPE_ROOM_NAME, 2131427650);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        int rightPadding;
        // The layout position is taken at bind time so the previous item in mData can be looked
        // up.
        int layoutPosition = holder.getLayoutPosition();
        int pos;
        switch (item.getItemType()) {
            // house header
            case RoomWifiBean.DataBean.TYPE_HOUSE_NAME:
                RoomWifiBean.DataBean itemBean = (RoomWifiBean.DataBean) item;

                boolean isExpanded = itemBean.isExpanded();
                boolean hasSelected = itemBean.isSelected();
                // The expand label and the arrow each switch between two resources by isExpanded,
                // and the checkbox mirrors isSelected, so a header shows the flags current at bind
                // time.
                holder.setText(R.id.room_name, itemBean.getHouseName()).setText(R.id.wifi_expand, isExpanded ? 2131689506 : 2131689521).setChecked(R.id.wifi_select, hasSelected);
                holder.getView(R.id.wifi_room_arrow).setBackgroundResource(isExpanded ? 2131231294 : 2131231307);
                holder.getView(2131297144).setSelected(isExpanded);
                holder.getView(R.id.room_name).setSelected(hasSelected);
                holder.getView(R.id.wifi_expand_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (expandListener != null) {
                            // The adapter position is read at click time, so it stays right after
                            // rows above are inserted or removed.
                            expandListener.onExpandClick(holder.getAdapterPosition());
                        }
                    }
                });
                holder.getView(R.id.wifi_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectListener != null) {
                            selectListener.onSelectClick(holder.getAdapterPosition());
                        }
                    }
                });

                break;

            // room entry
            case RoomWifiBean.RoomWifiListBean.TYPE_ROOM_NAME:
                RoomWifiBean.RoomWifiListBean roomWifiListBean = (RoomWifiBean.RoomWifiListBean) item;
                String wifiName = roomWifiListBean.getRoomName();
                boolean selected = roomWifiListBean.isSelected();
                boolean hasLock = roomWifiListBean.getHasLock();

                View wifiRightViewLl = holder.getView(R.id.wifi_right_view_ll);
                // Looks up the type of the previous entry. The first row has no predecessor and is
                // treated as if a header came before it, so a room at position 0 gets pos =
                // TYPE_HOUSE_NAME.
                if (layoutPosition > 0) {
                    pos = mData.get(layoutPosition - 1).getItemType();
                } else {
                    pos = RoomWifiBean.DataBean.TYPE_HOUSE_NAME;
                }
                // same left margin whatever the previous entry is
                rightPadding = pos == RoomWifiBean.RoomWifiListBean.TYPE_ROOM_NAME ? (int) mContext.getResources().getDimension((R.dimen.view_size_20dp)) : (int) mContext.getResources().getDimension((R.dimen.view_size_20dp));

                // The existing layout params are cast to LinearLayout's, which needs the view's
                // parent to be a LinearLayout, and the margin is written into them in place.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wifiRightViewLl.getLayoutParams();
                params.leftMargin = rightPadding;

                // An empty room name falls back to the same string resource that RoomSortAdapter
                // uses. setGone shows the lock icon only when hasLock is true and removes it from
                // the layout otherwise. The check state follows the room's selection.
                holder.setText(R.id.wifi_select_name, TextUtils.isEmpty(wifiName) ? mContext.getString(2131690606) : wifiName).
                        setGone(R.id.wifi_lock, hasLock).
                        setChecked(R.id.wifi_detail, selected);
                holder.getView(R.id.wifi_select_name).setSelected(selected);
                holder.getView(R.id.wifi_desc_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectListener != null) {
                            selectListener.onSelectClick(holder.getAdapterPosition());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public void setOnExpandListener(OnExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnExpandListener {
        void onExpandClick(int position);
    }

    public interface OnSelectListener {
        void onSelectClick(int position);
    }
}
