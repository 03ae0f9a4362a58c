/*
 * Checks the room picker that arranges a waiting order. The test creates a hotel and a waiting
 * order on the server, launches the picker through its startForResult helper from a bare host
 * activity, taps the second room and confirms. Success is judged both by the picker's RESULT_OK
 * and by the server's order detail now reporting status 1.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Arranging a waiting order's room: the hotel's rooms from the server, and the room picked is assigned to the order. */
@RunWith(RobolectricTestRunner.class)
public class RoomSelectListActivityTest {

    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000083");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void thePickedRoomIsAssignedToTheWaitingOrder() throws Exception {
        long hotelId = env.hotel("101");
        // Check-in is one day (86400000 ms) from now and check-out one day after that: a single
        // future night.
        long in = System.currentTimeMillis() + 86400000L;
        long out = in + 86400000L;
        long houseId = env.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(0).getAsJsonObject()
                .get("houseId").getAsLong();
        String orderNo = env.order(null, in);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RoomSelectListActivity.startForResult(host, 1, orderNo, houseId, hotelId, in, out, 3);
        // startForResult only records the intent on the host, so the picker is built from that
        // intent to get the same extras.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        RoomSelectListActivity screen = Robolectric.buildActivity(RoomSelectListActivity.class, intent).setup().get();
        RecyclerView rooms = screen.mRecycler;
        // More than one item is needed because position 1 is tapped below.
        OrderScreens.await(() -> rooms.getAdapter().getItemCount() > 1);
        // The list has no window here, so it is measured and laid out by hand at 1080x1920;
        // without this no view holders exist to tap.
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        rooms.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.btnOk.performClick();
        OrderScreens.await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, env.data("/api/order/v2/detail.api", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject()
                .get("orderStatus").getAsInt());
    }
}
