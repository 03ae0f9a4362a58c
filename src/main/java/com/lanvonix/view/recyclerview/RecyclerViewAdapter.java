/*
 * Generic single-layout adapter: every row is inflated from layoutId through ViewHolder.create,
 * and each bind passes the list item at that position to the subclass's convert. The list is held
 * by reference, so setData swaps it and redraws all rows.
 */
package com.lanvonix.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 的适配器基类，使用viewHolder 加载列表数据
 *
 * @param <T>
 */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter {

    protected Context context;
    protected List<T> data;
    protected int layoutId;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; all rows share layoutId.
        return createHolder(parent, viewType);
    }

    public RecyclerViewAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    public void setData(List<T> data) {
        this.data=data;
        // Full refresh with no item-level change notifications, so RecyclerView plays no per-row
        // animations.
        notifyDataSetChanged();
    }
    /**
     * 创建ViewHolder
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return ViewHolder.create(context, parent, layoutId);
    }

    /**
     * view绑定数据
     */
    public void bindHolder(ViewHolder holder, final int position) {
        convert(holder, data.get(position), position);
    }

    public abstract void convert(ViewHolder holder, T item, int position);


    @Override
    public int getItemCount() {
        return data.size();
    }


}
