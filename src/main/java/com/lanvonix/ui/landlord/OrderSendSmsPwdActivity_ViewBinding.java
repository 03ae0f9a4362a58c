/*
 * Fills the view fields of an OrderSendSmsPwdActivity from its layout and routes clicks on the SMS
 * template type view to clickSelectSmsTemplateType. The constructor finds eight views by resource
 * id under a source view and casts each to its field type, throwing if any is missing or of the
 * wrong type. Only the template type view gets a listener, so it alone is kept here for unbind to
 * detach. unbind may run once; it nulls the activity's fields and removes that listener.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class OrderSendSmsPwdActivity_ViewBinding implements Unbinder {
    public static final long buildSerialId = 2237442693033082955L;
    public static final long serialVersionUID = 3741780387643323721L;
    /**
     * When this is set, the click handler and unbind pass their call to its _access$dispatch and
     * skip their own body.
     */
    public static transient volatile FlashChange $flashChange;
    private OrderSendSmsPwdActivity target;
    private View tvSmsTemplateTypeView;

    @UiThread
    public OrderSendSmsPwdActivity_ViewBinding(OrderSendSmsPwdActivity target) {
        // Defaults the search root to the window's decor view, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSendSmsPwdActivity_ViewBinding(final OrderSendSmsPwdActivity target, View source) {
        this.target = target;
        View view;
        // Each plain lookup throws if its id is missing under source or the view is not the
        // requested class.
        target.etPhone = Utils.findRequiredViewAsType(source, 2131296597, "field 'etPhone'", EditText.class);
        target.imgPhoneClear = Utils.findRequiredViewAsType(source, 2131296598, "field 'imgPhoneClear'", ImageView.class);
        target.tvSmsCodeDetail = Utils.findRequiredViewAsType(source, 2131296599, "field 'tvSmsCodeDetail'", TextView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, 2131296596, "field 'btnSend'", Button.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, 2131297100, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, 2131297101, "field 'mToolbar'", Toolbar.class);
        target.tvSmsSendNotes = Utils.findRequiredViewAsType(source, 2131298079, "field 'tvSmsSendNotes'", TextView.class);
        // This is the only view with both a field and a listener. The single lookup result is cast
        // for the field and also stored for unbind.
        view = Utils.findRequiredView(source, 2131298080, "field 'tvSmsTemplateType' and method 'clickSelectSmsTemplateType'");
        target.tvSmsTemplateType = Utils.castView(view, 2131298080, "field 'tvSmsTemplateType'", TextView.class);
        this.tvSmsTemplateTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = 5701307045146431411L;
            public static final long serialVersionUID = -3324783613133207906L;

            @Override
            public void doClick(View view) {
                // The volatile field is read once into a local, so the check and the dispatch see
                // the same value.
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.clickSelectSmsTemplateType();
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
        OrderSendSmsPwdActivity target = this.target;
        // A repeated unbind throws here instead of reaching the listener field, which is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etPhone = null;
        target.imgPhoneClear = null;
        target.tvSmsCodeDetail = null;
        target.btnSend = null;
        target.mCollapsingToolbarLayout = null;
        target.mToolbar = null;
        target.tvSmsSendNotes = null;
        target.tvSmsTemplateType = null;
        // Removing the listener drops the captured reference to the activity before the view
        // reference is cleared.
        this.tvSmsTemplateTypeView.setOnClickListener(null);
        this.tvSmsTemplateTypeView = null;
    }
}
