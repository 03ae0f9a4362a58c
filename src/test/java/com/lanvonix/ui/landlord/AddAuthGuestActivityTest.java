/*
 * Adds guests to a room order through the add-guest form, against OrderScreens with a signed-in
 * landlord, room 101 and one order on it starting now. open reaches the form from the order
 * detail's add-guest entry. fill types a name, an ID number and a phone, then submits. The tests
 * check the result code and the stored guest, a refused seven-digit phone, and the empty hinted
 * fields and their layout. For a user order they also check the picking of a registered guest.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.gson.JsonArray;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Prefs;

/**
 * Adding a guest to a room order from its detail: the form starts empty and scrolls, the guest typed in is stored on the
 * order, a bad phone is refused here.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAuthGuestActivityTest {
    private OrderScreens env;
    private String authOrderNo;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000031");
        env.hotel("101");
        authOrderNo = env.order("101", System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** The form as the order's detail opens it: its add-guest entry. */
    private AddAuthGuestActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandlordAuthOrderDetailActivity.class).putExtra("order_number", authOrderNo);
        LandlordAuthOrderDetailActivity detail = Robolectric.buildActivity(LandlordAuthOrderDetailActivity.class, intent).setup().get();
        // The detail's rows sit in a recycler inside authOrderDetailRecyclerView; the test waits
        // for its single row before tapping that row's add-guest entry.
        RecyclerView rows = detail.authOrderDetailRecyclerView.findViewById(R.id.waka_recycler_view);
        OrderScreens.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.tv_add_guest).performClick();
        AddAuthGuestActivity activity = Robolectric.buildActivity(AddAuthGuestActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // Idling the main looper lets any work the form posted during setup run before the test
        // reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private AddAuthGuestActivity fill(String phone) throws Exception {
        AddAuthGuestActivity activity = open();
        ((EditText) activity.findViewById(R.id.guest_name_view)).setText("张三");
        ((EditText) activity.findViewById(R.id.id_no_input)).setText("11010519491231002X");
        ((EditText) activity.findViewById(R.id.phone_input)).setText(phone);
        activity.findViewById(R.id.submitButton).performClick();
        return activity;
    }

    private JsonArray guests() throws Exception {
        // Reads the order's guest array from the server, so the assertions see what was stored and
        // not what the form showed.
        return env.data("/api/order/detail.api", "{\"orderNo\":\"" + authOrderNo + "\"}").getAsJsonObject().getAsJsonArray("guest");
    }

    @Test
    public void addsTheGuestToTheOrder() throws Exception {
        AddAuthGuestActivity activity = fill("13900000031");
        OrderScreens.await(activity::isFinishing);

        // The form finishes with RESULT_OK, and the server then holds exactly one guest, named as
        // typed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, guests().size());
        assertEquals("张三", guests().get(0).getAsJsonObject().get("guestName").getAsString());
    }

    @Test
    public void aShortPhoneIsRefusedWithoutAsking() throws Exception {
        AddAuthGuestActivity activity = fill("1390000");
        // After the looper has run, the form is still open and the server has no guest, so the
        // seven-digit phone neither closed the form nor stored a guest.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals(0, guests().size());
    }

    /** The form starts empty, its fields named by their hints, and scrolls down to the phone and the submit button. */
    @Test
    public void theFormStartsEmptyAndScrolls() throws Exception {
        AddAuthGuestActivity activity = open();
        for (int id : new int[]{R.id.guest_name_view, R.id.guest_name_input, R.id.id_no_input, R.id.card_no_input, R.id.phone_input}) {
            EditText field = activity.findViewById(id);
            assertEquals("", field.getText().toString());
            assertFalse(field.getHint().toString().isEmpty());
        }
        View phone = activity.findViewById(R.id.phone_input);
        // Walks up from the phone field until its parent is a ScrollView; the view reached is the
        // scroll view's child, and the submit button must sit directly in it.
        while (!(phone.getParent() instanceof ScrollView)) {
            phone = (View) phone.getParent();
        }
        assertEquals(phone, activity.findViewById(R.id.submitButton).getParent());
    }

    /** In a hotel that registers its guests, the order's add-guest entry lists them, and a tapped one is picked. */
    @Test
    public void aTappedRegisteredGuestIsPicked() throws Exception {
        long in = System.currentTimeMillis() + 3 * 86400000L;
        // This order on room 101 starts three days from now and carries Li Si and, as the extra
        // JSON object, Wang Wu; these are the guests the form lists later.
        env.order("101", in, "Li Si", "{\"guestName\":\"Wang Wu\",\"idNo\":\"110105199001010029\"}");
        long roomId = env.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsLong();
        // The user order takes the same room for the night from in + 3 days to in + 4 days at
        // price 100; its number is what the detail opens.
        String userOrderNo = env.data("/api/order/v2/add.api", "{\"roomId\":" + roomId + ",\"checkIn\":" + (in + 3 * 86400000L)
                + ",\"checkOut\":" + (in + 4 * 86400000L) + ",\"price\":100}").getAsJsonObject().get("userOrderNo").getAsString();
        Prefs.putInt("hotelType", 1);
        // A bare Activity acts as the list that calls startWithAuth, so the started intent can be
        // read off its shadow.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        WaitAssignOrderDetailActivity.startWithAuth(list, userOrderNo, "");
        WaitAssignOrderDetailActivity detail = Robolectric.buildActivity(WaitAssignOrderDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The add-guest entry shows only after the detail has loaded, so the test waits until it
        // exists and is shown.
        OrderScreens.await(() -> detail.findViewById(R.id.ll_fast_modify_add_guest) != null
                && detail.findViewById(R.id.ll_fast_modify_add_guest).isShown());
        shadowOf(detail).getNextStartedActivityForResult(); // the detail itself, as the list started it
        // The entry ignores a tap within half a second of the app's last one, and refuses when a balance that the home
        // screens loaded is short: earlier tests' leftovers in this process.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        unnamed.ShopService.balance = null;
        detail.findViewById(R.id.ll_fast_modify_add_guest).performClick();
        // The tap starts the form for a result; the wait only peeks, so the intent is still there
        // for getNextStartedActivityForResult.
        OrderScreens.await(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        AddAuthGuestActivity activity = Robolectric.buildActivity(AddAuthGuestActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView guests = activity.findViewById(R.id.rv_select_checkin_people);
        // The list shows the two guests of the earlier order on room 101, Li Si first and Wang Wu
        // second.
        OrderScreens.await(() -> guests.getChildCount() == 2);
        assertTrue(OrderScreens.shows(guests.getChildAt(0), "Li Si"));
        assertTrue(OrderScreens.shows(guests.getChildAt(1), "Wang Wu"));

        guests.getChildAt(0).performClick();
        // A tap on a row checks its box, and the second row's box stays unchecked, so one tap
        // picks one guest.
        OrderScreens.await(() -> ((CheckBox) guests.getChildAt(0).findViewById(R.id.cb_guest)).isChecked());
        assertFalse(((CheckBox) guests.getChildAt(1).findViewById(R.id.cb_guest)).isChecked());
    }
}
