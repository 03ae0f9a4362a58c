/*
 * Binds the activity's annotated view fields and click handlers. The constructor looks up each
 * view by id under a root view and writes it into the activity's field. The four clickable views
 * also get listeners that forward to onViewClicked. unbind undoes all of this and may run only
 * once per binding.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.network.R;


public class ModifyGuestPwdActivity_ViewBinding implements Unbinder {
    private ModifyGuestPwdActivity target;

    /**
     * The clickable views are kept here as well, so unbind can still detach their listeners after
     * it has cleared the activity's fields.
     */
    private View viewBtnRandom;
    private View viewTvDateStart;
    private View viewTvDateEnd;
    private View viewBtnConfirm;

    @UiThread
    public ModifyGuestPwdActivity_ViewBinding(ModifyGuestPwdActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyGuestPwdActivity_ViewBinding(final ModifyGuestPwdActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found or the view has the wrong type; the quoted text names the
        // field in the error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_random, "field 'mBtnRandom' and method 'onViewClicked'");
        target.mBtnRandom = Utils.castView(view, R.id.btn_random, "field 'mBtnRandom'", TextView.class);
        viewBtnRandom = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap on confirm calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onViewClicked'");
        target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
        viewTvDateStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd' and method 'onViewClicked'");
        target.mTvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
        viewTvDateEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ModifyGuestPwdActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }  else {
            // Target is cleared first, which is what lets a repeated call be detected above.
            this.target = null;
            target.mToolbar = null;
            target.mCollapsingToolbar = null;
            target.mAppbar = null;
            target.mEtPwd = null;
            target.mBtnRandom = null;
            target.mTvDateStart = null;
            target.mTvDateEnd = null;
            target.mBtnConfirm = null;
            // Removing the listeners drops the anonymous classes' references to the activity.
            viewBtnRandom.setOnClickListener(null);
            viewBtnRandom = null;
            viewTvDateStart.setOnClickListener(null);
            viewTvDateStart = null;
            viewTvDateEnd.setOnClickListener(null);
            viewTvDateEnd = null;
            viewBtnConfirm.setOnClickListener(null);
            viewBtnConfirm = null;
        }
    }
}
