/*
 * Tests AbRouterInterceptor and AbRouter on their own. The interceptor is fed Postcards and
 * answers through a callback. That callback stores either the postcard it passes on or the
 * exception it raises in the shared result field, which each assertion then reads. A second test
 * checks that adding an extra to a router with no built route throws and leaves no dispatcher
 * postcard.
 */
package com.jallenex.common.appcommon.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/** The router's guard: only the app's own paths go on, and a route must be built before use. */
@RunWith(RobolectricTestRunner.class)
public class AbRouterTest {

    /**
     * Holds whatever the last callback delivered: a Postcard on continue, a Throwable on
     * interrupt.
     */
    private Object result;

    private final InterceptorCallback callback = new InterceptorCallback() {
        @Override
        public void onContinue(Postcard postcard) {
            result = postcard;
        }

        @Override
        public void onInterrupt(Throwable exception) {
            result = exception;
        }
    };

    @Test
    public void interceptorPassesOwnPathsAndStopsOthers() {
        AbRouterInterceptor interceptor = new AbRouterInterceptor();
        Postcard own = new Postcard("/lanvonix_home/home", "lanvonix_home");
        // A path under /lanvonix_home passes through unchanged: the same object comes back through
        // onContinue.
        interceptor.process(own, callback);
        assertSame(own, result);

        interceptor.process(new Postcard("/other/page", "other"), callback);
        // A path outside the app's own group is interrupted with a plain RuntimeException; the
        // class is compared exactly, so a subclass would fail.
        assertEquals(RuntimeException.class, result.getClass());
    }

    @Test
    public void buildingNeedsAPathAndExtrasNeedABuiltRoute() {
        AbRouter router = new AbRouter();
        try {
            // withString before any route is built must throw IllegalArgumentException; reaching
            // fail() means it did not.
            router.withString("k", "v");
            fail();
        } catch (IllegalArgumentException expected) {
            // The failed call must not have created a dispatcher postcard as a side effect.
            assertNull(router.getDispatcherPostcard());
        }
    }
}
