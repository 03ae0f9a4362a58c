/*
 * Opens QrCodeScanActivity as DispatcherUtils.startQRScanForResult starts it, with the camera
 * permission already granted and one device type in the extras, and then checks the intent it
 * finishes with. One test hands a decoded QR result straight to the scanner view's callback and
 * expects the device type, device number and check number read from the code's query parameters.
 * The other test goes through the manual-entry button to ManualAddDeviceActivity, picks the only
 * type and enters both numbers. It then feeds that screen's result back to the scanner, which must
 * pass it on with the chosen type's id and kind.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jallenex.common.appcommon.model.EnergyDeviceType;
import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.lanvonix.R;
import com.lanvonix.ui.landlord.OrderScreens;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The lock's QR code screen as the page's bluetooth plug-in opens it: a scanned lock code, or one typed on the manual screen, goes back as the lock's parameters. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeScanActivityTest {

    /**
     * Setup shared by both tests: grants the camera permission before the scanner starts, launches
     * it through the dispatcher from a blank host, waits for the queued intent and builds the
     * scanner from it. The single type has id 7 and kind 2, and the manual path later returns both
     * values.
     */
    private QrCodeScanActivity open() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<EnergyDeviceType> types = new ArrayList<>();
        types.add(new EnergyDeviceType("7", "2", "Water meter"));
        DispatcherUtils.startQRScanForResult(host, types, 5);
        OrderScreens.await(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        // The scan's beep plays a raw file whose descriptor Robolectric can't close on Java 17 (java.io isn't opened to it).
        intent.putExtra(Intents.Scan.BEEP_ENABLED, false);
        return Robolectric.buildActivity(QrCodeScanActivity.class, intent).setup().get();
    }

    @Test
    public void aScannedLockCodeGoesBackAsItsParameters() throws Exception {
        QrCodeScanActivity scan = open();
        BarcodeView view = scan.mBarcodeScannerView.getBarcodeView();
        // BarcodeView keeps its decode callback in a private field named callback; reading it by
        // reflection lets a result be delivered without any camera frame.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(new BarcodeResult(new Result(
                "https://lockorder.example/l?device_type=3&device_kind=1&device_no=60.1.2.3&check_no=778899",
                null, null, BarcodeFormat.QR_CODE), null));
        // Idling the main looper runs anything the callback posted to the main thread before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(scan.isFinishing());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("3", result.getStringExtra("deviceType"));
        assertEquals("60.1.2.3", result.getStringExtra("deviceNo"));
        assertEquals("778899", result.getStringExtra("checkNo"));
    }

    @Test
    public void aCodeTypedOnTheManualScreenGoesBackThroughTheScanner() throws Exception {
        QrCodeScanActivity scan = open();
        scan.findViewById(R.id.user_input_btn).performClick();
        OrderScreens.await(() -> shadowOf(scan).peekNextStartedActivityForResult() != null);
        Intent manualIntent = shadowOf(scan).getNextStartedActivityForResult().intent;
        ManualAddDeviceActivity manual = Robolectric.buildActivity(ManualAddDeviceActivity.class, manualIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        manual.findViewById(R.id.tvDeviceType).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView types = picker.findViewById(R.id.rv_time_select);
        // The dialog's list is measured and laid out by hand so that a holder exists at position 0
        // to be clicked.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is the only type in the list, with id 7 and kind 2.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) manual.findViewById(R.id.etDeviceId)).setText("60.1.2.3");
        ((EditText) manual.findViewById(R.id.etCheckNo)).setText("778899");
        manual.findViewById(R.id.btnNext).performClick();
        assertTrue(manual.isFinishing());

        // Robolectric does not pass results between activities on its own, so the manual screen's
        // result intent is handed to the scanner under the intent the scanner had started.
        shadowOf(scan).receiveResult(manualIntent, Activity.RESULT_OK, shadowOf(manual).getResultIntent());
        assertTrue(scan.isFinishing());
        Intent result = shadowOf(scan).getResultIntent();
        // Type 7 and kind 2 come from the type picked on the manual screen, not from the typed
        // numbers.
        assertEquals("7", result.getStringExtra("deviceType"));
        assertEquals("2", result.getStringExtra("deviceKind"));
        assertEquals("60.1.2.3", result.getStringExtra("deviceNo"));
        assertEquals("778899", result.getStringExtra("checkNo"));
    }
}
