/*
 * Tests the store account from balance to payment. Each test signs in and creates a hotel on the
 * server. rechargeScreen opens the account home, waits for the balance, checks that it reads 0.00
 * for store Lake, taps recharge and builds the amount screen from the intent that was started. One
 * test enters 200 and follows the pay screen to a result screen told the payment failed. The other
 * two enter 50 or clear the field, and expect the error text with no screen started.
 */
package com.lanvonix.ui.accountcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store account: its balance from the server, and a recharge that goes to payment, which the billing stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
public class AccountCenterHomeActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
        screens.signIn("13800000081");
        screens.hotel("101");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private AccountPayActivity rechargeScreen() throws Exception {
        AccountCenterHomeActivity home = Robolectric.buildActivity(AccountCenterHomeActivity.class).setup().get();
        TextView balance = home.findViewById(R.id.aactivity_ccount_home_balance);
        // The balance arrives from the server after setup, so the test waits for any text before
        // comparing.
        OrderScreens.await(() -> balance.getText().length() > 0);
        assertEquals("0.00", balance.getText().toString());
        assertEquals("门店:Lake", ((TextView) home.findViewById(R.id.activity_account_home_shop)).getText().toString());

        home.findViewById(R.id.activity_ccount_home_lay_recharge).performClick();
        // Idling runs the click's posted work so the started intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals("Lake", pay.getStringExtra("hotelName"));
        // Building from the recorded intent passes its extras, such as hotelName, on to the amount
        // screen.
        return Robolectric.buildActivity(AccountPayActivity.class, pay).setup().get();
    }

    @Test
    public void rechargeReachesPaymentAndStaysUnpaid() throws Exception {
        AccountPayActivity pay = rechargeScreen();
        ((EditText) pay.findViewById(R.id.account_pay_edit_input)).setText("200");
        pay.findViewById(R.id.account_pay_btn_next).performClick();
        OrderScreens.await(() -> shadowOf(pay).peekNextStartedActivity() != null);

        AccountDoPayActivity doPay = Robolectric.buildActivity(AccountDoPayActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        // The typed 200 is shown with the currency sign and two decimals.
        assertEquals("¥200.00", ((TextView) doPay.findViewById(R.id.account_pay_tv_num)).getText().toString());
        doPay.findViewById(R.id.account_pay_btn_pay).performClick();
        OrderScreens.await(doPay::isFinishing);

        Intent result = shadowOf(doPay).getNextStartedActivity();
        assertEquals(AccountResultActivity.class.getName(), result.getComponent().getClassName());
        // The default of true makes the assertion fail when the extra is missing, not only when it
        // is true.
        assertFalse(result.getBooleanExtra("ispaysuccess", true));
    }

    @Test
    public void amountBelowTheMinimumIsRefusedOnTheScreen() throws Exception {
        AccountPayActivity pay = rechargeScreen();
        ((EditText) pay.findViewById(R.id.account_pay_edit_input)).setText("50");
        pay.findViewById(R.id.account_pay_btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, pay.findViewById(R.id.account_pay_tv_error).getVisibility());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void aClearedAmountIsRefusedNotTheEarlierOneSent() throws Exception {
        AccountPayActivity pay = rechargeScreen();
        EditText amount = pay.findViewById(R.id.account_pay_edit_input);
        // Typing and then clearing checks that the tap reads the field as it is now, not the
        // earlier 200.
        amount.setText("200");
        amount.setText("");
        pay.findViewById(R.id.account_pay_btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, pay.findViewById(R.id.account_pay_tv_error).getVisibility());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
