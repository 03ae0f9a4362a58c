package unnamed;

import android.view.View;

/** A view with an id inside a PopupWindowDialog's content was tapped. */
public interface OnPopupClickListener {
    void onDialogClick(PopupWindowDialog dialog, View view);
}
