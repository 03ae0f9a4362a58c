/*
 * Connects AddOrderRemarkActivity's annotated fields to views found under a root view and routes
 * two clicks to the activity's handlers. The editor, word counter, collapsing toolbar and toolbar
 * are looked up as optional, so those fields may stay null. The submit button and the back image
 * are required. Both get Butter Knife debouncing listeners that call clickAddRemarkBtn and
 * clickBack, and both views are kept so that unbind can remove their listeners. unbind nulls every
 * bound field and may run only once.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.network.R;
import com.syvero.flash.core.runtime.FlashChange;


public class AddOrderRemarkActivity_ViewBinding implements Unbinder {

    // Hot-patch hook: when set, every method delegates to the patched implementation.
    public static transient volatile FlashChange $flashChange;

    public static final long bindingPatchStamp = 9043939383982106810L;
    public static final long serialVersionUID = 5104810488063523147L;
    /**
     * Kept only so that unbind can detach its click listener.
     */
    private View addRemarkButtonView;

    private AddOrderRemarkActivity target;

    private View backButtonView;

    @UiThread
    public AddOrderRemarkActivity_ViewBinding(AddOrderRemarkActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrderRemarkActivity_ViewBinding(final AddOrderRemarkActivity target, View source) {
        this.target = target;
        // Optional lookup: if the layout has no such view the field is left null and nothing is
        // thrown, which is why the activity null-checks the editor.
        target.etRemarkContent = Utils.findOptionalViewAsType(source, R.id.et_remarkContent, "field 'etRemarkContent'", EditText.class);
        target.tvWordNum = Utils.findOptionalViewAsType(source, R.id.tv_wordNum, "field 'tvWordNum'", TextView.class);
        // Required lookup: it throws if the layout has no such view, so the button field and its
        // click listener are always set.
        View addRemarkView = Utils.findRequiredView(source, R.id.btn_addRemark, "field 'btnAddRemark' and method 'clickAddRemarkBtn'");
        target.btnAddRemark = Utils.castView(addRemarkView, R.id.btn_addRemark, "field 'btnAddRemark'", Button.class);
        this.addRemarkButtonView = addRemarkView;
        // Butter Knife's debouncing listener passes a click to doClick and drops rapid repeats, so
        // one tap cannot submit twice at once.
        addRemarkView.setOnClickListener(new DebouncingOnClickListener() {

            public static transient volatile FlashChange $flashChange;
            public static final long addRemarkClickStamp = 9008514866778824679L;
            public static final long serialVersionUID = -6558520517064349685L;

            @Override
            public void doClick(View view)
            {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.clickAddRemarkBtn();
            }
        });
        target.mCollapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);

        // Bound only for its click; there is no activity field for this view.
        View backView = Utils.findRequiredView(source, R.id.navi_left_img, "method 'clickBack'");
        this.backButtonView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {

            public static transient volatile FlashChange $flashChange;
            public static final long backClickStamp = 8335777605616093877L;
            public static final long serialVersionUID = -2079333115566840738L;

            @Override
            public void doClick(View view)
            {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        AddOrderRemarkActivity target = this.target;
        // A second call finds target already null and throws, which enforces the single-use rule.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etRemarkContent = null;
        target.tvWordNum = null;
        target.btnAddRemark = null;
        target.mCollapsingToolbarLayout = null;
        target.mToolbar = null;
        this.addRemarkButtonView.setOnClickListener(null);
        this.addRemarkButtonView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
    }
}
