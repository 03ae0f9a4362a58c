/*
 * Checks the lock password screen against one password added in setUp for lock L31: its title, its
 * masked text, the eye that reveals it, and voiding it through a confirm dialog. password() asks
 * the backend afresh for the room's first password, so assertions compare the screen with server
 * state at that moment. row forces a measure and layout at a fixed 480 by 800 size so the list has
 * a child to inspect. The test calls row again after each click because rebinding can replace the
 * row view.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A lock's password list: the backend's password shows (hidden until the eye is tapped), and voiding it reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class PwdManageActivtyTest {
    /**
     * One day in milliseconds, used as the password's validity length.
     */
    private static final long DAY = 86400000L;
    private OrderScreens env;
    private long roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000031");
        long hotelId = env.hotel("101");
        roomId = env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L31\"}");
        long now = System.currentTimeMillis();
        // The assertion below expects reason 1 to be shown as "旅客" on the row.
        env.data("/api/pwd/add.api", "{\"lockNo\":\"L31\",\"reason\":1,\"validBegin\":" + now + ",\"validEnd\":" + (now + DAY) + "}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private JsonObject password() throws Exception {
        // Each call posts to the backend again, so it reflects whatever the test has done since,
        // not a cached copy.
        return env.data("/api/pwd/v2/pwdManagerList.api", "{\"roomId\":\"" + roomId + "\"}").getAsJsonObject()
                .getAsJsonArray("pwdList").get(0).getAsJsonObject();
    }

    private static View row(RecyclerView list) {
        // Without an explicit measure and layout the list has no children yet, and getChildAt(0)
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    @Test
    public void showsTheLocksPasswordAndVoidsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PwdManageActivty.class)
                .putExtra("room_no", "101").putExtra("lock_address", "L31");
        PwdManageActivty activity = Robolectric.buildActivity(PwdManageActivty.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("101", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        View row = row(list);
        // Before the eye is tapped the row shows the app's password_hide string instead of the
        // password.
        assertEquals(activity.getString(R.string.password_hide), ((TextView) row.findViewById(R.id.tv_password)).getText().toString());
        assertEquals("旅客", ((TextView) row.findViewById(R.id.tv_reason)).getText().toString());
        row.findViewById(R.id.iv_show_pwd).performClick();
        row = row(list);
        // After the tap the row must show the same pwdText the backend holds.
        assertEquals(password().get("pwdText").getAsString(), ((TextView) row.findViewById(R.id.tv_password)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_forbid).getVisibility());

        row.findViewById(R.id.btn_forbid).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polling until the forbid button is gone waits for the list to refresh after the void
        // call returns; only then is the backend status read.
        OrderScreens.await(() -> row(list).findViewById(R.id.btn_forbid).getVisibility() == View.GONE);
        // The stored status must be 4 once the void has gone through.
        assertEquals(4, password().get("pwdStatus").getAsInt());
    }
}
