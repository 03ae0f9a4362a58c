package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvonix.R;
import com.lanvonix.ui.PwdAddActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A room's lock passwords: the backend's passwords are listed, and adding one opens the password form for this lock. */
@RunWith(RobolectricTestRunner.class)
public class PassWordManagerActivityTest {
    private OrderScreens env;
    private long roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000043");
        long hotelId = env.hotel("101");
        roomId = env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L8\",\"latitude\":39.9,\"longitude\":116.4}");
        long now = System.currentTimeMillis();
        env.data("/api/pwd/add.api", "{\"lockNo\":\"L8\",\"validBegin\":" + now + ",\"validEnd\":" + (now + 86400000L) + "}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void listsThePasswordsAndOpensTheAddForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassWordManagerActivity.class)
                .putExtra("room_id", roomId).putExtra("room_no", "101").putExtra("house_name", "Double").putExtra("lock_address", "L8");
        PassWordManagerActivity activity = Robolectric.buildActivity(PassWordManagerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        OrderScreens.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() >= 1);

        activity.findViewById(R.id.title_right_action).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(PwdAddActivity.class.getName(), form.getComponent().getClassName());
    }
}
