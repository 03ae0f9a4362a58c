/*
 * Wires the back control of the base web layout to NoticeWebViewActivity.clickBack() and detaches
 * it again on unbind, on top of the bindings the base class sets up.
 */
package com.jallenex.common.appcommon.web;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.view.View;

import com.jallenex.common.appcommon.base.BaseWebViewActivity_ViewBinding;
import com.syvero.flash.core.runtime.FlashChange;

import com.lanvonix.R;

public class NoticeWebViewActivity_ViewBinding<T extends NoticeWebViewActivity> extends BaseWebViewActivity_ViewBinding<T> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 581514057478083158L;
    private View backView;

    @UiThread
    public NoticeWebViewActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with an error naming the described method when the view is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
        backView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a quick double
        // tap yields one clickBack call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialVersionUID = 4037362263048342564L;

            @Override
            public void doClick(View clickedView) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        // The base bindings are released first, then the listener is removed and the reference
        // dropped, so this object no longer holds the activity's view.
        super.unbind();

        backView.setOnClickListener(null);
        this.backView = null;
    }

    /**
     * Calls the base unbind directly, skipping this override's own cleanup.
     */
    public void super$unbind() {
        super.unbind();
    }
}
