/*
 * Lets a TextView size its left, top, right and bottom compound drawables from custom XML
 * dimensions and report taps on them. init reads the per-side sizes, then updateCompoundDrawables
 * resizes any drawables already set from XML and caches them in the four drawable fields. The
 * setDrawable* methods replace one side while reusing the other cached drawables. onTouchEvent
 * hit-tests each side on finger lift and calls the listener before normal touch handling
 * continues.
 */
package com.jallenex.common.appcommon.view;

import com.lanvonix.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;


/**
 * 可在左、上、右、下四个方向添加图片的自定义TextView
 * <pre>
 *     "drawableLeftWidth"和"drawableLeftHeight" > 0 左图片宽高
 *     "drawableTopWidth"和"drawableTopHeight" > 0 上图片宽高
 *     "drawableRightWidth"和"drawableRightHeight" > 0 右图片宽高
 *     "drawableBottomWidth"和"drawableBottomHeight" > 0 下图片宽高
 *     只设置宽或高时，另一边按图片的宽高比自适应
 *     通过app:drawableAutoClickable = "true"，可以自动监听图片的点击事件
 * </pre>
 */
public class TextImageView extends AppCompatTextView {

    /**
     * Positions match the order of the array returned by getCompoundDrawables(): left, top, right,
     * bottom.
     */
    private static final int LEFT_INDEX = 0;
    private static final int TOP_INDEX = 1;
    private static final int RIGHT_INDEX = 2;
    private static final int BOTTOM_INDEX = 3;

    /**
     * Pixel sizes read from XML; 0 means not set, so with both sides of a pair at 0 the drawable
     * keeps its intrinsic size.
     */
    private int drawableLeftWidth;
    private int drawableLeftHeight;

    private int drawableTopWidth;
    private int drawableTopHeight;

    private int drawableRightWidth;
    private int drawableRightHeight;

    private int drawableBottomWidth;
    private int drawableBottomHeight;

    private boolean drawableAutoClickable;

    private Context context;

    /**
     * Cached current drawables, so that changing one side through a setter can pass the other
     * three back unchanged.
     */
    private Drawable leftDrawable;
    private Drawable topDrawable;
    private Drawable rightDrawable;
    private Drawable bottomDrawable;

    private OnDrawableBoundsClickListener boundsClickListener;

    public TextImageView(Context context) {
        super(context);
        init(context, null);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs after the superclass constructor has already applied any XML compound drawables, so
     * updateCompoundDrawables can resize them here.
     */
    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        // With null attrs (the one-argument constructor) every attribute falls back to the
        // defaults below: sizes 0 and auto-click off.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextImageView);
        drawableLeftWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableLeftWidth, 0);
        drawableLeftHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableLeftHeight, 0);
        drawableTopWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopWidth, 0);
        drawableTopHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopHeight, 0);
        drawableRightWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableRightWidth, 0);
        drawableRightHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableRightHeight, 0);
        drawableBottomWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomWidth, 0);
        drawableBottomHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomHeight, 0);
        drawableAutoClickable = typedArray.getBoolean(R.styleable.TextImageView_drawableAutoClickable, false);
        typedArray.recycle();
        // A view that is not clickable generally does not keep receiving a touch sequence, so
        // onTouchEvent would not see the ACTION_UP used for drawable taps.
        if (drawableAutoClickable){
            setFocusable(true);
            setClickable(true);
        }
        updateCompoundDrawables();
    }

    /**
     * Copies each existing compound drawable into its cache field and applies that side's
     * configured size; null slots stay null.
     */
    private void updateCompoundDrawables(){
        Drawable[] oldDrawables = getCompoundDrawables();
        for (int i = 0; i < oldDrawables.length; i++){
            switch (i){
                case LEFT_INDEX:
                    leftDrawable = oldDrawables[i];
                    applyDrawableBounds(leftDrawable, drawableLeftWidth, drawableLeftHeight);
                    break;
                case TOP_INDEX:
                    topDrawable = oldDrawables[i];
                    applyDrawableBounds(topDrawable, drawableTopWidth, drawableTopHeight);
                    break;
                case RIGHT_INDEX:
                    rightDrawable = oldDrawables[i];
                    applyDrawableBounds(rightDrawable, drawableRightWidth, drawableRightHeight);
                    break;
                case BOTTOM_INDEX:
                    bottomDrawable = oldDrawables[i];
                    applyDrawableBounds(bottomDrawable, drawableBottomWidth, drawableBottomHeight);
                    break;
            }
        }
        // setCompoundDrawables uses the bounds already on each drawable, which is why
        // applyDrawableBounds runs first.
        setCompoundDrawables(oldDrawables[LEFT_INDEX], oldDrawables[TOP_INDEX], oldDrawables[RIGHT_INDEX], oldDrawables[BOTTOM_INDEX]);
    }

    /**
     * Sets bounds anchored at (0,0); a null drawable is ignored.
     */
    private void applyDrawableBounds(Drawable drawable, int width, int height) {
        if (drawable != null) {
            // Height over width of the intrinsic size, e.g. a 40x20 drawable gives 0.5.
            double proportion = drawable.getIntrinsicHeight() / (double) drawable.getIntrinsicWidth();

            // No size configured for this side: fall back to the intrinsic width and height.
            if (width == 0 && height == 0) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return;
            }

            // Bounds now hold the requested size, so right equals width and bottom equals height.
            drawable.setBounds(0, 0, width, height);
            Rect bounds = drawable.getBounds();

            // Runs only when at least one size is given. With both at 0, the intrinsic size is used above.
            if(bounds.right != 0 || bounds.bottom != 0) {
                /*
                 * 只设置了高度：
                 * 宽度将按Drawable的宽高比自动计算。
                 */
                if(bounds.right == 0) {
                    // Only height given: with proportion 0.5 and height 30, width becomes 30 / 0.5
                    // = 60.
                    bounds.right = (int) (bounds.bottom / proportion);
                    drawable.setBounds(bounds);
                }

                /*
                 * 只设置了宽度：
                 * 高度将按Drawable的宽高比自动计算。
                 */
                if(bounds.bottom == 0) {
                    // Only width given: with proportion 0.5 and width 30, height becomes (int) (30
                    // * 0.5) = 15.
                    bounds.bottom = (int) (bounds.right * proportion);
                    drawable.setBounds(bounds);
                }
            }
        }
    }

    /**
     * An id of 0 or less clears the left side; otherwise the drawable is loaded, sized with the
     * left dimensions and set alongside the cached other sides.
     */
    @SuppressLint("ResourceType")
    public void setDrawableLeft(@DrawableRes int id){
        if (id <= 0){
            leftDrawable = null;
            setCompoundDrawables(null, topDrawable, rightDrawable, bottomDrawable);
        } else {
            // A newly loaded drawable has no bounds yet, so it must be sized before
            // setCompoundDrawables or it would not show at a useful size.
            leftDrawable = context.getResources().getDrawable(id);
            applyDrawableBounds(leftDrawable, drawableLeftWidth, drawableLeftHeight);
            setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        }
    }

    /**
     * Same as setDrawableLeft, but for the right side and the right dimensions.
     */
    @SuppressLint("ResourceType")
    public void setDrawableRight(@DrawableRes int id){
        if (id <= 0){
            rightDrawable = null;
            setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
        } else {
            rightDrawable = context.getResources().getDrawable(id);
            applyDrawableBounds(rightDrawable, drawableRightWidth, drawableRightHeight);
            setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        }
    }

    /**
     * Same as setDrawableLeft, but for the top side and the top dimensions.
     */
    @SuppressLint("ResourceType")
    public void setDrawableTop(@DrawableRes int id){
        if (id <= 0){
            topDrawable = null;
            setCompoundDrawables(leftDrawable, null, rightDrawable, bottomDrawable);
        } else {
            topDrawable = context.getResources().getDrawable(id);
            applyDrawableBounds(topDrawable, drawableTopWidth, drawableTopHeight);
            setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        }
    }

    /**
     * Same as setDrawableLeft, but for the bottom side and the bottom dimensions.
     */
    @SuppressLint("ResourceType")
    public void setDrawableBottom(@DrawableRes int id){
        if (id <= 0){
            bottomDrawable = null;
            setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, null);
        } else {
            bottomDrawable = context.getResources().getDrawable(id);
            applyDrawableBounds(bottomDrawable, drawableBottomWidth, drawableBottomHeight);
            setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        }
    }

    /**
     * Checks are independent, so one lift can fire more than one callback, e.g. a tap in a corner
     * that falls in both the left column and the top band.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP){
            if (boundsClickListener != null){
                Drawable rightDrawable = getCompoundDrawables()[RIGHT_INDEX];
                // The right drawable occupies the strip just inside the right padding; for width
                // 300, padding 10 and a drawable 40 wide, x from 250 to 290 counts as a hit.
                if (rightDrawable != null && event.getX() <= (getWidth() - getPaddingRight()) && event.getX() >= (getWidth() - getPaddingRight() - rightDrawable.getBounds().width())){
                    boundsClickListener.onRightClicked();
                }
                Drawable leftDrawable = getCompoundDrawables()[LEFT_INDEX];
                if (leftDrawable != null && (event.getX() >= getPaddingLeft() && event.getX() <= (getPaddingLeft() + leftDrawable.getBounds().width()))){
                    boundsClickListener.onLeftClicked();
                }
                Drawable topDrawable = getCompoundDrawables()[TOP_INDEX];
                // The top and bottom checks test only y, so a tap anywhere across the full width
                // inside that band counts.
                if (topDrawable != null && (event.getY() >= getPaddingTop() && event.getY() <= (getPaddingTop() + topDrawable.getBounds().height()))){
                    boundsClickListener.onTopClicked();
                }
                Drawable bottomDrawable = getCompoundDrawables()[BOTTOM_INDEX];
                if (bottomDrawable != null && (event.getY() >= (getHeight() - getPaddingBottom() - bottomDrawable.getBounds().height()) && event.getY() <= (getHeight() - getPaddingBottom()))){
                    boundsClickListener.onBottomClicked();
                }
            }
        }
        // Always passes the event on, so ordinary click handling still runs after any drawable
        // callback.
        return super.onTouchEvent(event);
    }

    /**
     * Forces clickability even when drawableAutoClickable was not set in XML, so the view keeps
     * getting touch events through to ACTION_UP.
     */
    public void setOnDrawableBoundsClickListener(OnDrawableBoundsClickListener boundsClickListener) {
        drawableAutoClickable = true;
        setFocusable(true);
        setClickable(true);
        this.boundsClickListener = boundsClickListener;
    }

    /**
     * A class with empty default methods rather than an interface, so callers override only the
     * sides they care about.
     */
    public static class OnDrawableBoundsClickListener {
        /**
         * Called when the left drawable is clicked
         */
        public void onLeftClicked() {};

        /**
         * Called when the top drawable is clicked
         */
        public void onTopClicked() {};

        /**
         * Called when the right drawable is clicked
         */
        public void onRightClicked() {};

        /**
         * Called when the bottom drawable is clicked
         */
        public void onBottomClicked() {};
    }
}
