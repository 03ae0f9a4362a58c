/*
 * Checks that the entry-record fragment, once added to a bare activity, lists a guest ordered in
 * the signed-in landlord's hotel. Each test gets its own OrderScreens environment, signed in
 * before the test and stopped after it. The hotel and its order are created before the fragment is
 * attached.
 */
package com.lanvonix.home.landlord;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's entry records: attached to an activity, the fragment lists the hotel's guests from the backend. */
@RunWith(RobolectricTestRunner.class)
public class SecurityAdministrationFragmentTest {
    /**
     * Environment shared by setUp, the test and tearDown; a new one is made for every test.
     */
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000178");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheHotelsGuests() throws Exception {
        env.hotel("101");
        env.order("101", System.currentTimeMillis(), "Guest A");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist for the findViewById calls
        // below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SecurityAdministrationFragment()).commitNow();
        View list = activity.findViewById(R.id.recycler_view_lock);
        // The list fills asynchronously; waiting until it shows the guest's name keeps the
        // assertions from reading an empty list.
        OrderScreens.await(() -> OrderScreens.shows(list, "Guest A"));

        assertTrue(list.isShown());
        // With a guest listed, the empty view must be GONE, not merely hidden behind the list.
        assertTrue(activity.findViewById(R.id.empty_view).getVisibility() == View.GONE);
    }
}
