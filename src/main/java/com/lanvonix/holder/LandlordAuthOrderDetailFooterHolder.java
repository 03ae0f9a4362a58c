/*
 * Footer row of the order detail list with a single add area, hidden once the DateRangeProvider
 * end time has passed and otherwise shown; taps go to OnAddClickListener when one is set.
 */
package com.lanvonix.holder;

import android.view.View;
import android.widget.RelativeLayout;

import com.lanvonix.R;
import com.taldatec.listbase.BaseHolder;

public class LandlordAuthOrderDetailFooterHolder extends BaseHolder<Object> {

    private RelativeLayout llAddContainer;

    private OnAddClickListener addListener;

    private LandlordAuthOrderDetailDetailItemHolder.DateRangeProvider dateRangeProvider;

    protected LandlordAuthOrderDetailFooterHolder() {
        super(null);
    }

    @Override
    public void init() {
        llAddContainer = (RelativeLayout) findViewById(R.id.layout_landlord_auth_order_detail_footer_rl_add_container);
    }

    @Override
    public void bindData(Object data) {
        //过期的隐藏 不可编辑
        Long[] dateRange = dateRangeProvider.getDateRange();
        // The test is strictly greater, so a current time equal to dateRange[1] still counts as
        // not expired and keeps the add area visible.
        if (System.currentTimeMillis() > dateRange[1]) {
            llAddContainer.setVisibility(View.GONE);
        } else {
            llAddContainer.setVisibility(View.VISIBLE);
        }
        llAddContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addListener != null) addListener.onAddClick();
            }
        });
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
