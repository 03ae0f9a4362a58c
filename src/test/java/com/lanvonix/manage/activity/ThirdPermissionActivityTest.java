/*
 * Runs the location screen without OrderScreens. setUp builds Prefs and ARouter by hand and
 * registers the test on the default EventBus, so every EventThirdLocationBean the screen posts
 * lands in events. Each test grants or withholds location permission, and sets or leaves empty the
 * fix handed to LocationClient. It then starts the screen with a type extra that must come back in
 * the event. A missing fix and a refused permission are both reported with isPermissin false.
 */
package com.lanvonix.manage.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.model.event.EventThirdLocationBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import unnamed.Prefs;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The location screen takes one fix and posts it, with the caller's type, on the event bus. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPermissionActivityTest {
    /**
     * Filled by onLocation; EventBus delivers on the posting thread by default, so the list can be
     * read right after the main looper idles.
     */
    private final List<EventThirdLocationBean> events = new ArrayList<>();

    @Subscribe
    public void onLocation(EventThirdLocationBean event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // The app's start builds Prefs; every screen reads the signed-in user from it.
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setName("share_data").build();
        ARouter.init((CommonApplication) RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Clearing the fix stops one test's location from reaching the next, which the test
        // without a position relies on.
        LocationClient.setLocation(null);
    }

    private ActivityController<ThirdPermissionActivity> start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdPermissionActivity.class).putExtra("type", type);
        // Only onCreate runs here; the tests then idle the main looper or answer the permission
        // request themselves.
        return Robolectric.buildActivity(ThirdPermissionActivity.class, intent).create();
    }

    private void grantLocation() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void postsTheFixWithTheCallersTypeAndCloses() {
        grantLocation();
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.25);
        fix.setLongitude(120.17);
        LocationClient.setLocation(fix);

        // The test only checks that type 3 is echoed back in the event.
        ThirdPermissionActivity screen = start(3).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals(30.25, events.get(0).getLatitude(), 0);
        assertEquals(120.17, events.get(0).getLongitude(), 0);
        assertEquals(3, events.get(0).getType());
        assertTrue(events.get(0).isPermissin());
        // Once it has posted, the screen finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFixWithoutPositionIsReportedAsAFailure() {
        grantLocation();

        // No fix was set, so the screen gets none and must still post exactly one event.
        start(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals(0, events.get(0).getLatitude(), 0);
        assertFalse(events.get(0).isPermissin());
    }

    @Test
    public void aRefusedPermissionIsReportedAsAFailure() {
        ThirdPermissionActivity screen = start(2).get();
        // Without a grant, nothing is posted while the permission request is pending.
        assertTrue(events.isEmpty());

        // The system ends the pending request before it answers, as Activity's dispatch does.
        ReflectionHelpers.setField(screen, "mHasCurrentPermissionsRequest", false);
        // -1 is the platform's denied result for the one permission passed.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});

        assertEquals(1, events.size());
        assertEquals(2, events.get(0).getType());
        assertFalse(events.get(0).isPermissin());
    }
}
