/*
 * Binds a list of HotLineBean items into rows of the item_hotline layout for a
 * BaseQuickAdapter-backed list, showing each item's name and number in one TextView.
 */
package com.jallenex.common.appcommon.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.HotLineBean;

import java.util.List;

import com.lanvonix.R;

public class HotLineAdapter extends BaseQuickAdapter<HotLineBean, BaseViewHolder> {

    public HotLineAdapter(Context context, @Nullable List<HotLineBean> data) {
        super(R.layout.item_hotline, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotLineBean item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder holder, HotLineBean item) {
        TextView tvHotline = holder.getView(R.id.tv_hotline);
        // Name and number are joined with no separator, so name "A" and number "123" display as
        // "A123".
        tvHotline.setText(item.hotlineName + item.hotlineNum);
    }
}
