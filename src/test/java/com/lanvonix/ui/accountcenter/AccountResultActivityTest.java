/*
 * Tests the payment result screen alone, with no server. Each test builds it from an intent
 * carrying some of the ispaysuccess, payerrormsg, paybalance, hotelName and hotelId extras, and
 * checks which views show which text. setUp sets up Prefs on the share_data file and ARouter on
 * the application, then registers the test on the default EventBus. From then on, onEvent collects
 * the text of each MessageEvent posted during the test; tearDown unregisters it. The failure test
 * taps submit and expects exactly one event and the screen finishing.
 */
package com.lanvonix.ui.accountcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Prefs;

/** The payment result page, opened by the pay screen with the outcome in its extras. */
@RunWith(RobolectricTestRunner.class)
public class AccountResultActivityTest {

    /**
     * Filled by onEvent; EventBus delivers on the posting thread by default, so an event posted
     * inside performClick is here when asserted.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.message);
    }

    @Before
    public void setUp() {
        // Set up directly because this class creates no OrderScreens.
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setName("share_data").build();
        ARouter.init((CommonApplication) RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private AccountResultActivity open(Intent intent) {
        // setClass points the intent at the result screen, so callers pass only the extras.
        intent.setClass(RuntimeEnvironment.getApplication(), AccountResultActivity.class);
        return Robolectric.buildActivity(AccountResultActivity.class, intent).setup().get();
    }

    private static String text(AccountResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void failedPaymentShowsTheReasonAndTheButtonClosesWithThePaidEvent() {
        AccountResultActivity activity = open(new Intent()
                .putExtra("ispaysuccess", false).putExtra("payerrormsg", "card declined").putExtra("paybalance", "30.00"));

        assertEquals("card declined", text(activity, R.id.activity_account_result_error));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_account_result_error).getVisibility());
        // On failure the amount and the shop-id title are INVISIBLE, keeping their space, rather
        // than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.activity_account_result_num).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.activity_account_result_shop_id_title).getVisibility());

        activity.findViewById(R.id.activity_account_result_btn_submit).performClick();

        assertEquals(1, events.size());
        assertEquals("message_event_for_paysuccess", events.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidShowsTheShopAndAmountAndLeavesTheLayoutTextWhenNoShopIsGiven() {
        AccountResultActivity paid = open(new Intent().putExtra("ispaysuccess", true)
                .putExtra("paybalance", "30.00").putExtra("hotelName", "Lake House").putExtra("hotelId", 1024L));
        // The long hotelId 1024 appears as its decimal text.
        assertEquals("1024", text(paid, R.id.activity_account_result_shop_id));
        assertEquals("Lake House", text(paid, R.id.activity_account_result_shop));
        assertEquals("30.00", text(paid, R.id.activity_account_result_num));
        assertEquals(View.INVISIBLE, paid.findViewById(R.id.activity_account_result_error).getVisibility());

        AccountResultActivity noShop = open(new Intent().putExtra("ispaysuccess", true));
        // With no shop extras, the shop-id field shows empty text but stays VISIBLE.
        assertEquals("", text(noShop, R.id.activity_account_result_shop_id));
        assertEquals(View.VISIBLE, noShop.findViewById(R.id.activity_account_result_shop_id).getVisibility());
    }
}
