/*
 * Covers the address-based room form for a two-room hotel whose setUp leaves one lock number held
 * by no room. One test reads the lock list the screen loads. Another fills region, address,
 * building and door number and checks the stored room. A third checks that the create button
 * becomes clickable when the region is picked after the detail address. The region is never typed:
 * pickRegion delivers it to the screen as an activity result, the way the region picker would.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallenex.common.appcommon.model.response.AddressBean;
import com.lanvonix.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The address-based room form offers the locks that no room holds yet, and creates the room in the hotel's first room
 * type, named by its address.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomCreateActivityTest {
    /**
     * Environment and hotel id set in setUp; every test starts the form with this hotel id.
     */
    private OrderScreens app;
    private long hotelId;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        // The hotel is made with two room names; its id is what each test passes as the hotelId
        // extra.
        hotelId = app.hotel("101", "102");
        long roomId = app.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        // LK001 is put on the first room and then replaced, so it has been used but no room holds
        // it now.
        app.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"LK001\"}");
        app.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"\"}");
        long other = app.data("/api/room/list.api", "{}").getAsJsonArray().get(1).getAsJsonObject().get("roomId").getAsLong();
        // LK002 stays on the second room, so it must be left out of the offered list.
        app.data("/api/room/update.api", "{\"roomId\":" + other + ",\"lockNo\":\"LK002\"}");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void offersTheLocksNoRoomHolds() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomCreateActivity.class).putExtra("hotelId", hotelId);
        RoomCreateActivity screen = Robolectric.buildActivity(RoomCreateActivity.class, intent).setup().get();
        // lockNoList is private and filled asynchronously, so it is read by reflection and awaited
        // until it is non-empty.
        OrderScreens.await(() -> ReflectionHelpers.getField(screen, "lockNoList") != null
                && !((List<?>) ReflectionHelpers.getField(screen, "lockNoList")).isEmpty());
        // The list's toString is [LK001] only when LK001 is its sole element, which proves LK002
        // was left out.
        assertEquals("[LK001]", ReflectionHelpers.getField(screen, "lockNoList").toString());
    }

    @Test
    public void createsTheRoomAtTheAddress() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomCreateActivity.class).putExtra("hotelId", hotelId);
        RoomCreateActivity screen = Robolectric.buildActivity(RoomCreateActivity.class, intent).setup().get();
        // The region is picked before the text fields are filled, the reverse of the order in the
        // button test below.
        pickRegion(screen);
        ((EditText) screen.findViewById(R.id.xxdz_edittext)).setText("LakeRoad1");
        ((EditText) screen.findViewById(R.id.loudong_edittext)).setText("3");
        ((EditText) screen.findViewById(R.id.menpaihao_edittext)).setText("301");
        // Idling the main looper lets work posted while the fields were filled run before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.room_create_btn).performClick();

        // Waiting until the screen finishes gives the save time to reach the backend before the
        // backend is read.
        OrderScreens.await(screen::isFinishing);
        JsonArray houses = app.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray();
        // The two setUp rooms come first, so the new room is read at index 2 of the first room
        // type.
        JsonObject room = houses.get(0).getAsJsonObject().getAsJsonArray("roomList").get(2).getAsJsonObject();
        assertEquals("LakeRoad1", room.get("roomAddress").getAsString());
    }

    @Test
    public void aRegionPickedAfterTheDetailAddressEnablesTheButton() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomCreateActivity.class).putExtra("hotelId", hotelId);
        RoomCreateActivity screen = Robolectric.buildActivity(RoomCreateActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.xxdz_edittext)).setText("LakeRoad1");
        // The detail address is typed first and the region picked last; this order is the case
        // under test.
        pickRegion(screen);

        assertTrue(screen.findViewById(R.id.room_create_btn).isClickable());
    }

    /** Taps the region row and hands back Zhejiang|Hangzhou|Xihu as the region picker does. */
    private static void pickRegion(RoomCreateActivity screen) {
        // The tap starts the picker, and receiveResult answers that started intent with result
        // code 1000, the code ShopAddressSelectActivityTest expects from the real picker.
        screen.findViewById(R.id.select_address_layout).performClick();
        AddressBean address = new AddressBean();
        address.provinceName = "Zhejiang";
        address.cityName = "Hangzhou";
        address.setDistrictName("Xihu");
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 1000,
                new Intent().putExtra("result_address_ok", address));
    }
}
