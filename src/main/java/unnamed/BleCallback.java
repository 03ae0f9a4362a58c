/*
 * Callbacks that a BluetoothSdk user registers; BluetoothSdk.registerCallback relays the
 * controller's events onto them.
 */
package unnamed;

import com.hh.NetResponseBean;
import com.hh.open.BluetoothResponse;
import com.hh.open.Command;
import com.hh.open.HHDevice;

/**
 * What a user of {@link BluetoothSdk} hears about its locks.
 */
public interface BleCallback {
    void onSendSuccess(Command command, HHDevice device);

    void onSendFailed(Command command, HHDevice device, BluetoothResponse error);

    void onConnectSuccess(HHDevice device);

    void onConnectFailed(HHDevice device);

    void onScanFailed(HHDevice device);

    /**
     * Receives both the controller's disconnected event and its connection-closed event.
     */
    void onDisconnect(HHDevice device);

    void onVerifySuccess(HHDevice device, NetResponseBean response);

    void onVerifyFailed(HHDevice device, NetResponseBean error);

    void onCheckNumberError(String deviceNo);

    void onBindFailed(HHDevice device);
}
