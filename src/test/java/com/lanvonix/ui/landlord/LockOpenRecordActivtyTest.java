/*
 * Robolectric test that drives the landlord home's smart-lock tab against the stub backend. setUp
 * binds lock L9 to the hotel's first room and reports one door opening. The test taps the lock
 * row, builds the started records activity from the captured intent, then reports a second opening
 * and reloads the list.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.home.landlord.LandlordHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;

/** A lock's door-open records, opened from its row on the landlord home's smart-lock tab: the screen lists what the server recorded for the lock, and a reload shows a new one. */
@RunWith(RobolectricTestRunner.class)
public class LockOpenRecordActivtyTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000034");
        long hotelId = env.hotel("101");
        long roomId = env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L9\",\"latitude\":39.9,\"longitude\":116.4}");
        // rltCode 0 gives the single record that the first await expects.
        env.data("/api/lockBle/appreport.api", "{\"lockNo\":\"L9\",\"pwdText\":\"123456\",\"rltCode\":0}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void listsTheLocksRecordsAndReloadsThem() throws Exception {
        // The smart-lock tab of the landlord's home: the lock's row opens its records.
        Prefs.putBoolean("agreementAccepted", true);
        LandlordHomeActivity home = Robolectric.buildActivity(LandlordHomeActivity.class).setup().get();
        home.findViewById(R.id.rl_smart_lock_container).performClick();
        OrderScreens.await(() -> home.findViewById(R.id.recyclerViewLock) != null && OrderScreens.shows(home.findViewById(R.id.recyclerViewLock), "101"));
        RecyclerView locks = home.findViewById(R.id.recyclerViewLock);
        // The RecyclerView has no child rows until it is measured and laid out, so getChildAt(0)
        // depends on these two calls.
        locks.measure(0, 0);
        locks.layout(0, 0, 1080, 1920);
        // The loop drains every activity the home screen started by itself, so the next
        // getNextStartedActivity() returns only what the row's tap started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen started on its own
        }
        locks.getChildAt(0).findViewById(R.id.tv_lock_operation_1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LockOpenRecordActivty.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not run a started activity, so the captured intent is built into one
        // here.
        LockOpenRecordActivty activity = Robolectric.buildActivity(LockOpenRecordActivty.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 1);
        // "Double" is the room type name that OrderScreens.hotel gives the room.
        assertEquals("Double", ((TextView) activity.findViewById(R.id.tv_house_name)).getText().toString());

        // A second report, with rltCode 1, is the one later expected at the top as "开门失败".
        env.data("/api/lockBle/appreport.api", "{\"lockNo\":\"L9\",\"pwdText\":\"123456\",\"rltCode\":1}");
        // Pending main-looper work runs before the tap on the reload button.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_query_records).performClick();
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Child 0 is checked for the failed result, so the list is expected to show the newest
        // record first.
        assertEquals("开门失败", ((TextView) list.getChildAt(0).findViewById(R.id.result_text)).getText().toString());
    }
}
