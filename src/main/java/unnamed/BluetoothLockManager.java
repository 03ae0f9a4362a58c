/*
 * Drives one BLE GATT link to a lock at a time, through a singleton for the whole process. connect
 * closes any earlier link, calls connectGatt and blocks on a latch. Service discovery or a
 * disconnect releases the latch, or it times out after ten seconds. The notify and write
 * characteristics found then serve enableNotification and writeData. The gatt callback reports
 * state 2 or 3, the bytes received and error codes to the listener given to connect.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The Bluetooth door lock's link, written from the smart-lock screen's calls: it scans with the
 * registered callback, connects to a lock by address (blocking, so it is called off the UI
 * thread), turns on the lock's notifications, writes a command and hands the lock's replies and
 * state changes to the BluetoothStateListener. The lock's service is the first one with a
 * notifying and a writable characteristic.
 */
public class BluetoothLockManager {

    /** Link states given to OnHolloBluetoothState: 2 connected, 3 disconnected. */
    public interface BluetoothStateListener {
        void OnHolloBluetoothState(int bluetoothState);

        void OnReceiveData(byte[] datas);

        /**
         * proc 1 with code 10004 means discovery found no usable service; proc 2 with code 10006
         * means a write failed.
         */
        void OnErrorState(int proc, int errorCode, String msg);
    }

    /**
     * The standard Client Characteristic Configuration descriptor, written to turn notifications
     * on at the lock.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long CONNECT_TIMEOUT_MS = 10000L;
    /**
     * Bound to the application context, so the single instance does not hold an Activity.
     */
    private static BluetoothLockManager instance;

    private final Context context;
    private final BluetoothAdapter adapter;
    private BluetoothAdapter.LeScanCallback scanCallback;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothStateListener stateListener;
    /**
     * Made anew for each connect attempt and counted down by service discovery or by a disconnect
     * of the current gatt.
     */
    private CountDownLatch servicesFound;

    public static synchronized BluetoothLockManager getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothLockManager(context.getApplicationContext());
        }
        return instance;
    }

    private BluetoothLockManager(Context context) {
        this.context = context;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    /**
     * isReady checks only for an adapter; isSupported also needs the BLE system feature.
     */
    public boolean isSupported() {
        return adapter != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isReady() {
        return adapter != null;
    }

    public boolean isEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    public void registerScanCallback(BluetoothAdapter.LeScanCallback callback) {
        scanCallback = callback;
    }

    /**
     * Scanning uses the callback given to registerScanCallback; with none registered, start and
     * stop do nothing.
     */
    @SuppressWarnings("deprecation")
    public void startScan() {
        if (adapter != null && scanCallback != null) {
            adapter.startLeScan(scanCallback);
        }
    }

    @SuppressWarnings("deprecation")
    public void stopScan() {
        if (adapter != null && scanCallback != null) {
            adapter.stopLeScan(scanCallback);
        }
    }

    /** A record with no advertised data is no lock. */
    public boolean isFiltered(byte[] scanRecord) {
        // Null and all-zero records are filtered out; one nonzero byte anywhere keeps the device,
        // so {0, 0, 5} passes.
        if (scanRecord == null) {
            return true;
        }
        for (byte b : scanRecord) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    /** Connects and finds the lock's characteristics; false when that fails or times out. */
    public boolean connect(String address, BluetoothStateListener listener) {
        if (adapter == null || address == null) {
            return false;
        }
        // Any earlier link is disconnected and closed first, which clears the old characteristics,
        // so the result reflects only this attempt.
        stateListener = listener;
        disconnect();
        release();
        // The disconnect path counts down only for the current gatt, so a disconnect from another
        // gatt does not release this wait early.
        servicesFound = new CountDownLatch(1);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        gatt = device.connectGatt(context, false, gattCallback);
        if (gatt == null) {
            return false;
        }
        try {
            // Blocks the calling thread for up to CONNECT_TIMEOUT_MS. The await result is ignored:
            // success is judged only by whether a write characteristic was found.
            servicesFound.await(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the method then still returns by the
            // characteristic check.
            Thread.currentThread().interrupt();
        }
        return writeCharacteristic != null;
    }

    public boolean enableNotification() {
        if (gatt == null || notifyCharacteristic == null) {
            return false;
        }
        // Notifications are enabled locally first; if the characteristic has no config descriptor,
        // local enabling alone counts as success.
        if (!gatt.setCharacteristicNotification(notifyCharacteristic, true)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null) {
            return true;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }

    public boolean writeData(byte[] data) {
        if (gatt == null || writeCharacteristic == null) {
            return false;
        }
        // Returns only whether the write was started; its outcome arrives later in
        // onCharacteristicWrite.
        writeCharacteristic.setValue(data);
        return gatt.writeCharacteristic(writeCharacteristic);
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * After close, writeData and enableNotification return false until the next connect.
     */
    public void release() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        notifyCharacteristic = null;
        writeCharacteristic = null;
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Discovery starts at once on connect, so state 2 is reported before the
                // characteristics are known.
                g.discoverServices();
                notifyState(2);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                notifyState(3);
                // A disconnect of the current gatt releases a waiting connect early; it then
                // returns false unless discovery had already set a write characteristic.
                if (servicesFound != null && g == gatt) {
                    servicesFound.countDown();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            // Takes the first service that has both a notifying and a writable characteristic
            // (with or without response), and the first of each within it. A service with only a
            // write characteristic is skipped.
            for (BluetoothGattService service : g.getServices()) {
                BluetoothGattCharacteristic notify = null;
                BluetoothGattCharacteristic write = null;
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    if (notify == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        notify = c;
                    }
                    if (write == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        write = c;
                    }
                }
                if (notify != null && write != null) {
                    notifyCharacteristic = notify;
                    writeCharacteristic = write;
                    break;
                }
            }
            // No matching service is reported as proc 1, code 10004, and the latch is still
            // released so connect returns false at once.
            if (writeCharacteristic == null && stateListener != null) {
                stateListener.OnErrorState(1, 10004, "no lock service");
            }
            servicesFound.countDown();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Every notification from the lock is passed on as raw bytes, whatever its
            // characteristic.
            if (stateListener != null) {
                stateListener.OnReceiveData(characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Only failed writes are reported; a successful write gives no callback.
            if (status != BluetoothGatt.GATT_SUCCESS && stateListener != null) {
                stateListener.OnErrorState(2, 10006, "write failed: " + status);
            }
        }

        private void notifyState(int state) {
            if (stateListener != null) {
                stateListener.OnHolloBluetoothState(state);
            }
        }
    };
}
