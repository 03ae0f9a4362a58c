package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The scanner of the QR-code screen: zxing-android-embedded's CaptureManager under the names its
 * caller uses, handing each result to a listener instead of finishing the activity with it.
 */
public class BarcodeScanHelper extends CaptureManager {

    public interface ScanResultListener {
        void onSuccess(Intent result);
    }

    private ScanResultListener listener;

    public BarcodeScanHelper(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
    }

    public void setScanResultListener(ScanResultListener listener) {
        this.listener = listener;
    }

    public void initFromIntent(Intent intent, Bundle savedInstanceState) {
        initializeFromIntent(intent, savedInstanceState);
    }

    public void start() {
        decode();
    }

    public void resume() {
        onResume();
    }

    public void pause() {
        onPause();
    }

    public void destroy() {
        onDestroy();
    }

    public void saveState(Bundle outState) {
        onSaveInstanceState(outState);
    }

    /** A decoded code goes to the listener as the scan result intent (SCAN_RESULT holds the text). */
    @Override
    protected void returnResult(BarcodeResult rawResult) {
        if (listener != null) {
            listener.onSuccess(resultIntent(rawResult, null));
        }
    }
}
