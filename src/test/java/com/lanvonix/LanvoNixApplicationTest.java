/*
 * Checks the start as TestLanvoNixApplication runs it. The app is the instance that both
 * singletons return, an ARouter path starts its activity, the capture upload carries the location
 * fix that was set, and a second onCreate keeps the device id. Static settings that the start and
 * the screens change are put back after each test. The location test also points SyveroSender's
 * static upload URL at a StubServer and restores it, together with LocationClient's fix, in
 * finally.
 */
package com.lanvonix;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.jallenex.common.appbase.CommonApplication;
import com.syvero.tav.TAV;
import com.syvero.tav.asm.dialog.TAVDialogFragmentV4;
import com.syvero.tav.uelog.SyveroSender;

import backend.StubServer;
import org.junit.After;
import unnamed.BaiduLocationHelper;
import unnamed.RequestSigner;
import unnamed.UiHelper;
import unnamed.VolleyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: LanvoNixApplication.onCreate with the stand-ins, then a route reaches its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestLanvoNixApplication.class)
public class LanvoNixApplicationTest {

    /** The start and the settings screen leave the server setting in static fields: later tests start clean. */
    @After
    public void resetServerSetting() {
        // These are the same four fields, with the same default values, that ProgramStartTest sets
        // and restores.
        UiHelper.serverEnv = "";
        UiHelper.hybridEnv = "";
        VolleyManager.envIndex = 0;
        VolleyManager.orderEnvIndex = 0;
    }


    @Test
    public void startSetsUpTheAppAndItsRoutesReachTheirScreens() throws Exception {
        LanvoNixApplication app = (LanvoNixApplication) RuntimeEnvironment.getApplication();
        // onCreate registered this one object as the instance of both the subclass and
        // CommonApplication.
        assertSame(app, LanvoNixApplication.getInstance());
        assertSame(app, CommonApplication.getInstance());

        // A path of the generated route tables goes through the app's interceptor to its screen.
        ARouter.getInstance().build("/lanvonix_mine/ThirdPermissionActivity").navigation(app);
        // The start is polled rather than read once: up to 100 passes, each idling the main looper
        // and then sleeping 50 ms if nothing has started yet, so about 5 s at most.
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(started);
        // getComponent() is null-safe here only because assertNotNull above has already passed.
        assertEquals("com.lanvonix.manage.activity.ThirdPermissionActivity", started.getComponent().getClassName());
    }

    /** The capture sender's common parameters carry the last fix that the location helper stored. */
    @Test
    public void captureUploadCarriesStoredLatitudeAndLongitude() throws Exception {
        StubServer server = StubServer.start();
        // The original value is kept so that finally can restore it; otherwise this static field
        // would send later uploads to a server that has been stopped.
        String uploadUrl = SyveroSender.UPLOAD_URL;
        try {
            SyveroSender.UPLOAD_URL = server.baseUrl() + "/appUeLog";
            // The expected latlon below is latitude, a comma, then longitude: 39.9 and 116.4 give
            // "39.9,116.4".
            BDLocation fix = new BDLocation();
            fix.setLatitude(39.9);
            fix.setLongitude(116.4);
            LocationClient.setLocation(fix);
            // startLocation runs after setLocation, so the fix it stores is this one.
            BaiduLocationHelper.getInstance().startLocation();
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            new TAVDialogFragmentV4().show(activity.getSupportFragmentManager(), "tav");
            shadowOf(Looper.getMainLooper()).idle();
            TAV.make(RuntimeEnvironment.getApplication()).upload(true);
            // The upload is awaited by polling the server: up to 200 × 50 ms, about 10 s. get(0)
            // below throws if nothing has arrived by then.
            for (int i = 0; i < 200 && server.received("/appUeLog").isEmpty(); i++) {
                Thread.sleep(50);
            }
            JsonObject body = server.received("/appUeLog").get(0);
            assertEquals("39.9,116.4", body.getAsJsonObject("cParam").get("latlon").getAsString());
        } finally {
            SyveroSender.UPLOAD_URL = uploadUrl;
            // Clears the fix so that later tests start without one.
            LocationClient.setLocation(null);
            server.stop();
        }
    }

    /** The device id stored at the first start is the one that the next start keeps. */
    @Test
    public void nextStartKeepsTheStoredDeviceId() {
        // Read after the first start, because the test application's onCreate has already run
        // before the test; the second onCreate must return the same id.
        String deviceId = RequestSigner.getDeviceId();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(deviceId, RequestSigner.getDeviceId());
    }
}
