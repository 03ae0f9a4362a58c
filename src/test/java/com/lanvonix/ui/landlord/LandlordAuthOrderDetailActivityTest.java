package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jallenex.network.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The landlord's order detail shows the backend's order with its guest count and guests, and the guests arrive early from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a screen that holds the order's header and its guests' rows at once
public class LandlordAuthOrderDetailActivityTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheOrderAndItsGuestAndTheGuestsArriveEarly() throws Exception {
        env.signIn("13800000071");
        env.hotel("101");
        String orderNo = env.order("101", System.currentTimeMillis() + 86400000L, "Li Si", "Wang Wu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandlordAuthOrderDetailActivity.class).putExtra("order_number", orderNo);
        LandlordAuthOrderDetailActivity activity = Robolectric.buildActivity(LandlordAuthOrderDetailActivity.class, intent).setup().get();
        RecyclerView rows = activity.authOrderDetailRecyclerView.findViewById(R.id.waka_recycler_view);
        OrderScreens.await(() -> rows.getChildCount() == 3);
        assertTrue(OrderScreens.shows(rows.getChildAt(0), orderNo));
        assertTrue(OrderScreens.shows(rows.getChildAt(1), "Li Si"));
        assertTrue(OrderScreens.shows(rows.getChildAt(1), "110105199001010010"));
        assertTrue(OrderScreens.shows(rows.getChildAt(2), "Wang Wu"));
        assertTrue(OrderScreens.shows(rows.getChildAt(0), "2人"));

        rows.getChildAt(0).findViewById(R.id.layout_landlord_auth_order_detail_header_bt_early_leave).performClick();
        OrderScreens.await(() -> OrderScreens.shows(rows.getChildAt(0), activity.getString(R.string.early_leave_title_name)));
        assertEquals(2, env.data("/api/order/detail.api", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject()
                .get("orderStatus").getAsInt());
    }
}
