/*
 * Gives the signed-in landlord a second hotel, Hill, with one room named 201. The test opens the
 * shop switcher and taps its second row. It then checks that Prefs holds Hill's id and name, and
 * that the room list the backend returns now starts with Hill's room.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;

/** The shop switcher lists the landlord's shops and makes the one tapped the current shop, here and on the backend. */
@RunWith(RobolectricTestRunner.class)
public class ShopChangeActivityTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        app.hotel("101");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theShopTappedBecomesTheCurrentShop() throws Exception {
        // Hill is made through the backend rather than the screen; its id is kept to compare with
        // Prefs.
        long hill = app.data("/api/hotel/add.api", "{\"hotelName\":\"Hill\",\"phoneNumber\":\"13800138002\"}")
                .getAsJsonObject().get("hotelId").getAsLong();
        app.data("/api/house/add.api", "{\"houseName\":\"Single\",\"hotelId\":" + hill + ",\"roomNameList\":[\"201\"]}");
        ShopChangeActivity screen = Robolectric.buildActivity(ShopChangeActivity.class).setup().get();
        // Both hotels must be listed before the tap, or position 1 would not exist yet.
        OrderScreens.await(() -> screen.shop_list_view.getAdapter().getCount() == 2);

        // A null view with position 1 and id 1 selects the second shop in the list.
        screen.shop_list_view.performItemClick(null, 1, 1);

        OrderScreens.await(screen::isFinishing);
        assertEquals(hill, Prefs.getLong("hotelId"));
        assertEquals("Hill", Prefs.getString("hotelName"));
        // Room 201 belongs only to Hill, so finding it first shows the backend switched shop as
        // well.
        assertEquals("201", app.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomName").getAsString());
    }
}
