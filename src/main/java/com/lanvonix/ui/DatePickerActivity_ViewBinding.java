/*
 * Connects a DatePickerActivity to its layout. It finds the required DayPickerView and stores it
 * in the activity's field. It also hooks a debouncing listener on the title's left button that
 * calls clickBack. unbind reverses this once, and a second call throws.
 */
package com.lanvonix.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.jallenex.common.appcommon.view.datepicker.DayPickerView;


public class DatePickerActivity_ViewBinding implements Unbinder {
    private DatePickerActivity target;

    private View view2131296418;

    @UiThread
    public DatePickerActivity_ViewBinding(DatePickerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DatePickerActivity_ViewBinding(final DatePickerActivity target, View source) {
        this.target = target;

        target.dayPickerView = Utils.findRequiredViewAsType(source, R.id.day_picker_view, "field 'dayPickerView'", DayPickerView.class);
        View view = Utils.findRequiredView(source, R.id.layout_title_left_btn, "method 'clickBack'");
        // The button is kept so that unbind can remove its listener, which would otherwise keep
        // holding the activity.
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DatePickerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the null check.
        this.target = null;

        target.dayPickerView = null;

        view2131296418.setOnClickListener(null);
        view2131296418 = null;
    }
}
