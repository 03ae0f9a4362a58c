package unnamed;

import com.hh.open.HHDevice;

/**
 * Connecting to and leaving a lock.
 */
interface BleEventListener {
    boolean connect(HHDevice device);

    void disconnect(HHDevice device);

    boolean isDeviceConnected(HHDevice device);

    boolean isBleSupported();
}
