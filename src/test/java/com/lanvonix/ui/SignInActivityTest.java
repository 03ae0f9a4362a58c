/*
 * Tests sign-in with an SMS code. typePhoneAndSendCode opens the sign-in screen, types the phone,
 * requests a code and waits until the server has recorded one for that phone. The first test
 * enters that code, ticks the agreement box and logs in, then checks that the home screen opens, a
 * session is stored and the code is spent. The second test leaves the box unticked and checks that
 * the screen stays and the code still works. UiHelper's static last-click time is reset before
 * each test and again after the code request.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanvonix.R;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.lanvonix.ui.landlord.OrderScreens;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;
import unnamed.UiHelper;

/** A landlord signs in with the code the stand-in backend sent to the phone, and reaches the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        // Taps within 500 ms of the last accepted one are dropped (a static time).
        Field lastClick = UiHelper.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private SignInActivity typePhoneAndSendCode(String phone) throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_account)).setText(phone);
        activity.findViewById(R.id.tv_send_sms_code).performClick();
        // The code is sent asynchronously; the server's record of the last code for this phone
        // shows that the request has landed.
        OrderScreens.await(() -> screens.server.lastSmsCode(phone) != null);
        // Reset again because the send-code tap has just set the last-click time, and the login
        // tap moments later would otherwise be dropped.
        Field lastClick = UiHelper.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        return activity;
    }

    @Test
    public void codeFromTheServerSignsInAndOpensTheHome() throws Exception {
        String phone = "13800000021";
        SignInActivity activity = typePhoneAndSendCode(phone);
        String code = screens.server.lastSmsCode(phone);
        ((EditText) activity.findViewById(R.id.et_input_sms_code)).setText(code);
        ((CheckBox) activity.findViewById(R.id.ch_sign_agreement)).setChecked(true);
        activity.findViewById(R.id.bt_login_action).performClick();
        // Waiting for the screen to finish covers the whole login round trip.
        OrderScreens.await(activity::isFinishing);

        assertEquals(LandlordHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Prefs.getBoolean("isLogin"));
        assertFalse(Prefs.getString("accessToken").isEmpty());
        // A second login with the same code must be refused; screens.data reports that as an
        // AssertionError, and only then is used set.
        boolean used = false;
        try {
            screens.data("/api/user/login.api", "{\"uPhone\":\"" + phone + "\",\"vCode\":\"" + code + "\"}");
        } catch (AssertionError e) {
            used = true;
        }
        assertTrue("the server did not take the code", used);
    }

    @Test
    public void withoutTheAgreementNothingIsSent() throws Exception {
        String phone = "13800000022";
        SignInActivity activity = typePhoneAndSendCode(phone);
        String code = screens.server.lastSmsCode(phone);
        ((EditText) activity.findViewById(R.id.et_input_sms_code)).setText(code);
        activity.findViewById(R.id.bt_login_action).performClick();
        // Nothing asynchronous is expected, so one drain of the main looper is enough before
        // checking that the screen stayed.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        // The code is still unused: the server still takes it.
        assertTrue(screens.data("/api/user/login.api", "{\"uPhone\":\"" + phone + "\",\"vCode\":\"" + code + "\"}").isJsonObject());
    }
}
