package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvonix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lock's door-open records: the screen lists what the server recorded for the lock, and a reload shows a new one. */
@RunWith(RobolectricTestRunner.class)
public class LockOpenRecordActivtyTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000034");
        long hotelId = env.hotel("101");
        long roomId = env.firstRoomId(hotelId);
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L9\",\"latitude\":39.9,\"longitude\":116.4}");
        env.data("/api/lockBle/appreport.api", "{\"lockNo\":\"L9\",\"pwdText\":\"123456\",\"rltCode\":0}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void listsTheLocksRecordsAndReloadsThem() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockOpenRecordActivty.class)
                .putExtra("room_no", "101").putExtra("house_name", "Double").putExtra("lock_address", "L9");
        LockOpenRecordActivty activity = Robolectric.buildActivity(LockOpenRecordActivty.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Double", ((TextView) activity.findViewById(R.id.tv_house_name)).getText().toString());

        env.data("/api/lockBle/appreport.api", "{\"lockNo\":\"L9\",\"pwdText\":\"123456\",\"rltCode\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_query_records).performClick();
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("开门失败", ((TextView) list.getChildAt(0).findViewById(R.id.result_text)).getText().toString());
    }
}
