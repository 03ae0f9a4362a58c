/*
 * Supplies holders for a refreshable list of authority-management rows. The constructor stores an
 * inflater and two listeners. createHolder hands both listeners to each AuthorityManagementHolder
 * it builds, so taps inside a row reach the caller. Only view type 13 produces a holder.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvonix.R;
import com.lanvonix.holder.AuthorityManagementHolder;
import com.taldatec.listbase.BaseHolder;
import com.taldatec.listbase.RefreshBaseAdapter;

public class AuthorityManagementAdapter extends RefreshBaseAdapter {

    private LayoutInflater inflater;
    /**
     * The member listener and the delete listener are fixed at construction and shared by every
     * holder this adapter creates.
     */
    private AuthorityManagementHolder.OnMemberClickListener primaryListener;
    private AuthorityManagementHolder.OnDeleteClickListener secondaryListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AuthorityManagementAdapter(Activity activity, AuthorityManagementHolder.OnMemberClickListener primaryListener, AuthorityManagementHolder.OnDeleteClickListener secondaryListener) {
        super(activity);
        inflater = LayoutInflater.from(activity);
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        // Any view type other than 13 falls through the switch, and null is returned, so rows need
        // view type 13 to get a holder.
        switch (viewType){
            case 13: // authority management item
                View view = inflater.inflate(R.layout.layout_authority_management_recycle_item,parent,false);
                // The member listener goes in before the delete listener, which is the order the
                // holder's constructor takes.
                holder = new AuthorityManagementHolder(view,primaryListener,secondaryListener);
                break;
        }

        return holder;
    }
}
