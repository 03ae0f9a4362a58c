package unnamed;

import com.hh.NetResponseBean;
import com.hh.open.BluetoothResponse;
import com.hh.open.Command;
import com.hh.open.HHDevice;

/**
 * Events of the lock connections and commands, as the controller hands them to its listener.
 */
interface BleCallbackListener {
    void onSendSuccess(Command command, HHDevice device);

    void onSendFailed(Command command, HHDevice device, BluetoothResponse result);

    void onConnected(HHDevice device);

    void onConnectFailed(HHDevice device);

    void onDisconnected(HHDevice device);

    void onConnectionClosed(HHDevice device);

    void onVerifySuccess(HHDevice device, NetResponseBean response);

    void onVerifyFailed(HHDevice device, NetResponseBean response);

    void onMessage(String deviceNo);

    void onDeviceEvent(HHDevice device);
}
