package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;

/** The partner import's phone check sends a code to the landlord's phone and, with that code, opens the shop selection. */
@RunWith(RobolectricTestRunner.class)
public class VerificationActivityTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        Prefs.putString("uPhone", "13800138000");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theCodeSentOpensTheShopSelection() throws Exception {
        VerificationActivity screen = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        screen.tvSendSmsCode.performClick();
        OrderScreens.await(() -> app.server.lastSmsCode("13800138000") != null);

        screen.etSmsCode.setText(app.server.lastSmsCode("13800138000"));
        screen.btChange.performClick();

        OrderScreens.await(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopsImportSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
