/*
 * Binds views in ShopCreateActivity's window to the activity's fields and wires two of them to
 * click handlers. The two-argument constructor finds each required view by id under a source view
 * and stores it in the matching activity field. It attaches a debounced listener to the create
 * button, which calls clickCreate, and to the address row, which calls clickSelectAddress. Those
 * two views are also kept here so unbind can detach their listeners after nulling the activity's
 * fields. When the static FlashChange hook is set, it takes over doClick and unbind.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class ShopCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null here means unbind has already run.
     */
    private ShopCreateActivity target;

    /**
     * Each method and listener reads this static hook first. When it is non-null, the call goes to
     * its _access$dispatch with a signature string and the arguments, and the rest of the body is
     * skipped.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long classId = 7999024437603482578L;
    public static final long serialVersionUID = 6353035156450930495L;

    /**
     * Kept only so unbind can remove the listener from the create button.
     */
    private View shopCreateBtnView;

    private View selectAddressLayoutView;

    @UiThread
    public ShopCreateActivity_ViewBinding(ShopCreateActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCreateActivity_ViewBinding(final ShopCreateActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception carrying this description if the layout has no shop_create_btn, so
        // the field is never silently left null.
        view = Utils.findRequiredView(source, R.id.shop_create_btn, "field 'shop_create_btn' and method 'clickCreate'");
        target.shop_create_btn = Utils.castView(view, R.id.shop_create_btn, "field 'shop_create_btn'", Button.class);
        shopCreateBtnView = view;
        // The debouncing listener collapses rapid repeated taps, so one burst of taps does not run
        // clickCreate several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = 836265673177324388L;
            public static final long serialVersionUID = -17787439263109294L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }

                target.clickCreate();
            }
        });
        target.shop_name_edit_text = Utils.findRequiredViewAsType(source, R.id.shop_name_edit_text, "field 'shop_name_edit_text'", EditText.class);
        target.shop_tel_edit_text = Utils.findRequiredViewAsType(source, R.id.shop_tel_edit_text, "field 'shop_tel_edit_text'", EditText.class);
        target.shop_address_detail_edit_text = Utils.findRequiredViewAsType(source, R.id.shop_address_detail_edit_text, "field 'shop_address_detail_edit_text'", EditText.class);
        // This view is both stored as a LinearLayout and made clickable; castView throws if the
        // found view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.select_address_layout, "field 'select_address_layout' and method 'clickSelectAddress'");
        target.select_address_layout = Utils.castView(view, R.id.select_address_layout, "field 'select_address_layout'", LinearLayout.class);
        selectAddressLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classId = 9121774852697794043L;
            public static final long serialVersionUID = 7556473425880051679L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }

                target.clickSelectAddress();
            }
        });
        target.reception_address = Utils.findRequiredViewAsType(source, R.id.reception_address, "field 'reception_address'", TextView.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }

        ShopCreateActivity target = this.target;
        // Nulling this.target right after the check makes any later unbind call throw instead of
        // clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shop_create_btn = null;
        target.shop_name_edit_text = null;
        target.shop_tel_edit_text = null;
        target.shop_address_detail_edit_text = null;
        target.select_address_layout = null;
        target.reception_address = null;
        target.mCollapsingToolbarLayout = null;
        target.mToolbar = null;

        // The listeners capture the final target, so removing them stops these views from reaching
        // the activity after unbind.
        shopCreateBtnView.setOnClickListener(null);
        shopCreateBtnView = null;
        selectAddressLayoutView.setOnClickListener(null);
        selectAddressLayoutView = null;
    }
}
