package unnamed;

import com.hh.open.HHDevice;

/**
 * Checks a device, or a sub device under its main device, with the server.
 */
interface BleStatusListener {
    void verifyDevice(HHDevice device);

    void verifySubDevice(HHDevice parentDevice, HHDevice childDevice);
}
