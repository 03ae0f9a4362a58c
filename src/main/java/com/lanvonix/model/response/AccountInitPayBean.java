package com.lanvonix.model.response;

import java.io.Serializable;

/**
 * A recharge opened on the server: its trade number, amount and the pay channels offered.
 */
public class AccountInitPayBean extends ResponseBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String tradeNo;
        private String payAmount;
        private int[] payChannel;

        public String getTradeNo() {
            return tradeNo;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public int[] getPayChannel() {
            return payChannel;
        }
    }
}
