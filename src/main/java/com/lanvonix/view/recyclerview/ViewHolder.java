/*
 * A row holder that inflates its layout through create and caches child views by id, so
 * findViewById runs once per id as long as it finds a view; setText builds on that cache and
 * returns the holder for chaining.
 */
package com.lanvonix.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 这里是基本的ViewHolder封装 仅仅用来发找控件 不做逻辑操作
 * This is basic viewholder,only do one job to find the view.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;
    /**
     * Same object as the inherited itemView; this field shadows it inside this class.
     */
    private View itemView;
    private Context context;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        views = new SparseArray<>();
    }
    public static ViewHolder create(Context context, ViewGroup parent, int layout) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the XML layout params are resolved against it.
        View item = LayoutInflater.from(context).inflate(layout, parent, false);
        return new ViewHolder(context, item);
    }

    /**
     * 设置TextView的值扩展方法
     */
    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }


}
