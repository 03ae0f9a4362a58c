package unnamed;

import android.view.View;

/** A row of a ListPopupWindow was tapped: item is the adapter's item at position. */
public interface OnPopupItemClickListener {
    void onItemClick(ListPopupWindow popupWindow, Object item, View itemView, int position);
}
