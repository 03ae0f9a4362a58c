/*
 * Connects an AuthManageActivity to its layout. The constructor finds the swipe layout, tips text,
 * filter text and recycler view under the source view and stores them in the activity's fields. It
 * also hooks two debouncing click listeners that call onFilterClicked and backClick. Both
 * clickable views are kept here so that unbind can later detach their listeners. unbind runs once
 * after construction and nulls the activity fields and the kept views.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class AuthManageActivity_ViewBinding implements Unbinder {
    private AuthManageActivity target;

    private View view2131296418;

    private View view2131296270;

    @UiThread
    public AuthManageActivity_ViewBinding(AuthManageActivity target) {
        // Searches from the window's decor view, so each id only has to exist somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthManageActivity_ViewBinding(final AuthManageActivity target, View source) {
        this.target = target;

        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.auth_mange_swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.auth_manage_tips, "field 'mTvTips'", TextView.class);
        // One required lookup serves both the mTvFilter field and the click handler, so the view
        // is fetched once and then cast.
        View view = Utils.findRequiredView(source, R.id.auth_manage_filter, "field 'mTvFilter' and method 'onFilterClicked'");
        target.mTvFilter = Utils.castView(view, R.id.auth_manage_filter, "field 'mTvFilter'", TextView.class);
        view2131296270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClicked();
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.auth_mange_recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_title_left_btn, "method 'backClick'");
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthManageActivity target = this.target;
        // A second unbind finds target already null and throws here instead of touching views that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipe = null;
        target.mTvTips = null;
        target.mTvFilter = null;
        target.mRecycler = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        view2131296270.setOnClickListener(null);
        view2131296270 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
    }
}
