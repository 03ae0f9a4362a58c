/*
 * Makes a one-room hotel, gives its room a full address through the update endpoint, then opens
 * RoomCreatActivity on a copy of that room and saves it under a new name. The test reads the
 * hotel's first room type before and after saving. It passes only when a second room appears there
 * carrying the typed name and the original address and district.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The room form, opened on a copy of a room, creates a new room of the same type and address under the name typed. */
@RunWith(RobolectricTestRunner.class)
public class RoomCreatActivityTest {
    /**
     * Environment and hotel id are set in setUp and read by rooms() and the test.
     */
    private OrderScreens app;
    private long hotelId;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        hotelId = app.hotel("101");
        // Takes the first room of the signed-in landlord's room list.
        long roomId = app.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        // Gives the room a complete address, region codes and coordinates, so the copy has values
        // to carry over.
        app.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"roomAddress\":\"LakeRoad1\",\"building\":\"1\",\"unit\":\"2\","
                + "\"floor\":\"3\",\"roomNum\":\"301\",\"province\":33,\"provinceCn\":\"Zhejiang\",\"city\":3301,\"cityCn\":\"Hangzhou\","
                + "\"district\":330106,\"districtCn\":\"Xihu\",\"latitude\":30.25,\"longitude\":120.15,\"roomMapAddress\":\"WestLake\"}");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Rooms of the hotel's first room type as the house list endpoint returns them; called again
     * after saving to see the copy.
     */
    private JsonArray rooms() throws Exception {
        return app.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("roomList");
    }

    @Test
    public void aCopyIsCreatedUnderTheNameTyped() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson turns the stored room JSON into the bean the form takes, so the form starts from
        // the server's own values.
        RoomTypeListRespseBean.RoomBean room = new Gson().fromJson(rooms().get(0), RoomTypeListRespseBean.RoomBean.class);
        RoomCreatActivity.startWithEntity(host, 0, true, false, false, false, room);
        // The form is built from the intent startWithEntity started on the host, read back from
        // the host's shadow.
        RoomCreatActivity screen = Robolectric.buildActivity(RoomCreatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Only the name changes; every other field comes from the copied room.
        screen.roomNameEditText.setText("102");
        screen.roomCreateBtn.performClick();

        // The wait ends when the type holds two rooms; exceptions from rooms() are rethrown as
        // AssertionError because the condition lambda cannot throw the checked Exception it
        // declares.
        OrderScreens.await(() -> {
            try {
                return rooms().size() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The copy is expected at index 1, after the original room.
        JsonObject copy = rooms().get(1).getAsJsonObject();
        assertEquals("102", copy.get("roomName").getAsString());
        assertEquals("LakeRoad1", copy.get("roomAddress").getAsString());
        assertEquals("Xihu", copy.get("districtCn").getAsString());
    }
}
