package com.lanvonix.ui.lockopenpermission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

/** A room's door permissions for service staff: the list shows what the server holds for the room. */
@RunWith(RobolectricTestRunner.class)
public class LockOpenPermissionListActivityTest {
    private OrderScreens env;
    private long roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000032");
        long hotelId = env.hotel("101");
        roomId = env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L8\",\"latitude\":39.9,\"longitude\":116.4}");
        long now = System.currentTimeMillis();
        env.data("/api/lockserv/v2/add.api", "{\"roomId\":" + roomId + ",\"validTimeStart\":" + now + ",\"validTimeEnd\":"
                + (now + 86400000L) + ",\"userName\":\"Cleaner Li\",\"userMobile\":\"13900000032\",\"reason\":2}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void listsTheRoomsPermissions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockOpenPermissionListActivity.class)
                .putExtra("room_id", roomId).putExtra("lock_address", "L8").putExtra("room_name", "101");
        LockOpenPermissionListActivity activity = Robolectric.buildActivity(LockOpenPermissionListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_lock_permission);
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Cleaner Li", ((TextView) list.getChildAt(0).findViewById(R.id.user_name_text)).getText().toString());
    }
}
