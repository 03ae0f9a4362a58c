/*
 * Reads the single room of a fresh hotel from the query endpoint, adds region names to it, and
 * opens the editor on it as a RoomDetailBean. The test then types an address and door number,
 * saves, and reads the room back. It checks that both values were stored and that the district
 * name was kept. roomId is found in setUp and shared by room() and the test.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvonix.model.RoomDetailBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The room editor shows the room it is given and saves its address and door number to the backend. */
@RunWith(RobolectricTestRunner.class)
public class RoomEditActivityTest {
    private OrderScreens app;
    private long roomId;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        app.hotel("101");
        // The hotel's room is taken as the first entry of the landlord's room list.
        roomId = app.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Queries the backend on every call, so reads after saving see the stored values, not the copy
     * handed to the screen.
     */
    private JsonObject room() throws Exception {
        return app.data("/api/room/query.api", "{\"roomId\":" + roomId + "}").getAsJsonObject();
    }

    @Test
    public void savesTheAddressTyped() throws Exception {
        JsonObject stored = room();
        // The region names are added only to the copy passed in; the screen shows them joined as
        // province|city|district.
        stored.addProperty("provinceCn", "Zhejiang");
        stored.addProperty("cityCn", "Hangzhou");
        stored.addProperty("districtCn", "Xihu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomEditActivity.class)
                .putExtra("RoomDetail", new Gson().fromJson(stored, RoomDetailBean.class));
        RoomEditActivity screen = Robolectric.buildActivity(RoomEditActivity.class, intent).setup().get();
        assertEquals("Zhejiang|Hangzhou|Xihu", screen.select_address_text.getText().toString());

        screen.xxdz_edittext.setText("LakeRoad1");
        screen.menpaihao_edittext.setText("8");
        screen.room_create_btn.performClick();

        // Waiting for the screen to finish lets the save reach the backend before room() reads it.
        OrderScreens.await(screen::isFinishing);
        assertEquals("LakeRoad1", room().get("roomAddress").getAsString());
        assertEquals("8", room().get("roomNum").getAsString());
        // districtCn was never typed; it reaches the backend only through the bean the screen was
        // opened with.
        assertEquals("Xihu", room().get("districtCn").getAsString());
    }
}
