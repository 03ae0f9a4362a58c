/*
 * Draws up to four drawables around a TextView's centered text, sized by explicit pixel widths and
 * heights rather than by the drawables' own sizes. Images and sizes come from layout attributes in
 * the constructor or from the two setters, and both setters post a redraw. Each onDraw first
 * shifts the canvas so the text and drawables are centered as one group. It then lets the base
 * class draw the text, measures the shown text and places each drawable beside it, spaced by the
 * compound drawable padding.
 */
package com.jallenex.common.appcommon.view;

import com.lanvonix.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;


/**
 * 功    能: 支持drawable的textview
 */
public class DrawableTextView extends AppCompatTextView {

    /**
     * Index constants into the three parallel arrays below; lint checks the DrawablePosition
     * annotation, but at runtime an index outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;


    /**
     * A null drawable slot means nothing is drawn on that side; the width and height at the same
     * index are its drawing bounds in pixels.
     */
    private Drawable[] drawables = new Drawable[4];
    private int[] drawableWidths = new int[4];
    private int[] drawableHeights = new int[4];

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LEFT, RIGHT, TOP, BOTTOM})
    public @interface DrawablePosition {
    }

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Centering is forced because onDraw places the drawables around the view's center, so the
        // text must be drawn there too.
        setGravity(Gravity.CENTER);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        drawables[LEFT] = a.getDrawable(R.styleable.DrawableTextView_leftDrawable);
        drawables[TOP] = a.getDrawable(R.styleable.DrawableTextView_topDrawable);
        drawables[RIGHT] = a.getDrawable(R.styleable.DrawableTextView_rightDrawable);
        drawables[BOTTOM] = a.getDrawable(R.styleable.DrawableTextView_bottomDrawable);

        // A missing size attribute defaults to 0, so a drawable declared without its width or
        // height gets empty bounds.
        drawableWidths[LEFT] = a.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableWidth, 0);
        drawableWidths[TOP] = a.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableWidth, 0);
        drawableWidths[RIGHT] = a.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableWidth, 0);
        drawableWidths[BOTTOM] = a.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableWidth, 0);

        drawableHeights[LEFT] = a.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableHeight, 0);
        drawableHeights[TOP] = a.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableHeight, 0);
        drawableHeights[RIGHT] = a.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableHeight, 0);
        drawableHeights[BOTTOM] = a.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableHeight, 0);

        a.recycle();
    }

    /**
     * Passing null for d removes that side. postInvalidate schedules the redraw and may also be
     * called off the UI thread.
     */
    public void setDrawable(@DrawablePosition int position, Drawable d, int w, int h) {
        this.drawables[position] = d;
        this.drawableWidths[position] = w;
        this.drawableHeights[position] = h;
        postInvalidate();
    }

    /**
     * If any array is null or shorter than four, the call leaves the current state unchanged. The
     * arrays are stored by reference, so later edits by the caller show up on the next draw.
     */
    public void setDrawables(Drawable[] ds, int[] widths, int[] heights) {
        if (ds == null || ds.length < 4 || widths == null || widths.length < 4 || heights == null || heights.length < 4) {
            return;
        }
        this.drawables = ds;
        this.drawableWidths = widths;
        this.drawableHeights = heights;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int compoundPadding = getCompoundDrawablePadding();
        // The canvas is translated before super.onDraw so the text moves with the drawables; the
        // offset is not undone, so the coordinates below are in the same shifted space.
        translateForDrawables(canvas, compoundPadding);

        super.onDraw(canvas);

        // The sum is divided as an int before it becomes a float, so an odd sum loses its half
        // pixel: width 201 with 10 padding on each side gives 100.
        float textCenterX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float textCenterY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        // Empty text falls back to the hint so the drawables sit around whatever is visible; a
        // null hint is measured as width 0.
        CharSequence shownText = getText().toString().isEmpty() ? getHint() : getText();
        float textHalfWidth = getPaint().measureText(shownText == null ? "" : shownText.toString()) / 2;
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textHalfHeight = (fontMetrics.descent - fontMetrics.ascent) / 2;

        if (drawables[LEFT] != null) {
            // The left drawable ends compoundPadding before the text starts: center 100, text half
            // width 30, padding 8 and width 20 give l 42 and r 62, and the text starts at 70.
            int l = (int) (textCenterX - compoundPadding - textHalfWidth - drawableWidths[LEFT]);
            int t = (int) (textCenterY - drawableHeights[LEFT] / 2);
            int r = l + drawableWidths[LEFT];
            int b = t + drawableHeights[LEFT];
            drawables[LEFT].setBounds(l, t, r, b);
            canvas.save();
            drawables[LEFT].draw(canvas);
            canvas.restore();
        }
        if (drawables[RIGHT] != null) {
            int l = (int) (textCenterX + textHalfWidth + compoundPadding);
            int t = (int) (textCenterY - drawableHeights[RIGHT] / 2);
            int r = l + drawableWidths[RIGHT];
            int b = t + drawableHeights[RIGHT];
            drawables[RIGHT].setBounds(l, t, r, b);
            canvas.save();
            drawables[RIGHT].draw(canvas);
            canvas.restore();
        }
        if (drawables[TOP] != null) {
            int l = (int) (textCenterX - drawableWidths[TOP] / 2);
            // The top drawable is centered horizontally, and its bottom edge sits compoundPadding
            // above the font's ascent line; t is worked out upward from b.
            int b = (int) (textCenterY - textHalfHeight - compoundPadding);
            int r = l + drawableWidths[TOP];
            int t = b - drawableHeights[TOP];
            drawables[TOP].setBounds(l, t, r, b);
            canvas.save();
            drawables[TOP].draw(canvas);
            canvas.restore();
        }
        if (drawables[BOTTOM] != null) {
            int l = (int) (textCenterX - drawableWidths[BOTTOM] / 2);
            int t = (int) (textCenterY + textHalfHeight + compoundPadding);
            int r = l + drawableWidths[BOTTOM];
            int b = t + drawableHeights[BOTTOM];
            drawables[BOTTOM].setBounds(l, t, r, b);
            canvas.save();
            drawables[BOTTOM].draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 平移画布，使文字与 drawable 整体居中
     */
    private void translateForDrawables(Canvas canvas, int compoundPadding) {
        // With drawables on both sides, x is half their width difference: left 30 and right 10
        // give 10, a shift to the right. With only a left drawable, x is half its width plus the
        // padding, so width 20 and padding 8 give 14; a right drawable alone gives -14.
        int x = 0;
        int y = 0;
        if (drawables[LEFT] != null && drawables[RIGHT] != null) {
            x = (drawableWidths[LEFT] - drawableWidths[RIGHT]) / 2;
        } else if (drawables[LEFT] != null) {
            x = (drawableWidths[LEFT] + compoundPadding) / 2;
        } else if (drawables[RIGHT] != null) {
            x = -(drawableWidths[RIGHT] + compoundPadding) / 2;
        }
        if (drawables[TOP] != null && drawables[BOTTOM] != null) {
            y = (drawableHeights[TOP] - drawableHeights[BOTTOM]) / 2;
        } else if (drawables[TOP] != null) {
            y = (drawableHeights[TOP] + compoundPadding) / 2;
        } else if (drawables[BOTTOM] != null) {
            y = -(drawableHeights[BOTTOM] - compoundPadding) / 2;
        }
        canvas.translate(x, y);
    }

}
