/*
 * Response holding one page of authorisation orders as a list. Each DataEntity carries the order's
 * ids, room, stay, guest count, status and source codes, reason, two phone numbers and the current
 * guest's name.
 */
package com.lanvonix.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of authorisation orders.
 */
public class AuthOrderListResponseBean extends ResponseBaseBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private int id;
        private String orderNo;
        private String roomName;
        /**
         * checkIn and checkOut are longs; guestCount, orderStatus, orderSource and reason are int
         * codes whose values the server sets.
         */
        private long checkIn;
        private long checkOut;
        private int guestCount;
        private int orderStatus;
        private int orderSource;
        private int reason;
        /**
         * Two phone numbers are kept apart: the landlord's and the user's.
         */
        private String landlordPhone;
        private String userPhone;
        private CurrentGuest currentGuest;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRoomName() {
            return roomName;
        }

        public long getCheckIn() {
            return checkIn;
        }

        public long getCheckOut() {
            return checkOut;
        }

        public int getGuestCount() {
            return guestCount;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getOrderSource() {
            return orderSource;
        }

        public int getReason() {
            return reason;
        }

        public String getLandlordPhone() {
            return landlordPhone;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public CurrentGuest getCurrentGuest() {
            return currentGuest;
        }
    }

    /**
     * This CurrentGuest holds only a name, unlike the one in AuthCheckResponseBean, which also has
     * an id.
     */
    public static class CurrentGuest implements Serializable {

        private String guestName;

        public String getGuestName() {
            return guestName;
        }
    }
}
