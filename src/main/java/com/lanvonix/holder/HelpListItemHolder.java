/*
 * Binds one help-list row: init() finds the row container and its title view, and bindData() shows
 * the entry's title and sends the entry to the optional OnItemClickListener when the row is
 * tapped.
 */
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
    /**
     * Package-private, unlike the other fields, so other classes in this package can reach it.
     */
    RelativeLayout rootLayout;
    TextView titleView;
    private View itemView;
    /**
     * May be null, in which case taps do nothing.
     */
    private OnItemClickListener listener;

    public HelpListItemHolder(View view, OnItemClickListener listener) {
        super(view);

        this.itemView = view;
        this.listener = listener;
    }

    @Override
    public void init() {
        rootLayout = (RelativeLayout) findViewById(R.id.layout_help_list_item_whole_container);
        titleView = (TextView) findViewById(R.id.layout_help_list_item_tv_name);
    }

    @Override
    public void bindData(final HelpListResponseBean.DataEntity dataBean) {
        titleView.setText(dataBean.getTitle());

        // Reattached on every bind so the tap reports the entry this recycled row shows now.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(dataBean);
                }
            }
        });
    }

    /**
     * Receives the help entry whose row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(HelpListResponseBean.DataEntity dataBean);
    }
}
