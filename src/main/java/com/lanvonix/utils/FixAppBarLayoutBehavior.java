/*
 * Makes the app bar's coordinator behavior stop a fling (a non-touch nested scroll) as soon as the
 * bar reaches its fully expanded or fully collapsed offset. Both nested-scroll callbacks first let
 * the superclass move the bar. They then pass a vertical delta to stopFlingAtEdge, which reads the
 * new offset and stops the scrolling view's fling at either edge. Each of the three scroll methods
 * first checks the shared static $flashChange. When it is set, the method hands the call, with
 * boxed arguments, to its _access$dispatch and returns without running its own body.
 */
package com.lanvonix.utils;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.syvero.flash.core.runtime.FlashChange;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    /**
     * When non-null, the guarded methods forward to this object instead of running their own
     * logic. It is volatile, so a value set on another thread is seen by the next call.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long hash = 7673258197461069453L;
    public static final long serialVersionUID = 45797070298744759L;

    public FixAppBarLayoutBehavior() {
        super();
    }

    /**
     * Constructor taking a Context and an AttributeSet, the form CoordinatorLayout uses to create
     * a behavior named in layout attributes.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               AppBarLayout child,
                               View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type) {
        // Reads the field once into a local, so the null check and the dispatch use the same value
        // even if another thread changes the field in between.
        FlashChange change = $flashChange;
        if (change != null) {
            // The string encodes the method name, its parameter types and its void return. The
            // five int arguments are boxed because dispatch takes Objects.
            change._access$dispatch("onNestedScroll.(Landroid/support/design/widget/CoordinatorLayout;Landroid/support/design/widget/AppBarLayout;Landroid/view/View;IIIII)V",
                    this, coordinatorLayout, child, target, new Integer(dxConsumed), new Integer(dyConsumed),
                    new Integer(dxUnconsumed), new Integer(dyUnconsumed), new Integer(type));
            return;
        }
        // Super runs first so the offset read in stopFlingAtEdge reflects this scroll step.
        super.onNestedScroll(coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type);
        // dyUnconsumed is the part of the scroll the target could not use. A negative value while
        // the bar sits at offset 0 means the fling is pushing past the expanded edge, so it gets
        // stopped.
        stopFlingAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed,
                                  int type) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onNestedPreScroll.(Landroid/support/design/widget/CoordinatorLayout;Landroid/support/design/widget/AppBarLayout;Landroid/view/View;II[II)V",
                    this, coordinatorLayout, child, target, new Integer(dx), new Integer(dy), consumed,
                    new Integer(type));
            return;
        }
        super.onNestedPreScroll(coordinatorLayout,
                child,
                target,
                dx,
                dy,
                consumed,
                type);
        // The raw requested dy is passed, not consumed[1]; stopFlingAtEdge looks only at its sign.
        stopFlingAtEdge(dy, child, target, type);
    }

    /**
     * Stops a non-touch (fling) nested scroll once the app bar has reached its top or bottom edge.
     */
    private void stopFlingAtEdge(int dy,
                   AppBarLayout child,
                   View target,
                   int type) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(ILandroid/support/design/widget/AppBarLayout;Landroid/view/View;I)V", this,
                    new Integer(dy), child, target, new Integer(type));
            return;
        }
        // Only fling-driven (TYPE_NON_TOUCH) scrolls are cut off. Finger drags pass through
        // unchanged.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // The offset runs from 0 when fully expanded down to -getTotalScrollRange() when fully
            // collapsed.
            int currOffset = getTopAndBottomOffset();
            // Example with a total scroll range of 300: dy=40 at offset -300 stops the fling,
            // while dy=40 at offset -120 lets it continue. A dy of 0 never stops anything.
            if ((dy < 0 && currOffset == 0) || (dy > 0 && currOffset == -child.getTotalScrollRange())) {
                // Ending the target's non-touch nested scroll stops the fling from feeding further
                // nested-scroll callbacks into this behavior.
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    // Gives the hotfix runtime access to the superclass implementations.
    public void super$onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx,
            int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    public void super$onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                type);
    }
}
