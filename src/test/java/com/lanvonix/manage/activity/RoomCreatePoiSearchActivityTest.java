/*
 * Starts the address search with province, city, district and place name under the extras APN,
 * ACN, ADN and ALN. It checks that the name lands in the search field with its clear icon visible.
 * When the search finds nothing, the re-input link shows, and tapping it finishes the screen with
 * RESULT_CANCELED. The test builds Prefs and initialises ARouter itself rather than using
 * OrderScreens.
 */
package com.lanvonix.manage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jallenex.common.appbase.CommonApplication;
import com.lanvonix.R;

import org.junit.Test;
import unnamed.Prefs;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room address search looks the passed name up at once and, when nothing is found, offers to go back. */
@RunWith(RobolectricTestRunner.class)
public class RoomCreatePoiSearchActivityTest {

    @Test
    public void aNameWithNoPlaceShowsTheEmptyViewWhoseLinkGoesBack() {
        // The app's start builds Prefs; every screen reads the signed-in user from it.
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setName("share_data").build();
        // ARouter gets the application before the screen starts; the cast requires the test
        // application to be a CommonApplication.
        ARouter.init((CommonApplication) RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomCreatePoiSearchActivity.class)
                .putExtra("APN", "Zhejiang").putExtra("ACN", "Hangzhou").putExtra("ADN", "Xihu")
                .putExtra("ALN", "West Lake Road 1");
        RoomCreatePoiSearchActivity screen = Robolectric.buildActivity(RoomCreatePoiSearchActivity.class, intent).setup().get();

        // Checked before the looper is idled, so the name and clear icon must already be set while
        // the activity is created.
        assertEquals("West Lake Road 1", screen.etContant.getText().toString());
        assertEquals(View.VISIBLE, screen.imgClear.getVisibility());
        // Idling the main looper lets the search's outcome reach the screen before the link is
        // looked for.
        shadowOf(Looper.getMainLooper()).idle();

        View reInput = screen.findViewById(R.id.tvReInput);
        assertNotNull(reInput);
        // isShown is true only when the link and all its ancestors are visible, so the empty view
        // itself must be showing.
        assertTrue(reInput.isShown());
        reInput.performClick();
        assertTrue(screen.isFinishing());
        // RESULT_CANCELED means no place is handed back to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
