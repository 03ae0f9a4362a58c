/*
 * Tests the add-assistant form against the OrderScreens backend, signed in as a store manager with
 * a one-room hotel. A permission is chosen in a dialog fragment tagged AuthoritySwitch, whose
 * ticked boxes must also survive a recreate. Saving then posts the assistant, and the test reads
 * the server's member list back. Without a permission the form stops at a toast and the list is
 * unchanged. The helpers find the dialog's first CheckBox by walking its views, since the boxes
 * may appear only after the dialog shows.
 */
package com.lanvonix.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The store manager adds an assistant with some of its permissions; the store's member list on the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class AddAssistantActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        // Taps within 500 ms of the last accepted one are dropped (a static time).
        java.lang.reflect.Field lastClick = com.lanvonix.util.CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, so a time left by an earlier test could swallow this test's first
        // tap. null is the target for a static field, and 0 makes any next tap count.
        lastClick.setLong(null, 0L);
        screens = new OrderScreens();
        screens.signIn("13800000041");
        screens.hotel("101");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /**
     * Depth-first search that returns the first CheckBox in view order, or null when the tree has
     * none.
     */
    private static CheckBox firstBox(View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox box = firstBox(((ViewGroup) view).getChildAt(i));
                if (box != null) {
                    return box;
                }
            }
        }
        return null;
    }

    /** The shown permission dialog, once its boxes are in. */
    private static AlertDialog permissionDialog(AddAssistantActivity activity) throws Exception {
        // The dialog is taken from its DialogFragment, which is what the fragment manager restores
        // after a recreate.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag("AuthoritySwitch")).getDialog();
        OrderScreens.await(() -> firstBox(dialog.getWindow().getDecorView()) != null);
        return dialog;
    }

    private static void tickFirstAndConfirm(AlertDialog dialog) {
        firstBox(dialog.getWindow().getDecorView()).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling delivers the confirmed choice to the activity before the caller reads its label.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AddAssistantActivity fill(String name, String phone) {
        AddAssistantActivity activity = Robolectric.buildActivity(AddAssistantActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.activity_add_assistant_et_assistant_name)).setText(name);
        ((EditText) activity.findViewById(R.id.activity_add_assistant_et_assistant_phone)).setText(phone);
        return activity;
    }

    @Test
    public void assistantWithTheChosenPermissionJoinsTheStore() throws Exception {
        AddAssistantActivity activity = fill("王五", "13900000042");
        activity.findViewById(R.id.activity_add_assistant_tv_switch_authority).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tickFirstAndConfirm(permissionDialog(activity));
        // The expected label ends with a space, so an exact match needs it.
        assertEquals("全部权限 ", ((TextView) activity.findViewById(R.id.activity_add_assistant_tv_switch_authority)).getText().toString());

        activity.findViewById(R.id.activity_add_assistant_btn_save).performClick();
        // Waiting for the screen to finish is how the test knows the save went through before it
        // queries the server.
        OrderScreens.await(activity::isFinishing);

        JsonArray members = screens.data("/api/assistant/list.api", "{}").getAsJsonArray();
        // Two members: the one already there and the new assistant, which comes second.
        assertEquals(2, members.size());
        assertEquals("13900000042", members.get(1).getAsJsonObject().get("mobile").getAsString());
        assertEquals(2, members.get(1).getAsJsonObject().get("accountType").getAsInt());
    }

    @Test
    public void theOpenPermissionDialogOutlivesARecreateWithItsTicks() throws Exception {
        ActivityController<AddAssistantActivity> controller = Robolectric.buildActivity(AddAssistantActivity.class).setup();
        // Round 0 opens the dialog and ticks the first box; round 1 opens it again and recreates
        // the activity while it is showing.
        for (int round = 0; round < 2; round++) {
            controller.get().findViewById(R.id.activity_add_assistant_tv_switch_authority).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (round == 1) {
                // The recreate throws away the dialog's views, so the restored fragment must
                // rebuild its boxes with the earlier tick kept.
                controller.recreate();
                shadowOf(Looper.getMainLooper()).idle();
            }
            AlertDialog dialog = permissionDialog(controller.get());
            // The first round ticks the permission; the recreated dialog of the second shows it ticked.
            assertEquals(round == 1, firstBox(dialog.getWindow().getDecorView()).isChecked());
            tickFirstAndConfirm(dialog);
        }
        // The label after two confirms is the same as after one, so re-confirming a kept tick
        // changes nothing.
        assertEquals("全部权限 ", ((TextView) controller.get().findViewById(R.id.activity_add_assistant_tv_switch_authority)).getText().toString());
    }

    @Test
    public void withoutAPermissionNothingIsSent() throws Exception {
        AddAssistantActivity activity = fill("王五", "13900000043");
        activity.findViewById(R.id.activity_add_assistant_btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请选择管家权限", ShadowToast.getTextOfLatestToast());
        // Still one member, the count before the save, so nothing was added.
        assertEquals(1, screens.data("/api/assistant/list.api", "{}").getAsJsonArray().size());
    }
}
