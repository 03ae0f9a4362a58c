/*
 * Checks the door permission list for room 101 with lock L8. permit adds a day-long permission for
 * a named person on the backend, and open builds a new screen from the room extras, so anything
 * permitted before open shows on first load. One test lists two permissions and checks the title.
 * The other checks that a room with none still shows the title bar's add action and that it starts
 * the add form with the room id.
 */
package com.lanvonix.ui.lockopenpermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.annotation.GraphicsMode;

/** A room's door permissions for service staff: the list shows what the server holds, and the title bar's add opens the form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockOpenPermissionListActivityTest {
    private OrderScreens env;
    private long roomId;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000032");
        long hotelId = env.hotel("101");
        roomId = env.firstRoomId(hotelId);
        // Lock L8 matches the lock_address extra that open sends.
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L8\",\"latitude\":39.9,\"longitude\":116.4}");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    private LockOpenPermissionListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockOpenPermissionListActivity.class)
                .putExtra("room_id", roomId).putExtra("lock_address", "L8").putExtra("room_name", "101");
        // Each call builds a new activity, so permissions added before it are part of its first
        // load.
        return Robolectric.buildActivity(LockOpenPermissionListActivity.class, intent).setup().get();
    }

    private void permit(String name, String mobile) throws Exception {
        long now = System.currentTimeMillis();
        // Each permission runs from now for one day, with reason 2.
        env.data("/api/lockserv/v2/add.api", "{\"roomId\":" + roomId + ",\"validTimeStart\":" + now + ",\"validTimeEnd\":"
                + (now + 86400000L) + ",\"userName\":\"" + name + "\",\"userMobile\":\"" + mobile + "\",\"reason\":2}");
    }

    @Test
    public void listsTheRoomsPermissions() throws Exception {
        permit("Cleaner Li", "13900000032");
        permit("Cleaner Wu", "13900000033");
        LockOpenPermissionListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_lock_permission);
        OrderScreens.await(() -> list.getChildCount() == 2);
        OrderScreens.picture(activity.getWindow().getDecorView(), "lock-permissions");

        // Both rows are only checked for the shared "Cleaner " prefix, so the test does not depend
        // on the order the backend returns.
        assertTrue(OrderScreens.shows(list.getChildAt(0), "Cleaner "));
        assertTrue(OrderScreens.shows(list.getChildAt(1), "Cleaner "));
        // The title shows the room_name extra.
        assertEquals("101", activity.getTitleView().getText().toString());
    }

    @Test
    public void anEmptyRoomStillOffersTheAdd() throws Exception {
        LockOpenPermissionListActivity activity = open();
        // The wait passes whether the empty list is hidden or has no view at all.
        OrderScreens.await(() -> activity.findViewById(R.id.rv_lock_permission) == null || !activity.findViewById(R.id.rv_lock_permission).isShown());
        TextView add = activity.getRightView();
        assertTrue(add.isShown());
        assertEquals("添加", add.getText().toString());

        add.performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(LockOpenAddActivity.class.getName(), form.getComponent().getClassName());
        // The form receives the room id as an int extra, so the long is narrowed to compare; 0 is
        // the default when the extra is missing.
        assertEquals((int) roomId, form.getIntExtra("permissionroomid", 0));
    }
}
