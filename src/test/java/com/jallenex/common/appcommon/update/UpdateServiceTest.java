/*
 * Drives UpdateService end to end against the test server that OrderScreens provides. The version
 * check answer names a package url, startUpdate queues the service intent, and Robolectric builds
 * and starts the service from that intent. The download runs on a background thread, so the
 * helpers poll for started activities or for the service's self-stop while idling the main looper.
 * The tests cover a granted install right leading straight to the installer, the file mode of the
 * downloaded package, the detour through AndroidOPermissionActivity when the right is missing, and
 * a failed download that opens nothing.
 */
package com.jallenex.common.appcommon.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.lanvonix.ui.landlord.OrderScreens;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The download service, started as its startUpdate builds the intent: it fetches the package that the
 * version check names and asks to install it, after asking for the right to install where it lacks it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
    private OrderScreens app;

    @Before
    public void setUp() throws Exception {
        // Created fresh for each test and stopped in tearDown, so no test sees another's server
        // state.
        app = new OrderScreens();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Starts the service as startUpdate does, for the package that the version check names, and waits for the screen that it opens. */
    private Intent update(Application context) throws Exception {
        // The version check is sent with version 0.9, and the url field of its answer is the
        // package address used below.
        String url = app.data("/api/version/checkVersion.api", "{\"device\":\"1\",\"version\":\"0.9\"}")
                .getAsJsonObject().get("url").getAsString();
        // startUpdate only queues a service start on the context; the service is created when the
        // next line picks that intent up.
        UpdateService.startUpdate(context, url, "1.0");
        // create and startCommand run the service lifecycle by hand with start id 1, which is what
        // begins the download.
        Robolectric.buildService(UpdateService.class, shadowOf(context).getNextStartedService()).create().startCommand(0, 1);
        // The download runs on its own thread.
        Intent next = null;
        // Polls up to 1000 times with 10 ms pauses, about ten seconds, idling the main looper each
        // round so posted work can start the next screen; null comes back if nothing starts.
        for (int i = 0; i < 1000 && (next = shadowOf(context).getNextStartedActivity()) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    /**
     * Checks that the intent views an Android package archive, and that exactly one file, holding
     * the text package 1.0, is in the temp folder of external storage.
     */
    private static void assertInstalls(Intent install) throws Exception {
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File[] downloads = new File(Environment.getExternalStorageDirectory(), "temp").listFiles();
        // A leftover file from another download in the same folder would break this count.
        assertEquals(1, downloads.length);
        assertEquals("package 1.0", new String(Files.readAllBytes(downloads[0].toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theNamedPackageIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // With the install right granted, the first activity started is the installer itself.
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        assertInstalls(update(context));
    }

    @Test
    public void thePackageHandedToTheInstallerIsNotWritableByOtherApps() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        assertInstalls(update(context));
        File apk = new File(Environment.getExternalStorageDirectory(), "temp").listFiles()[0];
        // The mode is set by a chmod process started just before the install screen: give it time to run.
        for (int i = 0; i < 100 && !Files.getPosixFilePermissions(apk.toPath()).contains(PosixFilePermission.OTHERS_WRITE); i++) {
            Thread.sleep(10);
        }
        assertFalse(Files.getPosixFilePermissions(apk.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
    }

    @Test
    public void withoutTheInstallRightItIsAskedForFirstAndTheGrantInstalls() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Without the right, the first screen started is AndroidOPermissionActivity, and the
        // intent that starts it is reused below to build it.
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(false);
        Intent ask = update(context);
        assertEquals(AndroidOPermissionActivity.class.getName(), ask.getComponent().getClassName());

        AndroidOPermissionActivity activity = Robolectric.buildActivity(AndroidOPermissionActivity.class, ask).setup().get();
        // The permission screen asks for the unknown-sources settings page with a request for a
        // result.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The right is granted before RESULT_OK is delivered, standing for the user allowing it in
        // settings; the screen then starts the installer for the downloaded file.
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertInstalls(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadIsNotHandedToTheInstaller() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The right is withheld, so even a success would only show up as the permission screen;
        // here nothing at all must start.
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(false);
        String url = app.data("/api/version/checkVersion.api", "{\"device\":\"1\",\"version\":\"0.9\"}")
                .getAsJsonObject().get("url").getAsString();
        // A package address that the server doesn't have: the download fails.
        UpdateService.startUpdate(context, url.replace("/files/", "/missing/"), "1.0");
        UpdateService service = Robolectric.buildService(UpdateService.class, shadowOf(context).getNextStartedService())
                .create().startCommand(0, 1).get();
        // Polls for up to about ten seconds until the service stops itself.
        for (int i = 0; i < 1000 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        // One more idle lets anything posted around the stop run before checking that no activity
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(context).getNextStartedActivity());
    }
}
