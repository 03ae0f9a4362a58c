/*
 * Stores a version string under the newVersion preference before the about page is created. It
 * then checks that the page puts that string in its new-version text and shows the arrow beside
 * it. OrderScreens is built before each test and stopped after it.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;

/** The about page: the latest version that an earlier update check learned, marked when it is newer than the installed one. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void aNewerVersionLearnedEarlierShowsWithItsArrow() {
        // The preference has to be written before buildActivity, because the views are read right
        // after setup with no waiting.
        Prefs.putString("newVersion", "1.1");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.1", ((TextView) activity.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_cache_arrow).getVisibility());
    }
}
