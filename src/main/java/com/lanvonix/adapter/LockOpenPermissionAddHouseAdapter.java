/*
 * Binds a list whose items are either an add tile (addtype 1) or a house entry (addtype 2). An add
 * tile shows only the arrow icon, and a house entry shows only its room name. Both kinds use the
 * same background. Tapping a row reaches the listener only for add tiles, and only when a listener
 * was supplied through the two-argument constructor.
 */
package com.lanvonix.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallenex.network.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.LockOpenPermissionAddHouseResponse;

import java.util.List;

public class LockOpenPermissionAddHouseAdapter extends BaseQuickAdapter {

    /**
     * Stays null when the one-argument constructor is used, so taps on any row then do nothing.
     */
    private OnAddHouseListener listener;

    public LockOpenPermissionAddHouseAdapter(@Nullable List data) {
        super(R.layout.item_module_opt_lock_permission, data);
    }

    public LockOpenPermissionAddHouseAdapter(@Nullable List<LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean> data, OnAddHouseListener listener) {
        super(R.layout.item_module_opt_lock_permission, data);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        // Every item in the data list must be a LockOpenPermissionAddHouseBean, otherwise this
        // cast throws ClassCastException.
        bindHouseItem(baseViewHolder, (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean) o);
    }

    /**
     * 绑定房源与添加图标item
     */
    public void bindHouseItem(BaseViewHolder helper, LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean houseBean) {
        TextView textView = helper.getView(R.id.tv_item_deposit_lock_lease_open_permission);
        ImageView imageView = helper.getView(R.id.iv_item_deposit_lock_lease_open_permission_arrow);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_item_deposit_lock_lease_open_permission);
        // An addtype other than 1 or 2 changes none of the three views, so the row keeps whatever
        // its holder showed before.
        switch (houseBean.getAddtype()) {
            // 添加图标
            case 1:
                // Clearing the text as well as hiding it means a holder recycled from a house row
                // does not carry that room name over.
                textView.setText("");
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                relativeLayout.setBackgroundResource(R.drawable.shape_deposit_lock_lease_open_permission_bg);
                break;
            // 房源
            case 2:
                textView.setText(houseBean.getRoomName());
                imageView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                relativeLayout.setBackgroundResource(R.drawable.shape_deposit_lock_lease_open_permission_bg);
                break;
        }
        // A fresh listener replaces the holder's previous one on every bind, so the captured
        // houseBean is always the item bound last.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    //点击的是添加图标
                    if (houseBean.getAddtype() == 1) {
                        listener.onAddPermissionRoomListener();
                    }
                }

            }
        });

    }

    public interface OnAddHouseListener {
        void onAddPermissionRoomListener();
    }
}
