/*
 * Wires OrderManageTabFragment's swipe-refresh layout, recycler, search field and search button to
 * views under a root view. Debounced taps on the search button are sent to btnClickSearch. unbind
 * nulls each field and removes the listener, and it throws if called a second time.
 */
package com.lanvonix.home.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


public class OrderManageTabFragment_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long serialStamp = 4520160909875658944L;
    public static final long serialVersionUID = 8286597152176688612L;

    private OrderManageTabFragment target;

    /**
     * Holds the search button view only so that unbind can detach its click listener.
     */
    private View searchButtonView;

    @UiThread
    public OrderManageTabFragment_ViewBinding(final OrderManageTabFragment fragment, View view) {
        this.target = fragment;

        // Each lookup throws when the view is missing or has a different type, so the layout must
        // contain all four ids.
        fragment.mSwipe = Utils.findRequiredViewAsType(view, R.id.fragment_home_tab_swipe_refresh, "field 'mSwipe'", SwipeRefreshLayout.class);
        fragment.mRecycler = Utils.findRequiredViewAsType(view, R.id.fragment_home_tab_recyclerview, "field 'mRecycler'", RecyclerView.class);
        fragment.etOrderListSearch = Utils.findRequiredViewAsType(view, R.id.et_order_list_search, "field 'etOrderListSearch'", EditText.class);
        // The button is looked up as a plain View first so the listener can be attached, then cast
        // for the Button field.
        View searchView = Utils.findRequiredView(view, R.id.btn_order_list_search, "field 'btnOrderListSearch' and method 'btnClickSearch'");
        fragment.btnOrderListSearch = Utils.castView(searchView, R.id.btn_order_list_search, "field 'btnOrderListSearch'", Button.class);
        this.searchButtonView = searchView;
        // Rapid repeated taps collapse into a single btnClickSearch call.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialStamp = 5159175346016563086L;
            public static final long serialVersionUID = 3851296207010710696L;

            @Override
            public void doClick(View view) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }
                fragment.btnClickSearch();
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
        OrderManageTabFragment target = this.target;
        // Clearing twice is treated as an error, because the target and the listener have already
        // been released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSwipe = null;
        target.mRecycler = null;
        target.etOrderListSearch = null;
        target.btnOrderListSearch = null;
        this.searchButtonView.setOnClickListener(null);
        this.searchButtonView = null;
    }
}
