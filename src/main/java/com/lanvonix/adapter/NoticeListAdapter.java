/*
 * Supplies holders for a refreshable notice list. Each row inflates one layout and becomes a
 * NoticeListHolder carrying the single action listener given to the constructor.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvonix.R;
import com.lanvonix.holder.NoticeListHolder;
import com.taldatec.listbase.BaseHolder;
import com.taldatec.listbase.RefreshBaseAdapter;

public class NoticeListAdapter extends RefreshBaseAdapter {

    private LayoutInflater inflater;
    private NoticeListHolder.NoticeActionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public NoticeListAdapter(Activity activity, NoticeListHolder.NoticeActionListener listener) {
        super(activity);
        inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every notice row uses this layout.
        View v = inflater.inflate(R.layout.message_remind_item_layout, parent, false);
        return new NoticeListHolder(v, listener);
    }
}
