/*
 * Opens the police-station search with a province extra, types a search word, and waits for the
 * backend's two results. It checks the code on the second row, taps the first row, and reads the
 * name and code from the result intent the activity finishes with.
 */
package com.lanvonix.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The police-station search asks the backend for the typed name in the room's province and hands back the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class RoomPbsSearchActivityTest {
    private OrderScreens env;

    @Before
    public void setUp() throws Exception {
        env = new OrderScreens();
        env.signIn("13800000175");
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void returnsTheTappedStationOfTheProvince() throws Exception {
        // The province reaches the search as the provinceCn extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomPbsSearchActivity.class).putExtra("provinceCn", "北京市");
        RoomPbsSearchActivity activity = Robolectric.buildActivity(RoomPbsSearchActivity.class, intent).setup().get();
        activity.etContant.setText("分局");
        // Typing starts the search; results arrive asynchronously, so the test polls the adapter
        // count.
        OrderScreens.await(() -> activity.recyclerView.getAdapter().getItemCount() == 2);
        // Running the looper 100 ms further lets the rows be laid out so getChildAt returns them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("110108", ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.tv_item_pbs_id)).getText().toString());

        activity.recyclerView.getChildAt(0).performClick();
        // Tapping a row finishes the activity at once, so no wait is needed before checking.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The tapped first row's name and code come back as the pbsName and pbsCode extras.
        assertEquals("北京市公安局朝阳分局", shadowOf(activity).getResultIntent().getStringExtra("pbsName"));
        assertEquals("110105", shadowOf(activity).getResultIntent().getStringExtra("pbsCode"));
    }
}
