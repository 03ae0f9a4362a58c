/*
 * Collects a popup dialog's options in package-private fields: its content holder, cancelability,
 * gravity, content size, padding, list adapter and four kinds of listener. build() hands the
 * builder itself to the PopupWindowDialog constructor. Setters can be called in any order and any
 * number of times, and the last value wins. Options never set keep Java's defaults: null, false or
 * 0.
 */
package unnamed;

import android.content.Context;
import android.widget.BaseAdapter;

/** Options of a PopupWindowDialog; every setter returns this, build() makes the dialog. */
public class PopupWindowDialogBuilder {
    /**
     * Only the constructor sets this, and the constructor is package-private, so builders are made
     * from within this package.
     */
    final Context context;
    PopupViewHolder holder;
    boolean cancelable;
    int gravity;
    int contentWidth;
    int contentHeight;
    /**
     * Holds left, top, right and bottom at indexes 0 to 3, all 0 until setPadding is called; the
     * array itself is fixed and only its elements change.
     */
    final int[] padding = new int[4];
    BaseAdapter adapter;
    OnPopupClickListener clickListener;
    OnPopupItemClickListener itemClickListener;
    OnPopupDismissListener dismissListener;
    OnPopupCancelListener cancelListener;

    PopupWindowDialogBuilder(Context context) {
        this.context = context;
    }

    public PopupWindowDialogBuilder setHolder(PopupViewHolder holder) {
        this.holder = holder;
        return this;
    }

    public PopupWindowDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PopupWindowDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PopupWindowDialogBuilder setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
        return this;
    }

    public PopupWindowDialogBuilder setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        return this;
    }

    public PopupWindowDialogBuilder setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        return this;
    }

    public PopupWindowDialogBuilder setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public PopupWindowDialogBuilder setClickListener(OnPopupClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public PopupWindowDialogBuilder setItemClickListener(OnPopupItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public PopupWindowDialogBuilder setDismissListener(OnPopupDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public PopupWindowDialogBuilder setCancelListener(OnPopupCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * Nothing is checked here, so a holder or adapter that was never set reaches the dialog as
     * null.
     */
    public PopupWindowDialog build() {
        return new PopupWindowDialog(this);
    }
}
