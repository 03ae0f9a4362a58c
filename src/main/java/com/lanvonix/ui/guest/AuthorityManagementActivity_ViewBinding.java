/*
 * Connects AuthorityManagementActivity to its layout for ButterKnife. The constructor looks up the
 * list container and the empty-state layout in the source view and stores them in the activity's
 * fields. It also routes taps on the left and right title-bar views to clickBaseLeft and
 * clickBaseRight through debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.lanvonix.ui.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.taldatec.view.SwipeRefreshRecyclerView;


public class AuthorityManagementActivity_ViewBinding implements Unbinder {
    private AuthorityManagementActivity target;

    /**
     * Kept so unbind can detach the click listener it sets.
     */
    private View viewBaseLeft;

    private View viewBaseRight;

    @UiThread
    public AuthorityManagementActivity_ViewBinding(final AuthorityManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted field name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_authority_management_recycler_view_container, "field 'recyclerView'", SwipeRefreshRecyclerView.class);
        target.rlNullState = Utils.findRequiredViewAsType(source, R.id.authority_management_rl_null_state, "field 'rlNullState'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBaseLeft'");
        viewBaseLeft = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the first one has
        // been handled, so finish runs only once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBaseLeft();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_base_tv_right, "method 'clickBaseRight'");
        viewBaseRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBaseRight();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorityManagementActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rlNullState = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        viewBaseLeft.setOnClickListener(null);
        viewBaseLeft = null;
        viewBaseRight.setOnClickListener(null);
        viewBaseRight = null;
    }
}
