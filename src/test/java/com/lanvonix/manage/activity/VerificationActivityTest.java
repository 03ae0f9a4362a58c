package com.lanvonix.manage.activity;

import com.lanvonix.ui.landlord.OrderScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanvonix.util.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Prefs;

/** The partner import's phone check sends a code to the landlord's phone; a wrong code is refused, the code sent opens the shop selection. */
@RunWith(RobolectricTestRunner.class)
public class VerificationActivityTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        Prefs.putString("uPhone", "13800138000");
        // The send button ignores a tap within 500 ms of another screen's guarded tap.
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastClickTime", 0L);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void onlyTheCodeSentOpensTheShopSelection() throws Exception {
        VerificationActivity screen = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        screen.tvSendSmsCode.performClick();
        OrderScreens.await(() -> app.server.lastSmsCode("13800138000") != null);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame

        screen.etSmsCode.setText("0000");
        screen.btChange.performClick();
        OrderScreens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.etSmsCode.setText(app.server.lastSmsCode("13800138000"));
        screen.btChange.performClick();
        OrderScreens.await(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopsImportSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
