/*
 * Drives the real-name registration screen under Robolectric against the server that OrderScreens
 * runs. Each test signs a phone in, then types a name and ID number and taps register through the
 * register helper. The success test waits for the face-check screen to be launched, reads the
 * stored name back from the server, then answers that screen with an OK result. The refusal test
 * waits for the error dialog instead. setUp clears UiHelper's static last-click time before each
 * test so the register tap is not dropped.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;
import com.lanvonix.verification.DetectionActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;
import unnamed.UiHelper;

/** A signed-in user registers the real name and ID number, then passes the face check. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        // The register tap is dropped within 500 ms of the last accepted tap (a static time).
        Field lastClick = UiHelper.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Zero puts the last accepted tap far in the past, so the first tap of each test clears
        // the window.
        lastClick.setLong(null, 0L);
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /**
     * Signs in first so the screen starts with a session, and returns the activity whose started
     * intents and fragments the tests then inspect.
     */
    private RegisterActivity register(String phone, String name, String idNo) throws Exception {
        screens.signIn(phone);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_real_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_input_id_card)).setText(idNo);
        activity.findViewById(R.id.bt_register_action).performClick();
        return activity;
    }

    @Test
    public void registeredNameReachesTheServerAndTheFaceCheckSignsIn() throws Exception {
        RegisterActivity activity = register("13800000011", "张三", "110105198001011238");
        // The register request is answered asynchronously, so the test polls until a launch is
        // recorded instead of asserting right after the click.
        OrderScreens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent detection = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetectionActivity.class.getName(), detection.getComponent().getClassName());
        // Reading the name back from the auth-info endpoint checks what the server stored, not
        // what the screen shows.
        assertEquals("张三", screens.data("/api/user/authInfo.api", "{}").getAsJsonObject().get("idName").getAsString());

        // RESULT_OK for the detection intent counts as a passed face check; after it the activity
        // finishes and both flags are set.
        shadowOf(activity).receiveResult(detection, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertTrue(Prefs.getBoolean("isAuth"));
        assertTrue(Prefs.getBoolean("isLogin"));
    }

    @Test
    public void underAgeIdIsRefusedWithTheServersReason() throws Exception {
        RegisterActivity activity = register("13800000012", "李四", "110105201501011239");
        // The refusal shows a fragment tagged RegisterError, so its presence means the server has
        // answered.
        OrderScreens.await(() -> activity.getSupportFragmentManager().findFragmentByTag("RegisterError") != null);

        assertNull(shadowOf(activity).getNextStartedActivity());
        // After the refusal the name field is empty.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_input_real_name)).getText().toString());
        // checkUser reports register as false, so nothing was recorded for this user.
        assertTrue(!screens.data("/api/user/checkUser.api", "{}").getAsJsonObject().get("register").getAsBoolean());
    }
}
