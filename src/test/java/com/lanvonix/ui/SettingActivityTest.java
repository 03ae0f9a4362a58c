/*
 * Covers sign-out from the settings screen. After signing in and setting isLogin, the test checks
 * that a version text is shown, taps exit and confirms in the dialog tagged SettingActivity, then
 * waits for the sign-in screen to be launched. It then asserts that the local flag is cleared. It
 * also checks that the server refuses the old session, which shows up as an AssertionError from
 * screens.data.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;

/** Settings: the version shown, and signing out ends the session on the server and returns to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void signOutEndsTheSessionAndOpensSignIn() throws Exception {
        screens.signIn("13800000061");
        Prefs.putBoolean("isLogin", true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((TextView) activity.findViewById(R.id.tv_version)).getText().toString().isEmpty());

        activity.findViewById(R.id.tv_exit).performClick();
        // The dialog is added through the fragment manager on the main looper; idling it lets
        // findFragmentByTag find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SettingActivity");
        dialog.getView().findViewById(R.id.dialog_def_btn_agree).performClick();
        OrderScreens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Prefs.getBoolean("isLogin"));
        // Stays false if the old token still gets an answer, and the assertion below then fails
        // with its message.
        boolean refused = false;
        try {
            screens.data("/api/user/checkUser.api", "{}");
        } catch (AssertionError e) {
            refused = true;
        }
        assertTrue("the old token still works", refused);
    }
}
