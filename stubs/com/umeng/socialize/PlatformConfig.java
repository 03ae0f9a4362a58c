// Stand-in for the Umeng share SDK, which no registry serves: the platforms' app keys, which the
// stand-in, reaching no platform, doesn't use.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
