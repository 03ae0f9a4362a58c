/*
 * Builds the header (view type 7) and detail item (view type 8) rows of a landlord order detail
 * screen. The adapter implements DateRangeProvider and StatusProvider and passes itself into the
 * holders, so holders read the current time range and order status from it when they need them.
 * setTimeRange and setOrderStatus change that shared state. Until those setters run, the range and
 * status stay 0. Listeners arrive through the constructor and are handed to the matching holder
 * kind.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvonix.R;
import com.lanvonix.holder.LandlordAuthOrderDetailDetailItemHolder;
import com.lanvonix.holder.LandlordAuthOrderDetailFooterHolder;
import com.lanvonix.holder.LandlordAuthOrderDetailHeaderHolder;
import com.taldatec.listbase.BaseHolder;
import com.taldatec.listbase.RefreshBaseAdapter;

public class LandlordAuthOrderDetailAdapter extends RefreshBaseAdapter
        implements LandlordAuthOrderDetailDetailItemHolder.DateRangeProvider,
        LandlordAuthOrderDetailDetailItemHolder.StatusProvider {

    private LayoutInflater inflater;

    /**
     * startTime and endTime are read back together through getDateRange. Both are 0 until
     * setTimeRange is called.
     */
    private long startTime;
    private long endTime;
    private LandlordAuthOrderDetailHeaderHolder.OnHeaderDeleteListener headerListenerOne;
    private LandlordAuthOrderDetailHeaderHolder.OnHeaderModifyListener headerListenerTwo;
    private LandlordAuthOrderDetailHeaderHolder.OnEarlyLeaveListener headerListenerThree;
    private LandlordAuthOrderDetailHeaderHolder.OnAddGuestListener headerListenerFour;
    private LandlordAuthOrderDetailHeaderHolder.OnContactListener headerListenerFive;

    /**
     * These five listeners go to every detail-item holder, in the order one to four and then five
     * as the last constructor argument.
     */
    private LandlordAuthOrderDetailDetailItemHolder.OnDeleteListener itemListenerOne;
    private LandlordAuthOrderDetailDetailItemHolder.OnModifyListener itemListenerTwo;
    private LandlordAuthOrderDetailDetailItemHolder.OnArtificialAuthListener itemListenerThree;
    private LandlordAuthOrderDetailDetailItemHolder.OnAuthClickListener itemListenerFour;
    private LandlordAuthOrderDetailDetailItemHolder.OnSendSmsListener itemListenerFive;

    private LandlordAuthOrderDetailFooterHolder.OnAddClickListener footerListener;

    /**
     * This value is returned by getStatus. It is 0 until setOrderStatus is called.
     */
    private int orderStatus;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The parameter order does not follow the field grouping: the footer listener comes before
     * item listener five, and header listener five comes last. Callers must keep this order,
     * because several parameters share no type and a swap would not compile, but same-typed ones
     * would go unnoticed.
     */
    public LandlordAuthOrderDetailAdapter(Activity activity,
                                          LandlordAuthOrderDetailHeaderHolder.OnHeaderDeleteListener headerListenerOne,
                                          LandlordAuthOrderDetailHeaderHolder.OnHeaderModifyListener headerListenerTwo,
                                          LandlordAuthOrderDetailHeaderHolder.OnEarlyLeaveListener headerListenerThree,
                                          LandlordAuthOrderDetailHeaderHolder.OnAddGuestListener headerListenerFour,
                                          LandlordAuthOrderDetailDetailItemHolder.OnDeleteListener itemListenerOne,
                                          LandlordAuthOrderDetailDetailItemHolder.OnModifyListener itemListenerTwo,
                                          LandlordAuthOrderDetailDetailItemHolder.OnArtificialAuthListener itemListenerThree,
                                          LandlordAuthOrderDetailDetailItemHolder.OnAuthClickListener itemListenerFour,
                                          LandlordAuthOrderDetailFooterHolder.OnAddClickListener footerListener,
                                          LandlordAuthOrderDetailDetailItemHolder.OnSendSmsListener itemListenerFive,
                                          LandlordAuthOrderDetailHeaderHolder.OnContactListener headerListenerFive) {
        super(activity);
        inflater = LayoutInflater.from(activity);

        this.headerListenerOne = headerListenerOne;
        this.headerListenerTwo = headerListenerTwo;
        this.headerListenerThree = headerListenerThree;
        this.headerListenerFour = headerListenerFour;
        this.itemListenerOne = itemListenerOne;
        this.itemListenerTwo = itemListenerTwo;
        this.itemListenerThree = itemListenerThree;
        this.itemListenerFour = itemListenerFour;
        this.footerListener = footerListener;
        this.itemListenerFive = itemListenerFive;
        this.headerListenerFive = headerListenerFive;
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;

        View view;

        // Only types 7 and 8 build a holder. Any other view type returns null.
        switch (viewType) {
            case 7: // header
                view = inflater.inflate(R.layout.layout_landlord_auth_order_detail_header, parent, false);
                // The sixth argument is the adapter itself, so the header reads the range and
                // status through the interfaces this class implements.
                holder = new LandlordAuthOrderDetailHeaderHolder(view, headerListenerOne, headerListenerTwo, headerListenerThree, headerListenerFour, this, headerListenerFive);
                break;

            case 8: // detail item
                view = inflater.inflate(R.layout.layout_landlord_auth_order_detail_item, parent, false);
                // The adapter is passed twice, once for each provider role, so detail rows see the
                // range and status as they are when they read them.
                holder = new LandlordAuthOrderDetailDetailItemHolder(view, itemListenerOne, itemListenerTwo, itemListenerThree, itemListenerFour, this, this, itemListenerFive);
                break;
        }

        return holder;
    }

    /**
     * The holders only see new values when they next call getDateRange, so a refresh of the list
     * is needed for rows already shown.
     */
    public void setTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public Long[] getDateRange() {
        // A new two-element array is built on every call, with the start at index 0 and the end at
        // index 1. Changing it does not affect the adapter's fields.
        return new Long[]{startTime, endTime};
    }

    @Override
    public int getStatus() {
        return orderStatus;
    }
}
