/*
 * Ties a lock to a room and creates an order with one guest, Li Si, in room 101. It then opens the
 * lock's ID card screen by lock address and room number, checks the title and waits for exactly
 * one record.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lock's ID card records: the guests of the lock's room in the last days are listed. */
@RunWith(RobolectricTestRunner.class)
public class IdCardActivityTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000042");
        long hotelId = env.hotel("101");
        long roomId = env.firstRoomId(hotelId);
        // Setting lockNo to L9 on the hotel's first room links the lock to that room; the screen
        // is later opened with L9 as its lock_address.
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L9\",\"latitude\":39.9,\"longitude\":116.4}");
        // The order starts now, so it falls within the recent days the screen lists.
        env.order("101", System.currentTimeMillis(), "Li Si");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void listsTheGuestsOfTheLock() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdCardActivity.class)
                .putExtra("lock_address", "L9").putExtra("room_no", "101");
        IdCardActivity activity = Robolectric.buildActivity(IdCardActivity.class, intent).setup().get();
        // The title shows the room number passed in the extra.
        assertEquals("101", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 1);
    }
}
