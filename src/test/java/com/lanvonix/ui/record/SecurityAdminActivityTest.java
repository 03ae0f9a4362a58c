/*
 * Checks the room entry-record screen through two ways in: the DispatcherUtils router call given a
 * room id, and a direct intent with the room_id extra. The first test makes two rooms with one
 * guest order on each and expects the list to show only the chosen room's guest. The second uses a
 * room with no orders and checks the empty note and the reason picker's confirmation. The find
 * helper walks the view tree to reach a button by its text.
 */
package com.lanvonix.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A room's entry records: reached through the router from the record list, they show the room's guests from the backend. */
@RunWith(RobolectricTestRunner.class)
public class SecurityAdminActivityTest {
    /**
     * Made before each test and stopped after it.
     */
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000177");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** The shown text view under view whose text starts with text, or null. */
    private static TextView find(View view, String text) {
        // Only a shown view counts, so a hidden view with the same text is passed over; matching
        // the start of the text lets a caller give a prefix.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        // Children are searched depth-first in order and the first match is returned; a view that
        // is neither a matching TextView nor a group ends its branch with null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheGuestsOfTheRoom() throws Exception {
        env.hotel("101", "102");
        com.google.gson.JsonArray rooms = env.data("/api/room/list.api", "{}").getAsJsonArray();
        for (int i = 0; i < 2; i++) {
            // i + 1 builds the room number: i = 0 gives room 101 with Guest 0, i = 1 gives room
            // 102 with Guest 1.
            env.order("10" + (i + 1), System.currentTimeMillis(), "Guest " + i);
        }
        // Index 1 is taken as room 102, the room with Guest 1, which the assertions below rely on.
        int roomId = rooms.get(1).getAsJsonObject().get("roomId").getAsInt();

        // The router starts the screen from the application context, so the intent is read from
        // the application's queue of started activities.
        DispatcherUtils.startSecurityAdminActivity(RuntimeEnvironment.getApplication(), roomId);
        // peek leaves the intent queued, so the next line can still take it.
        OrderScreens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecurityAdminActivity.class.getName(), intent.getComponent().getClassName());
        SecurityAdminActivity activity = Robolectric.buildActivity(SecurityAdminActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewLock);
        // At least one bound row must exist before its text is checked.
        OrderScreens.await(() -> list.getChildCount() > 0);

        assertTrue(OrderScreens.shows(list, "Guest 1"));
        // Guest 0's order is on the other room, so its absence shows the list holds only the
        // records of the given room.
        assertFalse(OrderScreens.shows(list, "Guest 0"));
    }

    @Test
    public void aRoomWithoutRecordsShowsTheEmptyNoteAndTheReasonFilterPicks() throws Exception {
        env.hotel("101");
        int roomId = env.data("/api/room/list.api", "{}").getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityAdminActivity.class).putExtra("room_id", roomId);
        SecurityAdminActivity activity = Robolectric.buildActivity(SecurityAdminActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The empty note in the decor view marks that loading finished with no records.
        OrderScreens.await(() -> OrderScreens.shows(root, "还没有出入记录"));

        TextView reason = activity.findViewById(R.id.tv_reason);
        reason.performClick();
        // Idling runs what the click posted, so the confirm button exists before the search for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button is found by its text within the base container; after the looper
        // runs, the reason view is expected to hold the confirmed choice.
        find(activity.rlBaseWholeContainer, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("消费者", reason.getText().toString());
    }
}
