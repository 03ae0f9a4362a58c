/*
 * Calls DispatcherUtils.startRequestPermissionForResult from a plain host activity, waits for the
 * intent it starts, and builds PermissionRequestActivity from that intent. The screen must request
 * exactly the camera permission it was given. When its own onRequestPermissionsResult receives a
 * grant under the request code it used, it must finish with RESULT_OK.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The permission screen as DispatcherUtils opens it: it asks for the permissions it is given and answers OK once they are granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestActivityTest {

    @Test
    public void asksForTheGivenPermissionsAndAnswersOkWhenGranted() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] camera = {Manifest.permission.CAMERA};
        DispatcherUtils.startRequestPermissionForResult(host, camera, 9);
        // The test waits until an intent started for a result is queued on the host before taking
        // it.
        OrderScreens.await(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        PermissionRequestActivity screen = Robolectric.buildActivity(PermissionRequestActivity.class, intent).setup().get();
        assertArrayEquals(camera, shadowOf(screen).getLastRequestedPermission().requestedPermissions);

        // Robolectric only records a permission request and does not answer it, so the grant is
        // delivered by hand under the recorded request code to match what the screen asked for.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, camera,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
