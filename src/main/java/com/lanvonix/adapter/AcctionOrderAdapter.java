/*
 * Creates the row holders for a refreshable list built on RefreshBaseAdapter. The constructor
 * keeps an inflater taken from the activity and one click listener. Every holder request inflates
 * the same row layout and wraps it in an AcctionOrderHolder that carries that listener.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvonix.R;
import com.lanvonix.holder.AcctionOrderHolder;
import com.taldatec.listbase.BaseHolder;
import com.taldatec.listbase.RefreshBaseAdapter;

public class AcctionOrderAdapter extends RefreshBaseAdapter {

    private LayoutInflater inflater;
    private AcctionOrderHolder.OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is passed on, but createHolder ignores it, so every row gets the same
        // holder.
        return createHolder(parent, viewType);
    }

    public AcctionOrderAdapter(Activity activity, AcctionOrderHolder.OnItemClickListener listener) {
        super(activity);
        inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    /**
     * Inflating with attachToRoot false lets the parent's layout params apply while leaving
     * RecyclerView to attach the view itself.
     */
    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_acctionorder, parent, false);
        return new AcctionOrderHolder(v, listener);
    }
}
