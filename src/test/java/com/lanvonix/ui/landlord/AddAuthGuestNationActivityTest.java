/*
 * Opens the nation picker with no extras and waits for the eight entries it loads from the
 * OrderScreens test server. It then lays the list out by hand, taps the second row and checks the
 * nation handed back to the caller.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a guest's nationality: the server's list is shown and the tapped one goes back to the guest form. */
@RunWith(RobolectricTestRunner.class)
public class AddAuthGuestNationActivityTest {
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
    public void handsTheTappedNationBack() throws Exception {
        AddAuthGuestNationActivity activity = Robolectric.buildActivity(AddAuthGuestNationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_guest_nation);
        // The adapter is checked for null first because it may not be set until the list has
        // loaded; eight is the full list this test expects from the server.
        OrderScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        // Measuring and laying out the list by hand makes its child rows exist, so getChildAt has
        // views to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Running the main looper lets work posted during layout finish before the row is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // Row 1 is the second entry; its nationCn extra is the value checked below.
        list.getChildAt(1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("蒙古族", shadowOf(activity).getResultIntent().getStringExtra("nationCn"));
    }
}
