/*
 * Turns a RecyclerView's vertical scrolling into a progress value for a home title bar. Each
 * onScrolled call adds dy to a running offset and hands offset / (4 × 48dp) to the subclass's
 * onScrollProgress. Progress is not clamped, so it passes 1 beyond the range and goes negative if
 * the offset drops below zero.
 */
package com.jallenex.common.appcommon.utils;

import android.support.v7.widget.RecyclerView;

import com.jallenex.basic.application.AbApplication;
import com.syvero.flash.core.runtime.FlashChange;

import unnamed.ScreenUtils;

/**
 * 按 4 倍 48dp 的滑动距离计算标题栏的滑动进度
 */
public abstract class OnFragmentHomeTitleScrollListener extends RecyclerView.OnScrollListener {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 806978842756236813L;
    /**
     * Static, so each new listener recomputes it and every instance shares the latest value.
     */
    private static int scrollRange;
    /**
     * Sum of every dy this listener has seen. It starts at 0 whatever the list's position is when
     * the listener is attached.
     */
    private int scrollOffset;
    public OnFragmentHomeTitleScrollListener() {
        this.scrollOffset = 0;
        scrollRange = ScreenUtils.dpToPx(AbApplication.getContext(), 48.0F) * 4;
    }
    public abstract void onScrollProgress(float progress);
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onScrolled.(Landroid/support/v7/widget/RecyclerView;II)V", this, recyclerView, dx, dy);
            return;
        }
        super.onScrolled(recyclerView, dx, dy);
        this.scrollOffset += dy;
        // Example: if 48dp is 144px, the range is 576, so a 288px scroll down gives 0.5 and 1152px
        // gives 2.0.
        this.onScrollProgress(1.0F * this.scrollOffset / scrollRange);
    }

    /**
     * Calls the superclass onScrolled directly, bypassing the override above.
     */
    public void super$onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
