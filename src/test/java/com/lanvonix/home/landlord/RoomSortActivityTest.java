/*
 * Tests RoomSortActivity against the backend. setUp signs in and sets up a hotel with rooms 101,
 * 102 and 103, then takes the first room type from sortList as the one to order. The test opens
 * the screen with that house id, moves the third room to the top and saves. It then checks the
 * saved order through sortRoomList, which roomNames reads from the backend rather than from the
 * screen.
 */
package com.lanvonix.home.landlord;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The room order screen lists a room type's rooms; moving one to the top and saving keeps that order on the backend. */
@RunWith(RobolectricTestRunner.class)
public class RoomSortActivityTest {
    private OrderScreens app;
    private long houseId;

    @Before
    public void setUp() throws IOException {
        app = new OrderScreens();
        app.signIn("13800138000");
        long hotelId = app.hotel("101", "102", "103");
        // The first entry of sortList is used; the test expects it to hold all three rooms.
        houseId = app.data("/api/house/sortList.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray()
                .get(0).getAsJsonObject().get("houseId").getAsLong();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void movesARoomToTheTopAndSavesTheOrder() throws Exception {
        // houseId goes in as a long extra, next to the type's name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomSortActivity.class)
                .putExtra("houseId", houseId).putExtra("houseName", "Double");
        RoomSortActivity activity = Robolectric.buildActivity(RoomSortActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_room_sort);
        OrderScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("[\"101\",\"102\",\"103\"]", roomNames());

        // measure(0, 0) passes UNSPECIFIED specs, and the fixed layout then creates rows, so
        // findViewHolderForAdapterPosition returns a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 2 is room 103; moving it to the top gives 103, 101, 102.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_move_top).performClick();
        activity.findViewById(R.id.btn_bottom).performClick();
        // The screen finishes after saving, which the wait takes as the sign that the save is
        // done.
        OrderScreens.await(activity::isFinishing);
        assertEquals("[\"103\",\"101\",\"102\"]", roomNames());
    }

    /**
     * Room names in the order the backend returns them, as one JSON array string such as
     * ["101","102","103"].
     */
    private String roomNames() throws IOException {
        JsonArray names = new JsonArray();
        for (JsonElement room : app.data("/api/room/sortRoomList.api", "{\"houseId\":" + houseId + "}").getAsJsonArray()) {
            names.add(room.getAsJsonObject().get("roomName"));
        }
        return names.toString();
    }
}
