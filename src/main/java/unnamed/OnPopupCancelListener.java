package unnamed;

/** A cancelable PopupWindowDialog was closed by back or a touch outside its content. */
public interface OnPopupCancelListener {
    void onCancel(PopupWindowDialog dialog);
}
