/*
 * Opens the shop list with two shops on the backend. Lake comes from app.hotel, and Hill is added
 * straight through the add API with no rooms. Each test first sets which shop Prefs holds as
 * current. Order and the detail button are checked through the adapter's data and the intent a row
 * starts. The last test makes Hill current on the backend and clears the stored id. It then
 * expects the list to choose its first shop and make it current on both sides.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jallenex.common.appcommon.model.response.ShopListResponseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;

/**
 * The shop list shows the landlord's shops with the current one first, and a row's detail button opens that shop's page;
 * with none chosen yet the first becomes current on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopListActivityTest {
    private OrderScreens app;
    private long lake;
    private long hill;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        lake = app.hotel("101");
        hill = app.data("/api/hotel/add.api", "{\"hotelName\":\"Hill\",\"phoneNumber\":\"13800138002\"}")
                .getAsJsonObject().get("hotelId").getAsLong();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Reads the hotel id behind an adapter position, so order is checked by id rather than by the
     * text shown.
     */
    private long shown(ShopListActivity screen, int position) {
        return ((ShopListResponseBean.HotelEntity) ((com.chad.library.adapter.base.BaseQuickAdapter) screen.shop_list_view.getAdapter())
                .getData().get(position)).getHotelId();
    }

    @Test
    public void listsTheShopsCurrentFirst() throws Exception {
        Prefs.putLong("hotelId", hill);
        ShopListActivity screen = Robolectric.buildActivity(ShopListActivity.class).setup().get();
        OrderScreens.await(() -> screen.shop_list_view.getAdapter().getItemCount() == 2);
        assertEquals(hill, shown(screen, 0));
        assertEquals(lake, shown(screen, 1));
    }

    @Test
    public void theSecondShopsDetailButtonOpensItsPage() throws Exception {
        Prefs.putLong("hotelId", lake);
        ShopListActivity screen = Robolectric.buildActivity(ShopListActivity.class).setup().get();
        // Waits until the second row is laid out, since the list fills only after its load.
        OrderScreens.await(() -> screen.shop_list_view.findViewHolderForAdapterPosition(1) != null);
        android.view.View second = screen.shop_list_view.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(OrderScreens.shows(second, "Hill"));
        second.findViewById(com.lanvonix.R.id.openDoor).performClick();

        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopInfoActivity.class.getName(), detail.getComponent().getClassName());
        ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class, detail).setup().get();
        // The page built from that intent loads and shows Hill, which proves the intent carried
        // the right shop.
        OrderScreens.await(() -> OrderScreens.shows(info.getWindow().getDecorView(), "Hill"));
    }

    @Test
    public void withNoShopChosenTheFirstBecomesCurrent() throws Exception {
        app.data("/api/hotel/switch.api", "{\"hotelId\":" + hill + "}");
        Prefs.putLong("hotelId", 0L);
        ShopListActivity screen = Robolectric.buildActivity(ShopListActivity.class).setup().get();
        OrderScreens.await(() -> screen.shop_list_view.getAdapter().getItemCount() == 2);
        // Lake, listed first, is now the stored current shop.
        assertEquals(lake, Prefs.getLong("hotelId"));
        OrderScreens.await(() -> {
            // With an empty request the room count follows the backend's current shop; Lake has
            // one room and Hill none, so a count of one shows the switch reached the backend.
            try {
                return app.data("/api/room/list.api", "{}").getAsJsonArray().size() == 1;
            } catch (Exception e) {
                // app.data throws checked exceptions, so any failure is rethrown as an assertion
                // error that fails the test.
                throw new AssertionError(e);
            }
        });
    }
}
