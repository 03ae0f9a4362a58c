/*
 * Checks the guest home screen against the backend that the OrderScreens helper drives. A guest's
 * order for room 301 must show in the order list, and the tip dialog must name the guest. Tapping
 * the dialog's auth button must then start DetectionActivity, carrying the guest's id from the
 * backend. setUp signs the phone in before each test, and tearDown stops the helper afterwards.
 */
package com.lanvonix.home.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;
import com.lanvonix.verification.DetectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The guest's home: its auth order tab lists the signed-in phone's stays, and the face-check tip opens the detection screen. */
@RunWith(RobolectricTestRunner.class)
public class GuestHomeActivityTest {
    /**
     * The same phone signs in and is written into the order's guestPhone, which ties the order to
     * this guest.
     */
    private static final String PHONE = "13800000180";
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn(PHONE);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void listsTheGuestsStaysAndTheTipStartsTheFaceCheck() throws Exception {
        env.hotel("301");
        env.order("301", System.currentTimeMillis(), "{\"guestName\":\"Guest C\",\"guestPhone\":\"" + PHONE + "\"}");
        // The guest id is read from the backend's authCheck answer, so the extra handed to the
        // detection screen can be compared with it.
        long guestId = env.data("/api/guest/authCheck.api", "{}").getAsJsonObject().getAsJsonObject("currentGuest").get("id").getAsLong();

        GuestHomeActivity activity = Robolectric.buildActivity(GuestHomeActivity.class).setup().get();
        View list = activity.findViewById(R.id.fragment_identification_order_list_swipe_refresh_recycler_view);
        OrderScreens.await(() -> OrderScreens.shows(list, "301"));

        // The tip dialog is awaited only after the list shows 301, and it must be showing, not
        // just created.
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(OrderScreens.shows(tip.getWindow().getDecorView(), "Guest C"));
        tip.findViewById(R.id.layout_identification_tip_dialog_bt_auth).performClick();
        // Idling the main looper runs the work the click posted before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetectionActivity.class.getName(), next.getComponent().getClassName());
        // verify_id is a string extra, so the long id is compared as its decimal text, for example
        // 42 as "42".
        assertEquals(String.valueOf(guestId), next.getStringExtra("verify_id"));
    }
}
