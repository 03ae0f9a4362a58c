/*
 * Supplies holders for a refreshable list of guest orders. Every row, whatever its view type,
 * inflates one layout and becomes a GuestAuthOrderListItemHolder. Each holder carries the same
 * item-click and phone-click listeners given to the constructor.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvonix.R;
import com.lanvonix.holder.GuestAuthOrderListItemHolder;
import com.taldatec.listbase.BaseHolder;
import com.taldatec.listbase.RefreshBaseAdapter;

public class GuestAuthOrderListAdapter extends RefreshBaseAdapter {

    private LayoutInflater inflater;
    /**
     * Both listeners are shared by every row, so they have to tell rows apart from what the holder
     * passes to them.
     */
    private GuestAuthOrderListItemHolder.OnItemClickListener itemListenerOne;
    private GuestAuthOrderListItemHolder.OnPhoneClickListener itemListenerTwo;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GuestAuthOrderListAdapter(Activity activity,
                                     GuestAuthOrderListItemHolder.OnItemClickListener itemListenerOne,
                                     GuestAuthOrderListItemHolder.OnPhoneClickListener itemListenerTwo) {
        super(activity);
        inflater = LayoutInflater.from(activity);

        this.itemListenerOne = itemListenerOne;
        this.itemListenerTwo = itemListenerTwo;
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;

        // The view type is not consulted, so every row gets the same layout and holder.
        View view = inflater.inflate(R.layout.layout_guest_auth_order_list_item, parent, false);
        holder = new GuestAuthOrderListItemHolder(view, itemListenerOne, itemListenerTwo);

        return holder;
    }
}
