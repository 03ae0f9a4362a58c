/*
 * Binds a phone to a WeChat account that has none. The test asks the server's WeChat login for a
 * pending token, opens the bind screen with that token and openId, requests an SMS code and types
 * the code the server recorded. Before the bind tap it saves a picture of the screen and checks
 * that the phone is shown. It then expects the landlord home, and that a fresh WeChat login for
 * the same openId reports wxBind true. Native graphics mode makes the picture hold real rendered
 * pixels.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.UiHelper;

/** A WeChat account not yet bound gets a phone: with the code the server sent, the next WeChat sign-in is that account's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WxBindPhoneActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /**
     * Clears UiHelper's static last-click time so the next tap is not dropped as a repeat; it is
     * called before each of the two close taps.
     */
    private static void allowTap() throws Exception {
        Field lastClick = UiHelper.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    public void boundPhoneSignsInAndOpensTheHome() throws Exception {
        // A WeChat login for an openId with no phone still returns an access token, which the bind
        // screen receives as its token extra.
        String pending = screens.data("/api/user/wechatLogin.api", "{\"openid\":\"wx-71\"}").getAsJsonObject().get("accessToken").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WxBindPhoneActivity.class)
                .putExtra("openId", "wx-71").putExtra("token", pending);
        WxBindPhoneActivity activity = Robolectric.buildActivity(WxBindPhoneActivity.class, intent).setup().get();

        String phone = "13800000071";
        ((EditText) activity.findViewById(R.id.edit_bind_phone)).setText(phone);
        allowTap();
        activity.findViewById(R.id.tv_sms_code).performClick();
        // The code request completes asynchronously, so the test polls until the server holds a
        // code for this phone.
        OrderScreens.await(() -> screens.server.lastSmsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.ed_input_sms_code)).setText(screens.server.lastSmsCode(phone));
        OrderScreens.picture(activity.getWindow().getDecorView(), "wx-bind-phone");
        assertTrue(OrderScreens.shows(activity.getWindow().getDecorView(), phone));
        allowTap();
        activity.findViewById(R.id.btn_bind_phone_next).performClick();
        OrderScreens.await(activity::isFinishing);

        assertEquals(LandlordHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screens.data("/api/user/wechatLogin.api", "{\"openid\":\"wx-71\"}").getAsJsonObject().get("wxBind").getAsBoolean());
    }
}
