package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding a guest to a room order: the guest typed in is stored on the order; a bad phone is refused here. */
@RunWith(RobolectricTestRunner.class)
public class AddAuthGuestActivityTest {
    private OrderScreens env;
    private String authOrderNo;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000031");
        env.hotel("101");
        authOrderNo = env.order("101", System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private AddAuthGuestActivity fill(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAuthGuestActivity.class).putExtra("orderNo", authOrderNo);
        AddAuthGuestActivity activity = Robolectric.buildActivity(AddAuthGuestActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.guest_name_view)).setText("张三");
        ((EditText) activity.findViewById(R.id.id_no_input)).setText("11010519491231002X");
        ((EditText) activity.findViewById(R.id.phone_input)).setText(phone);
        activity.findViewById(R.id.submitButton).performClick();
        return activity;
    }

    private JsonArray guests() throws Exception {
        return env.data("/api/order/detail.api", "{\"orderNo\":\"" + authOrderNo + "\"}").getAsJsonObject().getAsJsonArray("guest");
    }

    @Test
    public void addsTheGuestToTheOrder() throws Exception {
        AddAuthGuestActivity activity = fill("13900000031");
        OrderScreens.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, guests().size());
        assertEquals("张三", guests().get(0).getAsJsonObject().get("guestName").getAsString());
    }

    @Test
    public void aShortPhoneIsRefusedWithoutAsking() throws Exception {
        AddAuthGuestActivity activity = fill("1390000");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals(0, guests().size());
    }
}
