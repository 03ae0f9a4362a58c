/*
 * Signs in, creates a hotel with room "101", and opens AutoAssignCheckoutActivity. It waits for
 * four rows, checks at the backend that function 2 is off, then ticks the checkbox of the second
 * row. It waits until the backend reports state 1. state() reads autofunclist.api for this hotel
 * on each call.
 */
package com.lanvonix.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The automatic functions screen lists the hotel's functions; ticking automatic checkout turns it on at the backend. */
@RunWith(RobolectricTestRunner.class)
public class AutoAssignCheckoutActivityTest {
    private OrderScreens app;
    private long hotelId;

    @Before
    public void setUp() throws IOException {
        app = new OrderScreens();
        app.signIn("13800138000");
        hotelId = app.hotel("101");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void turnsOnAutomaticCheckout() throws Exception {
        AutoAssignCheckoutActivity activity = Robolectric.buildActivity(AutoAssignCheckoutActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_auto_assign);
        OrderScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals(0, state(2));

        // Measuring and laying out make the RecyclerView bind its rows; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Adapter position 1 is the second row, and state(2) reads array index 2 - 1 = 1, so both
        // refer to the same function.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_auto_click).performClick();
        OrderScreens.await(() -> {
            try {
                return state(2) == 1;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private int state(int function) throws IOException {
        return app.data("/api/hotel/autofunclist.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray()
                .get(function - 1).getAsJsonObject().get("state").getAsInt();
    }
}
