package unnamed;

/** A ListPopupWindow was shown. */
public interface ItemClickListener {
    void onShow(ListPopupWindow popupWindow);
}
