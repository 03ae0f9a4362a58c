/*
 * Binds the lock-setting screen's two text inputs and its confirm button into the activity. It
 * routes clicks on the confirm button to onViewClicked and clicks on the left title view to
 * clickBack. The two clicked views are kept so that unbind can detach their listeners and drop the
 * references. unbind clears every view field on the activity and may run only once.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


public class LockSettingActivity_ViewBinding implements Unbinder {
    private LockSettingActivity target;

    /**
     * Holds the same view as the activity's btnConfirm field, kept here so its listener can be
     * removed after that field is cleared.
     */
    private View confirmView;

    private View backView;

    @UiThread
    public LockSettingActivity_ViewBinding(final LockSettingActivity target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etRoomNo = Utils.findRequiredViewAsType(source, R.id.et_room_no, "field 'etRoomNo'", EditText.class);
        // The confirm button is both a field and a click target, so it is looked up once untyped
        // and then cast to Button.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The back view is bound for clicks only and assigned to no field.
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
        LockSettingActivity target = this.target;
        // Calling unbind twice throws instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etRoomNo = null;
        target.btnConfirm = null;

        // Clearing the listeners drops the anonymous classes' references to the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
