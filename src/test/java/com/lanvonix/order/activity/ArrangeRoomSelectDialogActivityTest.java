/*
 * Builds the room type list the arrange screen expects from the backend's house list, opens the
 * screen through startForResult from a plain host activity, and taps a room. Gson turns the house
 * list into RoomTypeBean objects. Each type's room list is then copied into its sub items so the
 * expandable adapter can show the rooms under their type. The test checks that the order's type
 * opens with its rooms and that a tapped room becomes selected.
 */
package com.lanvonix.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Arranging rooms: the order's room type opens with the backend's rooms, and a tapped room is chosen. */
@RunWith(RobolectricTestRunner.class)
public class ArrangeRoomSelectDialogActivityTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000046");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void opensTheOrdersRoomTypeAndChoosesATappedRoom() throws Exception {
        long hotelId = env.hotel("101", "102");
        ArrayList<RoomTypeListRespseBean.RoomTypeBean> types = new Gson().fromJson(
                env.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}"),
                new TypeToken<ArrayList<RoomTypeListRespseBean.RoomTypeBean>>() { }.getType());
        for (RoomTypeListRespseBean.RoomTypeBean type : types) {
            type.setSubItems(new ArrayList<>(type.getRoomList()));
        }
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty map and the 5 are passed through as given; the test checks only that the first
        // type opens with its rooms.
        ArrangeRoomSelectDialogActivity.startForResult(order, types.get(0).getHouseId(), new HashMap<>(), types, 5);
        Intent intent = shadowOf(order).getNextStartedActivity();
        ArrangeRoomSelectDialogActivity activity = Robolectric.buildActivity(ArrangeRoomSelectDialogActivity.class, intent).setup().get();

        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter();
        // One type row followed by its two rooms, 101 and 102.
        assertEquals(3, adapter.getData().size());
        RoomTypeListRespseBean.RoomBean room = (RoomTypeListRespseBean.RoomBean) adapter.getData().get(2);
        assertEquals("102", room.getRoomName());
        // Calls the click listener directly, with no view, for the row at position 2.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 2);
        assertTrue(room.isSelected());
    }
}
