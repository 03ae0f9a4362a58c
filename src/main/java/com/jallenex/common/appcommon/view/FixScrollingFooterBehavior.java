/*
 * Keeps the end of a scrolling view reachable under an AppBarLayout by adding extra bottom padding
 * equal to how far the app bar can still scroll away. The base behavior positions the child first,
 * and the extra padding is then added to the child's own bottom padding, which is captured on the
 * first dependency change.
 */
package com.jallenex.common.appcommon.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 功    能: 根据 AppBarLayout 的滚动偏移调整内容视图的底部 padding
 */
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    private static final String TAG = "FixScrollingFooter";

    /**
     * Integer.MAX_VALUE marks that the original padding has not been captured yet.
     */
    private int originalPaddingBottom = Integer.MAX_VALUE;

    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        if (this.appBarLayout == null) {
            this.appBarLayout = (AppBarLayout) dependency;
        }
        boolean res = super.onDependentViewChanged(parent, child, dependency);

        if (this.originalPaddingBottom == Integer.MAX_VALUE) {
            this.originalPaddingBottom = child.getPaddingBottom();
        }
        int newPaddingBottom = computePaddingOffset(this.appBarLayout) + this.originalPaddingBottom;
        boolean needUpdate = newPaddingBottom != child.getPaddingBottom();
        if (needUpdate) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), newPaddingBottom);
            child.requestLayout();
        }

        return needUpdate || res;
    }

    private int computePaddingOffset(AppBarLayout appBarLayout) {

        // Range plus top: fully expanded (top 0, range 200) gives 200, half scrolled (top -100)
        // gives 100, and fully collapsed gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
