/*
 * Tests the order editor against the OrderScreens test server. openNew reaches the editor the way
 * the app does, through the room's order list and its add button, and lays the window out by hand.
 * pickDay and fillGuest fill in the stay and the guest on that laid-out tree, and orders() reads
 * the hotel's order list back from the server. The tests check three things: a new order is stored
 * with room 101, a one-day stay and its guest; a price typed for an existing order is saved; and
 * an order with only a check-in is neither finished nor stored.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order editor: a new order from the room's order list, with its stay and guest, reaches the server; a change is saved
 * on its order; a stay without a check-out is refused here.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAuthOrderActivityTest {
    /**
     * One day in milliseconds, used to turn timestamps into day numbers.
     */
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

    /** The editor as the room's order list opens it for a new order: its new-order button. */
    private EditAuthOrderActivity openNew() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthOrderListActivity.class)
                .putExtra("room_id", roomId).putExtra("room_no", "101");
        AuthOrderListActivity list = Robolectric.buildActivity(AuthOrderListActivity.class, intent).setup().get();
        list.findViewById(R.id.btn_right).performClick();
        // The list screen only records the intent it starts; building the editor from that intent
        // gives it the same extras the list sends.
        EditAuthOrderActivity activity = Robolectric.buildActivity(EditAuthOrderActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        layOut(activity);
        return activity;
    }

    /**
     * Measures the whole window at exactly 1080x4000 and lays it out, then runs the main looper,
     * so views added since the last pass have real positions. It returns the window's root so
     * callers can search it.
     */
    private static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** Taps the stay's day row and confirms the day that its picker offers. */
    private static void pickDay(EditAuthOrderActivity activity, int row) {
        // The day picker only appears after the row's click, so the window is laid out again
        // before its confirm button is searched for by text.
        layOut(activity).findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without scrolling accepts the day the picker offers first.
        clickText(layOut(activity), unnamed.BasePickerView.SUBMIT_TEXT);
    }

    /**
     * Depth-first search for a shown TextView whose text equals the given text exactly. It clicks
     * the view and returns performClick's result, stopping only when that is true; it returns
     * false when nothing matches.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void fillGuest(EditAuthOrderActivity activity) {
        View root = layOut(activity);
        ((EditText) root.findViewById(R.id.ed_guest_name_auth_order)).setText("张三");
        ((EditText) root.findViewById(R.id.ed_id_no_auth_order)).setText("11010519491231002X");
        ((EditText) root.findViewById(R.id.ed_guest_phone)).setText("13900000033");
    }

    private JsonArray orders() throws Exception {
        // Reads the hotel's orders with tab 4 and returns the orderList array, which the tests
        // check for the new order or for none.
        return env.data("/api/order/v3/list.api", "{\"hotelId\":" + hotelId + ",\"tab\":4}").getAsJsonObject().getAsJsonArray("orderList");
    }

    @Test
    public void aNewOrderWithItsGuestReachesTheServer() throws Exception {
        EditAuthOrderActivity activity = openNew();
        // The editor shows the room number it received from the list.
        assertTrue(OrderScreens.shows(layOut(activity), "101"));
        pickDay(activity, R.id.rl_checkin_date_container);
        pickDay(activity, R.id.rl_checkout_date_container);
        fillGuest(activity);
        activity.findViewById(R.id.btn_edit_auth_order_save).performClick();
        // Success is judged by the result code set after the save, not by the screen finishing.
        OrderScreens.await(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);

        JsonObject row = orders().get(0).getAsJsonObject();
        assertEquals("101", row.get("roomName").getAsString());
        // Dividing both timestamps by DAY gives day numbers. For example, a check-in on day N and
        // a check-out on day N+1 give 1, so the two pickers' first offers must be one day apart.
        assertEquals(1, row.get("checkOut").getAsLong() / DAY - row.get("checkIn").getAsLong() / DAY);
        assertEquals("张三", row.getAsJsonArray("guest").get(0).getAsJsonObject().get("guestName").getAsString());
    }

    @Test
    public void aChangedPriceIsSavedOnTheOrder() throws Exception {
        String authOrderNo = env.order("101", now);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandlordAuthOrderDetailActivity.class)
                .putExtra("order_number", authOrderNo);
        LandlordAuthOrderDetailActivity detail = Robolectric.buildActivity(LandlordAuthOrderDetailActivity.class, intent).setup().get();
        // The edit button is used only once the order has loaded, which the test confirms by
        // waiting until the order number is shown.
        OrderScreens.await(() -> OrderScreens.shows(layOut(detail), authOrderNo));
        detail.findViewById(R.id.activity_base_tv_right).performClick();
        EditAuthOrderActivity activity = Robolectric.buildActivity(EditAuthOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) layOut(activity).findViewById(R.id.et_item_source_price)).setText("150");
        activity.findViewById(R.id.btn_edit_auth_order_save).performClick();
        OrderScreens.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(150, env.data("/api/order/detail.api", "{\"orderNo\":\"" + authOrderNo + "\"}").getAsJsonObject()
                .get("price").getAsInt());
    }

    @Test
    public void aStayWithoutACheckOutIsNotSent() throws Exception {
        EditAuthOrderActivity activity = openNew();
        pickDay(activity, R.id.rl_checkin_date_container);
        fillGuest(activity);
        activity.findViewById(R.id.btn_edit_auth_order_save).performClick();
        // One idle is enough because the refusal happens on the screen; the empty order list below
        // confirms that nothing reached the server.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals(0, orders().size());
    }
}
