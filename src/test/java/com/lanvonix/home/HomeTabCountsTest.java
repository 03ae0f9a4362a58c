/*
 * Creates booked orders for rooms 101, 102 and 103 and checks in the first one. It then hosts
 * LandlordHomeFragment, waits for its two tabs, and checks the tab counts. It also checks which
 * guests each tab's child list shows. shows() lays the window out at 1080×1920 before each check,
 * because rows appear only after layout, and each await calls it again on every pass.
 */
package com.lanvonix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.home.landlord.LandlordHomeFragment;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's order tabs count what each tab lists: the booked room orders, and the checked-in ones. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabCountsTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000231");
        env.hotel("101", "102", "103");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /**
     * Reads the count_tv label of the tab cell at index tab, where 0 is booked and 1 is checked
     * in.
     */
    private static String count(GridView grid, int tab) {
        return ((TextView) OrderScreens.tab(grid, tab).findViewById(R.id.count_tv)).getText().toString();
    }

    /** Whether the view shows the text once its screen is laid out at a phone's size (a tab's list lays out its rows then). */
    private static boolean shows(View root, View view, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return OrderScreens.shows(view, text);
    }

    @Test
    public void eachTabCountsTheOrdersItLists() throws Exception {
        long now = System.currentTimeMillis();
        // order() returns the order number, and check.api with checkType 1 checks that order in.
        // This leaves Wang and Zhao booked ("2单") and Li checked in ("1单").
        String arrived = env.order("101", now, "Li");
        env.data("/api/order/check.api", "{\"checkType\":1,\"orderNo\":\"" + arrived + "\"}");
        env.order("102", now, "Wang");
        env.order("103", now, "Zhao");

        OrderScreens.FragmentHost host = Robolectric.buildActivity(OrderScreens.FragmentHost.class).setup().get();
        LandlordHomeFragment fragment = new LandlordHomeFragment();
        // commitNow gives the fragment its view at once, so findViewById works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(R.id.activity_base_fl_content_container, fragment).commitNow();
        GridView grid = fragment.getView().findViewById(R.id.home_header_grid);
        OrderScreens.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        assertEquals("2单", count(grid, 0));
        assertEquals("1单", count(grid, 1));

        View root = host.getWindow().getDecorView();
        // Child fragment 0 is the booked list. Fragment 1 is read only after onTabSelected(1),
        // because the test finds it there only after switching.
        View booked = fragment.getChildFragmentManager().getFragments().get(0).getView();
        OrderScreens.await(() -> shows(root, booked, "Wang") && shows(root, booked, "Zhao"));
        // Li's order is checked in, so the booked list must not show it.
        assertFalse(shows(root, booked, "Li"));
        fragment.onTabSelected(1);
        View checkedIn = fragment.getChildFragmentManager().getFragments().get(1).getView();
        OrderScreens.await(() -> shows(root, checkedIn, "Li"));
        assertFalse(shows(root, checkedIn, "Wang"));
    }
}
