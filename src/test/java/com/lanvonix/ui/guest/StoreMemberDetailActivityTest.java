/*
 * Opens the store member detail screen for a member id, under a signed-in landlord whose hotel has
 * room 101. With the landlord's own id it checks the phone, the authority text, the hidden edit
 * button and the shortened title. It then clears the phone field and posts the edit message on the
 * default EventBus, and the screen must fill the field again. An id outside the store ends with
 * the server's message in a toast.
 */
package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A member of the landlord's store, as the server holds it; an edit elsewhere (a bus message) reloads it. */
@RunWith(RobolectricTestRunner.class)
public class StoreMemberDetailActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
        screens.signIn("13800000031");
        screens.hotel("101");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    private StoreMemberDetailActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMemberDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(StoreMemberDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheManagerAndReloadsAfterAnEdit() throws Exception {
        // The landlord's own id comes from the server's user check, so the page opened is the
        // manager's.
        long me = screens.data("/api/user/checkUser.api", "{}").getAsJsonObject().get("id").getAsLong();
        StoreMemberDetailActivity activity = open(me);
        TextView phone = activity.findViewById(R.id.activity_store_member_detail_tv_phone_detail);
        OrderScreens.await(() -> phone.getText().length() > 0);

        assertEquals("13800000031", phone.getText().toString());
        assertEquals("全部权限    ", ((TextView) activity.findViewById(R.id.activity_store_member_detail_tv_authority_detail)).getText().toString());
        // The manager's page has no edit button; its title is the store manager's (cut to 10 characters).
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.activity_base_tv_right).getVisibility());
        // A cut title may end in an ellipsis, so the test strips it and only requires the full
        // store manager string to start with what remains.
        assertTrue(activity.getString(R.string.store_manager).startsWith(
                ((TextView) activity.findViewById(R.id.activity_base_tv_center)).getText().toString().replace("...", "")));

        // Clearing the field first means the wait below passes only if the bus message led to a
        // fresh load that set the phone again.
        phone.setText("");
        EventBus.getDefault().post(new MessageEvent("message_event_for_editmanagermsg"));
        OrderScreens.await(() -> phone.getText().length() > 0);
    }

    @Test
    public void someoneOutsideTheStoreGetsTheServersMessage() throws Exception {
        open(999999);
        OrderScreens.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("unknown member id 999999", ShadowToast.getTextOfLatestToast());
    }
}
