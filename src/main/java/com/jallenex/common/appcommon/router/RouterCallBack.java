package com.jallenex.common.appcommon.router;

import com.syvero.flash.core.runtime.FlashChange;

import unnamed.Logger;
import unnamed.RouteNavigationListener;
import unnamed.RoutePostcard;

/**
 * Navigation listener that only logs each route event with its path. It never alters or retries
 * navigation.
 */
public class RouterCallBack implements RouteNavigationListener {
    // Hot-patch hook; when set, calls are dispatched to it instead of the local body.
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3568797108330551768L;
    /**
     * Holds "RouterCallBack", the same text each log call passes as its tag.
     */
    public final String TAG;

    public RouterCallBack() {
        TAG = "RouterCallBack";
    }

    @Override // unnamed.RouteNavigationListener
    public void onArrival(RoutePostcard postcard) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onArrival.(Ljy;)V", this, postcard);
        } else {
            Logger.info("RouterCallBack", "onArrival: 路由丢失 \n path = " + postcard.getPath());
        }
    }

    @Override // unnamed.RouteNavigationListener
    public void onFound(RoutePostcard postcard) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onFound.(Ljy;)V", this, postcard);
        } else {
            Logger.info("RouterCallBack", "onFound: 路由被发现 \n path = " + postcard.getPath());
        }
    }

    @Override // unnamed.RouteNavigationListener
    public void onInterrupt(RoutePostcard postcard) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onInterrupt.(Ljy;)V", this, postcard);
        } else {
            Logger.info("RouterCallBack", "onArrival: 路由被拦截 \n path = " + postcard.getPath());
        }
    }

    @Override // unnamed.RouteNavigationListener
    public void onLost(RoutePostcard postcard) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("onLost.(Ljy;)V", this, postcard);
        } else {
            Logger.info("RouterCallBack", "onLost: 路由丢失 \n path = " + postcard.getPath());
        }
    }
}
