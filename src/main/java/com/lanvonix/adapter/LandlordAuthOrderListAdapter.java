/*
 * Supplies holders for a refreshable landlord order list. Every row inflates one layout and
 * becomes a LandlordAuthOrderListItemHolder. The five listeners passed to the constructor go to
 * each holder in a fixed order: item click, contact, delete, modify, early action.
 */
package com.lanvonix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvonix.R;
import com.lanvonix.holder.LandlordAuthOrderListItemHolder;
import com.taldatec.listbase.BaseHolder;
import com.taldatec.listbase.RefreshBaseAdapter;

public class LandlordAuthOrderListAdapter extends RefreshBaseAdapter {

    private LayoutInflater inflater;
    /**
     * All five listeners are shared by every row. Each callback has to identify its row from
     * whatever the holder passes in.
     */
    private LandlordAuthOrderListItemHolder.OnItemClickListener listenerOne;
    private LandlordAuthOrderListItemHolder.OnContactListener listenerTwo;
    private LandlordAuthOrderListItemHolder.OnDeleteListener listenerThree;
    private LandlordAuthOrderListItemHolder.OnModifyListener listenerFour;
    private LandlordAuthOrderListItemHolder.OnEarlyActionListener listenerFive;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The parameters are stored one-to-one into the fields, so the argument order here decides
     * which action each holder button triggers.
     */
    public LandlordAuthOrderListAdapter(Activity activity,
                                        LandlordAuthOrderListItemHolder.OnItemClickListener listenerOne,
                                        LandlordAuthOrderListItemHolder.OnContactListener listenerTwo,
                                        LandlordAuthOrderListItemHolder.OnDeleteListener listenerThree,
                                        LandlordAuthOrderListItemHolder.OnModifyListener listenerFour,
                                        LandlordAuthOrderListItemHolder.OnEarlyActionListener listenerFive) {
        super(activity);
        inflater = LayoutInflater.from(activity);
        this.listenerOne = listenerOne;
        this.listenerTwo = listenerTwo;
        this.listenerThree = listenerThree;
        this.listenerFour = listenerFour;
        this.listenerFive = listenerFive;
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;

        // The view type is not used, so all rows share this layout and holder class.
        View view = inflater.inflate(R.layout.layout_landlord_auth_order_list_item, parent, false);
        // The listener order must match the holder constructor, and these five listener types are
        // all distinct, so a mismatch fails to compile.
        holder = new LandlordAuthOrderListItemHolder(view, listenerOne, listenerTwo, listenerThree, listenerFour, listenerFive);

        return holder;
    }
}
