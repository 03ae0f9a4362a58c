/*
 * Response listing account bills by month. Each MonthBean carries the month as a long, the month's
 * cost and income totals as strings, and its trades as OrderItemBean rows.
 */
package com.lanvonix.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * The bills of the store account, one entry a month.
 */
public class AcctionOrderListBean extends ResponseBaseBean {

    private List<MonthBean> data;

    public List<MonthBean> getData() {
        return data;
    }

    public static class MonthBean implements Serializable {

        private long month;
        private String costAmount;
        private String incomeAmount;
        /**
         * list stays null if the answer omits it, so check it before iterating.
         */
        private List<OrderItemBean> list;

        public long getMonth() {
            return month;
        }

        public String getCostAmount() {
            return costAmount;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public List<OrderItemBean> getList() {
            return list;
        }
    }

    /**
     * OrderItemBean keeps a trade's number, description, amount, incomeOutlay code and time,
     * without the Income or Consume parts of the detail bean.
     */
    public static class OrderItemBean implements Serializable {

        private String tradeNo;
        private String tradeDesc;
        private String tradeAmount;
        private int incomeOutlay;
        private long createTime;

        public String getTradeNo() {
            return tradeNo;
        }

        public String getTradeDesc() {
            return tradeDesc;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public int getIncomeOutlay() {
            return incomeOutlay;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
