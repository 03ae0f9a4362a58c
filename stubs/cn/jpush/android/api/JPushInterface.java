// Stand-in for the JPush client SDK, which no registry serves and which keeps a connection to
// JPush's servers: this build registers with no push server, so there is no registration id.
// Pushes reach the app's receivers as the broadcasts the SDK would send (cn.jpush.android.intent.*).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** The device's registration id with the push server; "" as none is made here. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
