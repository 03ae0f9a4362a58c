/*
 * Response whose data object holds the account balance, the hotel name and the hotel id; data is
 * null when the answer has none.
 */
package com.lanvonix.model.response;

import java.io.Serializable;

/**
 * Balance of the store account.
 */
public class AccountHomeBean extends ResponseBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The balance is kept as a String, exactly as sent.
         */
        private String balance;
        private String hotelName;
        private long hotelId;

        public String getBalance() {
            return balance;
        }

        public String getHotelName() {
            return hotelName;
        }

        public long getHotelId() {
            return hotelId;
        }
    }
}
