/*
 * Pairing-table frame payload: a list of entries, each with device id, pin, role and adv_phy.
 */
package com.hh.open;

import java.util.ArrayList;

/**
 *
 *
 * @aim  配对表数据帧格式
 *
 * */

public class SendPairTable {

    public ArrayList<PairDevice> devices;

    public static class PairDevice {
        public String device_id;
        public String pin;
        public int role;
        public int adv_phy;
    }

}
