/*
 * Connects OrderManageFragment's header grid and add button to views found under a root view, and
 * sends debounced clicks on the button to addOrderListener. unbind reverses this and can run only
 * once.
 */
package com.lanvonix.home.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.jallenex.common.appcommon.view.DragClickFloatTextView;
import com.syvero.flash.core.runtime.FlashChange;


public class OrderManageFragment_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long serialStamp = -1219895174183155713L;
    public static final long serialVersionUID = -8292670809048380675L;

    private OrderManageFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View btnAddAuthOrderView;

    @UiThread
    public OrderManageFragment_ViewBinding(final OrderManageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so
        // a layout without these views fails at bind time.
        target.gridViewHeader = Utils.findRequiredViewAsType(source, R.id.gridview_fragment_home_tab_geader, "field 'gridViewHeader'", GridView.class);
        View view = Utils.findRequiredView(source, R.id.btn_order_fragment_main_add, "field 'btnAddAuthOrder' and method 'addOrderListener'");
        target.btnAddAuthOrder = Utils.castView(view, R.id.btn_order_fragment_main_add, "field 'btnAddAuthOrder'", DragClickFloatTextView.class);
        this.btnAddAuthOrderView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap opens the order editor only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialStamp = -1390266184644812981L;
            public static final long serialVersionUID = -4580845267607146152L;

            @Override
            public void doClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                target.addOrderListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        OrderManageFragment target = this.target;
        // A null target means unbind has already run; a second call throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.gridViewHeader = null;
        target.btnAddAuthOrder = null;
        this.btnAddAuthOrderView.setOnClickListener(null);
        this.btnAddAuthOrderView = null;
    }
}
