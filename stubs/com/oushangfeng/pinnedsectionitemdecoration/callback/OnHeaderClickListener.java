// Part of the replacement for PinnedSectionItemDecoration (its OnHeaderClickListener), which no
// registry serves: a tap on one of the click views of the pinned header.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public interface OnHeaderClickListener {
    /** component is the view tapped, id its id, position the header row's index in the data list. */
    void onHeaderClick(View component, int id, int position);
}
