/*
 * Starts the registration screen through startRegisterShop from a plain host and taps create. It
 * checks that the shop form is started with the value given to startRegisterShop passed on as
 * isregisteshop, and with the isRegisterCreat flag set.
 */
package com.lanvonix.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanvonix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Prefs;

/** The shop registration screen opens the shop form, in the registration flow, to create the first shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopRegisterActivityTest {
    @Test
    public void createOpensTheShopFormInTheRegistrationFlow() {
        // No sign-in happens in this test, so it builds Prefs itself before any screen reads from
        // it.
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setName("share_data").build();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShopRegisterActivity.startRegisterShop(host, 1);
        Intent start = shadowOf(host).getNextStartedActivity();
        ShopRegisterActivity screen = Robolectric.buildActivity(ShopRegisterActivity.class, start).setup().get();

        screen.findViewById(R.id.shop_create).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopCreateActivity.class.getName(), next.getComponent().getClassName());
        // The 1 given to startRegisterShop comes back in this extra.
        assertEquals(1, next.getIntExtra("isregisteshop", 0));
        assertTrue(next.getBooleanExtra("isRegisterCreat", false));
    }
}
