/*
 * Response whose nested data reports a success flag, a result code string and a message.
 */
package com.lanvonix.model.response;

public class DetectionResponse extends ResponseBaseBean {

    public DataEntity data;


    public static class DataEntity {

        public boolean success;
        public String resultCode;
        public String message;
    }
}
