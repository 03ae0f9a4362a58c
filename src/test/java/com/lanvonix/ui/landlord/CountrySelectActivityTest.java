/*
 * Opens the country picker for slot 2 and waits for the eight countries from the backend to be
 * listed and laid out. It checks the names shown in the first two rows and that the second row
 * fits on screen. It then taps that row and checks that the result carries back the slot, the
 * country code and the Chinese name.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a nationality: the backend's countries are listed, and a tapped one goes back to the caller with its slot. */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectActivityTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000041");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void listsTheCountriesAndReturnsTheTappedOne() throws Exception {
        // "position" is the caller's slot; the picker echoes it back so the caller knows which
        // field the country belongs to.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountrySelectActivity.class).putExtra("position", 2);
        CountrySelectActivity activity = Robolectric.buildActivity(CountrySelectActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.country_list);
        // More than two laid-out children are required so that rows 0 and 1 both exist as views.
        OrderScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8 && list.getChildCount() > 2);

        // The rows are laid out on the screen, each showing its country's name.
        View row = list.getChildAt(1);
        assertTrue(OrderScreens.shows(list.getChildAt(0), "中国"));
        assertTrue(OrderScreens.shows(row, "中国香港"));
        assertTrue(row.getBottom() < list.getHeight());
        // The click goes to the row's content_l view, which is the part that reacts to a tap.
        row.findViewById(R.id.content_l).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The -1 and 0 defaults make a missing extra fail instead of matching by chance.
        assertEquals(2, result.getIntExtra("position", -1));
        assertEquals(2, result.getIntExtra("country", 0));
        assertEquals("中国香港", result.getStringExtra("countryCn"));
    }
}
