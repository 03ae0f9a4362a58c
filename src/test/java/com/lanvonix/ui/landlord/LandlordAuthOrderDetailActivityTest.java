package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The landlord's order detail lists the backend's order with its guests. */
@RunWith(RobolectricTestRunner.class)
public class LandlordAuthOrderDetailActivityTest {
    private static final long DAY = 86400000L;
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** An order of the signed-in landlord with one guest of this name; returns its number. */
    public static String order(OrderScreens env, String phone, String guestName) throws Exception {
        env.signIn(phone);
        long hotelId = env.hotel("101");
        long roomId = env.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("roomList").get(0).getAsJsonObject().get("roomId").getAsLong();
        long now = System.currentTimeMillis();
        return env.data("/api/order/v2/add.api", "{\"roomId\":" + roomId + ",\"checkIn\":" + now + ",\"checkOut\":" + (now + DAY)
                + ",\"price\":100,\"guest\":[{\"guestName\":\"" + guestName + "\",\"idType\":1,\"idNo\":\"110105199001010010\"}]}")
                .getAsJsonObject().get("orderNo").getAsString();
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsTheOrdersGuests() throws Exception {
        String orderNo = order(env, "13800000071", "Li Si");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandlordAuthOrderDetailActivity.class).putExtra("order_number", orderNo);
        LandlordAuthOrderDetailActivity activity = Robolectric.buildActivity(LandlordAuthOrderDetailActivity.class, intent).setup().get();
        // The header row and one row for the backend's guest.
        OrderScreens.await(() -> activity.authOrderDetailRecyclerView.getTotalItemCount() == 2);
    }
}
