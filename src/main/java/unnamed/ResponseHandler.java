package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.hh.open.HHDevice;

/**
 * Handles a result frame that a device sends of itself; type is its ResultType.
 */
interface ResponseHandler {
    void handleResponse(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Object type,
                        HHDevice device, byte[] response, byte[] key);
}
