/*
 * Response carrying one pending authorisation order: the room name, address and check-in time,
 * plus the current guest's id and name.
 */
package com.lanvonix.model.response;

import java.io.Serializable;

/**
 * The authorisation order waiting for the signed-in guest.
 */
public class AuthCheckResponseBean extends ResponseBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String roomName;
        private String address;
        private long checkIn;
        /**
         * currentGuest stays null if the answer omits it.
         */
        private CurrentGuest currentGuest;

        public String getRoomName() {
            return roomName;
        }

        public String getAddress() {
            return address;
        }

        public long getCheckIn() {
            return checkIn;
        }

        public CurrentGuest getCurrentGuest() {
            return currentGuest;
        }
    }

    /**
     * This CurrentGuest has an int id, unlike the name-only CurrentGuest nested in
     * AuthOrderListResponseBean.
     */
    public static class CurrentGuest implements Serializable {

        private int id;
        private String guestName;

        public int getId() {
            return id;
        }

        public String getGuestName() {
            return guestName;
        }
    }
}
