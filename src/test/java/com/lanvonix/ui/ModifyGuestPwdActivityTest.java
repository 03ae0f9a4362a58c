/*
 * Sets up a signed-in user's hotel room with a lock number and a one-day order. It reads the
 * guest's current password from the order detail and checks that it matches the room's password
 * list. It then opens ModifyGuestPwdActivity through its startForResult helper, builds the screen
 * from the intent that helper started, enters a new six-digit password and confirms. The test
 * passes when the activity finishes with RESULT_OK and the room's password list returns the new
 * value.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.io.IOException;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing a checked-in guest's door password, as the order screen opens it, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ModifyGuestPwdActivityTest {
    /**
     * Milliseconds in one day: 24 × 3600 × 1000 = 86,400,000. It sets the end of the order window
     * and of the password window.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private OrderScreens screens;

    @Before
    public void setUp() throws IOException {
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /**
     * Sends the roomId as a quoted string and reads pwdText from the first entry of pwdList, so
     * the room must already hold at least one password.
     */
    private String roomPassword(long roomId) throws IOException {
        return screens.data("/api/pwd/v2/pwdManagerList.api", "{\"roomId\":\"" + roomId + "\"}").getAsJsonObject()
                .getAsJsonArray("pwdList").get(0).getAsJsonObject().get("pwdText").getAsString();
    }

    @Test
    public void newPasswordReachesTheRoomsLock() throws Exception {
        screens.signIn("13800000005");
        long hotelId = screens.hotel("101");
        long roomId = screens.firstRoomId(hotelId);
        // The room gets a lock number before the order is placed, and the assert below expects the
        // guest's password to appear in that room's list.
        screens.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L1\"}");
        long now = System.currentTimeMillis();
        String orderNo = screens.order("101", now, "Li Si");
        JsonObject guest = screens.data("/api/order/detail.api", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject()
                .getAsJsonArray("guest").get(0).getAsJsonObject();
        String old = guest.get("password").getAsString();
        assertEquals(old, roomPassword(roomId));

        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ModifyGuestPwdActivity.startForResult(opener, (int) guest.get("id").getAsLong(), orderNo, (int) roomId, old,
                new Date(now), new Date(now + DAY), new Date(now), new Date(now + DAY), 7);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        ModifyGuestPwdActivity activity = Robolectric.buildActivity(ModifyGuestPwdActivity.class, intent).setup().get();
        assertEquals(old, ((EditText) activity.findViewById(R.id.et_pwd)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_pwd)).setText("135790");
        activity.findViewById(R.id.btn_confirm).performClick();
        // Waits for either a finish or a toast, so a failed request ends the wait early and its
        // toast text becomes the message of the assert below.
        OrderScreens.await(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast(), activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("135790", roomPassword(roomId));
    }
}
