/*
 * Opens the room list for the shop setUp provides with rooms 101 and 102, and deletes the first
 * row after confirming. It then checks that the list shrinks to one row and that the backend keeps
 * only room 102.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.FrameLayout;

import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shop's room list shows the rooms of the shop it is given and deletes the one whose delete is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ShopListDetailActivityTest {
    private OrderScreens app;
    private long hotelId;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        hotelId = app.hotel("101", "102");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void deletesTheRoomConfirmed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopListDetailActivity.class)
                .putExtra("hotelId", hotelId).putExtra("hotelName", "Lake");
        ShopListDetailActivity screen = Robolectric.buildActivity(ShopListDetailActivity.class, intent).setup().get();
        OrderScreens.await(() -> screen.shop_list_view.getAdapter().getCount() == 2);

        // The list is a ListView, so the row for position 0 is inflated straight from its adapter
        // into a throwaway parent, and clicking that view's delete button is enough to raise the
        // confirmation.
        screen.shop_list_view.getAdapter().getView(0, null, new FrameLayout(screen)).findViewById(R.id.tv_room_delete).performClick();
        // The confirmation is a plain dialog, reached as the latest one shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_second_confirm_dialog_tv_sure).performClick();

        OrderScreens.await(() -> screen.shop_list_view.getAdapter().getCount() == 1);
        assertEquals("102", app.data("/api/room/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray()
                .get(0).getAsJsonObject().get("roomName").getAsString());
    }
}
