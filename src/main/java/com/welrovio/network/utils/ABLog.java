package com.welrovio.network.utils;

import unnamed.Logger;

/**
 * The network library's log calls, handed on to the app's Logger (and its debug switch).
 */
public class ABLog {

    public static void d(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        Logger.info(tag, msg);
    }

    public static void w(String tag, String msg) {
        Logger.warn(tag, msg);
    }

    public static void e(String tag, String msg) {
        Logger.error(tag, msg);
    }
}
