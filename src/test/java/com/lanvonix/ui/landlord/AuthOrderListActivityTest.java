/*
 * Signs in, sets up a hotel, and creates two orders a day apart for the hotel's first room. It
 * then opens that room's order list with the room's id and number and waits until both orders are
 * loaded and laid out as rows. It checks each row's date range and guest text, and that the second
 * row starts within the list's height on a phone-sized screen. It also checks that the add button
 * starts the order editor with a bean carrying this room's id.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A room's order list: the orders waiting for a room are shown, each with its stay and guest count, and adding one opens
 * the order editor for this room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen
public class AuthOrderListActivityTest {
    private OrderScreens env;
    /**
     * Held as an int because it travels as an int extra and is compared with the bean's room id;
     * firstRoomId returns a long.
     */
    private int roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000037");
        long hotelId = env.hotel("101");
        roomId = (int) env.firstRoomId(hotelId);
        env.order(null, System.currentTimeMillis());
        // The second order starts one day (86,400,000 ms) after the first.
        env.order(null, System.currentTimeMillis() + 86400000L);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void showsTheWaitingOrdersAndAddsOneForTheRoom() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthOrderListActivity.class)
                .putExtra("room_id", roomId).putExtra("room_no", "101");
        AuthOrderListActivity activity = Robolectric.buildActivity(AuthOrderListActivity.class, intent).setup().get();
        OrderScreens.await(() -> {
            RecyclerView list = activity.findViewById(R.id.fragment_home_tab_recyclerview);
            // Waiting on both the adapter's data size and the child count makes sure the rows are
            // laid out, not merely loaded, before they are read.
            return list != null && list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2
                    && list.getChildCount() == 2;
        });
        // Each row shows its stay and its guest count; the first leaves room for the second on a phone's screen.
        RecyclerView list = activity.findViewById(R.id.fragment_home_tab_recyclerview);
        assertTrue(list.getChildAt(1).getTop() < list.getHeight());
        for (int i = 0; i < 2; i++) {
            android.view.View row = list.getChildAt(i);
            String date = ((android.widget.TextView) row.findViewById(com.lanvonix.R.id.tv_item_module_order_list_date)).getText().toString();
            // Each date must read MM月DD日 HH:MM - MM月DD日 HH:MM with two digits per field; passing
            // the text as the message shows what was actually displayed if it fails.
            assertTrue(date, date.matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d - \\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
            // Orders made without guests show the no-guest label, two spaces and 0人.
            assertTrue(OrderScreens.shows(row, activity.getString(com.lanvonix.R.string.module_order_no_guest_name) + "  0人"));
        }

        activity.findViewById(R.id.btn_right).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditAuthOrderActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the room through a serialized order bean, so the room id is read
        // from the bean's data.
        AuthOrderDetailResponseBean bean = (AuthOrderDetailResponseBean) editor.getSerializableExtra("edit_auth_order_bean");
        assertEquals(roomId, bean.getData().getRoomId());
    }
}
