/*
 * Builds the three kinds of rows on a guest order detail screen: detail items (view type 3), a
 * header (4) and a footer (5). The constructor stores five listeners. createHolder hands the
 * modify and auth listeners to each item holder and the add, phone and WeChat listeners to the
 * footer holder. The header holder receives none. Any other view type yields null.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvonix.R;
import com.lanvonix.holder.GuestAuthOrderDetailFooterHolder;
import com.lanvonix.holder.GuestAuthOrderDetailHeaderHolder;
import com.lanvonix.holder.GuestAuthOrderDetailItemHolder;
import com.taldatec.listbase.BaseHolder;
import com.taldatec.listbase.RefreshBaseAdapter;

public class GuestAuthOrderDetailAdapter extends RefreshBaseAdapter {

    private LayoutInflater inflater;
    /**
     * The two item listeners go only to detail-item holders. The three footer listeners further
     * down go only to the footer holder.
     */
    private GuestAuthOrderDetailItemHolder.OnModifyClickListener itemListenerOne;
    private GuestAuthOrderDetailItemHolder.OnAuthClickListener itemListenerTwo;
    private GuestAuthOrderDetailFooterHolder.OnAddClickListener footerListenerOne;
    private GuestAuthOrderDetailFooterHolder.OnPhoneClickListener footerListenerTwo;
    private GuestAuthOrderDetailFooterHolder.OnWechatClickListener footerListenerThree;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GuestAuthOrderDetailAdapter(Activity activity,
                                       GuestAuthOrderDetailItemHolder.OnModifyClickListener itemListenerOne,
                                       GuestAuthOrderDetailItemHolder.OnAuthClickListener itemListenerTwo,
                                       GuestAuthOrderDetailFooterHolder.OnAddClickListener footerListenerOne,
                                       GuestAuthOrderDetailFooterHolder.OnPhoneClickListener footerListenerTwo,
                                       GuestAuthOrderDetailFooterHolder.OnWechatClickListener footerListenerThree) {
        super(activity);
        inflater = LayoutInflater.from(activity);

        this.itemListenerOne = itemListenerOne;
        this.itemListenerTwo = itemListenerTwo;
        this.footerListenerOne = footerListenerOne;
        this.footerListenerTwo = footerListenerTwo;
        this.footerListenerThree = footerListenerThree;
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;

        View view;

        // The number for each row kind must match the view types the base adapter reports. Types
        // outside 3 to 5 return null.
        switch (viewType) {
            case 3: // detail item
                view = inflater.inflate(R.layout.layout_guest_auth_order_detail_item, parent, false);
                // Each detail row receives the modify listener first and the auth listener second.
                holder = new GuestAuthOrderDetailItemHolder(view, itemListenerOne, itemListenerTwo);
                break;

            case 4: // header
                view = inflater.inflate(R.layout.layout_guest_auth_order_detail_header, parent, false);
                // The header has no listener, so nothing in it reports taps back through this
                // adapter.
                holder = new GuestAuthOrderDetailHeaderHolder(view);
                break;
            case 5: // footer
                view = inflater.inflate(R.layout.layout_guest_auth_order_detail_footer, parent, false);
                // The footer listeners are passed as add, phone, WeChat, in the same order as the
                // constructor parameters.
                holder = new GuestAuthOrderDetailFooterHolder(view, footerListenerOne, footerListenerTwo, footerListenerThree);
                break;
        }

        return holder;
    }
}
