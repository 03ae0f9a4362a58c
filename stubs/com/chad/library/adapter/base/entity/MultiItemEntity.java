// Replacement for BaseRecyclerViewAdapterHelper (com.chad.library), which no registry serves: a row
// that tells BaseMultiItemQuickAdapter which of its registered layouts shows it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
