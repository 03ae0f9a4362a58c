/*
 * Binds the recycler and swipe-refresh views of a PassWordManagerActivity and routes clicks on two
 * other views, which have no fields on the activity, to clickBack and clickRight. The constructor
 * looks up each id under a source view and throws if any is missing. unbind may run only once; it
 * nulls the two fields and detaches both listeners.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class PassWordManagerActivity_ViewBinding implements Unbinder {
    public static final long buildSerialId = -6478671765253491094L;
    public static final long serialVersionUID = 8525135990981702262L;
    /**
     * When this is set, the constructor's click handlers and unbind hand their work to its
     * _access$dispatch and return early.
     */
    public static transient volatile FlashChange $flashChange;
    private PassWordManagerActivity target;
    private View backView;
    private View rightView;

    @UiThread
    public PassWordManagerActivity_ViewBinding(PassWordManagerActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PassWordManagerActivity_ViewBinding(final PassWordManagerActivity target, View source) {
        this.target = target;
        View view;
        // A missing id or a view of another class throws at bind time instead of on first use.
        target.mRecycler = Utils.findRequiredViewAsType(source, 2131296549, "field 'mRecycler'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131296550, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Only the listener is bound here, so the view is kept solely in backView for unbind to
        // detach.
        view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = 8589893730651584811L;
            public static final long serialVersionUID = -6990704151063611459L;

            @Override
            public void doClick(View view) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.clickBack();
            }
        });
        // Like the back view, this view has no field and is kept only so that its listener can
        // later be removed.
        view = Utils.findRequiredView(source, 2131296421, "method 'clickRight'");
        this.rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = -981788179248249440L;
            public static final long serialVersionUID = -4120508736807927941L;

            @Override
            public void doClick(View view) {
                // The volatile field is copied once, so the test and the call use one consistent
                // value.
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.clickRight();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("unbind.()V", this);
            return;
        }
        PassWordManagerActivity target = this.target;
        // Calling unbind a second time throws here, before the already-nulled listener fields can
        // be dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecycler = null;
        target.mSwipeRefreshLayout = null;
        // Both listeners capture the activity, so detaching them releases it from the views before
        // the references are dropped.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.rightView.setOnClickListener(null);
        this.rightView = null;
    }
}
