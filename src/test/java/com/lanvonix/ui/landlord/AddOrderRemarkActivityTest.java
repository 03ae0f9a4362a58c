/*
 * Drives the order remark screen against the OrderScreens test server: setUp signs in, sets up a
 * hotel with room 101 and creates one order. Each test opens the screen with that order's number
 * and a starting remark. The first test types a remark, checks the character counter, saves, and
 * reads the remark back from the server. The second checks that an empty remark is refused with a
 * toast, and that a save against an unknown order number leaves the screen open.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The order remark screen: the remark typed is saved on the order and handed back to the order screen. */
@RunWith(RobolectricTestRunner.class)
public class AddOrderRemarkActivityTest {
    private OrderScreens env;
    /**
     * Set by setUp; the second test reassigns it so that the next open() sends a number the server
     * does not know.
     */
    private String orderNo;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000021");
        env.hotel("101");
        orderNo = env.order(null, System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /**
     * The screen reads the order number and the remark to prefill from these two extras; the keys
     * must match exactly, including the capitals in "orderNO".
     */
    private AddOrderRemarkActivity open(String remark) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrderRemarkActivity.class)
                .putExtra("orderNO", orderNo).putExtra("orderRemark", remark);
        AddOrderRemarkActivity activity = Robolectric.buildActivity(AddOrderRemarkActivity.class, intent).setup().get();
        // Clicks are debounced until the main looper runs again.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the remark from the server's v2 order detail, so the check sees what was saved rather
     * than what the screen shows.
     */
    private String storedRemark() throws Exception {
        return env.data("/api/order/v2/detail.api", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject().get("remark").getAsString();
    }

    @Test
    public void savesTheRemarkOnTheOrderAndHandsItBack() throws Exception {
        AddOrderRemarkActivity activity = open("");
        ((EditText) activity.findViewById(R.id.et_remarkContent)).setText("arrives after 22:00");
        // "arrives after 22:00" is 7+1+5+1+5 = 19 characters, so the counter reads 19 of the 100
        // allowed.
        assertEquals("19/100", ((TextView) activity.findViewById(R.id.tv_wordNum)).getText().toString());

        activity.findViewById(R.id.btn_addRemark).performClick();
        // The screen only finishes once the save has been handled, so the test waits for that
        // before reading the result.
        OrderScreens.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("arrives after 22:00", shadowOf(activity).getResultIntent().getStringExtra("remark"));
        assertEquals("arrives after 22:00", storedRemark());
    }

    @Test
    public void anEmptyRemarkIsNotSentAndAnUnknownOrderStaysOpen() throws Exception {
        AddOrderRemarkActivity activity = open("old note");
        assertEquals("old note", ((EditText) activity.findViewById(R.id.et_remarkContent)).getText().toString());
        // The prefilled "old note" is 8 characters, so the counter starts at 8/100.
        assertEquals("8/100", ((TextView) activity.findViewById(R.id.tv_wordNum)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_remarkContent)).setText("");
        activity.findViewById(R.id.btn_addRemark).performClick();
        // Idling runs the click handling on the main looper, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Reassigning the field before open() makes the new screen save against an order the
        // server has never created.
        orderNo = "NO-SUCH-ORDER";
        AddOrderRemarkActivity other = open("");
        ((EditText) other.findViewById(R.id.et_remarkContent)).setText("x");
        other.findViewById(R.id.btn_addRemark).performClick();
        // A failed save gives no event to wait for. The loop therefore keeps the main looper
        // running for 1.5 seconds with short sleeps, so the server's reply can arrive and be
        // handled before the screen is checked.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertFalse(other.isFinishing());
    }
}
