package unnamed;

import android.content.Intent;

/**
 * A page status listener that does nothing; plugins extend it and override only the callbacks
 * they need (mostly onActivityResult and onRequestPermissionsResult).
 */
public class ActivityResultListener implements PageStatusListener {
    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }
}
