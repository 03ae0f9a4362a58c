/*
 * Lists rooms and houses to choose from when adding a password, using two row layouts keyed by
 * item type, and can cap how many rows are shown.
 */
package com.lanvonix.adapter;

import com.lanvonix.R;
import android.support.annotation.IntRange;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.LockOpenPermissionAddHouseResponse;

import java.util.List;

/**
 * 添加密码-选择房间Adapter
 */

public class PwdAddRoomAdapter extends BaseMultiItemQuickAdapter<LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean, BaseViewHolder> {

    public PwdAddRoomAdapter(List data) {
        super(data);
        // Each bean's item type picks its layout: type 1 uses the room layout and type 2 the house
        // layout.
        addItemType(1, R.layout.itemlistview_bengin_pwd_addroom);
        addItemType(2, R.layout.itemlistview_bengin_pwd_addhouse);
    }

    @Override
    protected void convert(BaseViewHolder helper, LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean item) {
        bindRoomItem(helper, item);
    }

    public void bindRoomItem(BaseViewHolder helper, LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean item) {
        // Only type 2 rows get text, and type 1 rows keep their layout's own content. The root
        // view of the type 2 layout must be a TextView, or the cast fails.
        switch (item.getItemType()) {
            case 2:
                TextView textView = (TextView) helper.itemView;
                textView.setText(item.getRoomName());
                break;
            default:
                break;
        }
    }

    /**
     * Zero, the default, means no cap.
     */
    private int maxCount;

    public void setMaxCount(@IntRange(from = 0) int maxCount) {
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    // Caps the shown items at maxCount when it is positive
    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // For example, 10 items with maxCount 3 show 3 rows, while maxCount 0 or 12 shows all 10.
        return maxCount > 0 && count > maxCount ? maxCount : count;
    }
}
