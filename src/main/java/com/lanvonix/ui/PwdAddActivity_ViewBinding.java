/*
 * Wires the views of PwdAddActivity's layout into that activity's fields and routes their clicks
 * back to it. The constructor looks up each required view under a root view and stores it in a
 * field of the activity. For clickable views it also keeps its own reference and installs a
 * ButterKnife debouncing listener that calls onViewClicked(v) or onClickLeft(). unbind() reverses
 * this once: it clears the activity's fields, detaches every listener and drops its own
 * references, so the activity and its views can be released. It may only run after the layout has
 * been inflated, since any missing id makes the lookup throw.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.network.R;
import com.jallenex.common.appcommon.view.TextImageView;


/**
 * Holds the activity and the clickable views between construction and unbind(); instances are
 * single-use.
 */
public class PwdAddActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind(), which uses the null check to reject a
     * second call.
     */
    private PwdAddActivity target;
    /**
     * Clickable views kept only so unbind() can remove their listeners; the activity receives its
     * own copy of most of them, but rl_left and tv_submit are kept only here.
     */
    private View viewTvReason;
    private View viewTvRandomGenerate;
    private View viewTvTimeStart;
    private View viewTvTimeEnd;
    private View viewCb;
    private View viewBtnConfirm;
    private View viewTvPwdType;
    private View viewIvNameOcr;
    private View viewIvMultiChooseRoom;
    private View viewLeft;
    private View viewSubmit;

    /**
     * Searches the window's decor view, so ids anywhere in the activity's window are found; the
     * content view must already be set or the required lookups throw.
     */
    @UiThread
    public PwdAddActivity_ViewBinding(PwdAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException when the
     * id is absent under source or has the wrong type, and its message includes the quoted
     * description string.
     */
    @UiThread
    public PwdAddActivity_ViewBinding(final PwdAddActivity target, View source) {
        this.target = target;

        // Reused temporary for each view that needs both a field and a click listener.
        View view;
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRootMobile = Utils.findRequiredView(source, R.id.root_mobile, "field 'mRootMobile'");
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
        // The description names both the field and the handler, so a failure message shows which
        // binding needs this id.
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'mTvReason' and method 'onViewClicked'");
        // castView checks the found view against TextView before the assignment, so a layout
        // change to another widget type fails here, not later in the activity.
        target.mTvReason = Utils.castView(view, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        // Stored so unbind() can later clear this view's listener.
        viewTvReason = view;
        // The listener passes the clicked view along, so onViewClicked must tell its many callers
        // apart, most likely by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_random_generate, "field 'mTvRandomGenerate' and method 'onViewClicked'");
        target.mTvRandomGenerate = Utils.castView(view, R.id.tv_random_generate, "field 'mTvRandomGenerate'", TextView.class);
        viewTvRandomGenerate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'mTvTimeStart' and method 'onViewClicked'");
        target.mTvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
        viewTvTimeStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd' and method 'onViewClicked'");
        target.mTvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
        viewTvTimeEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb, "field 'mCb' and method 'onViewClicked'");
        target.mCb = Utils.castView(view, R.id.cb, "field 'mCb'", AppCompatCheckBox.class);
        viewCb = view;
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
        view = Utils.findRequiredView(source, R.id.tv_pwd_type, "field 'mTvPwdType' and method 'onViewClicked'");
        // TextImageView is the shared library's own view type, so this view must be declared as
        // that class in the layout for the cast to succeed.
        target.mTvPwdType = Utils.castView(view, R.id.tv_pwd_type, "field 'mTvPwdType'", TextImageView.class);
        viewTvPwdType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRootGeneratePwd = Utils.findRequiredViewAsType(source, R.id.root_generate_pwd, "field 'mRootGeneratePwd'", ViewGroup.class);
        target.mRootName = Utils.findRequiredViewAsType(source, R.id.root_name, "field 'mRootName'", ViewGroup.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.name_iv_ocr, "field 'mIvNameOcr' and method 'onViewClicked'");
        target.mIvNameOcr = Utils.castView(view, R.id.name_iv_ocr, "field 'mIvNameOcr'", ImageView.class);
        viewIvNameOcr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRootIdNo = Utils.findRequiredViewAsType(source, R.id.root_idno, "field 'mRootIdNo'", ViewGroup.class);
        target.mEtIdNo = Utils.findRequiredViewAsType(source, R.id.et_idno, "field 'mEtIdNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_multi_choose_room, "field 'mIvMultiChooseRoom' and method 'onViewClicked'");
        target.mIvMultiChooseRoom = Utils.castView(view, R.id.iv_multi_choose_room, "field 'mIvMultiChooseRoom'", ImageView.class);
        viewIvMultiChooseRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTipsWeChatOpenWay = Utils.findRequiredViewAsType(source, R.id.tv_tips_weChat_open_way, "field 'mTvTipsWeChatOpenWay'", TextView.class);
        // rl_left gets no activity field, only a click handler, and onClickLeft takes no view
        // argument.
        view = Utils.findRequiredView(source, R.id.rl_left, "method 'onClickLeft'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLeft();
            }
        });
        // tv_submit also has no field but shares onViewClicked with the other clickable views.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PwdAddActivity target = this.target;
        // A second call fails fast instead of calling setOnClickListener on references that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other fields, so any later call hits the guard above.
        this.target = null;

        // Nulling the activity's fields means the activity no longer holds its views after
        // unbinding.
        target.mCollapsingToolbarLayout = null;
        target.mToolbar = null;
        target.mRootMobile = null;
        target.mEtMobile = null;
        target.mTvReason = null;
        target.mEtReason = null;
        target.mEtPwd = null;
        target.mTvRandomGenerate = null;
        target.mRecycler = null;
        target.mTvTimeStart = null;
        target.mTvTimeEnd = null;
        target.mCb = null;
        target.mBtnConfirm = null;
        target.mTvPwdType = null;
        target.mRootGeneratePwd = null;
        target.mRootName = null;
        target.mEtName = null;
        target.mIvNameOcr = null;
        target.mRootIdNo = null;
        target.mEtIdNo = null;
        target.mIvMultiChooseRoom = null;
        target.mTvTipsWeChatOpenWay = null;

        // Each anonymous listener captures target, so detaching it stops the view from keeping the
        // activity reachable; the field is then dropped too.
        viewTvReason.setOnClickListener(null);
        viewTvReason = null;
        viewTvRandomGenerate.setOnClickListener(null);
        viewTvRandomGenerate = null;
        viewTvTimeStart.setOnClickListener(null);
        viewTvTimeStart = null;
        viewTvTimeEnd.setOnClickListener(null);
        viewTvTimeEnd = null;
        viewCb.setOnClickListener(null);
        viewCb = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewTvPwdType.setOnClickListener(null);
        viewTvPwdType = null;
        viewIvNameOcr.setOnClickListener(null);
        viewIvNameOcr = null;
        viewIvMultiChooseRoom.setOnClickListener(null);
        viewIvMultiChooseRoom = null;
        // The two field-less views are detached as well, in the same way.
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
