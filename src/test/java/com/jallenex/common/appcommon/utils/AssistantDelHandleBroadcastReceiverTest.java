/*
 * Sends the assistant-removed broadcast in the shape VolleyClient builds it and checks what the
 * receiver declared in the manifest does with it. Delivery passes through the router, whose
 * interceptors run off the main thread. Each test therefore idles the main looper and sleeps in a
 * loop before looking at the started activities. One test expects DelAssistantDialogActivity to
 * open with the error code; the other fakes that dialog as the top task and expects nothing to
 * start.
 */
package com.jallenex.common.appcommon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jallenex.network.VolleyClient;
import com.lanvonix.manage.activity.DelAssistantDialogActivity;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The broadcast that VolleyClient sends when the backend says the assistant was removed reaches the manifest's receiver, which opens the delete dialog. */
@RunWith(RobolectricTestRunner.class)
public class AssistantDelHandleBroadcastReceiverTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        // Created fresh for each test and stopped in tearDown.
        app = new OrderScreens();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The broadcast as VolleyClient builds it. */
    private static Intent removed(int code) {
        // The action and the error-code extra are VolleyClient's own constants, and the flag is
        // the same one it adds, so the manifest receiver matches it just as it matches the real
        // one.
        return new Intent(VolleyClient.ACTION_ASSISTANT_DEL_HANDLE).putExtra(VolleyClient.EXTRA_ERROR_CODE, code).addFlags(0x01000000);
    }

    @Test
    public void theRemovedAssistantBroadcastOpensTheDeleteDialogWithItsCode() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(removed(VolleyClient.ASSISTANT_DEL_ERROR_CODE_1));
        // The router starts the screen after its interceptors, on another thread.
        Intent next = null;
        // Up to 500 rounds of idling and a 10 ms sleep, about five seconds; next stays null if
        // nothing opens, and the class check below then fails.
        for (int i = 0; i < 500 && (next = shadowOf(context).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(DelAssistantDialogActivity.class.getName(), next.getComponent().getClassName());
        // The code travels under the extra key errorcode; 0 is only the default when the extra is
        // absent.
        assertEquals(VolleyClient.ASSISTANT_DEL_ERROR_CODE_1, next.getIntExtra("errorcode", 0));
    }

    @Test
    public void aBroadcastWhileTheDialogShowsOpensNoSecondOne() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // A single running task whose top activity is the delete dialog stands for that dialog
        // already being on screen.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(context, DelAssistantDialogActivity.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        context.sendBroadcast(removed(VolleyClient.ASSISTANT_DEL_ERROR_CODE_1));
        // A fixed hundred rounds, about one second, because the expected outcome is that nothing
        // starts, so there is no event to wait for.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(shadowOf(context).getNextStartedActivity());
    }
}
