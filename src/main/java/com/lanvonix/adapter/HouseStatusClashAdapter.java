/*
 * Lists orders that clash over a house's status, one row per order with its channel, order number,
 * guests, stay period and status, plus clear and lock buttons. FrameRecyclerAdapter inflates rows
 * through createItemView and fills them through convertItem. The clear button reports to
 * primaryListener and the lock button to secondaryListener, each with the row's current adapter
 * position, so the caller looks the order up by that index. Both listeners must be set through
 * their setters before a button can be tapped, since the click handlers call them directly.
 */
package com.lanvonix.adapter;

import com.lanvonix.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jallenex.basic.view.recyclerview.BaseRecyclerHolder;
import com.jallenex.basic.view.recyclerview.FrameRecyclerAdapter;
import com.jallenex.common.appcommon.model.response.OrderListResponse.OrderBean;

import java.util.List;

import unnamed.DateUtils;

public class HouseStatusClashAdapter extends FrameRecyclerAdapter<OrderBean> {

    public OnPrimaryClickListener primaryListener;
    public OnSecondaryClickListener secondaryListener;
    /**
     * Kept for inflation, string lookups and status colours in convertItem.
     */
    public Context context2;
    /**
     * The same list reference that is handed to the superclass.
     */
    public List<OrderBean> orders;
    public HouseStatusClashAdapter(Context context, List<OrderBean> orders) {
        super(context, orders);
        context2=context;
        this.orders=orders;
    }

    @Override
    public View createItemView(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with a null parent means the row root's layout params from the XML are not
        // applied.
        return LayoutInflater.from(context2).inflate(R.layout.order_item_list, null);
    }

    @Override
    public void convertItem(final BaseRecyclerHolder recyclerHolder, final OrderBean orderBean, final int position) {
        TextView orderFrom = (TextView) recyclerHolder.getView(R.id.item_order_from);
        TextView orderNo = (TextView) recyclerHolder.getView(R.id.item_order_numbers);
        TextView customName = (TextView) recyclerHolder.getView(R.id.item_order_custom_name);
        TextView guestCount = (TextView) recyclerHolder.getView(R.id.item_order_guest_count);
        TextView orderTime = (TextView) recyclerHolder.getView(R.id.item_order_time);
        Button clear = (Button) recyclerHolder.getView(R.id.btn_clear_clash);
        Button lock = (Button) recyclerHolder.getView(R.id.btn_order_lock);
        TextView realTime=(TextView) recyclerHolder.getView(R.id.orderTime);

        realTime.setText(orderBean.getOrderStatusStr());
        // The status colour comes from OrderListAdapter, so both lists colour a given status the
        // same way.
        realTime.setTextColor( OrderListAdapter.getOrderStatusColor(context2,orderBean.getOrderStatus()));


        if (orderBean != null) {
            orderFrom.setText(orderBean.getOrderChannelSourceStr());
            orderNo.setText(orderBean.getOrderNo());

            String custom = orderBean.getGuestNames();
            // A missing guest name shows the title_left_blank string instead of an empty field.
            customName.setText(TextUtils.isEmpty(custom) ? context2.getString(R.string.title_left_blank) : custom);

            guestCount.setText(context2.getString(R.string.orderlist_guest_loc_people_count_format, orderBean.getGuestCount()));

            // Check-in and check-out millis are each formatted with the MM.dd HH:mm pattern and
            // then inserted into one range string.
            String start = DateUtils.formatMillis(orderBean.getCheckIn(), "MM.dd HH:mm");
            String end = DateUtils.formatMillis(orderBean.getCheckOut(), "MM.dd HH:mm");
            orderTime.setText(context2.getString(R.string.orderlist_guest_loc_guest_time, start, end));

            // The lock button shows only for status values up to 2: status 2 keeps it visible and
            // 3 hides it, and the else branch restores visibility on recycled rows.
            if (orderBean.getOrderStatus() > 2) {
                lock.setVisibility(View.GONE);
            } else {
                lock.setVisibility(View.VISIBLE);
            }
        }

        // Each bind replaces both listeners; clicks report the row's current position, so rows
        // moved by a removal act on their own order.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = recyclerHolder.getAdapterPosition();
                // NO_POSITION means the row is being removed or not yet laid out, so the tap is
                // dropped rather than reported with an invalid index.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    primaryListener.onPrimaryClick(adapterPosition);
                }
            }
        });

        lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = recyclerHolder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    secondaryListener.onSecondaryClick(adapterPosition);
                }
            }
        });
    }

    /**
     * Despite its name this sets the clear-button listener, not a whole-row click listener.
     */
    public void setOnItemClickListener(OnPrimaryClickListener listener) {
        primaryListener = listener;
    }

    public void setSecondaryListener(OnSecondaryClickListener listener) {
        secondaryListener = listener;
    }

    /**
     * Receives the adapter position of a row whose clear button was tapped.
     */
    public interface OnPrimaryClickListener{
        void onPrimaryClick(int position);
    }

    /**
     * Receives the adapter position of a row whose lock button was tapped.
     */
    public interface OnSecondaryClickListener{
        void onSecondaryClick(int position);
    }
}
