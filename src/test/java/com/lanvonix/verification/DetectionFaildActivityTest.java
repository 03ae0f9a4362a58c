/*
 * Tests the screen shown when no face-check tries are left, built from an intent that carries the
 * reason and the hotline number. The first test checks the reason text and that contact starts an
 * intent whose data holds the number. The second gives no extras and checks that contact starts
 * nothing and that the later button finishes the screen. The main looper is idled between steps so
 * that posted work runs before each tap.
 */
package com.lanvonix.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

/** The screen that the face check opens when the server allows no more tries: its reason and its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class DetectionFaildActivityTest {
    /**
     * Set before each test, along with the share_data preferences and ARouter.
     */
    private CommonApplication app;

    @Before
    public void setUp() {
        app = (CommonApplication) RuntimeEnvironment.getApplication();
        new Prefs.Builder().setContext(app).setName("share_data").build();
        ARouter.init(app);
    }

    private DetectionFaildActivity open(Intent intent) {
        // setClass only points the given intent at the screen and keeps the extras the test put on
        // it.
        intent.setClass(app, DetectionFaildActivity.class);
        return Robolectric.buildActivity(DetectionFaildActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheServersReasonAndContactDialsTheHotline() {
        DetectionFaildActivity activity = open(new Intent()
                .putExtra("verify_type_errormsg", "no face checks left today").putExtra("hotlinenum", "4008001234"));

        assertEquals("no face checks left today", ((TextView) activity.findViewById(R.id.tv_err_msg)).getText().toString());
        // Runs what the screen posted while starting, before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_contact).performClick();
        // The intent's data carries the hotline number; the failure message prints the intent, so
        // a missing intent shows as null.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(dial), dial != null && String.valueOf(dial.getData()).contains("4008001234"));
    }

    @Test
    public void withoutAHotlineContactDoesNothingAndLaterCloses() {
        // No extras: no reason and no hotline number.
        DetectionFaildActivity activity = open(new Intent());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_contact).performClick();
        // Without a number, the contact tap starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // The later button, tapped after the looper has run, finishes the screen.
        activity.findViewById(R.id.btn_leater).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
