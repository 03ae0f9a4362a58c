/*
 * Wraps the Android Bluetooth LE API behind one shared instance. initialize resolves the system
 * BluetoothManager and adapter, scans run through a stored LeScanCallback, and connect opens a
 * BluetoothGatt handle that the read, write, notification and service calls then share. The scan
 * and connection calls depend on initialize having set bluetoothAdapter, and the GATT calls also
 * depend on connect having set bluetoothGatt; close clears that handle again. isUnwantedPacket
 * filters raw advertisement bytes against a fixed set of byte prefixes. Every method except the
 * constructor first checks the static $flashChange hook and, when it is set, hands the call to it
 * with a descriptor string and returns its result instead of running its own body.
 */
package unnamed;

import android.Manifest.permission;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.RequiresPermission;
import android.util.Log;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;
import java.util.UUID;

/**
 * 蓝牙管理器
 */
public class BluetoothLeManager {

    /**
     * Shared instance created lazily by getInstance and kept for the life of the process.
     */
    private static BluetoothLeManager instance;
    /**
     * When non-null, each method forwards to _access$dispatch and returns its result, skipping its
     * own logic; volatile so a value set on another thread is seen by the next call.
     */
    public static transient volatile FlashChange $flashChange;
    /**
     * Used for the feature check, the Bluetooth system service lookup and connectGatt.
     */
    private Context context;
    public BluetoothAdapter bluetoothAdapter;

    public BluetoothManager bluetoothManager;
    public BluetoothGatt bluetoothGatt;
    /**
     * Set only after connectGatt returns a handle; neither disconnect nor close resets it.
     */
    public String deviceAddress;

    private final String logTag = this.getClass().getSimpleName();

    public static final long serialVersionUID = -7602603204798277780L;

    public static final int CONNECT_TIMEOUT_MS = 5000;
    public static final int SCAN_TIMEOUT_MS = 10000;
    public static final int SCAN_PERIOD_MS = 2000;

    public static final int PACKET_SIZE = 20;

    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_DISCONNECTED = 3;

    public final static UUID SERVICE_UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    public final static UUID READ_CHARACTERISTIC_UUID = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB");
    public final static UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB");
    /**
     * Descriptor that setNotification looks up on a characteristic and writes the enable or
     * disable value into.
     */
    public final static UUID CLIENT_CONFIG_DESCRIPTOR_UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Kept so that stopScan passes the same callback object that startScan registered, which
     * stopLeScan needs in order to stop that scan.
     */
    private BluetoothAdapter.LeScanCallback scanCallback;

    public BluetoothLeManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two first calls cannot build two instances; only the context from the
     * first call is stored, and later contexts are ignored.
     */
    public synchronized static BluetoothLeManager getInstance(Context context) {
        if (null != $flashChange) {
            return (BluetoothLeManager) $flashChange._access$dispatch("b.(Landroid/content/Context;)Lbmj;", context);
        }
        if (null == instance) {
            instance = new BluetoothLeManager(context);
        }
        return instance;
    }

    /**
     * 是否支持BLE
     */
    public boolean isBleSupported() {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("c.()Z", this);
        }
        // Checks whether the hardware offers BLE at all, not whether it is switched on, so it
        // works before initialize.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }
        return true;
    }

    /**
     * 判断蓝牙是否开启
     */
    @RequiresPermission(permission.BLUETOOTH)
    public boolean isBluetoothEnabled() {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("d.()Z", this);
        }
        // Dereferences bluetoothAdapter directly, so initialize must have returned true first.
        if (!bluetoothAdapter.isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * 设置蓝牙扫描回调
     */
    public boolean setScanCallback(BluetoothAdapter.LeScanCallback scanCallback) {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("a.(Landroid/bluetooth/BluetoothAdapter$LeScanCallback;)Z", this, scanCallback);
        }
        // A null callback is rejected and the previously stored one is kept, so false means
        // nothing changed.
        if (null == scanCallback) {
            return false;
        }
        this.scanCallback = scanCallback;
        return true;
    }

    /**
     * 开始搜索
     */
    @RequiresPermission(permission.BLUETOOTH_ADMIN)
    public boolean startScan() {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("e.()Z", this);
        }

        // Without a stored callback there is nothing to deliver results to, so the scan is not
        // started.
        if (null == scanCallback) {
            return false;
        }
        // Returns whether the adapter accepted the request; nothing here stops the scan, so it
        // runs until stopScan is called.
        return bluetoothAdapter.startLeScan(scanCallback);
    }

    /**
     * 停止搜索
     */
    @RequiresPermission(permission.BLUETOOTH_ADMIN)
    public boolean stopScan() {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("f.()Z", this);
        }
        if (null == scanCallback) {
            return false;
        }

        // Replace the callback only while no scan is running, because this stops whichever
        // callback is currently stored.
        bluetoothAdapter.stopLeScan(scanCallback);
        return true;
    }

    /**
     * 初始化
     */
    public boolean initialize() {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("g.()Z", this);
        }
        // The manager is looked up once and cached, but the adapter below is read again on every
        // call.
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return false;
            }
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        // A null adapter means the device has no Bluetooth adapter; the caller must then avoid the
        // adapter-based methods.
        if (bluetoothAdapter == null) {

            return false;
        }
        return true;
    }

    /**
     * 关闭蓝牙接口
     */
    public void close() {
        if (null != $flashChange) {
            $flashChange._access$dispatch("h.()V", this);
            return;
        }
        if (bluetoothGatt == null) {
            return;
        }
        // Releases the GATT client; nulling the field makes the read, write and notification calls
        // return false until connect runs again, and a second close does nothing.
        bluetoothGatt.close();
        bluetoothGatt = null;
    }

    /**
     * 通过蓝牙地址进行连接
     */
    public boolean connect(String address, BluetoothGattCallback gattCallback) {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("a.(Ljava/lang/String;Landroid/bluetooth/BluetoothGattCallback;)Z", this, address, gattCallback);
        }
        if (bluetoothAdapter == null || address == null) {
            return false;
        }

        // The remote device is resolved from the address string alone, so no prior scan result is
        // needed.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        // We want to directly connect to the device, so we are setting the
        // autoConnect
        // parameter to false.
        bluetoothGatt = device.connectGatt(context, false, gattCallback);
        if (bluetoothGatt == null) {
            Logger.info(logTag, "连接设备失败");
            return false;
        }
        // The address is recorded only on success, so a failed attempt leaves the previous value
        // in place.
        deviceAddress = address;
        return true;
    }

    /**
     * 通过蓝牙设备信息进行连接
     */
    public boolean connect(BluetoothDevice device, BluetoothGattCallback gattCallback) {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("a.(Landroid/bluetooth/BluetoothDevice;Landroid/bluetooth/BluetoothGattCallback;)Z", this, device, gattCallback);
        }
        if (bluetoothAdapter == null || device == null) {
            return false;
        }
        if (device == null) {
            return false;
        }
        // We want to directly connect to the device, so we are setting the
        // autoConnect
        // parameter to false.
        bluetoothGatt = device.connectGatt(context, false, gattCallback);
        if (bluetoothGatt == null) {
            return false;
        }
        // Same flow as the address overload, but the address is read from the device object.
        deviceAddress = device.getAddress();
        return true;
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        if (null != $flashChange) {
            $flashChange._access$dispatch("a.()V", this);
            return;
        }
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            return;
        }
        // Only asks the link to drop, and the result arrives later through the callback given to
        // connect; the handle stays set, so close is still needed to release it.
        bluetoothGatt.disconnect();
        Log.d(logTag, "Bluetooth disconnect");
    }

    /**
     * 获取配置值
     */
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("a.(Landroid/bluetooth/BluetoothGattCharacteristic;)Z", this, characteristic);
        }
        if (bluetoothAdapter == null || bluetoothGatt == null) {

            return false;
        }

        // The return value only says whether the request was queued; the value itself arrives
        // through the connect callback.
        return bluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * 写数据
     */
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("b.(Landroid/bluetooth/BluetoothGattCharacteristic;)Z", this, characteristic);
        }
        if (bluetoothAdapter == null || bluetoothGatt == null) {

            return false;
        }
        // Sends whatever value the characteristic already holds, so the caller sets it beforehand,
        // as writeData does.
        return bluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * 设置通知服务
     */
    public boolean setNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("a.(Landroid/bluetooth/BluetoothGattCharacteristic;Z)Z", this, characteristic, new Boolean(enabled));
        }
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            return false;
        }

        // Local registration comes first, so the stack delivers notifications once the remote side
        // starts sending them.
        if (!bluetoothGatt.setCharacteristicNotification(characteristic, enabled)) {
            return false;
        }
        BluetoothGattDescriptor clientConfig = characteristic
                .getDescriptor(CLIENT_CONFIG_DESCRIPTOR_UUID);
        // By this point the local setting above has already changed, even though false is returned
        // when the characteristic has no config descriptor.
        if (clientConfig == null) {
            return false;
        }

        if (enabled) {
            if (!clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                return false;
            }
        } else {
            if (!clientConfig.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                return false;
            }
        }
        // The descriptor write tells the remote device to start or stop sending; true means only
        // that the write was queued.
        return bluetoothGatt.writeDescriptor(clientConfig);
    }

    /**
     * 获取service
     */
    public List<BluetoothGattService> getServices() {

        if (null != $flashChange) {
            return (List<BluetoothGattService>) $flashChange._access$dispatch("i.()Ljava/util/List;", this);
        }
        // Without a connection this returns null, not an empty list, so callers must check for
        // null.
        if (bluetoothGatt == null)
            return null;

        // The list reflects the services that service discovery has found on this handle.
        return bluetoothGatt.getServices();
    }

    /**
     * 是否不需要的包
     *
     * @return true : 不需要的包（不符合以下任何已知格式）
     */
    public boolean isUnwantedPacket(byte[] scanRecord) {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("c.([B)Z", this, scanRecord);
        }

        // Returns false when the record starts with any of five accepted byte prefixes, and true
        // otherwise. Each length check comes before its index reads, so short records cannot read
        // past the end. For example, {02,01,06,03,03,58,69,...} matches the first prefix and gives
        // false, while an empty array fails every length check and gives true. A null array
        // throws.
        return !((scanRecord.length >= 7 && scanRecord[0] == 0x02 && scanRecord[1] == 0x01
                && scanRecord[2] == 0x06 && scanRecord[3] == 0x03 && scanRecord[4] == 0x03
                && scanRecord[5] == 0x58 && scanRecord[6] == 0x69)

                || (scanRecord.length >= 9 && scanRecord[0] == 0x02 && scanRecord[1] == 0x01
                && scanRecord[2] == 0x06 && scanRecord[3] == 0x05 && scanRecord[4] == 0x03
                && scanRecord[5] == 0x58 && scanRecord[6] == 0x69 && scanRecord[7] == (byte) 0xE7
                && scanRecord[8] == (byte) 0xFE)

                || (scanRecord.length >= 9 && scanRecord[0] == 0x02 && scanRecord[1] == 0x01
                && scanRecord[2] == 0x06 && scanRecord[3] == 0x05 && scanRecord[4] == 0x03
                && scanRecord[5] == (byte) 0xE7 && scanRecord[6] == (byte) 0xFE
                && scanRecord[7] == 0x58 && scanRecord[8] == 0x69)

                || (scanRecord.length >= 2 && scanRecord[0] == 0x1A && scanRecord[1] == (byte) 0xFF)

                || (scanRecord.length >= 7 && scanRecord[0] == 0x02 && scanRecord[1] == 0x01
                && scanRecord[2] == 0x06 && scanRecord[3] == 0x03 && scanRecord[4] == 0x03
                && scanRecord[5] == (byte) 0xE7 && scanRecord[6] == (byte) 0xFE));
    }

    /**
     * Looks up the characteristic on the connected device and queues values for it. Returns false
     * when there is no connection, the lookup throws, or the write is not accepted.
     */
    public boolean writeData(byte[] values, UUID serviceUUID, UUID characteristicUUID) {
        if (null != $flashChange) {
            return (boolean) $flashChange._access$dispatch("a.([BLjava/util/UUID;Ljava/util/UUID;)Z", this, values, serviceUUID, characteristicUUID);
        }

        if (bluetoothAdapter == null || bluetoothGatt == null) {

            return false;
        }
        if (bluetoothGatt == null) {
            return false;
        }
        try {
            // An unknown service or characteristic makes getService or getCharacteristic return
            // null, and the resulting NullPointerException is caught below and turned into false.
            BluetoothGattCharacteristic charac = bluetoothGatt.getService(serviceUUID)
                    .getCharacteristic(characteristicUUID);
            // The whole array is set as one value and sent in a single write request.
            charac.setValue(values);
            if (!bluetoothGatt.writeCharacteristic(charac)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
