package com.lanvonix.holder;

import android.view.View;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.model.response.AcctionOrderListBean;
import com.taldatec.listbase.BaseHolder;

import unnamed.DateUtils;

/**
 * One bill row of the account: its description, time and amount; a tap hands on the row's position
 * and trade number.
 */
public class AcctionOrderHolder extends BaseHolder<AcctionOrderListBean.OrderItemBean> {
    private TextView descView;
    private TextView timeView;
    private TextView amountView;
    private OnItemClickListener listener;
    private AcctionOrderListBean.OrderItemBean item;

    public AcctionOrderHolder(View view, OnItemClickListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void init() {
        descView = findViewById(R.id.item_acction_order_tv_desc);
        timeView = findViewById(R.id.item_acction_order_tv_time);
        amountView = findViewById(R.id.item_acction_order_tv_amount);
    }

    @Override
    public void bindData(AcctionOrderListBean.OrderItemBean data) {
        item = data;
        descView.setText(data.getTradeDesc());
        timeView.setText(DateUtils.formatMillis(data.getCreateTime(), "MM-dd HH:mm"));
        // incomeOutlay 1 is money in (a top-up), anything else money out.
        amountView.setText((data.getIncomeOutlay() == 1 ? "+" : "-") + data.getTradeAmount());
    }

    @Override
    public void onClick(View v) {
        if (listener != null && item != null) {
            listener.onItemClick(getAdapterPosition(), item.getTradeNo());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String tradeNo);
    }
}
