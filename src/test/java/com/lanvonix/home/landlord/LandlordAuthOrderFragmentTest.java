/*
 * Each test signs in a landlord and sets up a hotel with room 101 holding one order. It then adds
 * a new fragment with argument 0 to an AboutActivity's content view, using commitNow so the
 * fragment's views exist at once. The first test waits for the order, deletes it through the
 * confirm dialog, and checks both the empty view and the backend's order list. The second test
 * dates its order a month ahead, so the default list is empty, then feeds in a picked date range
 * through onActivityResult and waits for the order to appear.
 */
package com.lanvonix.home.landlord;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;

import com.lanvonix.R;
import com.lanvonix.ui.AboutActivity;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab's auth orders: attached to a screen of the app's fragment-activity base (which its loading calls need), the
 * fragment lists the hotel's room orders from the backend, and a confirmed delete removes the order there and, through the
 * bus message, empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LandlordAuthOrderFragmentTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000179");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheHotelsRoomOrdersAndDeletesOne() throws Exception {
        env.hotel("101");
        env.order("101", System.currentTimeMillis(), "Guest B");

        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so the lookup on the next line finds its
        // list.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LandlordAuthOrderFragment(0)).commitNow();
        View list = activity.findViewById(R.id.fragment_landlord_auth_order_list_swipe_refresh_recycler_view);
        OrderScreens.await(() -> OrderScreens.shows(list, "Guest B"));

        // Once the guest name shows, the same list must also show the room name.
        assertTrue(OrderScreens.shows(list, "101"));

        list.findViewById(R.id.layout_landlord_auth_order_list_item_bt_delete).performClick();
        // Idling runs the delete click's posted work, so the confirm dialog is the latest dialog
        // when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_second_confirm_dialog_tv_sure).performClick();
        View empty = activity.findViewById(R.id.fragment_landlord_auth_order_list_rl_empty_container);
        OrderScreens.await(empty::isShown);
        // The deletion must reach the backend as well: its order list has to be empty, not just
        // the screen.
        assertTrue(env.data("/api/order/list.api", "{}").getAsJsonArray().size() == 0);
    }

    @Test
    public void aPickedDateRangeListsTheOrdersOfThatRange() throws Exception {
        env.hotel("101");
        // 30 days of 86,400,000 ms each puts the order 2,592,000,000 ms ahead, which the
        // empty-view wait below expects to be outside the default list.
        long inAMonth = System.currentTimeMillis() + 30 * 86400000L;
        env.order("101", inAMonth, "Guest C");

        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        LandlordAuthOrderFragment fragment = new LandlordAuthOrderFragment(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View empty = activity.findViewById(R.id.fragment_landlord_auth_order_list_rl_empty_container);
        // Confirms the default list is empty, so any row shown later comes from the picked range.
        OrderScreens.await(empty::isShown);

        Calendar start = Calendar.getInstance();
        // The range runs from one day before to one day after the order time, a two-day window
        // around it.
        start.setTimeInMillis(inAMonth - 86400000L);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(inAMonth + 86400000L);
        // The result handler is called directly with codes 100 and 101, and the Calendar range is
        // carried as the pick_start_date and pick_end_date extras.
        fragment.onActivityResult(100, 101, new Intent().putExtra("pick_start_date", start).putExtra("pick_end_date", end));
        View list = activity.findViewById(R.id.fragment_landlord_auth_order_list_swipe_refresh_recycler_view);
        OrderScreens.await(() -> OrderScreens.shows(list, "Guest C"));
    }
}
