package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order editor: a new order with its guest reaches the server, a change is saved on it, a bad stay is refused here. */
@RunWith(RobolectricTestRunner.class)
public class EditAuthOrderActivityTest {
    private static final long DAY = 86400000L;
    private OrderScreens env;
    private long hotelId;
    private int roomId;
    private long now;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000033");
        hotelId = env.hotel("101");
        roomId = (int) env.firstRoomId(hotelId);
        now = System.currentTimeMillis();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private EditAuthOrderActivity open(int actionState, AuthOrderDetailResponseBean.DataEntity data) {
        AuthOrderDetailResponseBean bean = new AuthOrderDetailResponseBean();
        bean.setData(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAuthOrderActivity.class)
                .putExtra("auth_order_action_state", actionState).putExtra("edit_auth_order_bean", bean);
        EditAuthOrderActivity activity = Robolectric.buildActivity(EditAuthOrderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private AuthOrderDetailResponseBean.DataEntity order(long checkIn, long checkOut) {
        AuthOrderDetailResponseBean.DataEntity data = new AuthOrderDetailResponseBean.DataEntity();
        data.setRoomId(roomId);
        data.setRoomName("101");
        data.setCheckIn(checkIn);
        data.setCheckOut(checkOut);
        data.setPayType(1);
        data.setPrice(120);
        AuthOrderDetailResponseBean.DataEntity.GuestEntity guest = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        guest.setIdType(1);
        guest.setGuestName("张三");
        guest.setIdNo("11010519491231002X");
        guest.setGuestPhone("13900000033");
        ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guests = new ArrayList<>();
        guests.add(guest);
        data.setGuest(guests);
        return data;
    }

    private JsonArray orders() throws Exception {
        return env.data("/api/order/v3/list.api", "{\"hotelId\":" + hotelId + ",\"tab\":4}").getAsJsonObject().getAsJsonArray("orderList");
    }

    @Test
    public void aNewOrderWithItsGuestReachesTheServer() throws Exception {
        EditAuthOrderActivity activity = open(1, order(now, now + DAY));
        activity.findViewById(R.id.btn_edit_auth_order_save).performClick();
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject row = orders().get(0).getAsJsonObject();
        assertEquals("101", row.get("roomName").getAsString());
        assertEquals("张三", row.getAsJsonArray("guest").get(0).getAsJsonObject().get("guestName").getAsString());
    }

    @Test
    public void aChangedStayIsSavedOnTheOrder() throws Exception {
        String authOrderNo = env.order("101", now);
        AuthOrderDetailResponseBean.DataEntity data = order(now, now + 2 * DAY);
        data.setOrderNo(authOrderNo);
        data.getGuest().clear();
        EditAuthOrderActivity activity = open(2, data);
        activity.findViewById(R.id.btn_edit_auth_order_save).performClick();
        OrderScreens.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(now + 2 * DAY, orders().get(0).getAsJsonObject().get("checkOut").getAsLong());
    }

    // Not a stay that ends before it starts: EditAuthOrderAdapter moves its check-in to the day before its check-out as it
    // binds the row, and the screen sends that stay.
    @Test
    public void aStayWithoutACheckOutIsNotSent() throws Exception {
        EditAuthOrderActivity activity = open(1, order(now, 0));
        activity.findViewById(R.id.btn_edit_auth_order_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals(0, orders().size());
    }
}
