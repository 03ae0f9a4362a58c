/*
 * Request body for saving a steward; it has setters only, so callers fill it and the serializer
 * reads the fields.
 */
package com.lanvonix.model.request;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a steward to the hotel, or updates one when id is set.
 */
public class AddAssistantRequestBean implements Serializable {
    /**
     * id is a String while hotelId is a long; a null id leaves the request in the add case.
     */
    private String id;
    private String name;
    private String mobile;
    private List<Integer> permissions;
    private long hotelId;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPermissions(List<Integer> permissions) {
        this.permissions = permissions;
    }

    public void setHotelId(long hotelId) {
        this.hotelId = hotelId;
    }
}
