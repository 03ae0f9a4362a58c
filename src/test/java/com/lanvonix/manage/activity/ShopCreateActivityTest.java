/*
 * Drives the shop form with Robolectric against the backend that OrderScreens runs, then reads the
 * outcome from the backend's hotel list rather than from the screen. Before each test the app
 * signs in and app.hotel provides one shop, and afterwards the app is stopped. Each test fills the
 * form's fields directly and presses the create button. A finished screen marks a save that went
 * through, while a refused save shows a toast and leaves the screen open.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallenex.common.appcommon.model.response.AddressBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.Prefs;

/** The shop form creates a shop from what is typed and picked, and in edit mode saves the changes to the shop it is given. */
@RunWith(RobolectricTestRunner.class)
public class ShopCreateActivityTest {
    private OrderScreens app;
    /**
     * Id of the one shop setUp provides, which the tests know by the name Lake.
     */
    private long lake;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        lake = app.hotel("101");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Walks the backend's hotel list and returns the first shop with exactly this name, or null
     * when none matches, so a missing shop fails the caller with a NullPointerException on its
     * first get.
     */
    private JsonObject hotel(String name) throws Exception {
        for (JsonElement h : app.data("/api/hotel/list.api", "{}").getAsJsonObject().getAsJsonArray("hotels")) {
            if (name.equals(h.getAsJsonObject().get("hotelName").getAsString())) {
                return h.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void createsTheShopTyped() throws Exception {
        ShopCreateActivity screen = Robolectric.buildActivity(ShopCreateActivity.class).setup().get();
        screen.shop_name_edit_text.setText("Hill");
        screen.shop_tel_edit_text.setText("13800138002");
        AddressBean picked = new AddressBean();
        picked.setProvince(33);
        picked.setProvinceName("Zhejiang");
        picked.setCity(3301);
        picked.setCityName("Hangzhou");
        picked.setDistrict(330106);
        picked.setDistrictName("Xihu");
        // Hands in a picked address as a result intent instead of opening a picker; its province,
        // city and district names come back joined by bars as the reception address.
        screen.onActivityResult(1, 1000, new Intent().putExtra("result_address_ok", picked));
        screen.shop_address_detail_edit_text.setText("LakeRoad1");
        screen.shop_create_btn.performClick();

        // The backend is read only once the screen finishes, since finishing is what follows a
        // successful save.
        OrderScreens.await(screen::isFinishing);
        JsonObject hill = hotel("Hill");
        assertEquals("Zhejiang|Hangzhou|Xihu", hill.get("receptAddress").getAsString());
        assertEquals(330106, hill.get("district").getAsInt());
        assertEquals("13800138002", hill.get("phoneNumber").getAsString());
    }

    @Test
    public void aNameTheLandlordHasIsRefusedAndTheFormStays() throws Exception {
        ShopCreateActivity screen = Robolectric.buildActivity(ShopCreateActivity.class).setup().get();
        screen.shop_name_edit_text.setText("Lake");
        screen.shop_tel_edit_text.setText("13800138002");
        screen.reception_address.setText("Zhejiang|Hangzhou|Xihu");
        screen.shop_create_btn.performClick();

        OrderScreens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Lake"));
        assertFalse(screen.isFinishing());
        // Still one shop, so the refused name added nothing.
        assertEquals(1, app.data("/api/hotel/list.api", "{}").getAsJsonObject().getAsJsonArray("hotels").size());
    }

    @Test
    public void savesTheEditsOfTheCurrentShop() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopCreateActivity.class)
                .putExtra("isEditShop", true).putExtra("hotelId", lake).putExtra("hotelName", "Lake")
                .putExtra("phoneNumber", "13800138001").putExtra("receptionAddress", "Zhejiang|Hangzhou|Xihu");
        ShopCreateActivity screen = Robolectric.buildActivity(ShopCreateActivity.class, intent).setup().get();
        screen.shop_name_edit_text.setText("Lake View");
        screen.shop_create_btn.performClick();

        OrderScreens.await(screen::isFinishing);
        // The id matches the edited shop, so the edit changed it in place rather than adding a
        // shop; the typed "Lake View" comes back without its space.
        assertEquals(lake, hotel("LakeView").get("hotelId").getAsLong());
        // The saved name is also written to Prefs.
        assertEquals("LakeView", Prefs.getString("hotelName"));
    }
}
