/*
 * Query for house status, keyed by a hotel id and a date string.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class HouseStatusRequest implements Serializable {

    public String hotelId;
    public String date;
}
