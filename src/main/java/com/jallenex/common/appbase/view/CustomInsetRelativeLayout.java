/*
 * RelativeLayout that records the system window insets it receives and takes the left, top and
 * right values itself. getInsets returns the live array, not a copy, so callers see later updates.
 */
package com.jallenex.common.appbase.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomInsetRelativeLayout extends RelativeLayout {

    /**
     * fitSystemWindows never writes index 3 (bottom), so it stays 0.
     */
    private int[] insets = new int[4];  //left top right bottom

    public final int[] getInsets() {
        return insets;
    }

    public CustomInsetRelativeLayout(Context context) {
        super(context);
    }

    public CustomInsetRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomInsetRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




    @Override
    public final boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.insets[0] = insets.left;
            this.insets[1] = insets.top;
            this.insets[2] = insets.right;
            // With insets (0, 72, 0, 96), the array becomes 0, 72, 0, 0 and only the bottom 96
            // passes to the default handling; below KitKat all four pass through unrecorded.
            insets.left = insets.top = insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }
}
