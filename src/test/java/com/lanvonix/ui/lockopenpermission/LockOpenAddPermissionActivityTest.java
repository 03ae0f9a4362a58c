/*
 * Opens the room picker for open permissions from a bare host through startFromPwdAddForResult,
 * with an empty chosen list, room1 and 7 as arguments. setUp builds a hotel with two rooms and
 * gives both a lock and a location. The test waits for three adapter items, selects the item at
 * position 2 and presses the bottom button. It then reads the PermissionListDataBean returned in
 * the result intent and expects only room2 in it.
 */
package com.lanvonix.ui.lockopenpermission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.jallenex.common.appcommon.model.PermissionListDataBean;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing the rooms of an open permission: the rooms with a lock are listed, and the chosen ones go back to the form. */
@RunWith(RobolectricTestRunner.class)
public class LockOpenAddPermissionActivityTest {
    private OrderScreens env;
    private int room1;
    private int room2;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000044");
        // Both rooms are created under one house, so the first entry of the house list carries
        // them in its roomList.
        long hotelId = env.hotel("101", "102");
        JsonArray rooms = env.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("roomList");
        // The two room ids are read in roomList order.
        room1 = rooms.get(0).getAsJsonObject().get("roomId").getAsInt();
        room2 = rooms.get(1).getAsJsonObject().get("roomId").getAsInt();
        // Each room gets its own lock number and a location, making both candidates for the list.
        env.data("/api/room/update.api", "{\"roomId\":" + room1 + ",\"lockNo\":\"L1\",\"latitude\":39.9,\"longitude\":116.4}");
        env.data("/api/room/update.api", "{\"roomId\":" + room2 + ",\"lockNo\":\"L2\",\"latitude\":39.9,\"longitude\":116.4}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void listsTheLockedRoomsAndReturnsTheChosenOnes() throws Exception {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionListDataBean chosen = new PermissionListDataBean();
        // An empty data list means no room starts out chosen.
        chosen.data = new ArrayList<>();
        LockOpenAddPermissionActivity.startFromPwdAddForResult(form, chosen, room1, 7);
        Intent intent = shadowOf(form).getNextStartedActivity();
        LockOpenAddPermissionActivity activity = Robolectric.buildActivity(LockOpenAddPermissionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter must report three items before any click.
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 3);

        // Selects position 2 by calling the click handler directly; the asserts below expect that
        // position to be room2.
        activity.onRoomClick(2);
        activity.findViewById(R.id.bottom_button).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen rooms come back serialized under permissionroomlist.
        PermissionListDataBean result = (PermissionListDataBean) shadowOf(activity).getResultIntent().getSerializableExtra("permissionroomlist");
        assertEquals(1, result.data.size());
        assertEquals(room2, result.data.get(0).getRoomId());
    }
}
