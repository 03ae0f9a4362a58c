/*
 * Opens the shop page the way the app does, through startShopInfo, and works its header buttons,
 * its expandable room type row and its confirmation dialogs. setUp gives the shop one room type
 * holding two rooms, so the list data starts with one entry and grows to three once the type row
 * is expanded. Buttons that open other screens are checked through the intent the page started.
 * Deletions are checked after the list shrinks, against the backend's lists. Each dialog is found
 * by its fragment tag and confirmed with its agree button.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

import unnamed.Prefs;

/**
 * The shop page shows the shop's room types and deletes the shop, after the backend's check and a confirmation; its rows'
 * buttons open the room type's and the room's editors and delete a room, and its add button opens a new room's form.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest {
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

    /**
     * Builds a plain host activity so startShopInfo can be called as the app calls it, starts the
     * page from the intent that call produced, and returns once the one room type has loaded.
     */
    private ShopInfoActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShopInfoActivity.startShopInfo(host, hotelId, false);
        ShopInfoActivity screen = Robolectric.buildActivity(ShopInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        OrderScreens.await(() -> ((BaseQuickAdapter) screen.shopInfoRecycleView.getAdapter()).getData().size() == 1);
        return screen;
    }

    /** The row at this list position (the shop's header is position 0), after the type row is expanded if asked. */
    private static View row(ShopInfoActivity screen, int position, boolean expand) throws Exception {
        if (expand) {
            // Position 1 is the type row, so this click expands it and its two rooms then sit at
            // positions 2 and 3.
            row(screen, 1, false).findViewById(R.id.shopinfo_expand_view).performClick();
            OrderScreens.await(() -> ((BaseQuickAdapter) screen.shopInfoRecycleView.getAdapter()).getData().size() == 3);
        }
        // The rows are tall: the list scrolls to the row, laid out on the next frame.
        screen.shopInfoRecycleView.scrollToPosition(position);
        // idleFor runs the main looper's tasks due within the next 100 ms, which includes that
        // layout pass; without it the view holder lookup below finds nothing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return screen.shopInfoRecycleView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rowsOpenTheTypesAndTheRoomsEditors() throws Exception {
        ShopInfoActivity screen = open();
        // The page's only room type is the first entry of the backend's house list for this shop.
        long houseId = app.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(0)
                .getAsJsonObject().get("houseId").getAsLong();
        row(screen, 1, false).findViewById(R.id.shopinfo_room_or_type).performClick();
        Intent type = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoomTypeCreatActivity.class.getName(), type.getComponent().getClassName());
        assertEquals(houseId, type.getLongExtra("houseId", 0));

        View room = row(screen, 2, true);
        room.findViewById(R.id.shopinfo_edit_room).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoomCreatActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isEdit", false));
        // The editor receives the room the tapped row shows, matched here by its name.
        assertEquals(((TextView) room.findViewById(R.id.text_roomno)).getText().toString(),
                ((RoomTypeListRespseBean.RoomBean) edit.getSerializableExtra("RoomDetail")).getRoomName());
    }

    @Test
    public void addsARoomToTheShop() throws Exception {
        ShopInfoActivity screen = open();
        screen.findViewById(R.id.shop_manage_add_room).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(RoomCreatActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(hotelId, add.getLongExtra("hotelId", 0));
    }

    @Test
    public void deletesARoomConfirmed() throws Exception {
        ShopInfoActivity screen = open();
        View room = row(screen, 2, true);
        String name = ((TextView) room.findViewById(R.id.text_roomno)).getText().toString();
        room.findViewById(R.id.shopinfo_delete_room).performClick();
        // The dialog fragment is added asynchronously, so the test waits for its tag and then
        // idles the main looper so that the fragment's view exists before the agree button is
        // looked up.
        OrderScreens.await(() -> screen.getSupportFragmentManager().findFragmentByTag("mDeleteRoomDialog") != null);
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("mDeleteRoomDialog")).getView()
                .findViewById(R.id.dialog_def_btn_agree).performClick();

        // Two entries remain: the type row and its other room.
        OrderScreens.await(() -> ((BaseQuickAdapter) screen.shopInfoRecycleView.getAdapter()).getData().size() == 2);
        com.google.gson.JsonArray rooms = app.data("/api/room/list.api", "{}").getAsJsonArray();
        assertEquals(1, rooms.size());
        // The one room left on the backend is not the room whose row was deleted.
        assertNotEquals(name, rooms.get(0).getAsJsonObject().get("roomName").getAsString());
    }

    @Test
    public void deletesTheShopConfirmed() throws Exception {
        ShopInfoActivity screen = open();

        // The page's right header button begins the shop deletion.
        screen.findViewById(R.id.right).performClick();
        OrderScreens.await(() -> screen.getSupportFragmentManager().findFragmentByTag("ShopInfoListActivity") != null);
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ShopInfoListActivity")).getView()
                .findViewById(R.id.dialog_def_btn_agree).performClick();

        OrderScreens.await(screen::isFinishing);
        // Deleting the shop resets the stored current hotel id to 0 and leaves the landlord with
        // no shops.
        assertEquals(0L, Prefs.getLong("hotelId"));
        assertEquals(0, app.data("/api/hotel/list.api", "{}").getAsJsonObject().getAsJsonArray("hotels").size());
    }
}
