/*
 * Navigation callback that only logs each routing outcome together with the route path under the
 * tag "RouterCallBack", changing no navigation state; each callback forwards to $flashChange when
 * it is set.
 */
package com.jallenex.common.appcommon.router;

import com.syvero.flash.core.runtime.FlashChange;

import unnamed.Logger;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public class RouterCallBack implements NavigationCallback {
    // Hot-patch hook; when set, calls are dispatched to it instead of the local body.
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3568797108330551768L;
    /**
     * Set once in the constructor to the same text the log calls use as their tag.
     */
    public final String TAG;

    public RouterCallBack() {
        TAG = "RouterCallBack";
    }

    @Override // NavigationCallback
    public void onArrival(Postcard postcard) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onArrival.(Ljy;)V", this, postcard);
        } else {
            // postcard.getPath() is read directly, so the router must pass a non-null Postcard or
            // this throws NullPointerException.
            Logger.info("RouterCallBack", "onArrival: 路由丢失 \n path = " + postcard.getPath());
        }
    }

    @Override // NavigationCallback
    public void onFound(Postcard postcard) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onFound.(Ljy;)V", this, postcard);
        } else {
            // Logged for each route the router finds, before that route is started.
            Logger.info("RouterCallBack", "onFound: 路由被发现 \n path = " + postcard.getPath());
        }
    }

    @Override // NavigationCallback
    public void onInterrupt(Postcard postcard) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onInterrupt.(Ljy;)V", this, postcard);
        } else {
            Logger.info("RouterCallBack", "onArrival: 路由被拦截 \n path = " + postcard.getPath());
        }
    }

    @Override // NavigationCallback
    public void onLost(Postcard postcard) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onLost.(Ljy;)V", this, postcard);
        } else {
            // Logged for a path the router cannot resolve.
            Logger.info("RouterCallBack", "onLost: 路由丢失 \n path = " + postcard.getPath());
        }
    }
}
