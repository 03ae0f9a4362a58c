package unnamed;

/** A ListPopupWindow was closed. */
public interface OnPopupDismissListener {
    void onDismiss(ListPopupWindow popupWindow);
}
