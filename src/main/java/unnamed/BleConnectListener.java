package unnamed;

import com.hh.open.Command;
import com.hh.open.HHDevice;

/**
 * Sends a command to a device over its connection.
 */
interface BleConnectListener {
    <T> void sendCommand(Command command, HHDevice device, T value);
}
