/*
 * Tests the first face-check screen, opened with a verify_id extra. setUp builds the share_data
 * preferences and initialises ARouter before any screen is built. The first test polls the main
 * looper until the retry button shows and then checks that the start button is gone. The second
 * toggles the agreement box and follows the start button's enabled state. The third launches
 * through the two static starters in turn and checks the layout view on the second, plain launch.
 */
package com.lanvonix.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jallenex.common.appbase.CommonApplication;
import com.lanvonix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Prefs;

/**
 * The face check's first screen: the liveness licence is checked when it opens, and as the licence check always
 * refuses, only the retry button shows; the start button follows the agreement box.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectionActivityTest {
    private CommonApplication app;

    @Before
    public void setUp() {
        app = (CommonApplication) RuntimeEnvironment.getApplication();
        // The Prefs store is built under the name share_data before any screen reads it.
        new Prefs.Builder().setContext(app).setName("share_data").build();
        ARouter.init(app);
    }

    private DetectionActivity open() {
        // verify_id is passed as a string.
        Intent intent = new Intent(app, DetectionActivity.class).putExtra("verify_id", "77");
        return Robolectric.buildActivity(DetectionActivity.class, intent).setup().get();
    }

    @Test
    public void refusedLicenceLeavesOnlyTheRetryButton() throws InterruptedException {
        DetectionActivity activity = open();

        // Up to five seconds: the answer may come from another thread, so the loop idles the main
        // looper and sleeps 10 ms between checks.
        long end = System.currentTimeMillis() + 5000;
        while (activity.btRetryAuth.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The check runs even after a timeout, so a slow answer fails here instead of hanging the
        // test.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btRetryAuth).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btStart).getVisibility());
    }

    @Test
    public void startButtonFollowsTheAgreement() {
        DetectionActivity activity = open();
        CheckBox agreement = activity.findViewById(R.id.cb_detection_agreement);

        // Disabled at first, while the box is unchecked.
        assertFalse(activity.btStart.isEnabled());
        agreement.setChecked(true);
        assertTrue(activity.btStart.isEnabled());
        agreement.setChecked(false);
        assertFalse(activity.btStart.isEnabled());
    }

    @Test
    public void aLaunchAfterAHideBackLaunchKeepsTheLayoutHidden() {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The first launch passes true for the hide flags; its intent is taken off the queue and
        // dropped.
        DetectionActivity.startDetectionForResultHideBack(caller, "77", 102, true, true);
        shadowOf(caller).getNextStartedActivity();
        // The second launch passes false, yet the screen built from its intent is expected to keep
        // the layout invisible, so the hidden state set by the first launch outlives that launch's
        // intent.
        DetectionActivity.startDetectionForResult(caller, "77", 390, false);
        Intent plain = shadowOf(caller).getNextStartedActivity();

        DetectionActivity activity = Robolectric.buildActivity(DetectionActivity.class, plain).setup().get();
        assertEquals(View.INVISIBLE, activity.ivDetectionLay.getVisibility());
    }
}
