/*
 * Drives the update checks while an OrderScreens instance runs, created before and stopped after
 * each test. Setting the installed versionName picks the case. At 0.9 the answer forces an update:
 * dialog type 1 with no close button. Confirming it downloads a file into app storage and starts a
 * package-install view intent, and the UpdateService reaches the same dialog. When the version is
 * left alone, no dialog appears and only the answer's version is stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;
import com.lanvonix.update.UpdateService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** The update checks (the home screen's AppUpdater, the UpdateService): the backend's answer picks the dialog, and confirming downloads the package it names. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {
    private OrderScreens app;
    private Activity activity;
    private ShadowPackageManager packages;

    @Before
    public void setUp() throws Exception {
        app = new OrderScreens();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The shadow lets each test change the installed version name and the install permission.
        packages = shadowOf(activity.getPackageManager());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aVersionBelowTheMinimumMustUpdateAndConfirmingInstallsTheDownload() throws Exception {
        // 0.9 is below the minimum the answer gives, so a forced update, type 1, is expected.
        packages.getInternalMutablePackageInfo(activity.getPackageName()).versionName = "0.9";
        // Granted up front, since the confirm path is expected to end in an install intent.
        packages.setCanRequestPackageInstalls(true);
        new AppUpdater(activity).checkAndUpdate(null, false);
        // The check answers asynchronously, so await polls until the latest dialog is an
        // UpdateDialog.
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, ((UpdateDialog) dialog).getType());
        assertEquals("a forced update can't be closed", View.GONE, dialog.findViewById(R.id.dialog_update_iv_close).getVisibility());

        dialog.findViewById(R.id.dialog_update_btn_update).performClick();
        Intent[] install = new Intent[1];
        // The download runs on its own thread; the test's clock is Robolectric's, so this counts real waits.
        for (int i = 0; i < 1000 && (install[0] = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is expected in a temp folder under the app's external Downloads directory,
        // holding the body the backend served.
        File[] downloads = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp").listFiles();
        assertEquals("package 1.0", new String(Files.readAllBytes(downloads[0].toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theUpdateServiceAsksTheBackendAndShowsTheForcedUpdate() throws Exception {
        packages.getInternalMutablePackageInfo(activity.getPackageName()).versionName = "0.9";
        // create, then startCommand with flags 0 and start id 1, as the system would start the
        // service.
        Robolectric.buildService(UpdateService.class).create().startCommand(0, 1);
        OrderScreens.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertEquals(1, ((UpdateDialog) ShadowDialog.getLatestDialog()).getType());
    }

    @Test
    public void theCurrentVersionShowsNoDialog() throws Exception {
        new AppUpdater(activity).checkAndUpdate(null, false);
        // The answer's version is kept whatever it asks for.
        OrderScreens.await(() -> "1.0".equals(Prefs.getString("newVersion")));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
