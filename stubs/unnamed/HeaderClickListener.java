// Part of the replacement for PinnedSectionItemDecoration (its OnHeaderClickListener, named
// HeaderClickListener in this app), which no registry serves: a tap on one of the click views of
// the pinned header.
package unnamed;

import android.view.View;

public interface HeaderClickListener {
    /** component is the view tapped, id its id, position the header row's index in the data list. */
    void onHeaderClick(View component, int id, int position);
}
