/*
 * Draws a line between RecyclerView items using the theme's list divider drawable, and reserves
 * room for it. With VERTICAL orientation it draws a horizontal bar under each visible child,
 * shortened at both ends by inset. With HORIZONTAL it draws a vertical bar to the right of each
 * child. getItemOffsets adds the divider's intrinsic size to each item's bottom or right edge, and
 * onDraw paints into that space, so both read the same orientation and drawable. The static
 * $flashChange hook, when set, takes over every method except the constructor.
 */
package com.jallenex.common.appbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syvero.flash.core.runtime.FlashChange;

public class RecycleViewDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3914017190437894001L;
    /**
     * The single attribute read; its drawable is resolved from the context's theme at
     * construction.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private int inset;//设置分割线的内缩距离，左右padding
    /**
     * These match the values of LinearLayoutManager's VERTICAL and HORIZONTAL.
     */
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 0;

    private Drawable divider;
    private int orientation;

    public RecycleViewDividerItemDecoration(Context context, int orientation, int inset) {
        // The TypedArray is recycled right after the drawable is read, so it is not used again.
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
        setOrientation(orientation, inset);
    }

    public void setOrientation(int orientation, int inset) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(II)V", this, new Integer(orientation), new Integer(inset));
            return;
        }
        // Any value other than 0 or 1 throws, including when called from the constructor, so
        // orientation always holds one of the two constants.
        if (orientation != VERTICAL && orientation != HORIZONTAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
        this.inset = inset;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onDraw.(Landroid/graphics/Canvas;Landroid/support/v7/widget/RecyclerView;)V", this, c, parent);
            return;
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/graphics/Canvas;Landroid/support/v7/widget/RecyclerView;)V", this, c, parent);
            return;
        }
        // The line spans the parent's inner width less inset at each end. For example, width 1080,
        // zero padding and inset 16 give left 16 and right 1064.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts just past the child's bottom margin. A bottom of 100, a margin of 4
            // and a 2-pixel divider give top 104 and bottom 106.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left + inset, top, right - inset, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.(Landroid/graphics/Canvas;Landroid/support/v7/widget/RecyclerView;)V", this, c, parent);
            return;
        }
        // The horizontal case uses the full padded height and does not apply inset.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("getItemOffsets.(Landroid/graphics/Rect;ILandroid/support/v7/widget/RecyclerView;)V", this, outRect, new Integer(itemPosition), parent);
            return;
        }
        if (orientation == VERTICAL) {
            // Every position gets the same offset, including the last, so space for a divider also
            // follows the final item.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
