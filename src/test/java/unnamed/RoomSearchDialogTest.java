/*
 * Drives RoomSearchDialog against the OrderScreens backend. setUp makes a hotel with room 301,
 * which has no lock, and adds room 502 carrying lock L502. Typing 50 lists that one locked room,
 * and a tap reports its id with the typed keyword. Typing 301 lists nothing and shows an empty
 * hint naming the text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The lock list's search sheet: typed text is looked up among the hotel's locked rooms on the backend. */
@RunWith(RobolectricTestRunner.class)
public class RoomSearchDialogTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
        screens.signIn("13800000022");
        long hotelId = screens.hotel("301");
        // The new room needs a house id, which is taken from the first house the backend lists for
        // the hotel.
        long houseId = screens.data("/api/house/list.api", "{\"hotelId\":" + hotelId + "}")
                .getAsJsonArray().get(0).getAsJsonObject().get("houseId").getAsLong();
        screens.data("/api/room/add.api", "{\"houseId\":" + houseId + ",\"roomName\":\"502\",\"lockNo\":\"L502\"}");
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void typedTextFindsTheLockedRoomOrSaysNothingMatches() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] picked = new String[2];
        Dialog sheet = RoomSearchDialog.create().showSearchDialog(activity, "", new RoomSearchDialog.OnSearchListener() {
            @Override
            public void onSearchSubmitted(String query) {
            }

            @Override
            public void onRoomSelected(String roomId, String keyword) {
                picked[0] = roomId;
                picked[1] = keyword;
            }
        });
        EditText input = sheet.findViewById(R.id.et_search);
        RecyclerView list = sheet.findViewById(R.id.recycler_search);
        TextView hint = sheet.findViewById(R.id.tv_empty_hint);

        input.setText("50");
        // Advances the main looper past the dialog's delay after typing so the search is sent.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        OrderScreens.await(() -> list.getAdapter().getItemCount() == 1);
        // Runs the remaining main-thread work so the listed item is laid out as a child before
        // getChildAt clicks it.
        ShadowLooper.idleMainLooper();
        list.getChildAt(0).performClick();
        // The keyword is the typed text 50, not the room name.
        assertEquals("50", picked[1]);
        assertTrue(picked[0] != null && !picked[0].isEmpty());

        input.setText("301");
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        // Waits for the backend's empty answer to reveal the hint.
        OrderScreens.await(() -> hint.getVisibility() == View.VISIBLE);
        assertTrue(hint.getText().toString(), hint.getText().toString().contains("301"));
        assertEquals("301 has no lock, so nothing is listed", 0, list.getAdapter().getItemCount());
    }
}
