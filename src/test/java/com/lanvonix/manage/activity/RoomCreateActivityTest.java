package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The address-based room form offers the locks that no room holds yet. */
@RunWith(RobolectricTestRunner.class)
public class RoomCreateActivityTest {
    private OrderScreens app;
    private long hotelId;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        hotelId = app.hotel("101", "102");
        long roomId = app.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        app.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"LK001\"}");
        app.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"\"}");
        long other = app.data("/api/room/list.api", "{}").getAsJsonArray().get(1).getAsJsonObject().get("roomId").getAsLong();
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
        OrderScreens.await(() -> ReflectionHelpers.getField(screen, "lockNoList") != null
                && !((List<?>) ReflectionHelpers.getField(screen, "lockNoList")).isEmpty());
        assertEquals("[LK001]", ReflectionHelpers.getField(screen, "lockNoList").toString());
    }
}
