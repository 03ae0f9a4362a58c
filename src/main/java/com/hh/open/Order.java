package com.hh.open;

import java.util.HashMap;
import java.util.Map;

/**
 * command type
 */

public enum Order {
    P2T_LEARN_SET("0400"),//set main device network status
    P2T_CONFIRM_INFRARED_CMD("0403"),//make sure sub device
    P2T_SET_INFRARED_CMD("0401"),//send bluetooth command to make sub device work
    P2M_SET_WIFI_PARAMS("0600"),//set wifi para to main device
    P2M_SET_WORK_MODE("0601"),//set main device work mode
    P2M_UNBIND("0602"),//set main device unbind  sub device
    P2M_SEND_PAIR_TABLE("0603"),//send pair list to main device
    P2M_GET_BOND_RESULT("0604"),//set main device get pair list
    P2M_CHECK_WORK_STATUS("0605"),//check main device network status
    P2M_CALI_TIME("0606"),//send system time to main device
    P2M_POWER_OFF_TEST("0607"),//turn off main device led and screen
    M2T_TEST_INFRARED_CMD("0402"),//send data to make sub device work
    T2P_REPORT_LEARN_RESULT("0500"),//set main device report network status
    M2P_REPORT_PAIR_RESULT("0700"),//main device report pair list
    M2P_REPORT_WIFI_TEST_RESULT("0701"),//main device report wifi connecting success
    M2P_REPORT_WORK_STATUS("0702"),//main device report self work status
    M2P_REPORT_DOOR_CONTACT_TEST("0703"),//main device report door contact is opened or not
    /**
     * This is reachable through get("-1") like any other code.
     */
    P2T_ERROR("-1");


    private String order;
    /**
     * Filled once in the static block, keyed by toString. Codes must stay unique, or a later
     * constant replaces an earlier one in the map.
     */
    private static final Map<String, Order> lookup = new HashMap<String, Order>();

    static {
        for (Order s : values()) {
            lookup.put(s.toString(), s);
        }
    }

    Order(String order) {
        this.order = order;
    }

    /**
     * This returns the code string that the lookup map uses as its key.
     */
    @Override
    public String toString() {
        return order;
    }

    /**
     * Returns null for an unknown code and for null.
     */
    public static Order get(String code) {
        return lookup.get(code);
    }
}
