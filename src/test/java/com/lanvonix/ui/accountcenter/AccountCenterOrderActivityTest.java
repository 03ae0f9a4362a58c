/*
 * Covers the store account's bill list and bill detail. The first test goes from the account
 * home's bills entry to the bill list, waits for the spending total and expects the empty-account
 * text with the list hidden. The second opens a bill detail directly with trade number T404, and
 * expects the server's error in a toast while the screen stays open.
 */
package com.lanvonix.ui.accountcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The store account's bills, which the billing stand-in leaves empty (nothing is ever paid), and a bill's detail. */
@RunWith(RobolectricTestRunner.class)
public class AccountCenterOrderActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
        screens.signIn("13800000082");
        screens.hotel("101");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void theBillsOfAnUnpaidAccountAreEmpty() throws Exception {
        AccountCenterHomeActivity home = Robolectric.buildActivity(AccountCenterHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.activity_ccount_home_lay_bills).performClick();
        // The bills tap starts the list screen at once; its recorded intent is used to build that
        // screen.
        Intent bills = shadowOf(home).getNextStartedActivity();

        AccountCenterOrderActivity screen = Robolectric.buildActivity(AccountCenterOrderActivity.class, bills).setup().get();
        TextView expend = screen.findViewById(R.id.activity_account_order_tv_expend);
        OrderScreens.await(() -> expend.getText().length() > 0);
        // The expected total keeps two zeros before the point, the way the screen formats it.
        assertEquals("支出 ¥00.00", expend.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.activity_account_order_list).getVisibility());
    }

    @Test
    public void aBillTheServerDoesNotKnowShowsItsError() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountOrderDetailActivity.class).putExtra("tradeno", "T404");
        AccountOrderDetailActivity detail = Robolectric.buildActivity(AccountOrderDetailActivity.class, intent).setup().get();
        // The error arrives asynchronously, so the latest toast is polled until one exists.
        OrderScreens.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("unknown bill T404", ShadowToast.getTextOfLatestToast());
        // The detail screen stays open after the error.
        assertFalse(detail.isFinishing());
    }
}
