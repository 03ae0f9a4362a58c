/*
 * Response whose nested data returns a single long hotelId next to the base fields.
 */
package com.lanvonix.model.response;

public class CreatShopResponse extends ResponseBaseBean {

    public DataEntity data;

    public static class DataEntity {

        public long hotelId;
    }
}
