/*
 * Fills the add permission form for room 101, which setUp gives lock L5, confirms the two-button
 * dialog, and checks the activity finishes with RESULT_OK. The reason and end-time pickers are
 * answered by calling the activity's callbacks directly rather than through their dialogs. Finally
 * the backend's lock service list for the room must hold exactly one entry.
 */
package com.lanvonix.ui.lockopenpermission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Granting a service person door access to a room: the filled form, once confirmed, adds the permission on the lock. */
@RunWith(RobolectricTestRunner.class)
public class LockOpenAddActivityTest {
    private OrderScreens env;
    private int roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000047");
        long hotelId = env.hotel("101");
        // Narrowed to int so putExtra stores an int extra under permissionroomid.
        roomId = (int) env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L5\",\"latitude\":39.9,\"longitude\":116.4}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void addsThePermissionOnTheLock() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockOpenAddActivity.class)
                .putExtra("permissionroomid", roomId).putExtra("permissionroominlockno", "L5").putExtra("permissionroomname", "101");
        LockOpenAddActivity activity = Robolectric.buildActivity(LockOpenAddActivity.class, intent).setup().get();
        activity.etName.setText("张三");
        activity.etIdCard.setText("110105199001010010");
        activity.etPhone.setText("13800138000");
        // Picks the first option of each column and hands tvReason as the view to fill.
        activity.onOptionsSelect(0, 0, 0, activity.tvReason);
        // The end time is two days ahead; the start time is left as the form sets it.
        activity.onTimeSelect(new Date(System.currentTimeMillis() + 2 * 86400000L), activity.tvTimeEnd);
        activity.cbAgreement.setChecked(true);
        activity.btnOk.performClick();
        // The ok click posts the confirm dialog; idling the main looper lets twoBtnDialog build
        // its view before the agree button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        activity.twoBtnDialog.getView().findViewById(R.id.dialog_def_btn_agree).performClick();

        OrderScreens.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonArray list = env.data("/api/lockserv/list.api", "{\"roomId\":" + roomId + "}").getAsJsonArray();
        // Exactly one entry, since the room had none before this test.
        assertEquals(1, list.size());
    }
}
