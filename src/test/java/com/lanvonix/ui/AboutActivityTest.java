package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Prefs;
import unnamed.UiHelper;

/** The about page: the installed version, and the update check that asks the server for the latest one. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        Field lastClick = UiHelper.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void updateCheckLearnsTheServersVersion() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_new_version)).getText().toString());

        activity.findViewById(R.id.layout_update_version).performClick();
        OrderScreens.await(() -> !Prefs.getString("newVersion").isEmpty());

        assertEquals("1.0", Prefs.getString("newVersion"));
    }
}
