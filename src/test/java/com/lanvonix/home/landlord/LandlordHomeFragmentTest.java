/*
 * Tests LandlordHomeFragment with a hotel that has room 101 and one order for Li, both set up in
 * setUp. The first test hosts the fragment in OrderScreens.FragmentHost. It checks the header
 * grid's two tabs with their labels and order counts, and one child fragment per tab. It also
 * checks that the add button starts EditAuthOrderActivity. The recreate tests use
 * OrderScreens.childFragmentsAfterRecreate. The last test checks that a fragment built for one
 * room still lists only that room's order after recreation.
 */
package com.lanvonix.home.landlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.ui.landlord.OrderScreens;
import com.taldatec.view.SwipeRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityStack;
import unnamed.Prefs;

/** The landlord's home orders: attached to an activity, it shows the backend's auth order tabs with their counts,
 * and its add button opens a new auth order. */
@RunWith(RobolectricTestRunner.class)
public class LandlordHomeFragmentTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000032");
        env.hotel("101");
        env.order("101", System.currentTimeMillis(), "Li");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheBackendsTabsAndOpensANewAuthOrder() throws Exception {
        OrderScreens.FragmentHost host = Robolectric.buildActivity(OrderScreens.FragmentHost.class).setup().get();
        LandlordHomeFragment fragment = new LandlordHomeFragment();
        // The fragment goes into the host's content container with commitNow, so getView is
        // non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(R.id.activity_base_fl_content_container, fragment).commitNow();
        final GridView grid = fragment.getView().findViewById(R.id.home_header_grid);
        // The grid fills asynchronously; two tabs are expected.
        OrderScreens.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);

        assertEquals("待签到授权", ((TextView) OrderScreens.tab(grid, 0).findViewById(R.id.tab_tv)).getText().toString());
        // The first tab's count reflects the one order from setUp, and the second tab counts none.
        assertEquals("1单", ((TextView) OrderScreens.tab(grid, 0).findViewById(R.id.count_tv)).getText().toString());
        assertEquals("已签到", ((TextView) OrderScreens.tab(grid, 1).findViewById(R.id.tab_tv)).getText().toString());
        assertEquals("0单", ((TextView) OrderScreens.tab(grid, 1).findViewById(R.id.count_tv)).getText().toString());
        // One child fragment per tab, matching the grid's two entries.
        assertEquals(2, fragment.getChildFragmentManager().getFragments().size());

        fragment.getView().findViewById(R.id.btn_add_authorder).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EditAuthOrderActivity.class.getName(), started.getComponent().getClassName());
        // The action state extra must be 1; reading the default 0 would mean it was missing.
        assertEquals(1, started.getIntExtra("auth_order_action_state", 0));
    }

    @Test
    public void aRecreatedFragmentHoldsOneOrderFragmentPerTab() throws Exception {
        // A count of 2 after recreation means no duplicate child fragments were added.
        assertEquals(2, OrderScreens.childFragmentsAfterRecreate(new LandlordHomeFragment()));
    }

    @Test
    public void aRecreatedFragmentStillListsOnlyItsRoomsOrders() throws Exception {
        // The test expects the hotel id to be stored in Prefs once setUp has run.
        long hotelId = Prefs.getLong("hotelId");
        int room = (int) env.firstRoomId(hotelId);
        // A second room type with room 102 gets its own order for Wang, which the room-scoped
        // fragment must leave out.
        env.data("/api/house/add.api", "{\"houseName\":\"Twin\",\"hotelId\":" + hotelId + ",\"basePrice\":100,\"roomNameList\":[\"102\"]}");
        env.order("102", System.currentTimeMillis(), "Wang");
        // The fragment is built for room 101's id, narrowed from long to int.
        OrderScreens.childFragmentsAfterRecreate(new LandlordHomeFragment(room));

        // After recreation the list is looked up on the top activity of ActivityStack, where the
        // test expects the recreated fragment to be.
        SwipeRefreshRecyclerView list = ActivityStack.getInstance().getTopActivity()
                .findViewById(R.id.fragment_landlord_auth_order_list_swipe_refresh_recycler_view);
        OrderScreens.await(() -> OrderScreens.shows(list, "Li"));
        // Exactly one row is allowed: Li's order for room 101, not Wang's for 102.
        assertEquals(1, list.getTotalItemCount());
    }
}
