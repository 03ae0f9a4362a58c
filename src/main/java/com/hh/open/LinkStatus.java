/*
 * Enumerates link and event statuses, each carrying a one-digit string, "0" to "4" in declaration
 * order, returned by toString.
 */
package com.hh.open;

/**
 * Link Statuses
 */

public enum LinkStatus {
    BLUETOOTH_CONNECT("0"),
    WIFI_CONNECT("1"),
    INFRARED_CONNECT("2"),
    GET_ENERGY_DISMISS("3"),
    DOOR_OPNE_CLOSE("4");

    private String status;

    LinkStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return status;
    }
}
