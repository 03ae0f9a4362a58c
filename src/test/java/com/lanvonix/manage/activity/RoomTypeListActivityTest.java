package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The room type list shows the shop's room types and deletes the one chosen, after confirmation, on the backend. */
@RunWith(RobolectricTestRunner.class)
public class RoomTypeListActivityTest {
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
    public void deletesTheRoomTypeConfirmed() throws Exception {
        long twin = app.data("/api/house/add.api", "{\"houseName\":\"Twin\",\"hotelId\":" + hotelId + "}")
                .getAsJsonObject().get("houseId").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomTypeListActivity.class).putExtra("hotelId", hotelId);
        RoomTypeListActivity screen = Robolectric.buildActivity(RoomTypeListActivity.class, intent).setup().get();
        OrderScreens.await(() -> screen.roomTypes.size() == 2);
        assertEquals("Twin", screen.roomTypes.get(1).getHouseName());

        screen.onHouseClick(twin, 2);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        confirm.getView().findViewById(R.id.dialog_def_btn_agree).performClick();

        OrderScreens.await(() -> screen.roomTypes.size() == 1);
        assertEquals(1, app.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().size());
    }

    @Test
    public void aRoomTypeWithALockedRoomIsKept() throws Exception {
        long roomId = app.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        app.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"LK001\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomTypeListActivity.class).putExtra("hotelId", hotelId);
        RoomTypeListActivity screen = Robolectric.buildActivity(RoomTypeListActivity.class, intent).setup().get();
        OrderScreens.await(() -> screen.roomTypes.size() == 1);

        screen.onHouseClick(screen.roomTypes.get(0).getHouseId(), 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.delete_alert_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }
}
