/*
 * Opens the order detail screen the way the order list does: startWithAuth is called on a bare
 * host activity, and the intent it starts is captured to build the detail activity. setUp signs
 * in, creates a hotel with room 101 and one order. The tests check the order number, the guest
 * rows of a room order, and which room ends up in the assignment slot. openRoomSheet opens the
 * room selection dialog from the first slot and returns its adapter, whose item positions the last
 * test clicks directly.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvonix.R;
import com.lanvonix.util.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.RoomSelectDialog;

/** An order's detail opened from the order list: the backend's order is shown under its number. */
@RunWith(RobolectricTestRunner.class)
public class WaitAssignOrderDetailActivityTest {
    private OrderScreens env;
    private String orderNo;
    private long hotelId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000045");
        // hotelId is kept for the guest and room tests, which look up rooms and room types under
        // it.
        hotelId = env.hotel("101");
        orderNo = env.order(null, System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheOrder() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        WaitAssignOrderDetailActivity.startWithAuth(list, orderNo, "");
        Intent intent = shadowOf(list).getNextStartedActivity();
        WaitAssignOrderDetailActivity activity = Robolectric.buildActivity(WaitAssignOrderDetailActivity.class, intent).setup().get();
        TextView number = activity.tvOrderDetailOrderNo;
        // The number view is filled after the detail loads asynchronously, so the test polls until
        // it equals the created order number.
        OrderScreens.await(() -> orderNo.equals(number.getText().toString()));
    }

    /** A room's order shows its guests' rows, each with its name, ID number and stay, one under the other. */
    @Test
    public void showsTheGuestsOfARoomsOrder() throws Exception {
        long roomId = env.firstRoomId(hotelId);
        long in = System.currentTimeMillis();
        // This order has two guests with different idType values; its userOrderNo, not the one
        // from setUp, is the one opened.
        String userOrderNo = env.data("/api/order/v2/add.api", "{\"roomId\":" + roomId + ",\"checkIn\":" + in + ",\"checkOut\":"
                + (in + 86400000L) + ",\"price\":100,\"guest\":[{\"guestName\":\"Li Si\",\"idType\":1,\"idNo\":\"110105199001010010\"},"
                + "{\"guestName\":\"Wang Wu\",\"idType\":2,\"idNo\":\"E1234567\"}]}").getAsJsonObject().get("userOrderNo").getAsString();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        WaitAssignOrderDetailActivity.startWithAuth(list, userOrderNo, "");
        WaitAssignOrderDetailActivity activity = Robolectric.buildActivity(WaitAssignOrderDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        android.support.v7.widget.RecyclerView guests = activity.findViewById(R.id.one_order_guest_recycler);
        // Waits for both guest rows to be laid out as children, not just present in the adapter.
        OrderScreens.await(() -> guests.getChildCount() == 2);

        assertTrue(OrderScreens.shows(guests.getChildAt(0), "Li Si"));
        assertTrue(OrderScreens.shows(guests.getChildAt(0), "110105199001010010"));
        assertTrue(OrderScreens.shows(guests.getChildAt(1), "Wang Wu"));
        assertTrue(OrderScreens.shows(guests.getChildAt(1), "E1234567"));
        // The first row's bottom at or above the second row's top shows the rows stack vertically
        // without overlapping.
        assertTrue(guests.getChildAt(0).getBottom() <= guests.getChildAt(1).getTop());
    }

    /** A room refused in the room sheet (it is already arranged) is not the one confirmed: the flagged room is. */
    @Test
    public void aRefusedRoomIsNotTheOneConfirmed() throws Exception {
        // Room 102 is added under the hotel's first house, so the sheet lists that room type
        // followed by both rooms, the positions the clicks below rely on.
        long houseId = env.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(0)
                .getAsJsonObject().get("houseId").getAsLong();
        env.data("/api/room/add.api", "{\"houseId\":" + houseId + ",\"roomName\":\"102\"}");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        WaitAssignOrderDetailActivity.startWithAuth(list, orderNo, "");
        WaitAssignOrderDetailActivity activity = Robolectric.buildActivity(WaitAssignOrderDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The order has one room slot; the test waits until it is laid out before clicking it.
        OrderScreens.await(() -> activity.mRecycler.getChildCount() == 1);

        BaseQuickAdapter rooms = openRoomSheet(activity, null);
        rooms.getOnItemClickListener().onItemClick(rooms, null, 0); // opens the room type
        rooms.getOnItemClickListener().onItemClick(rooms, null, 1); // 101
        // Kept so the second openRoomSheet call can wait for a new dialog rather than returning
        // this one.
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.activity_room_select_btn_ok).performClick();
        // The slot shows 101 once the first choice is confirmed.
        OrderScreens.await(() -> OrderScreens.shows(activity.mRecycler.getChildAt(0), "101"));

        rooms = openRoomSheet(activity, first); // 101 arranged, its type open
        rooms.getOnItemClickListener().onItemClick(rooms, null, 2); // 102
        rooms.getOnItemClickListener().onItemClick(rooms, null, 1); // 101, refused: already arranged
        ShadowDialog.getLatestDialog().findViewById(R.id.activity_room_select_btn_ok).performClick();
        // Idling the main looper runs the posted confirm handling before the slot is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(OrderScreens.shows(activity.mRecycler.getChildAt(0), "102"));
    }

    private static BaseQuickAdapter openRoomSheet(WaitAssignOrderDetailActivity activity, Dialog before) throws Exception {
        // Setting the static lastClickTime to 0 before each opening lets the slot click through
        // when openRoomSheet is called twice within one test.
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastClickTime", 0L);
        BaseQuickAdapter slots = (BaseQuickAdapter) activity.mRecycler.getAdapter();
        slots.getOnItemClickListener().onItemClick(slots, null, 0);
        // Requiring a dialog other than before stops the wait from returning at once on the
        // previous sheet; on the first call before is null.
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() instanceof RoomSelectDialog && ShadowDialog.getLatestDialog() != before);
        return (BaseQuickAdapter) ((RecyclerView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.act_room_select_recycler)).getAdapter();
    }
}
