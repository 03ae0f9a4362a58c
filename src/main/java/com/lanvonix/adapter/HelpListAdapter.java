/*
 * Supplies holders for a refreshable help list. Each row inflates the same layout and becomes a
 * HelpListItemHolder carrying the one item listener passed in at construction.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvonix.R;
import com.lanvonix.holder.HelpListItemHolder;
import com.taldatec.listbase.BaseHolder;
import com.taldatec.listbase.RefreshBaseAdapter;

public class HelpListAdapter extends RefreshBaseAdapter {

    private LayoutInflater inflater;
    private HelpListItemHolder.OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HelpListAdapter(Activity activity, HelpListItemHolder.OnItemClickListener listener) {
        super(activity);
        inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row in this list has the same layout.
        View view = inflater.inflate(R.layout.layout_help_list_item,parent,false);
        return new HelpListItemHolder(view,listener);
    }
}
