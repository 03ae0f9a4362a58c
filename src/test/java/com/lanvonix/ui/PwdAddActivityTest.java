/*
 * Each test signs in, creates room 101 and gives it lock number L72. The first test reads the
 * lock's password configs from the server and passes them to PwdAddActivity through
 * startAddForResult. It waits for the single room row, checks that the password field is shown
 * with a height, and checks that Confirm starts disabled. It then sets the times, fills in the
 * password, mobile and name, ticks the checkbox, confirms, and polls the server until the lock
 * lists one password. The second test passes null configs and expects the screen to finish during
 * setup.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.jallenex.common.appcommon.model.response.PwdConfigResp;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.ArrayList;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Adding a digital password: the screen opened by its launch helper shows the room and sends the password to the backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PwdAddActivityTest {
    private OrderScreens env;
    /**
     * Set in setUp, and used by both tests as the room id handed to the launch helper.
     */
    private int roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000072");
        long hotelId = env.hotel("101");
        roomId = (int) env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L72\"}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void addsThePasswordOnTheLock() throws Exception {
        // Gson turns the server's configList array into the helper's bean list; the TypeToken
        // keeps the element type, which erasure would otherwise lose.
        ArrayList<PwdConfigResp.PwdConfigBean> configs = new Gson().fromJson(
                env.data("/api/pwd/config.api", "{\"lockNo\":\"L72\"}").getAsJsonObject().get("configList"),
                new TypeToken<ArrayList<PwdConfigResp.PwdConfigBean>>() { }.getType());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PwdAddActivity.startAddForResult(caller, "101", roomId, "L72", configs, 7);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PwdAddActivity activity = Robolectric.buildActivity(PwdAddActivity.class, intent).setup().get();
        RecyclerView rooms = activity.findViewById(R.id.recycler);
        OrderScreens.await(() -> rooms.getChildCount() == 1);
        OrderScreens.picture(activity.getWindow().getDecorView(), "pwd-add");
        assertEquals("101", ((TextView) rooms.getChildAt(0)).getText().toString());
        // isShown alone would also pass for a view laid out with zero height, so the height is
        // checked as well.
        assertTrue(activity.mEtPwd.isShown() && activity.mEtPwd.getHeight() > 0);
        assertFalse(activity.mBtnConfirm.isEnabled());
        long start = System.currentTimeMillis() + 3600_000L;
        // Each time view is passed to onTimeSelect directly; the window starts one hour ahead and
        // ends 3 × 3,600,000 ms later, four hours ahead.
        activity.onTimeSelect(new Date(start), activity.findViewById(R.id.tv_time_start));
        activity.onTimeSelect(new Date(start + 3 * 3600_000L), activity.findViewById(R.id.tv_time_end));
        activity.mEtPwd.setText("135790");
        activity.mEtMobile.setText("13800138000");
        activity.mEtName.setText("Li");
        activity.mCb.setChecked(true);
        activity.mBtnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Success is judged by the lock's list on the server holding one password, not by the
        // activity's state.
        OrderScreens.await(() -> passwords().size() == 1);
    }

    /**
     * Rethrows IOException as an unchecked exception so that this method can be called inside the
     * await lambda above.
     */
    private JsonArray passwords() {
        try {
            return env.data("/api/pwd/list.api", "{\"lockNo\":\"L72\"}").getAsJsonArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void withoutPasswordConfigsTheScreenClosesWithoutCrashing() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PwdAddActivity.startAddForResult(caller, "101", roomId, "L72", null, 7);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PwdAddActivity activity = Robolectric.buildActivity(PwdAddActivity.class, intent).setup().get();

        // With null configs the screen is expected to finish itself during setup instead of
        // throwing.
        assertTrue(activity.isFinishing());
    }
}
