/*
 * Wires the views of a NewPwdActivity layout into that activity's fields and routes their clicks
 * to its handler methods, then undoes that wiring on request. The constructor looks up each view
 * by resource id under a source view, which defaults to the activity window's decor view, casts it
 * to the field's type and stores it on the target. The eight views that get click listeners are
 * also kept in this binding so the listeners can be removed later. Clicks on six of them go to
 * onViewClicked, the ID card field goes to clickIdCardInput and the back view goes to clickBack.
 * unbind must follow construction and may run only once; it clears the target's fields and
 * detaches every listener.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.common.appbase.view.CustomKeyboardView;
import com.syvero.flash.core.runtime.FlashChange;


public class NewPwdActivity_ViewBinding implements Unbinder {
    public static final long buildSerialId = -5199492952260235561L;
    public static final long serialVersionUID = -6839814629254700586L;
    /**
     * When this is set, each method below hands its call to this object's _access$dispatch,
     * passing a descriptor string and the arguments, and returns without running its own body.
     * Being volatile, a value set on another thread is seen at the next call.
     */
    public static transient volatile FlashChange $flashChange;
    /**
     * Activity whose fields this binding fills. It becomes null in unbind, and that null is how a
     * second unbind is detected.
     */
    private NewPwdActivity target;
    /**
     * Each view that receives a click listener is held here, including the back view, which has no
     * field on the activity, so that unbind can detach the listeners.
     */
    private View cbConfirmView;
    private View btnConfirmView;
    private View cbGroupView;
    private View etReasonView;
    private View etIdCardView;
    private View checkInGroupView;
    private View checkOutGroupView;
    private View backView;

    @UiThread
    public NewPwdActivity_ViewBinding(NewPwdActivity target) {
        // Searches the whole activity window. The window's content must already be set, or the
        // required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPwdActivity_ViewBinding(final NewPwdActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent under source, and the quoted text names the
        // field and method in that error. One lookup then serves both the field and the listener.
        view = Utils.findRequiredView(source, 2131296674, "field 'cbConfirm' and method 'onViewClicked'");
        // castView throws if the found view is not a CheckBox, so a layout change to another
        // widget type fails here at bind time.
        target.cbConfirm = Utils.castView(view, 2131296674, "field 'cbConfirm'", CheckBox.class);
        this.cbConfirmView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Passing
        // the clicked view lets one onViewClicked serve six different views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = 7061551418214714709L;
            public static final long serialVersionUID = -1951514869110168608L;

            @Override
            public void doClick(View view) {
                // The volatile field is copied to a local, so the null check and the dispatch read
                // the same value even if another thread changes it in between.
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, 2131296653, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, 2131296653, "field 'btnConfirm'", Button.class);
        this.btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = 3198680327836666605L;
            public static final long serialVersionUID = -8056066057426757453L;

            @Override
            public void doClick(View view) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, 2131296675, "field 'cbGroup' and method 'onViewClicked'");
        target.cbGroup = Utils.castView(view, 2131296675, "field 'cbGroup'", LinearLayout.class);
        this.cbGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = 8331139956719900519L;
            public static final long serialVersionUID = 2323635280256200761L;

            @Override
            public void doClick(View view) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // Views with no click handler are found and cast in a single call, and nothing is kept for
        // them in this binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131298083, "field 'tvTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, 2131297927, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, 2131296888, "field 'etReason' and method 'onViewClicked'");
        target.etReason = Utils.castView(view, 2131296888, "field 'etReason'", TextView.class);
        this.etReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = -3564768927969809224L;
            public static final long serialVersionUID = 8444244151001445359L;

            @Override
            public void doClick(View view) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.onViewClicked(view);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, 2131296886, "field 'etName'", EditText.class);
        // This field gets its own handler, clickIdCardInput, which takes no view argument, unlike
        // the onViewClicked group.
        view = Utils.findRequiredView(source, 2131296884, "field 'etIdCard' and method 'clickIdCardInput'");
        target.etIdCard = Utils.castView(view, 2131296884, "field 'etIdCard'", EditText.class);
        this.etIdCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = -7605736283651059520L;
            public static final long serialVersionUID = 6117928453451246182L;

            @Override
            public void doClick(View view) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.clickIdCardInput();
            }
        });
        target.tvEmerge = Utils.findRequiredViewAsType(source, 2131297961, "field 'tvEmerge'", TextView.class);
        view = Utils.findRequiredView(source, 2131296449, "field 'checkInGroup' and method 'onViewClicked'");
        target.checkInGroup = Utils.castView(view, 2131296449, "field 'checkInGroup'", RelativeLayout.class);
        this.checkInGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = 6539423389720301996L;
            public static final long serialVersionUID = 7825616825232887363L;

            @Override
            public void doClick(View view) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, 2131296450, "field 'checkOutGroup' and method 'onViewClicked'");
        target.checkOutGroup = Utils.castView(view, 2131296450, "field 'checkOutGroup'", RelativeLayout.class);
        this.checkOutGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = 5764480260308102527L;
            public static final long serialVersionUID = -4749521159440844348L;

            @Override
            public void doClick(View view) {
                FlashChange flashChange = $flashChange;
                if (flashChange != null) {
                    flashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // The check-in and check-out date, time, show-group and hint views are plain lookups; any
        // missing id throws, just like the clickable ones.
        target.checkInDate = Utils.findRequiredViewAsType(source, 2131296453, "field 'checkInDate'", TextView.class);
        target.checkInTime = Utils.findRequiredViewAsType(source, 2131296454, "field 'checkInTime'", TextView.class);
        target.checkInShowGroup = Utils.findRequiredViewAsType(source, 2131296451, "field 'checkInShowGroup'", RelativeLayout.class);
        target.checkInHint = Utils.findRequiredViewAsType(source, 2131296457, "field 'checkInHint'", TextView.class);
        target.checkOutDate = Utils.findRequiredViewAsType(source, 2131296455, "field 'checkOutDate'", TextView.class);
        target.checkOutTime = Utils.findRequiredViewAsType(source, 2131296456, "field 'checkOutTime'", TextView.class);
        target.checkOutShowGroup = Utils.findRequiredViewAsType(source, 2131296452, "field 'checkOutShowGroup'", RelativeLayout.class);
        target.checkOutHint = Utils.findRequiredViewAsType(source, 2131296458, "field 'checkOutHint'", TextView.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, 2131296509, "field 'keyboardView'", CustomKeyboardView.class);
        target.rlIdCardContainer = Utils.findRequiredViewAsType(source, 2131296508, "field 'rlIdCardContainer'", RelativeLayout.class);
        // The back view is bound only for its listener, so it is stored only in backView and never
        // on the activity.
        view = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long classSerialId = -7242656396445499872L;
            public static final long serialVersionUID = 1221502085396430322L;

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
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("unbind.()V", this);
            return;
        }
        NewPwdActivity target = this.target;
        // A second call finds target null and throws, so the listener fields below are never
        // dereferenced after they have been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, which marks the binding as cleared before any field is
        // touched.
        this.target = null;
        // Nulling the activity's view fields drops its references to the bound views, even though
        // the activity object itself remains.
        target.cbConfirm = null;
        target.btnConfirm = null;
        target.cbGroup = null;
        target.tvTitle = null;
        target.tvAddress = null;
        target.etReason = null;
        target.etName = null;
        target.etIdCard = null;
        target.tvEmerge = null;
        target.checkInGroup = null;
        target.checkOutGroup = null;
        target.checkInDate = null;
        target.checkInTime = null;
        target.checkInShowGroup = null;
        target.checkInHint = null;
        target.checkOutDate = null;
        target.checkOutTime = null;
        target.checkOutShowGroup = null;
        target.checkOutHint = null;
        target.keyboardView = null;
        target.rlIdCardContainer = null;
        // Each listener reaches the activity through the captured target, so detaching it cuts the
        // view's link to the activity. The stored view reference is dropped afterwards.
        this.cbConfirmView.setOnClickListener(null);
        this.cbConfirmView = null;
        this.btnConfirmView.setOnClickListener(null);
        this.btnConfirmView = null;
        this.cbGroupView.setOnClickListener(null);
        this.cbGroupView = null;
        this.etReasonView.setOnClickListener(null);
        this.etReasonView = null;
        this.etIdCardView.setOnClickListener(null);
        this.etIdCardView = null;
        this.checkInGroupView.setOnClickListener(null);
        this.checkInGroupView = null;
        this.checkOutGroupView.setOnClickListener(null);
        this.checkOutGroupView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
