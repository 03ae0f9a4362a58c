package com.hh.open;

/**
 *
 * @aim  设置WIFI 参数 数据帧格式
 *
 * */

public class WifiPassword {

    /**
     * Both fields are null until set.
     */
    public String ssid;
    public String password;

}
