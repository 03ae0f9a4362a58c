/*
 * Opens the map screen with a region bundle built by putAddressInfo plus a street name, presses
 * save, and checks that the screen finishes with RESULT_OK and returns the same coordinates and
 * street. Each test gets a fresh signed-in environment with a one-room hotel, whose id goes into
 * the bundle.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map screen hands the point and address shown back to the room form, after the backend's district check. */
@RunWith(RobolectricTestRunner.class)
public class RoomCreateLocationActivityTest {
    private OrderScreens app;
    private long hotelId;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        hotelId = app.hotel("101");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void savesThePointShown() throws Exception {
        // putAddressInfo fills the Bundle it is given with the province, city and district names,
        // latitude 39.99, longitude 116.48, the hotel id and the three region codes, and returns
        // it.
        Bundle region = RoomCreateLocationActivity.putAddressInfo(new Bundle(), "Beijing", "Beijing", "Chaoyang",
                39.99, 116.48, hotelId, 11, 1101, 110105);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomCreateLocationActivity.class).putExtras(region)
                .putExtra("K_R_Address", "Jiuxianqiao Rd");
        RoomCreateLocationActivity screen = Robolectric.buildActivity(RoomCreateLocationActivity.class, intent).setup().get();
        screen.btnSave.performClick();

        // The result is read only after the screen finishes, since saving first waits on the
        // backend.
        OrderScreens.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The doubles are compared to within 1e-9, and the 0 default makes a missing extra fail.
        assertEquals(116.48, result.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals(39.99, result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals("Jiuxianqiao Rd", result.getStringExtra("streetName"));
    }
}
