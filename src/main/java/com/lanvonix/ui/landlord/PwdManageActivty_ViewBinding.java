package com.lanvonix.ui.landlord;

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


/**
 * Binds the password-management screen's title, address, date, reason, list and refresh views into
 * the activity. Clicks on the date text, the reason text, the group-password view and the
 * emergency-password view all go to the one onViewClicked method, and the left title view goes to
 * clickBack. Each clicked view is held in a field of its own for unbind, which removes the
 * listeners, nulls the activity's view fields and the held views, and throws if run a second time.
 * Each lookup throws if its id is missing from the layout or, for typed fields, the view has
 * another class.
 */
public class PwdManageActivty_ViewBinding implements Unbinder {
    private PwdManageActivty target;

    /**
     * Kept only for unbind; the activity holds the same view as tvDatePicker.
     */
    private View datePickerView;

    private View reasonView;

    private View groupPasswordView;

    private View emergePwdView;

    private View backView;

    @UiThread
    public PwdManageActivty_ViewBinding(final PwdManageActivty target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The date view is both a field and a click target, so it is looked up once, cast to
        // TextView and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvDatePicker' and method 'onViewClicked'");
        target.tvDatePicker = Utils.castView(view, R.id.tv_date_picker, "field 'tvDatePicker'", TextView.class);
        datePickerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that onViewClicked can branch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        reasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and the refresh layout are fields only; no click is bound to them.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // The group-password and emergency-password views get listeners but no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.group_password, "method 'onViewClicked'");
        groupPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_emerge_pwd, "method 'onViewClicked'");
        emergePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
        backView = view;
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
        PwdManageActivty target = this.target;
        // A second unbind throws instead of working on views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAddress = null;
        target.tvDatePicker = null;
        target.tvReason = null;
        target.recyclerView = null;
        target.swipeLayout = null;

        // Each listener is removed before its reference is dropped, so the views no longer reach
        // the activity through these callbacks.
        datePickerView.setOnClickListener(null);
        datePickerView = null;
        reasonView.setOnClickListener(null);
        reasonView = null;
        groupPasswordView.setOnClickListener(null);
        groupPasswordView = null;
        emergePwdView.setOnClickListener(null);
        emergePwdView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
