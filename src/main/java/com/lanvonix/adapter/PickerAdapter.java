/*
 * Shows a selectable list of ListItemBean entries for ListPickerActivity and returns a tapped
 * entry to it. Items are appended with addItems, and one row can be marked with a check icon
 * through setSelectedPosition. A tap calls returnSelection on the activity with the row's position
 * and item. The activity is held through a WeakReference, so the adapter does not keep it from
 * being collected.
 */
package com.lanvonix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.model.ListItemBean;
import com.lanvonix.ui.ListPickerActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PickerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Rows are shown in insertion order. getItemCount reports this list's size.
     */
    private List<ListItemBean> items = new ArrayList<>();
    /**
     * This is a weak reference, so a tap after the activity has been collected does nothing.
     */
    private WeakReference<ListPickerActivity> activityRef;
    /**
     * -1 matches no row position, so no check icon shows until setSelectedPosition gives a real
     * index.
     */
    private int selectedPosition = -1;

    public PickerAdapter(ListPickerActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public PickerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.layout_picker_item, parent, false);

        return new PickerItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PickerItemHolder itemHolder = (PickerItemHolder) holder;
        // The position is copied into a final local so the click listener created below can
        // capture it. The click reports the position this row had when it was bound.
        final int selectPosition = position;
        itemHolder.contentView.setText(items.get(position).content);
        // Every bind sets the icon state explicitly, because a recycled row may still show the
        // icon from an earlier position.
        if (position == selectedPosition) {
            itemHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            itemHolder.selectedIcon.setVisibility(View.GONE);
        }
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get is checked for null before use, so no call is made once the activity is
                // gone.
                if (activityRef.get() != null) {
                    activityRef.get().returnSelection(selectPosition, items.get(selectPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This only appends. The RecyclerView shows new rows once the caller notifies it of the
     * change.
     */
    public void addItems(List<ListItemBean> dataLists) {
        items.addAll(dataLists);
    }

    /**
     * Only the field changes here. The icon moves when rows are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    class PickerItemHolder extends RecyclerView.ViewHolder {

        private TextView contentView;
        private ImageView selectedIcon;

        public PickerItemHolder(View view) {
            super(view);
            contentView = (TextView) view.findViewById(R.id.tv_name);
            selectedIcon = (ImageView) view.findViewById(R.id.iv_selected);

        }
    }

}
