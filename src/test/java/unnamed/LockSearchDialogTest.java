/*
 * Drives the room search dialog against the backend set up by OrderScreens. Text typed into the
 * search field is looked up after a pause, and the one matching room is listed. Tapping it hands
 * its room id and the typed keyword to the listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The house status screen's room search: typed text finds the backend's rooms, and a tap picks one. */
@RunWith(RobolectricTestRunner.class)
public class LockSearchDialogTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        app.signIn("13800138000");
        // The typed text B2 matches only B202 of these rooms, which is why exactly one listed item
        // is awaited.
        app.hotel("A101", "B202");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void typedTextFindsTheRoomAndATapPicksIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[2];
        android.app.Dialog dialog = LockSearchDialog.create().show(activity, null, new LockSearchDialog.LockSearchListener() {
            @Override
            public void onLockSelected(String roomId, String keyword) {
                picked[0] = roomId;
                picked[1] = keyword;
            }

            @Override
            public void onSearch(String text) {
            }
        });
        ((EditText) dialog.findViewById(R.id.search_lock_edit)).setText("B2");
        // The search waits 100 ms for typing to pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView binds view holders only once it is measured and laid out, so without
        // these two calls the holder lookup below returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The expected id is fetched from the backend's suggest endpoint directly, so the check
        // does not depend on what the dialog shows.
        String roomId = app.data("/api/room/suggest.api", "{\"searchContent\":\"B202\"}")
                .getAsJsonArray().get(0).getAsJsonObject().get("roomId").getAsString();
        assertEquals(roomId, picked[0]);
        // The keyword handed over is the typed text, not the room name.
        assertEquals("B2", picked[1]);
    }
}
