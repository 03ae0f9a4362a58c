/*
 * Supplies holders for a refreshable list of authority switch rows. The one switch listener passed
 * to the constructor is shared by every AuthoritySwitchHolder this adapter creates. Only view type
 * 14 yields a holder.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvonix.R;
import com.lanvonix.holder.AuthoritySwitchHolder;
import com.taldatec.listbase.BaseHolder;
import com.taldatec.listbase.RefreshBaseAdapter;

public class AuthoritySwitchAdapter extends RefreshBaseAdapter {

    private LayoutInflater inflater;
    private AuthoritySwitchHolder.OnSwitchListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AuthoritySwitchAdapter(Activity activity, AuthoritySwitchHolder.OnSwitchListener listener) {
        super(activity);
        inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        // Only view type 14 is handled. Any other value leaves holder null, and that null is
        // returned to onCreateViewHolder.
        switch (viewType){
            case 14: // authority switch item
                View view = inflater.inflate(R.layout.layout_authority_switch_recycle_item,parent,false);
                // The same listener instance goes to each switch row, so the listener has to work
                // out from its arguments which row changed.
                holder = new AuthoritySwitchHolder(view,listener);
                break;
        }
        return holder;
    }
}
