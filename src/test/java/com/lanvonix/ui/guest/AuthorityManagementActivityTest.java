/*
 * Tests the member list screen against the OrderScreens backend, where setUp signs in, makes a
 * hotel and adds one assistant, so the list holds two members. Each test lays out the
 * RecyclerView, taps delete on the assistant's row and confirms in the DeleteConfirm dialog
 * fragment. One does this directly, the other after the activity is recreated with that dialog
 * open. Both check that the screen and the server are down to one member.
 */
package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The store's members as the server holds them; removing an assistant takes it off the server's list. */
@RunWith(RobolectricTestRunner.class)
public class AuthorityManagementActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
        screens.signIn("13800000051");
        long hotelId = screens.hotel("101");
        // Adding the assistant through the API puts it second, after the member already in the
        // store.
        screens.data("/api/assistant/add.api", "{\"name\":\"王五\",\"mobile\":\"13900000052\",\"permissions\":[1002],\"hotelId\":" + hotelId + "}");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void listsTheMembersAndRemovesAnAssistant() throws Exception {
        AuthorityManagementActivity activity = Robolectric.buildActivity(AuthorityManagementActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.activity_authority_management_recycler_view_container).findViewById(R.id.waka_recycler_view);
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 2);
        // findViewHolderForAdapterPosition only finds laid-out rows, so the list is measured and
        // laid out to a phone-sized area first.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView.ViewHolder assistant = list.findViewHolderForAdapterPosition(1);
        assertEquals("13900000052", ((TextView) assistant.itemView.findViewById(R.id.authority_management_tv_mobile)).getText().toString());
        assistant.itemView.findViewById(R.id.authority_management_btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag("DeleteConfirm")).getDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        OrderScreens.await(() -> list.getAdapter().getItemCount() == 1);
        // The server list shrinks too, so the removal reached the backend and not only the
        // adapter.
        assertEquals(1, screens.data("/api/assistant/list.api", "{}").getAsJsonArray().size());
    }

    @Test
    public void theConfirmShownAgainAfterARecreateRemovesTheAssistant() throws Exception {
        ActivityController<AuthorityManagementActivity> controller = Robolectric.buildActivity(AuthorityManagementActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.activity_authority_management_recycler_view_container).findViewById(R.id.waka_recycler_view);
        // Waits for both members before tapping, as the row at position 1 must exist.
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.authority_management_btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Recreating with the confirm open checks that the restored fragment still knows which
        // member to remove.
        AuthorityManagementActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag("DeleteConfirm")).getDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The list is looked up again because the old view belongs to the destroyed activity.
        RecyclerView shown = activity.findViewById(R.id.activity_authority_management_recycler_view_container).findViewById(R.id.waka_recycler_view);
        OrderScreens.await(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals(1, screens.data("/api/assistant/list.api", "{}").getAsJsonArray().size());
    }
}
