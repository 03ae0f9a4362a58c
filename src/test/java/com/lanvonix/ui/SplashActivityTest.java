/*
 * Follows where the launch screen sends the user. routeAfterTheWait builds the splash, runs the
 * main looper 4 s of simulated time past its 3 s wait and returns the class of the screen it
 * started. routeOnceAnswered instead advances one second at a time until the splash finishes,
 * because a signed-in start also waits on the server. The first test runs the splash twice to see
 * the guide once and then sign-in. The other two sign a landlord in, with and without a hotel, and
 * expect the landlord home.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefUtils;

/** The launcher: after its 3 s a new user gets the guide once, then the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static String routeAfterTheWait() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor advances the looper's simulated clock, so the 4 s take no real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /** Like routeAfterTheWait, for a signed-in user whose start requests go to the stand-in server. */
    private static String routeOnceAnswered() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each poll advances one simulated second so delayed posts run, then reports whether the
        // splash has finished.
        com.lanvonix.ui.landlord.OrderScreens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return splash.isFinishing();
        });
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newUserGetsTheGuideOnceThenSignIn() {
        assertEquals(UserGuideActivity.class.getName(), routeAfterTheWait());
        // The first run cleared is_first_enter_app (the true default does not come back), which is
        // why the second run goes to sign-in.
        assertFalse(PrefUtils.getBoolean("is_first_enter_app", true));

        assertEquals(SignInActivity.class.getName(), routeAfterTheWait());
    }

    @Test
    public void aSignedInLandlordWithoutAHotelGoesOnToTheLandlordHome() throws Exception {
        com.lanvonix.ui.landlord.OrderScreens env = new com.lanvonix.ui.landlord.OrderScreens();
        try {
            env.signIn("13800000091");
            // Both flags are set directly so the splash skips the guide and takes the signed-in
            // path.
            PrefUtils.putBoolean("is_first_enter_app", false);
            PrefUtils.putBoolean("isLogin", true);
            assertEquals(com.lanvonix.home.landlord.LandlordHomeActivity.class.getName(), routeOnceAnswered());
        } finally {
            env.stop();
        }
    }

    @Test
    public void aSignedInLandlordWhoseStartRequestsFailGoesOnWithoutACache() throws Exception {
        com.lanvonix.ui.landlord.OrderScreens env = new com.lanvonix.ui.landlord.OrderScreens();
        try {
            env.signIn("13800000092");
            env.hotel("101");
            PrefUtils.putBoolean("is_first_enter_app", false);
            PrefUtils.putBoolean("isLogin", true);
            PrefUtils.putBoolean("hasHouse", true);
            // The user check goes through; the server is gone once its answer is stored, so the home data and menu list fail.
            android.content.SharedPreferences.OnSharedPreferenceChangeListener gone = (prefs, key) -> {
                if ("id".equals(key)) {
                    env.server.stop();
                }
            };
            // Registered on the preferences Prefs writes to, and unregistered as soon as the route
            // is known so later writes of id do not stop the server again.
            unnamed.Prefs.getPreferences().registerOnSharedPreferenceChangeListener(gone);
            String route = routeOnceAnswered();
            unnamed.Prefs.getPreferences().unregisterOnSharedPreferenceChangeListener(gone);
            assertEquals(com.lanvonix.home.landlord.LandlordHomeActivity.class.getName(), route);
        } finally {
            env.stop();
        }
    }
}
