/*
 * A TextView with the same drag-and-tap behaviour as DragClickFloatImageView. Touch-down dims it
 * and records the raw start point and parent size. Each move shifts it by the raw delta, clamped
 * inside the parent. Release optionally animates it to the nearer side edge and treats under 8px
 * of travel on both axes as a click. A two-second delayed runnable then restores the alpha set by
 * transparentBg.
 */
package com.jallenex.common.appcommon.view;

import com.lanvonix.R;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.syvero.flash.core.runtime.FlashChange;

import unnamed.Logger;

/**
 * 该view提供可拖动可点击效果，松手后可吸附到父布局左右边缘
 */
@SuppressLint("AppCompatCustomView")
public class DragClickFloatTextView extends TextView {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 8439603670245627208L;
    /**
     * Raw screen coordinates of the previous event, used as the base for each move delta.
     */
    private int lastX;
    private int lastY;
    private ViewGroup parentView;
    /**
     * Captured on each touch-down. While they are 0, moves are ignored.
     */
    private int parentHeight;
    private int parentWidth;
    /**
     * True after a move with a non-zero step. A zero-step move or an unknown parent size clears
     * it, so a final still move makes the release count as undragged.
     */
    private boolean dragging;
    private boolean adsorb;
    /**
     * Resting alpha. Values outside (0, 1] are replaced by 1 when fadeRunnable runs.
     */
    private float transparentBg;
    /**
     * Bound to the constructing thread's Looper, so fadeRunnable runs on that thread.
     */
    public Handler handler = new Handler();
    public Runnable fadeRunnable = new Runnable() {
        public static final long serialVersionUID = 4904774596417533464L;
        @Override
        public void run() {
			if (transparentBg > 0 && transparentBg <= 1)
                setAlpha(transparentBg);
			else
                setAlpha(1);

        }
    };
    /**
     * Raw touch-down coordinates, used only for the tap test on release.
     */
    private int downX;
    private int downY;
    /**
     * No attributes are read here: adsorb stays false and transparentBg stays 0, which
     * fadeRunnable treats as alpha 1.
     */
    public DragClickFloatTextView(Context context) {
        super(context);
    }

    public DragClickFloatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public DragClickFloatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Reads adsorb (default true) and transparentBg (default 1), then recycles the TypedArray,
     * which must not be used afterwards.
     */
    public void readAttributes(Context context, AttributeSet attributeSet) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Landroid/util/AttributeSet;)V", this, context, attributeSet);
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DragClickFloatTextView);
        adsorb = typedArray.getBoolean(R.styleable.DragClickFloatTextView_adsorb, true);
        transparentBg = typedArray.getFloat(R.styleable.DragClickFloatTextView_transparentBg, 1f);
        Logger.error("aaaatag", adsorb + "::" + transparentBg);
        typedArray.recycle();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("onTouchEvent.(Landroid/view/MotionEvent;)Z", this, event);
        }
        // Raw coordinates are used because view-relative ones would shift as the view moves under
        // the finger.
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                setAlpha(0.9f);
                setPressed(true);
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);

                lastX = x;
                downX = x;
                lastY = y;
                downY = y;
                if (getParent() != null) {
                    parentView = (ViewGroup) getParent();
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A parent size of 0 means no laid-out parent was captured at touch-down, so the
                // move is skipped.
                if (parentHeight <= 0.2 || parentWidth <= 0.2) {
                    dragging = false;
                    break;
                }
                dragging = true;
                setAlpha(0.9f);
                int dX = x - lastX;
                int dY = y - lastY;
                // Truncation cannot turn a non-zero integer step into 0, so only an unchanged
                // position is treated as no movement.
                int distance = (int) Math.sqrt(dX * dX + dY * dY);
                if (distance == 0) {
                    dragging = false;
                    break;
                }
                // Example: with a parent 720 wide and a view 120 wide, toX is kept within [0,
                // 600]. toY is kept within the parent height the same way.
                float toX = getX() + dX;
                float toY = getY() + dY;
                if (toX < 0) {
                    toX = 0;
                } else if (toX > parentWidth - getWidth()) {
                    toX = parentWidth - getWidth();
                }
                if (toY < 0) {
                    toY = 0;
                } else if (toY + getHeight() > parentHeight) {
                    toY = parentHeight - getHeight();
                }
                setX(toX);
                setY(toY);

                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Applies any movement since the last move, clamped as above, before choosing
                // between snapping and clicking.
                int dX = x - lastX;
                int dY = y - lastY;
                float toX = getX() + dX;
                float toY = getY() + dY;
                if (toX < 0) {
                    toX = 0;
                } else if (toX > parentWidth - getWidth()) {
                    toX = parentWidth - getWidth();
                }
                if (toY < 0) {
                    toY = 0;
                } else if (toY + getHeight() > parentHeight) {
                    toY = parentHeight - getHeight();
                }
                setX(toX);
                setY(toY);

                // The view is at an edge only if it was not dragged and rests exactly at x 0 or at
                // the right edge.
                if (!isAtEdge(event, x, y)) {
                    setPressed(false);
                    if (adsorb)
                        snapToEdge(x);
                    // Travel is measured from touch-down: down (50,50) and up (57,43) is a click;
                    // up (58,50) is not.
                    if (Math.abs(event.getRawX() - downX) < 8 && Math.abs(event.getRawY() - downY) < 8) {
                        performClick();
                        // Returns false here, so super.onTouchEvent does not see this release.
                        return false;
                    }
                } else {
                    // This path schedules the fade even when adsorb is false.
                    if (adsorb)
                        snapToEdge(x);

                    Logger.error("aaaatag", "::" + "isNotDrag");
                    scheduleFade();
                }
                break;
            }
        }

        // Events that do not return early reach the superclass, including ACTION_CANCEL, which no
        // case handles.
        return super.onTouchEvent(event);
    }

    private boolean isAtEdge(MotionEvent event, final int x, final int y) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("a.(Landroid/view/MotionEvent;II)Z", this, event, x, y);
        }
        // 未拖动且停在左右边缘
        return !dragging && (getX() == 0 || getX() == parentWidth - getWidth());
    }

    private void snapToEdge(final int x) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(I)V", this, x);
            return;
        }
        // The side is chosen from the raw finger x: with a parent 720 wide, x 360 goes right and x
        // 359 goes left. Both animations decelerate over 500ms.
        if (x >= parentWidth / 2) {
            // xBy covers the remaining gap: a view 120 wide at x 200 moves 400 to reach 600.
            animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - getWidth() - getX()).start();
            scheduleFade();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(DragClickFloatTextView.this, "x", new float[]{getX(), 0});
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500);
            animator.start();
            scheduleFade();
        }
    }

    private void scheduleFade() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        // Removing first means a new call restarts the two-second delay instead of stacking fades.
        handler.removeCallbacks(fadeRunnable);
        handler.postDelayed(fadeRunnable, 2000);
    }

    @Override
    public boolean performClick() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("performClick.()Z", this);
        }
        return super.performClick();
    }

    /**
     * Calls TextView.onTouchEvent directly, bypassing the override.
     */
    public boolean super$onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Calls TextView.performClick directly, bypassing the override.
     */
    public boolean super$performClick() {
        return super.performClick();
    }
}
