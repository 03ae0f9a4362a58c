package unnamed;

import java.util.UUID;

/**
 * The lock's GATT service and characteristics: commands are written to the notify characteristic,
 * and the lock's frames arrive on the indicate characteristic.
 */
class BleGattProfile {
    static final Uuids uuids = new Uuids();

    private BleGattProfile() {
    }

    static class Uuids {
        static final UUID SERVICE_UUID = BluetoothLeManager.SERVICE_UUID;
        final UUID notifyUuid = BluetoothLeManager.WRITE_CHARACTERISTIC_UUID;
        final UUID indicateUuid = BluetoothLeManager.READ_CHARACTERISTIC_UUID;
    }
}
