package unnamed;

import android.graphics.Color;

/**
 * Look of a ListPopupWindow: the colour of the dimmed area around the list and of the list itself,
 * and whether it animates in.
 */
public class PickerOptions {
    public int getDimColor() {
        return Color.parseColor("#99000000");
    }

    public int getListBackgroundColor() {
        return Color.WHITE;
    }

    public int getAnimationStyle() {
        return android.R.style.Animation_Dialog;
    }
}
