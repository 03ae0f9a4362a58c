/*
 * Generic adapter base in which subclasses supply only the row view (createItemView) and the
 * binding (convert). onCreateViewHolder wraps the inflated row in a BaseRecyclerHolder.
 * onBindViewHolder casts back to that type, passes the list item to convert, then attaches a click
 * listener that forwards to the optional onItemClickListener.
 */
package com.lanvonix.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 *  自定义RecyclerView 适配器,不需要每次都写成一大堆方法
 * @param <T>
 */
public abstract class FrameRecyclerAdapter<T> extends RecyclerView.Adapter {

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public Context context;
    /**
     * 数据集合
     **/
    public List<T> data;
    public LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createHolder returns a BaseRecyclerHolder; overriding
        // onCreateViewHolder to return another holder type would fail here.
        bindHolder((BaseRecyclerHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FrameRecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 创建ViewHolder
     */
    public BaseRecyclerHolder createHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(createItemView(inflater, parent));
    }

    /**
     * view绑定数据
     */
    public void bindHolder(final BaseRecyclerHolder holder, final int position) {
        convert(holder, data.get(position), position);
        //注意设置 view 的点击事件
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than using the bound position, so rows
                // moved since binding still report their current index; NO_POSITION means the row
                // is being removed, and the click is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(adapterPosition);
                }
            }
        });
    }

    /***
     * 绑定数据
     */
    public abstract void convert(BaseRecyclerHolder holder, T item, int position);


    @Override
    public int getItemCount() {
        // Both branches give data.size(); a null list throws NullPointerException here.
        return data.size() == 0 ? 0 : data.size();
    }

    /**
     * 创建 recyclerview 的Item 视图
     */
    public abstract View createItemView(LayoutInflater inflater, ViewGroup parent);

}
