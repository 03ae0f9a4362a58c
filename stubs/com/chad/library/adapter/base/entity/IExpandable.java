// Replacement for BaseRecyclerViewAdapterHelper (com.chad.library), which no registry serves: a row
// whose sub rows BaseQuickAdapter.expand inserts below it and collapse takes out again.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth in the tree, 0 for a top row. */
    int getLevel();
}
