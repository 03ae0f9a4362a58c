// Stand-in for the Baidu map SDK, which no registry serves: the SDK's start-up call. The stand-in
// map needs no native engine or key, so there is nothing to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
