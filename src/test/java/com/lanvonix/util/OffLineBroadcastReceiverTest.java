/*
 * Checks that a request made with an expired access token leads the app back to sign-in. After
 * signing in, the test overwrites the token and sets the first-enter flag, then makes an
 * unread-count request. It waits for the next started activity, then checks its offline extras and
 * that both stored values were cleared.
 */
package com.lanvonix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvonix.ui.SignInActivity;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The backend ends a sign-in: the app drops the login and opens sign-in with the server's reason. */
@RunWith(RobolectricTestRunner.class)
public class OffLineBroadcastReceiverTest {

    private OrderScreens screens;

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void anExpiredSignInLeadsToSignInAndClearsTheLogin() throws Exception {
        screens = new OrderScreens();
        screens.signIn("13800000071");
        // Overwrites the stored token with one the backend is expected to refuse.
        Prefs.putString("accessToken", "expired");
        // Set to true, so reading it back with a default of true below can only give false if the
        // app wrote false.
        Prefs.putBoolean("is_first_enter_app", true);

        InterfaceUtils.createUnreadNumRequest();
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda; once it is set, the
        // short-circuit stops further reads, so the intent taken off the queue is not lost on a
        // later poll.
        OrderScreens.await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        Intent started = next[0];
        assertEquals(SignInActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("offlinestr", false));
        assertEquals("not signed in, or the sign-in has expired", started.getStringExtra("offlinestrtips"));
        assertNull(Prefs.getString("accessToken", null));
        assertFalse(Prefs.getBoolean("is_first_enter_app", true));
    }
}
