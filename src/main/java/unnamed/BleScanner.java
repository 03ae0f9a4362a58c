/*
 * Finds one target device by running a BLE scan that only reports advertisers of the profile
 * service UUID. Each scan record is turned into hex text, and the record matches when it contains
 * the target device's hex id. A match notifies the listener and stops the scan. A timeout message
 * posted on the handler stops the scan and resets the device if no match arrives first. The
 * scanning flag, target device and listener are shared by startScan, onLeScan and the timeout, and
 * startScan must run first to set them.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.hh.open.HHDevice;

import java.util.UUID;

class BleScanner implements BluetoothAdapter.LeScanCallback {

    private boolean scanning = false;
    /**
     * The no-argument Handler constructor binds to the current thread's Looper, so the first
     * getInstance call must come from a thread with a Looper; timeouts then run on that thread.
     */
    private Handler mHandler = new ScanTimeoutHandler(this);
    private static final int TIMEOUT_MSG = 1;

    /**
     * Passed to startLeScan as a filter, so onLeScan only sees devices that advertise this
     * service.
     */
    UUID[] serviceUuids = new UUID[]{BleGattProfile.Uuids.SERVICE_UUID};

    /**
     * Set by startScan and read when a match or timeout fires; a later startScan replaces it,
     * together with targetDevice.
     */
    ScanListener listener;

    HHDevice targetDevice;

    static BleScanner getInstance() {
        return InstanceHolder.INSTANCE;
    }

    static class InstanceHolder {
        private static final BleScanner INSTANCE = new BleScanner();

        private InstanceHolder() {
        }
    }

    private BleScanner() {
        checkBluetoothEnabled();
    }

    /**
     * Does nothing without an adapter; when Bluetooth is off it launches the system enable request
     * from the configured context and does not wait for the answer.
     */
    private void checkBluetoothEnabled() {
        if (DeviceController.getInstance().getAdapter() == null) {
            return;
        }
        if (!DeviceController.getInstance().getAdapter().isEnabled()) {
            if (!DeviceController.getInstance().getAdapter().isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                ConnectConfig.getContext().startActivity(enableBtIntent);
            }
        }
    }


    /**
     * On the first matching record it calls onDeviceFound, then onScanStopped through
     * stopScan(true), then drops the pending timeout so it cannot reset the device afterwards.
     */
    @Override
    public void onLeScan(final BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        String deviceHexString = toHex(scanRecord);
        if (!isMatch(deviceHexString)) {
            return;
        }
        if (listener != null) {
            listener.onDeviceFound(targetDevice, bluetoothDevice);
        }
        stopScan(true);
        mHandler.removeMessages(TIMEOUT_MSG);
    }

    private String toHex(byte[] scanRecord) {
        return ByteUtils.toHex(scanRecord);
    }


    /**
     * False for an empty record or when the target yields no hex id; otherwise a plain substring
     * test on the hex text.
     */
    private boolean isMatch(String deviceHexString) {
        BleLog.d("isFilter " + deviceHexString);
        if (TextUtils.isEmpty(deviceHexString)) {
            return false;
        }
        String targetDeviceHex = ByteUtils.toDeviceHex(targetDevice);
        BleLog.d(BleScanner.class.getName() + " deviceHexString : " + targetDeviceHex);
        // 广播数据中包含目标设备的标识串即为匹配
        return (!TextUtils.isEmpty(targetDeviceHex)) && deviceHexString.contains(targetDeviceHex);
    }

    /**
     * An active scan is stopped without notifying the old listener, and its timeout is removed so
     * that timeout cannot end the new scan; the new timeout uses DeviceController's send timeout
     * in milliseconds.
     */
    synchronized void startScan(HHDevice device, ScanListener listener) {
        if (scanning) {
            stopScan(false);
            mHandler.removeMessages(TIMEOUT_MSG);
        }
        targetDevice = device;
        this.listener = listener;
        scanning = true;
        DeviceController.getInstance().getAdapter().startLeScan(serviceUuids, this);
        mHandler.sendEmptyMessageDelayed(TIMEOUT_MSG, DeviceController.getInstance().getSendTimeout());
    }

    /**
     * Acts only while still scanning: it notifies onScanStopped, then resets the target through
     * DeviceController.
     */
    private void onScanTimeout() {
        if (scanning) {
            stopScan(true);
            DeviceController.getInstance().resetDevice(targetDevice);
        }
    }

    /**
     * isFire decides whether the listener hears onScanStopped; restarts pass false.
     */
    private synchronized void stopScan(boolean isFire) {
        scanning = false;
        DeviceController.getInstance().getAdapter().stopLeScan(this);
        if (isFire && listener != null) {
            listener.onScanStopped();
        }
    }

    static class ScanTimeoutHandler extends Handler {
        BleScanner owner;

        ScanTimeoutHandler(BleScanner owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == TIMEOUT_MSG) {
                owner.onScanTimeout();
            }
        }
    }

    /**
     * For a match, onDeviceFound comes before onScanStopped; a timeout sends only onScanStopped.
     */
    interface ScanListener {
        void onDeviceFound(HHDevice device, BluetoothDevice bluetoothDevice);

        void onScanStopped();
    }
}
