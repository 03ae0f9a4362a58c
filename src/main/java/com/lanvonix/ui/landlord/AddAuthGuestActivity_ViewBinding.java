/*
 * Binds the collapsing toolbar, toolbar, check-in people container and its RecyclerView to
 * AddAuthGuestActivity, and forwards back-button taps to clickBack. The fields stay valid from
 * construction until unbind. unbind nulls them, detaches the listener and refuses a second call.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class AddAuthGuestActivity_ViewBinding implements Unbinder {
    private AddAuthGuestActivity target;

    private View viewBack;

    @UiThread
    public AddAuthGuestActivity_ViewBinding(AddAuthGuestActivity target) {
        // Looks views up from the window's decor view, so the activity's content must be in place
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAuthGuestActivity_ViewBinding(final AddAuthGuestActivity target, View source) {
        this.target = target;

        View view;
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The id and the field name differ here. The lookup goes by the id, and the view must be a
        // LinearLayout or the type check throws.
        target.checkinPeopleListRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_select_people_location, "field 'checkinPeopleListRootLayout'", LinearLayout.class);
        target.rvSelectCheckinPeople = Utils.findRequiredViewAsType(source, R.id.rv_select_checkin_people, "field 'rvSelectCheckinPeople'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'clickBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAuthGuestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCollapsingToolbarLayout = null;
        target.mToolbar = null;
        target.checkinPeopleListRootLayout = null;
        target.rvSelectCheckinPeople = null;

        // Detaching matters because the anonymous listener holds the activity. The back view is
        // reachable only through this field, since the activity has no field for it.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
