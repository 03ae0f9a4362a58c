/*
 * Opens the protocol screen with a type number and waits for the server's answer. Type 1 fills the
 * description, which is compared after trimming, and the close icon then finishes the screen. Type
 * 9 gets the server's error in a toast.
 */
package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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

/** The agreement and instruction texts, fetched by type and shown as HTML. */
@RunWith(RobolectricTestRunner.class)
public class UserProtocolActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private UserProtocolActivity open(int type) {
        // The type travels as an int extra under the key protocol_title, not as a title string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProtocolActivity.class).putExtra("protocol_title", type);
        return Robolectric.buildActivity(UserProtocolActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTextOfTheTypeAndTheCloseIconLeaves() throws Exception {
        UserProtocolActivity activity = open(1);
        TextView desc = activity.findViewById(R.id.activity_user_protocol_tv_desc);
        OrderScreens.await(() -> desc.getText().length() > 0);

        // trim drops any leading or trailing whitespace the HTML rendering adds, so only the text
        // itself is compared.
        assertEquals("Agreement\n\nAgreement of the stand-in server.", desc.getText().toString().trim());
        activity.findViewById(R.id.activity_user_protocol_iv_close).performClick();
        OrderScreens.await(activity::isFinishing);
    }

    @Test
    public void unknownTypeShowsTheServersMessage() throws Exception {
        open(9);
        OrderScreens.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("unknown protocol type 9", ShadowToast.getTextOfLatestToast());
    }
}
