/*
 * Response holding one trade's detail. DataBean carries the common fields, plus an Income part
 * with the pay channel and transaction id and a Consume part naming the room, lock, order and
 * guest. The two parts are separate fields, so a reader checks each for null before use.
 */
package com.lanvonix.model.response;

import java.io.Serializable;

/**
 * One trade of the store account: a recharge (income) or a cost (consume).
 */
public class AccountOrderDetailBean extends ResponseBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String tradeNo;
        private String tradeDesc;
        /**
         * The amount is a String as sent; tradeType and incomeOutlay are int codes set by the
         * server.
         */
        private String tradeAmount;
        private int tradeType;
        private int incomeOutlay;
        private long createTime;
        /**
         * Income and Consume stay null when the answer leaves them out.
         */
        private Income income;
        private Consume consume;

        public String getTradeNo() {
            return tradeNo;
        }

        public String getTradeDesc() {
            return tradeDesc;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public int getTradeType() {
            return tradeType;
        }

        public int getIncomeOutlay() {
            return incomeOutlay;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Income getIncome() {
            return income;
        }

        public Consume getConsume() {
            return consume;
        }
    }

    /**
     * Income carries only the pay channel code and the channel's transaction id.
     */
    public static class Income implements Serializable {

        private int payChannel;
        private String transactionId;

        public int getPayChannel() {
            return payChannel;
        }

        public String getTransactionId() {
            return transactionId;
        }
    }

    public static class Consume implements Serializable {

        private String methodCode;
        /**
         * frozenTime is a long like createTime; the other Consume fields are strings.
         */
        private long frozenTime;
        private String roomName;
        private String lockNo;
        private String orderNo;
        private String guestName;

        public String getMethodCode() {
            return methodCode;
        }

        public long getFrozenTime() {
            return frozenTime;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getLockNo() {
            return lockNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getGuestName() {
            return guestName;
        }
    }
}
