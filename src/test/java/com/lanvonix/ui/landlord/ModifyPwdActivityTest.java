/*
 * Robolectric tests of ModifyPwdActivity against the stub backend. setUp binds lock L7 to a room
 * and adds one password valid for a single day. Each test opens the screen with a password id and
 * text, taps commit, then reads the password back through password(). A known id must finish with
 * RESULT_OK and a validity extended past 89 days; an unknown id must leave the screen open and the
 * validity unchanged.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing a lock password: the new validity (now to 90 days on) is saved on the password, the caller gets OK. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;
    private OrderScreens env;
    private long roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000022");
        long hotelId = env.hotel("101");
        roomId = env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L7\",\"latitude\":39.9,\"longitude\":116.4}");
        long now = System.currentTimeMillis();
        // A one-day validity is the baseline that both tests compare the saved end against.
        env.data("/api/pwd/add.api", "{\"lockNo\":\"L7\",\"validBegin\":" + now + ",\"validEnd\":" + (now + DAY) + "}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /**
     * Returns the first entry of the room's password list; setUp adds exactly one password, so
     * that is the one under test.
     */
    private JsonObject password() throws Exception {
        JsonElement list = env.data("/api/pwd/v2/pwdManagerList.api", "{\"roomId\":\"" + roomId + "\"}").getAsJsonObject().get("pwdList");
        return list.getAsJsonArray().get(0).getAsJsonObject();
    }

    private ModifyPwdActivity open(int pwdId, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPwdActivity.class)
                .putExtra("pwdid", pwdId).putExtra("sendpwdword", text).putExtra("intentlockno", "L7");
        ModifyPwdActivity activity = Robolectric.buildActivity(ModifyPwdActivity.class, intent).setup().get();
        // Idling runs the screen's startup work before the caller reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savesTheNewValidityOnThePassword() throws Exception {
        JsonObject before = password();
        ModifyPwdActivity activity = open(before.get("id").getAsInt(), before.get("pwdText").getAsString());
        assertEquals(before.get("pwdText").getAsString(), ((TextView) activity.findViewById(R.id.tv_pwd)).getText().toString());
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());

        activity.findViewById(R.id.btn_commit).performClick();
        OrderScreens.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        long end = password().get("validTimeEnd").getAsLong();
        // The check uses 89 rather than 90 days as slack: an end saved at T + 90 days still passes
        // when it is checked at any time before T + 1 day.
        assertTrue("valid until " + end, end > System.currentTimeMillis() + 89 * DAY);
    }

    @Test
    public void anUnknownPasswordStaysOnTheScreen() throws Exception {
        // 999999 is used as an id the backend does not know.
        ModifyPwdActivity activity = open(999999, "123456");
        activity.findViewById(R.id.btn_commit).performClick();
        // No event marks a failure, so the looper runs for a fixed 1.5 s before the screen is
        // checked as still open.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertFalse(activity.isFinishing());
        // An end below now + 2 days means the original one-day validity was not replaced.
        assertTrue(password().get("validTimeEnd").getAsLong() < System.currentTimeMillis() + 2 * DAY);
    }
}
