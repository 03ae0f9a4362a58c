/*
 * Binds CheckInGuideListActivity's annotated fields to views found under a source view and routes
 * clicks on the tip text and the back button to clickTip and clickBack. The constructor must run
 * before the activity reads those fields. unbind reverses the binding by nulling the fields and
 * removing both listeners, and a second unbind throws.
 */
package com.lanvonix.ui.checkinguide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


public class CheckInGuideListActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long CLASS_ID = 4516310138516582600L;
    public static final long serialVersionUID = -378552576408477065L;
    private CheckInGuideListActivity activity;
    /**
     * The two clickable views are kept only so unbind can detach their listeners.
     */
    private View guideTipsView;
    private View backView;

    /**
     * Uses the window's decor view as the search root, so every bound id must be inside the
     * activity's view hierarchy.
     */
    @UiThread
    public CheckInGuideListActivity_ViewBinding(CheckInGuideListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckInGuideListActivity_ViewBinding(final CheckInGuideListActivity target, View source) {
        this.activity = target;
        // The findRequired calls fail if the id is missing or of the wrong type; the quoted text
        // names the field or method in that error.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootView'", ViewGroup.class);
        View view = Utils.findRequiredView(source, R.id.tv_guid_tip, "field 'mGuideTips' and method 'clickTip'");
        target.mGuideTips = Utils.castView(view, R.id.tv_guid_tip, "field 'mGuideTips'", TextView.class);
        this.guideTipsView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap opens the
        // preview once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long TIP_LISTENER_ID = 8130808726147594004L;
            public static final long serialVersionUID = 5224365862916853098L;

            @Override
            public void doClick(View p0) {
                target.clickTip();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long BACK_LISTENER_ID = -6492470552112241386L;
            public static final long serialVersionUID = 8754096723764769468L;

            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // If a delegate is set, it receives the unbind call and the rest of this body is skipped.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("unbind.()V", this);
            return;
        }
        CheckInGuideListActivity target = activity;
        if (target != null) {
            // Nulling the activity first is what makes a repeated unbind reach the exception
            // below.
            this.activity = null;
            target.mRootView = null;
            target.mGuideTips = null;
            target.mRecyclerView = null;
            target.mSwipeLayout = null;
            this.guideTipsView.setOnClickListener(null);
            this.guideTipsView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
