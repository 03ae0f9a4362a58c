/*
 * Opens the shop editor for the shop setUp provides, passing its current fields as intent extras,
 * then types only a new phone and saves. Once the screen finishes, the backend's detail for that
 * shop must show the new phone and still hold the district that was passed in, so fields left
 * alone are kept.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop editor saves the name and phone typed for the shop it is given. */
@RunWith(RobolectricTestRunner.class)
public class ShopEditActivityTest {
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
    public void savesThePhoneTyped() throws Exception {
        // The district arrives only as an extra and is never typed, so the last assertion checks
        // that it survives the save.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopEditActivity.class)
                .putExtra("hotelId", hotelId).putExtra("hotelName", "Lake").putExtra("phoneNumber", "13800138001")
                .putExtra("receptionAddress", "Zhejiang|Hangzhou|Xihu").putExtra("district", 330106);
        ShopEditActivity screen = Robolectric.buildActivity(ShopEditActivity.class, intent).setup().get();
        screen.shop_tel_edit_text.setText("057188886666");
        screen.shop_create_btn.performClick();

        OrderScreens.await(screen::isFinishing);
        JsonObject lake = app.data("/api/hotel/detail.api", "{\"hotelId\":" + hotelId + "}").getAsJsonObject();
        assertEquals("057188886666", lake.get("phoneNumber").getAsString());
        assertEquals(330106, lake.get("district").getAsInt());
    }
}
