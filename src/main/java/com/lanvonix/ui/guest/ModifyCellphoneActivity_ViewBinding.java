/*
 * Wires the views of the cellphone-change screen into fields of ModifyCellphoneActivity and routes
 * five clicks to its handler methods through ButterKnife. The constructor looks up each view by
 * resource id and stores it on the activity. Where a handler exists, it also attaches a debounced
 * click listener. unbind reverses this by nulling the activity's fields and detaching every
 * listener. The instance keeps the target and each clickable view as shared state, so unbind must
 * run at most once.
 */
package com.lanvonix.ui.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class ModifyCellphoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null doubles as the marker that the bindings were already
     * cleared.
     */
    private ModifyCellphoneActivity target;

    /**
     * Clicked views are kept here as private copies so unbind can remove their listeners after it
     * has already nulled the matching fields on the target.
     */
    private View viewIvCellphoneClear;

    private View viewTvSendSmsCode;

    private View viewIvSmsCodeClear;

    private View viewBtChange;

    /**
     * The back button has no field on the activity, so this is the only reference through which
     * unbind can detach its listener.
     */
    private View viewBack;

    @UiThread
    public ModifyCellphoneActivity_ViewBinding(ModifyCellphoneActivity target) {
        // Searches from the window's decor view, so every id below must already be in the
        // activity's content when this runs; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyCellphoneActivity_ViewBinding(final ModifyCellphoneActivity target, View source) {
        this.target = target;

        View view;
        target.tv_old_phone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tv_old_phone'", TextView.class);
        target.etCellphone = Utils.findRequiredViewAsType(source, R.id.et_cellphone, "field 'etCellphone'", EditText.class);
        // The description names both the field and the handler, so a missing view fails with an
        // IllegalStateException that says what needed it.
        view = Utils.findRequiredView(source, R.id.iv_cellphone_clear, "field 'ivCellphoneClear' and method 'clickClearCellphone'");
        target.ivCellphoneClear = Utils.castView(view, R.id.iv_cellphone_clear, "field 'ivCellphoneClear'", ImageView.class);
        viewIvCellphoneClear = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
        // main-thread pass, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClearCellphone();
            }
        });
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_sms_code, "field 'tvSendSmsCode' and method 'clickSendSmsCode'");
        target.tvSendSmsCode = Utils.castView(view, R.id.tv_send_sms_code, "field 'tvSendSmsCode'", TextView.class);
        viewTvSendSmsCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSendSmsCode();
            }
        });
        target.tvShowCountDown = Utils.findRequiredViewAsType(source, R.id.tv_show_count_down, "field 'tvShowCountDown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_sms_code_clear, "field 'ivSmsCodeClear' and method 'clickClearSmsCode'");
        target.ivSmsCodeClear = Utils.castView(view, R.id.iv_sms_code_clear, "field 'ivSmsCodeClear'", ImageView.class);
        viewIvSmsCodeClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClearSmsCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'clickChange'");
        target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", Button.class);
        viewBtChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickChange();
            }
        });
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
        ModifyCellphoneActivity target = this.target;
        // A second unbind fails here because the first call cleared target before touching
        // anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_old_phone = null;
        target.etCellphone = null;
        target.ivCellphoneClear = null;
        target.etSmsCode = null;
        target.tvSendSmsCode = null;
        target.tvShowCountDown = null;
        target.ivSmsCodeClear = null;
        target.btChange = null;

        // Removing the listeners matters because each anonymous listener captures the activity;
        // left attached, the views would keep a path back to it.
        viewIvCellphoneClear.setOnClickListener(null);
        viewIvCellphoneClear = null;
        viewTvSendSmsCode.setOnClickListener(null);
        viewTvSendSmsCode = null;
        viewIvSmsCodeClear.setOnClickListener(null);
        viewIvSmsCodeClear = null;
        viewBtChange.setOnClickListener(null);
        viewBtChange = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
