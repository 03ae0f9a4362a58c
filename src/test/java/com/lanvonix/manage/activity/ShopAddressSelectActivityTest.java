/*
 * Opens the address picker without signing in, waits for the first level of regions to load, and
 * taps the first entry three times, going from province to city to district. After the third tap
 * the screen must have finished with result code 1000. Its result must carry, under
 * result_address_ok, a serializable AddressBean with nonzero codes for all three levels and a
 * district name.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.jallenex.common.appcommon.model.response.AddressBean;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The address picker lists the backend's regions level by level and answers the district picked with its province and city. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressSelectActivityTest {
    /**
     * Environment started for each test and stopped after it; no sign-in is done.
     */
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * performItemClick needs a row view; one is made from the adapter for position 0, and the id
     * passed is 0.
     */
    private static void tapFirst(ListView list) {
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    @Test
    public void provinceCityAndDistrictPickedComeBackTogether() throws Exception {
        ShopAddressSelectActivity screen = Robolectric.buildActivity(ShopAddressSelectActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.address_list_view);
        OrderScreens.await(() -> list.getAdapter().getCount() > 0);

        // Province, city, then district: the first entry of each level in turn.
        tapFirst(list);
        tapFirst(list);
        tapFirst(list);

        assertTrue(screen.isFinishing());
        assertEquals(1000, shadowOf(screen).getResultCode());
        AddressBean picked = (AddressBean) shadowOf(screen).getResultIntent().getSerializableExtra("result_address_ok");
        // A zero code would mean that level was not carried into the result.
        assertTrue(picked.getProvince() != 0 && picked.getCity() != 0 && picked.getDistrict() != 0);
        assertTrue(!picked.getDistrictName().isEmpty());
    }
}
