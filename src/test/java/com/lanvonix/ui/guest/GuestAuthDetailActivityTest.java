/*
 * Opens the real-name detail screen for a signed-in user, once after registering a name and id
 * number on the backend and once with none, and checks what the screen shows or toasts.
 */
package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.Prefs;

/** The signed-in user's real-name details, as the server holds them after registration. */
@RunWith(RobolectricTestRunner.class)
public class GuestAuthDetailActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /**
     * Waits for whichever comes first, the name filled in or a toast. Both the found and not-found
     * cases return, and the test then checks which one happened.
     */
    private GuestAuthDetailActivity openAndWait() throws InterruptedException {
        GuestAuthDetailActivity activity = Robolectric.buildActivity(GuestAuthDetailActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.activity_guest_auth_tv_account_name);
        OrderScreens.await(() -> name.getText().length() > 0 || ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void showsTheRegisteredNameAndMaskedIdNumber() throws Exception {
        screens.signIn("13800000003");
        screens.data("/api/user/register.api", "{\"uName\":\"张三\",\"idNo\":\"110105198001011238\",\"idType\":1}");
        // Sets the local isAuth flag alongside the server record before the screen opens.
        Prefs.putBoolean("isAuth", true);

        GuestAuthDetailActivity activity = openAndWait();

        assertEquals("张三", ((TextView) activity.findViewById(R.id.activity_guest_auth_tv_account_name)).getText().toString());
        // Keeps the first 3 and last 4 of the 18 digits and masks the 11 between them:
        // 110105198001011238 becomes 110***********1238.
        assertEquals("110***********1238", ((TextView) activity.findViewById(R.id.activity_guest_auth_tv_id_card)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_guest_auth_iv_icon).getVisibility());
    }

    @Test
    public void unregisteredAccountGetsTheServersMessage() throws Exception {
        screens.signIn("13800000004");

        GuestAuthDetailActivity activity = openAndWait();

        // The toast carries the server's message text unchanged, and the name field stays empty.
        assertEquals("no real-name registration yet", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.activity_guest_auth_tv_account_name)).getText().toString());
    }
}
