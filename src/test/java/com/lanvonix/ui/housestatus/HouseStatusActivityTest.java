/*
 * Checks the house status screen against OrderScreens under a signed-in landlord. One test creates
 * rooms 101 and 102 and an order on 101 for tomorrow. It picks tomorrow and taps cell (1, 1), and
 * the order detail must start with that order number. The other test places an order on 101 for
 * tomorrow and waits for the text in booked to show. After picking the day after, that text must
 * be gone from the reloaded row.
 */
package com.lanvonix.ui.housestatus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.LandlordAuthOrderDetailActivity;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older house status screen: the hotel's rooms from the server, a picked day reloaded from it, and an ordered cell opening its order. */
@RunWith(RobolectricTestRunner.class)
public class HouseStatusActivityTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
        screens.signIn("13800000122");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private static RecyclerView rows(HouseStatusActivity activity) {
        // The room rows are the second child of the scrollable panel's first child; the tests
        // count and search rows on this list.
        return (RecyclerView) ((ViewGroup) activity.scrollablePanelView.getChildAt(0)).getChildAt(1);
    }

    @Test
    public void showsTheRoomsAndOpensThePickedDaysOrder() throws Exception {
        screens.hotel("101", "102");
        long tomorrow = System.currentTimeMillis() + DAY;
        String orderNo = screens.order("101", tomorrow);

        HouseStatusActivity activity = Robolectric.buildActivity(HouseStatusActivity.class).setup().get();
        OrderScreens.await(() -> rows(activity).getAdapter() != null && rows(activity).getAdapter().getItemCount() == 2);

        activity.onTimeSelect(new Date(tomorrow), null);
        OrderScreens.await(() -> rows(activity).getAdapter().getItemCount() == 2);
        // Cell (1, 1) is where the test expects room 101's order on the picked day, so tapping it
        // starts the order detail with that order's number.
        activity.onCellClick(1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandlordAuthOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderNo, detail.getStringExtra("order_number"));
    }

    @Test
    public void aDayWithoutOrdersShowsNoOrderStatus() throws Exception {
        screens.hotel("101");
        long tomorrow = System.currentTimeMillis() + DAY;
        screens.order("101", tomorrow, "Li");

        HouseStatusActivity activity = Robolectric.buildActivity(HouseStatusActivity.class).setup().get();
        String booked = activity.getString(R.string.core_string_05b3);
        // Waiting for the booked text first proves the order shows on the first load, so its
        // absence later comes from the new day's data.
        OrderScreens.await(() -> OrderScreens.shows(rows(activity), booked));

        activity.onTimeSelect(new Date(tomorrow + DAY), null);
        OrderScreens.await(() -> rows(activity).getAdapter().getItemCount() == 1);
        // Running the main looper lets the reloaded rows bind before the text is looked for.
        shadowOf(getMainLooper()).idle();
        assertFalse(OrderScreens.shows(rows(activity), booked));
    }
}
