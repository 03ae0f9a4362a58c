/*
 * Renders house names in a sortable list and exposes three inputs: up and down buttons registered
 * as child clicks with BaseQuickAdapter, and a press on the row that is forwarded to a
 * HouseSortTouchCallback. The callback is fixed at construction and receives the pressed view, the
 * event and the row's holder, so the list owner can start its own reordering from that holder.
 */
package com.lanvonix.adapter;

import com.lanvonix.R;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.HouseSortResponse;

import java.util.List;

public class HouseSortAdapter extends BaseQuickAdapter<HouseSortResponse.DataEntity, BaseViewHolder> {

    /**
     * May be null; touches are then consumed without being reported.
     */
    private HouseSortTouchCallback touchCallback;

    public HouseSortAdapter(Context context, @Nullable List<HouseSortResponse.DataEntity> data, HouseSortTouchCallback touchCallback) {
        super(R.layout.house_item_list_sort, data);
        this.touchCallback = touchCallback;
    }

    @Override
    public void convert(BaseViewHolder helper, HouseSortResponse.DataEntity item) {
        bindHouseSortItem(helper, item);
    }

    public void bindHouseSortItem(final BaseViewHolder helper, final HouseSortResponse.DataEntity item) {
        TextView view = helper.getView(R.id.tx_house_name);
        ImageView handle = helper.getView(R.id.iv_index);
        // The handle icon is made visible on every bind, so a recycled row never keeps a hidden
        // handle.
        handle.setVisibility(View.VISIBLE);

        view.setText(item.getHouseName());
        // These ids are only registered here; taps on them go to the child-click listener the
        // caller sets on the adapter.
        helper.addOnClickListener(R.id.btn_up_order);
        helper.addOnClickListener(R.id.btn_down_order);
        LinearLayout linearLayout=helper.getView(R.id.row_item_sort);
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN reaches the callback; moves and lifts fall through without
                // effect.
                switch (event.getActionMasked()){
                    case MotionEvent.ACTION_DOWN:
                        if (touchCallback != null){
                            touchCallback.onTouchItem(v, event, helper);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;
                }

                // Returning true consumes every event on the row, including the ones not
                // forwarded, so the row's own touch and click handling never receives them.
                return true;
            }
        });

    }

    /**
     * Implemented by the list owner to react to a press on a row.
     */
    public interface HouseSortTouchCallback {
        void onTouchItem(View v, MotionEvent event, BaseViewHolder vh);
    }

}
