/*
 * Schedules an exposure check half a second after a ViewPager settles on a newly selected page,
 * then hands the pager's parent view to record. recordGroup walks a view tree depth first and
 * skips anything hidden or with no visible area on screen. getScreentVisible, reached from
 * recordGroup and getVisibleViews, logs a view's exposure text when the view is at least half on
 * screen and the text holds both houseId and salePrice. The static flag and handler are shared by
 * every pager passed to controlShowCount.
 */
package com.syvero.tav.exposure;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.syvero.tav.TAV;
import com.syvero.tav.uelog.TAVLog;

public class ViewPagerShowCountUtils {

    /**
     * Re-entry guard shared by all pagers; it is set and cleared inside the synchronized
     * recordViewPager, so a call made from within record returns at once.
     */
    private static boolean isRecord;

    /**
     * Bound to the looper of the thread that first loads this class, and the delayed checks run on
     * that thread.
     */
    private static Handler mHandler = new Handler(Looper.myLooper());

    public static void controlShowCount(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts at -1, so the first selection of any page (position 0 or above) always
            // schedules a check.
            private int lastPosition = -1;

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-selecting the current page schedules nothing, but going from page 1 to 2 and
                // back to 1 schedules three checks, each 500 ms after its own selection.
                if (lastPosition != position) {
                    lastPosition = position;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recordViewPager(viewPager);
                        }
                    }, 500);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private static synchronized void recordViewPager(ViewPager viewPager) {
        if (isRecord) return;
        isRecord = true;
        ViewParent viewParent = viewPager.getParent();
        // Only a ViewGroup parent is passed on; a parent of any other type is skipped.
        if (viewParent instanceof ViewGroup) {
            record((View) viewParent);
        }
        isRecord = false;
    }

    public static void record(View root) {
    }

    private static void recordGroup(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getVisibility() != View.VISIBLE ||
                !viewGroup.isShown() || !viewGroup.getGlobalVisibleRect(new Rect())) {
            return;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child == null || child.getVisibility() != View.VISIBLE ||
                    !child.isShown() || !child.getGlobalVisibleRect(new Rect())) {
                continue;
            }
            // A group that itself passes getScreentVisible is logged as one unit, and its children
            // are not visited.
            if (child instanceof ViewGroup) {
                if (!getScreentVisible(child)) {
                    recordGroup((ViewGroup) child);
                }
            } else {
                // The returned boolean is dropped; the logging inside getScreentVisible is the
                // only effect.
                getVisibleViews(child);
            }
        }
    }

    private static boolean getVisibleViews(View child) {
        if (child == null || child.getVisibility() != View.VISIBLE ||
                !child.isShown() || !child.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        return getScreentVisible(child);
    }

    /**
     * getTop and getLeft are relative to the parent but are compared with the screen size. For a
     * view 200 px tall, a top of -150 fails (150 > 100). On a 1920 px screen with a 60 px status
     * bar, a top above 1760 (1920 - 100 - 60) also fails. Width follows the same half rule without
     * the status bar.
     */
    private static boolean getScreentVisible(View child) {
        int topY = child.getTop();
        int topHalfHeight = child.getHeight() / 2;
        int leftX = child.getLeft();
        int leftHalfWidth = child.getWidth() / 2;
        int screenHeight = ExposureUtils.getScreenHeight();
        int screenWidth = ExposureUtils.getScreenWidth();
        int statusBarHeight = ExposureUtils.getStatusBarHeight(child.getContext());
        if (topY < 0 && Math.abs(topY) > topHalfHeight) return false;
        if (leftX < 0 && Math.abs(leftX) > leftHalfWidth) return false;
        if (topY > screenHeight - topHalfHeight - statusBarHeight) return false;
        if (leftX > screenWidth - leftHalfWidth) return false;
        String content = ExposureUtils.buildExposureText(child, 0);
        if (TextUtils.isEmpty(content)) return false;
        // Only text naming both houseId and salePrice is written to the log.
        if (content.contains("houseId") && content.contains("salePrice")) {
            TAVLog.getInstance(TAV.getContext()).writeLog(content);
            return true;
        }
        return false;
    }
}
