// Stand-in for the tracking SDK's bytecode-hook dispatcher, which no registry serves: the SDK's build plugin
// inserts dispatchVirtualMethod(listener, arguments..., "interface|method|[parameter types]|return|flag") at the
// top of each listener method, so that its tracker sees every tap and change. Here the call is only logged.
package com.syvero.asm.dispatcher;

import android.util.Log;

public final class TASMDispatcher {
    private static final String TAG = "TASMDispatcher";

    private TASMDispatcher() {
    }

    /** The last argument is the hooked method's signature; the others are the listener and its arguments. */
    public static void dispatchVirtualMethod(Object... args) {
        if (args == null || args.length == 0) {
            return;
        }
        Object signature = args[args.length - 1];
        Log.v(TAG, String.valueOf(signature) + " on " + (args[0] == null ? "null" : args[0].getClass().getName()));
    }
}
