/*
 * Builds a notification-opened broadcast whose JSON extra carries a pushType and a route url, and
 * passes it straight to JPushRecevier.onReceive. The test then polls the application's started
 * activities until a screen appears, and expects the AboutActivity named at the end of that url.
 * An OrderScreens instance is created before the test and stopped after it, so whatever it sets up
 * lasts for this test only.
 */
package com.lanvonix.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanvonix.ui.landlord.OrderScreens;
import com.lanvonix.ui.AboutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push that the JPush stand-in delivers as its broadcast reaches what it names. */
@RunWith(RobolectricTestRunner.class)
public class JPushRecevierTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void anOpenedNotificationOpensThePageItNames() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.EXTRA", "{\"pushType\":9,\"url\":\"ab://lanvonix/lanvonix_mine/AboutActivity\"}");
        new JPushRecevier().onReceive(context, push);
        // ARouter starts the screen after its interceptor, on another thread.
        Intent next = null;
        // Polls at most 500 times with a 10 ms sleep each, about five seconds in all. Each round
        // idles the main looper, so work posted back from the routing thread can run before the
        // next check.
        for (int i = 0; i < 500 && (next = shadowOf(context).getNextStartedActivity()) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }
}
