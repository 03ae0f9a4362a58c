// Stand-in for the Umeng share SDK, which no registry serves: a global setting the stand-in ignores.
package com.umeng.socialize;

public class Config {
    public static void setMiniPreView() {
    }
}
