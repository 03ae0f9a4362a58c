package com.lanvonix.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.model.response.HelpListResponseBean;
import com.taldatec.listbase.BaseHolder;

/**
 * Desc : ListItem的布局
 */

public class HelpListItemHolder extends BaseHolder<HelpListResponseBean.DataEntity> {
    RelativeLayout rootLayout;
    TextView titleView;
    private View itemView;
    private OnHelpItemClickListener listener;

    public HelpListItemHolder(View view, OnHelpItemClickListener listener) {
        super(view);

        this.itemView = view;
        this.listener = listener;
    }

    /**
     * Both fields are assigned here and used by the bind method without null checks, so this must
     * run first.
     */
    @Override
    public void a() {
        rootLayout = (RelativeLayout) a(R.id.layout_help_list_item_whole_container);
        titleView = (TextView) a(R.id.layout_help_list_item_tv_name);
    }

    @Override
    public void a(final HelpListResponseBean.DataEntity dataBean) {
        titleView.setText(dataBean.getTitle());

        // The listener is attached again on each bind, so the tap reports the current bean. A null
        // listener makes it do nothing.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHelpItemClick(dataBean);
                }
            }
        });
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface OnHelpItemClickListener {
        void onHelpItemClick(HelpListResponseBean.DataEntity dataBean);
    }
}
