/*
 * Robolectric tests that host LandlordOrderFragment in OrderScreens' FragmentHost. They run
 * against a stub backend that setUp seeds with a signed-in landlord, a hotel with room "101" and
 * one order for guest Li. The first test reads the tab grid and the fragment's child fragments,
 * then taps the second tab. The second test counts the child fragments after the host activity is
 * recreated. tearDown stops the app's request queue and the server after each test.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lanvonix.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The landlord's order tabs: attached to an activity, the fragment shows the backend's auth order tabs with their
 * counts and one order list a tab, and a tap on a tab shows that tab's list instead of the first. */
@RunWith(RobolectricTestRunner.class)
public class LandlordOrderFragmentTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000033");
        env.hotel("101");
        // An order checked in now, in room 101, is what the first tab is expected to count as
        // "1单", while the second tab stays at "0单".
        env.order("101", System.currentTimeMillis(), "Li");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheBackendsTabsAndSwitchesOrderLists() throws Exception {
        OrderScreens.FragmentHost host = Robolectric.buildActivity(OrderScreens.FragmentHost.class).setup().get();
        LandlordOrderFragment fragment = new LandlordOrderFragment();
        // commitNow attaches the fragment at once, so getView() on the next line is not null.
        host.getSupportFragmentManager().beginTransaction().add(R.id.activity_base_fl_content_container, fragment).commitNow();
        final GridView grid = fragment.getView().findViewById(R.id.home_header_grid);
        // The tabs come from the backend asynchronously, so await runs the main looper until the
        // adapter holds exactly two entries; tab() would otherwise find no child at position 1.
        OrderScreens.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);

        assertEquals("待签到授权", ((TextView) OrderScreens.tab(grid, 0).findViewById(R.id.tab_tv)).getText().toString());
        assertEquals("1单", ((TextView) OrderScreens.tab(grid, 0).findViewById(R.id.count_tv)).getText().toString());
        assertEquals("已签到", ((TextView) OrderScreens.tab(grid, 1).findViewById(R.id.tab_tv)).getText().toString());
        assertEquals("0单", ((TextView) OrderScreens.tab(grid, 1).findViewById(R.id.count_tv)).getText().toString());
        // The assertions rely on the child list order matching the tab order: index 0 is the first
        // tab's order list, shown at start.
        List<Fragment> orders = fragment.getChildFragmentManager().getFragments();
        assertEquals(2, orders.size());
        assertFalse(orders.get(0).isHidden());
        assertTrue(orders.get(1).isHidden());

        OrderScreens.tab(grid, 1).performClick();
        // Idling the looper runs the hide/show work the click posted before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(orders.get(0).isHidden());
        assertFalse(orders.get(1).isHidden());
        assertEquals(View.VISIBLE, OrderScreens.tab(grid, 1).findViewById(R.id.view_bottom).getVisibility());
    }

    @Test
    public void aRecreatedFragmentHoldsOneOrderListPerTab() throws Exception {
        // Expecting 2 means restoring the fragment must not leave extra order lists beside the
        // restored ones.
        assertEquals(2, OrderScreens.childFragmentsAfterRecreate(new LandlordOrderFragment()));
    }
}
