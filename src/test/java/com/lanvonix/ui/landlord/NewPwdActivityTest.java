/*
 * Robolectric test of NewPwdActivity against the stub backend, where setUp binds lock L6 to the
 * hotel's first room. The test launches the screen through its static starter and picks a reason
 * through the screen's private options listener. It then fills in a name and an ID card, confirms,
 * waits for RESULT_OK and counts the room's passwords on the backend.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.OnOptionsSelectListener;

/** An emergency password for a lock: with a reason, a name and an ID card, it is created on the lock and the caller gets OK. */
@RunWith(RobolectricTestRunner.class)
public class NewPwdActivityTest {
    private OrderScreens env;
    private long roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000048");
        long hotelId = env.hotel("101");
        roomId = env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L6\",\"latitude\":39.9,\"longitude\":116.4}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void createsAnEmergencyPasswordOnTheLock() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter only fires an intent from the caller; the intent is captured and built into
        // the activity.
        NewPwdActivity.startNewPwdActivityForResult(caller, "101", "L6", true, 3);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        NewPwdActivity activity = Robolectric.buildActivity(NewPwdActivity.class, intent).setup().get();

        activity.etReason.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reflection reads the private optionsListener, so choosing option 0 can be simulated
        // without operating the picker dialog.
        Field listener = NewPwdActivity.class.getDeclaredField("optionsListener");
        listener.setAccessible(true);
        ((OnOptionsSelectListener) listener.get(activity)).onOptionsSelect(0, 0, 0, activity.etReason);
        activity.etName.setText("张三");
        // Same 18-digit ID number that OrderScreens gives guests by default.
        activity.etIdCard.setText("110105199001010010");
        activity.btnConfirm.performClick();

        OrderScreens.await(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        int pwds = env.data("/api/pwd/v2/pwdManagerList.api", "{\"roomId\":\"" + roomId + "\"}").getAsJsonObject()
                .getAsJsonArray("pwdList").size();
        // Exactly one password must now exist for the room, the one just created.
        assertEquals(1, pwds);
    }
}
