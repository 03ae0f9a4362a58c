/*
 * Response whose data carries an integer status, a guest id and a guest phone.
 */
package com.lanvonix.model.response;

public class AruificalResponse extends ResponseBaseBean {

    public DataEntity data;


    public static class DataEntity {

        public int status;
        public int guestId;
        public String guestPhone;

    }
}
