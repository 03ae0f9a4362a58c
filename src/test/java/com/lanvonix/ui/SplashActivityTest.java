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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newUserGetsTheGuideOnceThenSignIn() {
        assertEquals(UserGuideActivity.class.getName(), routeAfterTheWait());
        assertFalse(PrefUtils.getBoolean("is_first_enter_app", true));

        assertEquals(SignInActivity.class.getName(), routeAfterTheWait());
    }

    @Test
    public void aSignedInLandlordWithoutAHotelGoesOnToTheLandlordHome() throws Exception {
        com.lanvonix.ui.landlord.OrderScreens env = new com.lanvonix.ui.landlord.OrderScreens();
        try {
            env.signIn("13800000091");
            PrefUtils.putBoolean("is_first_enter_app", false);
            PrefUtils.putBoolean("isLogin", true);
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            com.lanvonix.ui.landlord.OrderScreens.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return splash.isFinishing();
            });
            assertEquals(com.lanvonix.home.landlord.LandlordHomeActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            env.stop();
        }
    }
}
