/*
 * Drives the change-phone screen against OrderScreens. The send-code tap makes the server issue a
 * code for the typed number. The test copies that code into the form and submits, then checks the
 * new phone both in Prefs and on the server. A number already bound to another account is refused
 * at the send-code step with the server's message, and the signed-in account's phone stays as it
 * was.
 */
package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.Prefs;
import unnamed.UiHelper;

/** A signed-in landlord moves the account to a new phone with the code the server sent to it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyCellphoneActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        // The send-code tap is dropped as a double tap within 500 ms of the last accepted one
        // (UiHelper.isFastClick), and that time is static: the previous test's tap may be that recent.
        Field lastClick = UiHelper.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // setLong gets null as its receiver because the field is static; zero puts the last
        // accepted tap far enough back that the next tap passes the 500 ms check.
        lastClick.setLong(null, 0L);
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private String phoneOnServer() throws Exception {
        // Reads the signed-in account's phone as the server holds it, so the tests check the
        // server and not only what the screen shows.
        return screens.data("/api/user/checkUser.api", "{}").getAsJsonObject().get("uPhone").getAsString();
    }

    @Test
    public void accountMovesToTheNewPhone() throws Exception {
        String newPhone = "13900000007";
        screens.signIn("13800000006");

        ModifyCellphoneActivity activity = Robolectric.buildActivity(ModifyCellphoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_cellphone)).setText(newPhone);
        activity.findViewById(R.id.tv_send_sms_code).performClick();
        // The code exists only once the server has handled the send request, so the test waits for
        // it before filling the code field.
        OrderScreens.await(() -> screens.server.lastSmsCode(newPhone) != null);

        ((EditText) activity.findViewById(R.id.et_sms_code)).setText(screens.server.lastSmsCode(newPhone));
        OrderScreens.picture(activity.getWindow().getDecorView(), "modify-cellphone");
        assertTrue(OrderScreens.shows(activity.getWindow().getDecorView(), newPhone));
        activity.findViewById(R.id.bt_change).performClick();
        OrderScreens.await(activity::isFinishing);

        assertEquals(newPhone, Prefs.getString("uPhone"));
        assertEquals(newPhone, phoneOnServer());
    }

    @Test
    public void phoneOfAnotherAccountIsRefusedAndNothingChanges() throws Exception {
        String taken = "13900000008";
        // Signing in with the taken number and then with another one leaves the taken number on an
        // account other than the one signed in last.
        screens.signIn(taken);
        screens.signIn("13800000009");

        ModifyCellphoneActivity activity = Robolectric.buildActivity(ModifyCellphoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_cellphone)).setText(taken);
        activity.findViewById(R.id.tv_send_sms_code).performClick();
        OrderScreens.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("this phone is bound to another account", ShadowToast.getTextOfLatestToast());
        // The refusal must leave the current account's phone on the server as it was.
        assertEquals("13800000009", phoneOnServer());
    }
}
