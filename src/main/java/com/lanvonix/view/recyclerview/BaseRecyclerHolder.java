/*
 * A RecyclerView row holder that remembers findViewById results by id, so repeated lookups on a
 * bound row skip the view-tree search.
 */
package com.lanvonix.view.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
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
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment, and an id not found yields null.
        return (T) view;
    }

    public View getItemView() {
        return itemView;
    }
}
