/*
 * Shows the house status fragment in a host activity over three rooms, with the static page size
 * cut to 1 so each server page holds one room. Scrolling to the last row then has to fetch more,
 * and the row count goes 1, 2, 3. After the second page the date header must keep the column count
 * it had. setUp and tearDown change and restore the shared page size, so other tests see the usual
 * value.
 */
package com.lanvonix.ui.housestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The house status grid pages its rooms: reaching the last row fetches the next page from the server, and again after a full page. */
@RunWith(RobolectricTestRunner.class)
public class HouseStatusLoadMoreTest {
    private OrderScreens screens;
    /**
     * The field initializer runs when JUnit builds the test instance, before setUp sets 1, so it
     * holds the value to put back.
     */
    private final int pageSize = HouseStatusFragment.pageSize;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
        screens.signIn("13800000123");
        screens.hotel("101", "102", "103");
        HouseStatusFragment.pageSize = 1;
    }

    @After
    public void tearDown() {
        HouseStatusFragment.pageSize = pageSize;
        screens.stop();
    }

    @Test
    public void reachingTheLastRowLoadsTheNextPage() throws Exception {
        HouseStatusFragment fragment = showFragment();
        RecyclerView rows = fragment.getView().findViewById(R.id.recycler_content_list);
        OrderScreens.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        for (int shown = 2; shown <= 3; shown++) {
            // A short scroll and stopScroll bring the last row into reach; the wait then needs the
            // next page, so shown is 2 on the first pass and 3 on the second.
            rows.smoothScrollBy(0, 100);
            rows.stopScroll();
            // A copy is needed because the lambda can only capture an effectively final local, not
            // the loop counter.
            int expected = shown;
            OrderScreens.await(() -> rows.getAdapter().getItemCount() == expected);
        }
    }

    @Test
    public void theNextPageKeepsTheDateColumns() throws Exception {
        HouseStatusFragment fragment = showFragment();
        RecyclerView rows = fragment.getView().findViewById(R.id.recycler_content_list);
        RecyclerView header = fragment.getView().findViewById(R.id.recycler_header_list);
        OrderScreens.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        int columns = header.getAdapter().getItemCount();
        // More than one header column means there are date columns whose count the next page must
        // keep.
        assertTrue(columns > 1);

        rows.smoothScrollBy(0, 100);
        rows.stopScroll();
        OrderScreens.await(() -> rows.getAdapter().getItemCount() == 2);
        // Running the main looper lets the header rebind after the second page, before its count
        // is compared.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(columns, header.getAdapter().getItemCount());
    }

    /** The house-status tab, shown in a host screen. */
    private static HouseStatusFragment showFragment() {
        OrderScreens.FragmentHost host = Robolectric.buildActivity(OrderScreens.FragmentHost.class).setup().get();
        HouseStatusFragment fragment = new HouseStatusFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.activity_base_fl_content_container, fragment).commitNow();
        return fragment;
    }
}
