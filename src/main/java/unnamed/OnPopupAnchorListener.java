package unnamed;

import android.view.View;

/** Gives the view a ListPopupWindow opens below; without one it opens on the window's content. */
public interface OnPopupAnchorListener {
    View getAnchor(ListPopupWindow popupWindow);
}
