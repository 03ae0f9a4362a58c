/*
 * Binds the registration screen: ten activity fields are filled from the layout, and six views get
 * click handlers that forward to the activity. Four of the clickable views are also fields, so
 * each is looked up once, cast to its widget type, stored on the activity and kept here. The back
 * and OCR views are kept only for their listeners. Every click and unbind first checks the static
 * FlashChange hook and defers to it when it is set; otherwise unbind nulls the fields and then
 * detaches the listeners.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.jallenex.common.appbase.view.CustomKeyboardView;
import com.syvero.flash.core.runtime.FlashChange;


public class RegisterActivity_ViewBinding implements Unbinder {
    public static final long serialVersionUID = -5478840555564281782L;

    public static transient volatile FlashChange $flashChange;
    public static final long flashId = 2527251563124491355L;
    private RegisterActivity target;

    /**
     * There is one entry per clickable view, each set in the constructor and cleared in unbind;
     * they exist so that unbind can reach the listeners.
     */
    private View clearRealNameButton;
    private View idCardInputButton;
    private View clearIdCardButton;
    private View registerButton;
    private View backButton;
    private View ocrButton;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity activity) {
        // The whole window is searched from its decor view, so the activity's content view must be
        // set before this constructor runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity activity, View source) {
        this.target = activity;
        // findRequiredViewAsType throws when the id is absent or the view has a different type, so
        // a layout change that drops or retypes rl_content fails here at bind time rather than at
        // first use.
        activity.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        activity.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
        // The description names both the field and the method because this single lookup serves
        // both, and it appears in the exception text if the view is missing.
        View clearRealNameView =
                Utils.findRequiredView(source, R.id.iv_clear_real_name, "field 'ivClearRealName' and method 'clickClearRealName'");
        // castView checks the view already found against ImageView instead of searching the
        // hierarchy again.
        activity.ivClearRealName =
                Utils.castView(clearRealNameView,
                        R.id.iv_clear_real_name, "field 'ivClearRealName'", ImageView.class);
        clearRealNameButton = clearRealNameView;
        // DebouncingOnClickListener ignores further clicks until a re-enable that it posts to the
        // main thread has run, so a fast double tap reaches the handler once.
        clearRealNameButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The volatile hook is copied to a local so that the check and the call see the
                // same value.
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.clickClearRealName();
                }

            }
        });
        View idCardInputView =
                Utils.findRequiredView(source, R.id.et_input_id_card, "field 'etInputIdCard' and method 'clickIdCardInput'");
        // This EditText also carries a click handler, so tapping the input calls clickIdCardInput.
        activity.etInputIdCard =
                Utils.castView(idCardInputView,
                        R.id.et_input_id_card, "field 'etInputIdCard'", EditText.class);
        idCardInputButton = idCardInputView;
        idCardInputButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.clickIdCardInput();
                }

            }
        });
        View clearIdCardView =
                Utils.findRequiredView(source, R.id.iv_clear_id_card, "field 'ivClearIdCard' and method 'clickClearIdCard'");
        activity.ivClearIdCard =
                Utils.castView(clearIdCardView,
                        R.id.iv_clear_id_card, "field 'ivClearIdCard'", ImageView.class);
        clearIdCardButton = clearIdCardView;
        clearIdCardButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.clickClearIdCard();
                }

            }
        });
        View registerView =
                Utils.findRequiredView(source, R.id.bt_register_action, "field 'btRegisterAction' and method 'clickRegister'");
        activity.btRegisterAction =
                Utils.castView(registerView,
                        R.id.bt_register_action, "field 'btRegisterAction'", Button.class);
        registerButton = registerView;
        registerButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.clickRegister();
                }

            }
        });
        // These four fields have no handler, so no view is kept for them and unbind only nulls
        // them.
        activity.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", CustomKeyboardView.class);
        activity.realNameDividerLine = Utils.findRequiredViewAsType(source, R.id.real_name_divider_line, "field 'realNameDividerLine'", ImageView.class);
        activity.idCardDividerLine = Utils.findRequiredViewAsType(source, R.id.id_card_divider_line, "field 'idCardDividerLine'", ImageView.class);
        activity.topbgImg = Utils.findRequiredViewAsType(source, R.id.top_bg_img_rl, "field 'topbgImg'", RelativeLayout.class);
        // Back and OCR are bound only for clicks, so the activity gets no field for either view.
        backButton = Utils.findRequiredView(source, R.id.left_back_btn, "method 'clickBack'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.clickBack();
                }

            }
        });
        ocrButton = Utils.findRequiredView(source, R.id.iv_ocr, "method 'clickOCR'");
        ocrButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                } else {
                    activity.clickOCR();
                }

            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        // Delegates to the installed FlashChange, if any.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        RegisterActivity target = this.target;
        // This is reached by a second unbind after a normal one, while no hook is installed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // From here on, this binding holds no reference to the activity.
        this.target = null;

        // After this, code in the activity that reads these fields gets null, not the old views.
        target.rlContent = null;
        target.etInputRealName = null;
        target.ivClearRealName = null;
        target.etInputIdCard = null;
        target.ivClearIdCard = null;
        target.btRegisterAction = null;
        target.keyboardView = null;
        target.realNameDividerLine = null;
        target.idCardDividerLine = null;
        target.topbgImg = null;

        // Each listener is an anonymous class that captures the activity, so detaching it breaks
        // the view-to-activity reference before the kept field is dropped.
        clearRealNameButton.setOnClickListener(null);
        clearRealNameButton = null;
        idCardInputButton.setOnClickListener(null);
        idCardInputButton = null;
        clearIdCardButton.setOnClickListener(null);
        clearIdCardButton = null;
        registerButton.setOnClickListener(null);
        registerButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
        ocrButton.setOnClickListener(null);
        ocrButton = null;


    }
}
