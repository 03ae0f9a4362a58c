/*
 * Drives the new-room-type form: a name is typed, the layout window opened and its counts set, a
 * price entered and save pressed. The room type is then looked up on the backend by name. The
 * second test picks a layout twice, setting bedrooms back to zero the second time, and checks that
 * the latest pick is what gets sent. Counts are written straight into the window's mood list
 * before its OK button is clicked, so the window's own count controls are not exercised.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvonix.manage.view.HouseMoodWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The room type form creates a room type of the shop from its name, the rooms picked in the layout window and the price. */
@RunWith(RobolectricTestRunner.class)
public class RoomTypeCreatActivityTest {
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
    public void createsTheRoomTypeTyped() throws Exception {
        RoomTypeCreatActivity screen = openNewType();
        screen.edRoomtypeName.setText("Family");
        screen.llRoomHousemood.performClick();
        // houseMoodWindow is private and made by the tap on the layout row, so it is read by
        // reflection after the click.
        HouseMoodWindow window = ReflectionHelpers.getField(screen, "houseMoodWindow");
        // Entry 0 counts bedrooms and entry 1 parlours, as the asserts on bedroomNum and parlour
        // show.
        window.getMoodList().get(0).num = 2;
        window.getMoodList().get(1).num = 1;
        window.tvOk.performClick();
        screen.mEtRoomCharge.setText("188");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        screen.roomtypeSaveBtn.performClick();

        OrderScreens.await(screen::isFinishing);
        // bedroomNum 2, parlour 1 and basePrice 188.0 are what the form built from the two counts
        // and the typed price.
        JsonObject family = roomType("Family");
        assertEquals(2, family.get("bedroomNum").getAsInt());
        assertEquals(1, family.getAsJsonObject("baseInfo").get("parlour").getAsInt());
        assertEquals(188.0, family.get("basePrice").getAsDouble(), 0.001);
    }

    @Test
    public void bedroomsPickedBackToNoneAreSentAsNone() throws Exception {
        RoomTypeCreatActivity screen = openNewType();
        screen.edRoomtypeName.setText("Hall");
        screen.llRoomHousemood.performClick();
        HouseMoodWindow window = ReflectionHelpers.getField(screen, "houseMoodWindow");
        window.getMoodList().get(0).num = 2;
        window.tvOk.performClick();
        // Idling between the two taps keeps the second tap on the layout row from being dropped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.llRoomHousemood.performClick();
        // The window is read again after the second tap, in case the tap made a new one.
        window = ReflectionHelpers.getField(screen, "houseMoodWindow");
        // Bedrooms go from 2 back to 0 while one parlour is added.
        window.getMoodList().get(0).num = 0;
        window.getMoodList().get(1).num = 1;
        window.tvOk.performClick();
        screen.mEtRoomCharge.setText("99");
        shadowOf(Looper.getMainLooper()).idle();
        screen.roomtypeSaveBtn.performClick();

        OrderScreens.await(screen::isFinishing);
        JsonObject hall = roomType("Hall");
        // The stored bedroomNum must be 0, not the 2 picked first.
        assertEquals(0, hall.get("bedroomNum").getAsInt());
        assertEquals(1, hall.getAsJsonObject("baseInfo").get("parlour").getAsInt());
    }

    /** The screen that creates a room type in the hotel. */
    private RoomTypeCreatActivity openNewType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomTypeCreatActivity.class)
                .putExtra("hotelId", hotelId).putExtra("isNewPage", true);
        return Robolectric.buildActivity(RoomTypeCreatActivity.class, intent).setup().get();
    }

    /** The hotel's room type of this name, as the server keeps it. */
    private JsonObject roomType(String name) throws Exception {
        // Walks every room type of the hotel; returns null when none has the name, and the last
        // match when several do.
        JsonObject found = null;
        for (JsonElement house : app.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray()) {
            if (name.equals(house.getAsJsonObject().get("houseName").getAsString())) {
                found = house.getAsJsonObject();
            }
        }
        return found;
    }
}
