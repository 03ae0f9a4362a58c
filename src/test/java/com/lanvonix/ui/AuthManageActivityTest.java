/*
 * Signs in and uses OrderScreens to create a hotel with room 101 and a current order for one
 * guest, then opens AuthManageActivity and waits for its list to fill from the server. The
 * RecyclerView gets no layout pass in the test on its own, so it is measured and laid out by hand
 * before its view holders are looked up. The first row is expected to carry the room name and
 * order number, and the second row the guest name.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvonix.R;

import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The room orders whose guests are to be verified, as the server holds them for the current shop. */
@RunWith(RobolectricTestRunner.class)
public class AuthManageActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
        screens.signIn("13800000091");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void listsTheRoomOrderOfTheCheckedInGuest() throws Exception {
        screens.hotel("101");
        String orderNo = screens.order("101", System.currentTimeMillis(), "Li Si");

        AuthManageActivity activity = Robolectric.buildActivity(AuthManageActivity.class).setup().get();
        RecyclerView list = activity.mRecycler;
        // The list fills only after a server reply, so the test waits on the adapter's item count
        // instead of reading it at once.
        OrderScreens.await(() -> list.getAdapter().getItemCount() > 0);

        // Without a measure and layout pass no rows are bound and findViewHolderForAdapterPosition
        // returns null; a 1080 by 1920 area gives the first two rows room to be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("101", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_room_name)).getText().toString());
        assertEquals("订单号：" + orderNo, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("Li Si", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_guest_name)).getText().toString());
    }
}
