/*
 * Tests the room type order screen against the backend reached through OrderScreens. setUp signs
 * in a landlord and sets up a hotel whose first room type the tests expect to be "Double". It then
 * adds a second type, "Twin", so the list holds two rows. One test saves without moving anything
 * and checks that the backend order is unchanged. The other moves the lower row up, taps the top
 * row's down-order button and checks that RoomSortActivity starts with that row's house name.
 * houseNames reads the order from the backend, not from the screen.
 */
package com.lanvonix.home.landlord;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lanvonix.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.Prefs;
import unnamed.UiHelper;
import unnamed.VolleyManager;

/** The house order screen lists the signed-in landlord's room types; saving keeps the order shown on the backend. */
@RunWith(RobolectricTestRunner.class)
public class HouseSortActivityTest {
    private OrderScreens app;
    /**
     * Id of the hotel set up in setUp; both the add call and houseNames send it.
     */
    private long hotelId;

    @Before
    public void setUp() throws IOException {
        app = new OrderScreens();
        app.signIn("13800138000");
        hotelId = app.hotel("Double1");
        // Adds a second room type with one room under the same hotel, which gives the list its
        // second row.
        app.data("/api/house/add.api", "{\"houseName\":\"Twin\",\"hotelId\":" + hotelId
                + ",\"basePrice\":100,\"roomNameList\":[\"Twin1\"]}");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void listsTheHotelsRoomTypesAndSavesTheirOrder() throws Exception {
        ActivityController<HouseSortActivity> controller = Robolectric.buildActivity(HouseSortActivity.class).setup();
        HouseSortActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_house_sort);
        // The list loads asynchronously, so the test waits for both rows before comparing.
        OrderScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("[\"Double\",\"Twin\"]", houseNames());

        // Save: the row shown on top gets the highest sort value, and the backend lists the highest first.
        activity.findViewById(R.id.top_bar_tv_right).performClick();
        // The screen finishes after saving, so waiting on isFinishing makes sure the save has run
        // before the backend is read again.
        OrderScreens.await(activity::isFinishing);
        assertEquals("[\"Double\",\"Twin\"]", houseNames());
    }

    @Test
    public void aRowGoesToTopAndOpensItsRoomsOrder() throws Exception {
        HouseSortActivity activity = Robolectric.buildActivity(HouseSortActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_house_sort);
        OrderScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The RecyclerView has child rows only after a layout pass; without it getChildCount would
        // be 0.
        LandlordHomeActivityTest.layOut(activity.getWindow().getDecorView());
        assertEquals(2, list.getChildCount());

        // Row 1 is Twin, and its up button moves it to row 0, so the wait lays the window out
        // again on each poll until the two names have swapped.
        list.getChildAt(1).findViewById(R.id.btn_up_order).performClick();
        OrderScreens.await(() -> {
            LandlordHomeActivityTest.layOut(activity.getWindow().getDecorView());
            return "Twin".equals(name(list, 0)) && "Double".equals(name(list, 1));
        });

        // Row 0 is now Twin, so the screen started by its down button must carry "Twin" as
        // houseName.
        list.getChildAt(0).findViewById(R.id.btn_down_order).performClick();
        OrderScreens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomSortActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Twin", started.getStringExtra("houseName"));
    }

    /**
     * Returns the name shown in the laid-out child at that row, or null while no such child
     * exists, so a polling caller keeps waiting instead of failing.
     */
    private static String name(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        return child == null ? null : ((TextView) child.findViewById(R.id.tx_house_name)).getText().toString();
    }

    /**
     * Collects houseName values in the order sortList returns them into a JSON array, for example
     * ["Double","Twin"], so the whole order compares as one string.
     */
    private String houseNames() throws IOException {
        JsonArray names = new JsonArray();
        for (JsonElement house : app.data("/api/house/sortList.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray()) {
            names.add(house.getAsJsonObject().get("houseName"));
        }
        return names.toString();
    }
}
