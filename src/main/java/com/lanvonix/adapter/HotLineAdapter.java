/*
 * Shows each hotline entry as a single text row: convert hands every item to bindHotLineItem,
 * which writes the name directly followed by the number.
 */
package com.lanvonix.adapter;

import com.lanvonix.R;
import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.HotLineBean;

import java.util.List;

public class HotLineAdapter extends BaseQuickAdapter<HotLineBean,BaseViewHolder>{

    /**
     * The context argument is not stored; the row layout is always home_dialog_list_item.
     */
    public HotLineAdapter(Context context, @Nullable List<HotLineBean> data) {
        super(R.layout.home_dialog_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotLineBean item) {
        bindHotLineItem(helper,item);
    }

    public void bindHotLineItem(BaseViewHolder helper, HotLineBean item){
        TextView view=helper.getView(R.id.tx_hotline);
        // Name and number are joined with no separator, so a name "Service" and number "4001" show
        // as "Service4001".
        view.setText(item.hotlineName + item.hotlineNum);
    }
}
