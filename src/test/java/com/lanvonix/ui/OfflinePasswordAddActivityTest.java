/*
 * Before each test, a signed-in user's hotel gets room 101 with lock number L71. The test starts
 * OfflinePasswordAddActivity through its startForResult helper with a start time one hour ahead.
 * It sets the end date one day after that start, ticks the checkbox and confirms. It then waits
 * for the screen to finish with RESULT_OK and expects the lock's password list on the server to
 * hold exactly one entry.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding an offline password: the screen opened by its launch helper sends the chosen times for the lock to the backend. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePasswordAddActivityTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000071");
        long hotelId = env.hotel("101");
        int roomId = (int) env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L71\"}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void createsTheOfflinePasswordOnTheLock() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        long start = System.currentTimeMillis() + 3600_000L;
        OfflinePasswordAddActivity.startForResult(caller, start, "101", "L71", 769);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        OfflinePasswordAddActivity activity = Robolectric.buildActivity(OfflinePasswordAddActivity.class, intent).setup().get();
        // onTimeSelect is called directly with the end-date view, which skips the picker dialog;
        // the end is the start plus 86,400,000 ms, one day later.
        activity.onTimeSelect(new Date(start + 86400_000L), activity.mTvDateEnd);
        activity.mCb.setChecked(true);
        activity.mBtnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        OrderScreens.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonArray list = env.data("/api/pwd/list.api", "{\"lockNo\":\"L71\"}").getAsJsonArray();
        assertEquals(1, list.size());
    }
}
