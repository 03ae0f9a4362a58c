/*
 * Drives the room password list screen against the OrderScreens backend harness. setUp signs in,
 * creates a hotel, gives its first room lock L8 and adds three passwords on that lock. It then
 * opens the activity for that room and waits until all three rows and the title bar's right view
 * are shown. Each test reads the laid-out rows through row, which skips past the adapter's header
 * views. tearDown stops the harness after each test, so every test starts from the same three
 * passwords.
 */
package com.lanvonix.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A room's lock passwords: the backend's passwords are listed with their times, and the title bar and rows open the form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PassWordManagerActivityTest {
    private OrderScreens env;
    private long roomId;
    private PassWordManagerActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000043");
        long hotelId = env.hotel("101");
        roomId = env.firstRoomId(hotelId);
        // The room gets lock L8 before any password is added, and every password below is added on
        // lockNo L8, the same value sent as the lock_address extra.
        env.data("/api/room/update.api", "{\"roomId\":" + roomId + ",\"lockNo\":\"L8\",\"latitude\":39.9,\"longitude\":116.4}");
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 2; i++) {
            // For i = 1 and 2 the end is now plus 3 and 6 days (3 * 86400000 ms per step), so both
            // last well beyond a day, unlike the third password.
            env.data("/api/pwd/add.api", "{\"lockNo\":\"L8\",\"validBegin\":" + now + ",\"validEnd\":" + (now + i * 3 * 86400000L) + "}");
        }
        // ends within a day: the list offers its open-door phones
        env.data("/api/pwd/add.api", "{\"lockNo\":\"L8\",\"validBegin\":" + now + ",\"validEnd\":" + (now + 43200000L)
                + ",\"guestPhone\":\"13900000043\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassWordManagerActivity.class)
                .putExtra("room_id", roomId).putExtra("room_no", "101").putExtra("house_name", "Double").putExtra("lock_address", "L8");
        activity = Robolectric.buildActivity(PassWordManagerActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recycler);
        // Waiting on row(2) as well as the data size makes sure the third row is bound and laid
        // out, so the tests can call row(i) for 0 to 2 without null checks.
        OrderScreens.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3 && activity.getRightView().isShown()
                && row(2) != null);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** The row of the password at this place in the list (after the header), once it is laid out. */
    private View row(int index) {
        // Adapter positions count header views, so with one header the password at index 0 sits at
        // position 1; findViewHolderForAdapterPosition returns null until that position has a
        // bound holder.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount() + index);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void listsThePasswordsAndOpensTheAddForm() throws Exception {
        OrderScreens.picture(activity.getWindow().getDecorView(), "pwd-manager");
        for (int i = 0; i < 3; i++) {
            TextView time = row(i).findViewById(R.id.tv_time);
            // The row's text is the failure message, so a mismatch shows what was rendered; the
            // pattern needs the fixed prefix, a start time as yyyy.MM.dd HH:mm, the separator and
            // then any end text.
            assertTrue(time.getText().toString(), time.isShown() && time.getText().toString().matches("有效期 \\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d 至 .+"));
            assertTrue(row(i).findViewById(R.id.tv_pwd).getHeight() > 0);
        }
        // The room number sent as room_no must appear somewhere inside the list.
        assertTrue(OrderScreens.shows(list, "101"));

        activity.getRightView().performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(PwdAddActivity.class.getName(), form.getComponent().getClassName());
    }

    @Test
    public void aRowsPhonesShowTheOpenDoorPhones() throws Exception {
        View phones = null;
        for (int i = 0; i < 3; i++) {
            // The loop keeps the last row whose see-lock view is shown; if no row shows it, phones
            // stays null and the click below throws, failing the test.
            if (row(i).findViewById(R.id.tv_see_lock).isShown()) {
                phones = row(i).findViewById(R.id.tv_see_lock);
            }
        }
        phones.performClick();
        // The latest dialog only counts once its decor view contains the guest phone given to the
        // twelve-hour password in setUp.
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() != null && OrderScreens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "13900000043"));
        OrderScreens.picture(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "pwd-manager-phones");
    }

    @Test
    public void aRowsEditOpensTheFormForThatPassword() throws Exception {
        row(1).findViewById(R.id.tv_edit).performClick();

        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(PwdAddActivity.class.getName(), form.getComponent().getClassName());
        // The edit path must set the AIM extra to true; the title bar's add path is not checked
        // for it.
        assertTrue(form.getBooleanExtra("AIM", false));
    }
}
