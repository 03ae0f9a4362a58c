/*
 * Abstract data source for a scrollable grid of cells addressed by row and column. Subclasses
 * report the row and column counts, create view holders by view type, and bind a holder to one
 * cell. Every cell has view type 0 unless a subclass overrides getItemViewType.
 */
package com.kelin.scrollablepanel.library;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * When $flashChange is non-null, getItemViewType forwards to it.
 */
public abstract class PanelAdapter {
    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = 9141604733718236017L;

    public abstract int getColumnCount();

    public int getItemViewType(int row, int column) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The dispatcher's result is unboxed through Number, so it must return a numeric
            // value.
            return ((Number) change._access$dispatch("a.(II)I", this, new Integer(row), new Integer(column))).intValue();
        }
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column);

    public abstract int getRowCount();
}
