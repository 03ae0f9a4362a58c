/*
 * Public facade over the DeviceController singleton: each call passes straight to it, and
 * registerCallback adapts the controller's listener events onto a BleCallback. The controller is
 * looked up on every call rather than cached, so the instance that DeviceController.getInstance
 * returns at that moment is used.
 */
package unnamed;

import com.hh.NetResponseBean;
import com.hh.open.BluetoothResponse;
import com.hh.open.Command;
import com.hh.open.HHDevice;

/**
 * The lock SDK as its users call it: connect, check and bind devices, send commands, and hear the
 * outcome through one {@link BleCallback}. Needs the config of {@link ConfigFactory} first.
 */
public class BluetoothSdk {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final BluetoothSdk instance = new BluetoothSdk();

    private BluetoothSdk() {
    }

    public static BluetoothSdk getInstance() {
        return instance;
    }

    private DeviceController controller() {
        return DeviceController.getInstance();
    }

    public boolean connect(HHDevice device) {
        return controller().connect(device);
    }

    public void disconnect(HHDevice device) {
        controller().disconnect(device);
    }

    /**
     * Checks a main device with the server.
     */
    public void checkBind(HHDevice device) {
        // Runs the controller's server check of the device; no binding happens in this method
        // itself.
        controller().verifyDevice(device);
    }

    /**
     * Checks a sub device under its main device with the server.
     */
    public void bindSubDevice(HHDevice device, HHDevice subDevice) {
        controller().verifySubDevice(device, subDevice);
    }

    public <T> void sendCommand(Command command, HHDevice device, T content) {
        controller().sendCommand(command, device, content);
    }

    public boolean isBluetoothEnabled() {
        return controller().isBluetoothEnabled();
    }

    public boolean requestEnableBluetooth() {
        return controller().enableBluetooth();
    }

    public void release() {
        controller().release();
    }

    public void registerCallback(final BleCallback callback) {
        // Hands the controller a new adapter on each call; the callback is captured as is, so a
        // null callback fails only when an event arrives.
        controller().setListener(new BleCallbackListener() {
            @Override
            public void onSendSuccess(Command command, HHDevice device) {
                callback.onSendSuccess(command, device);
            }

            @Override
            public void onSendFailed(Command command, HHDevice device, BluetoothResponse result) {
                callback.onSendFailed(command, device, result);
            }

            @Override
            public void onConnected(HHDevice device) {
                callback.onConnectSuccess(device);
            }

            @Override
            public void onConnectFailed(HHDevice device) {
                callback.onConnectFailed(device);
            }

            @Override
            public void onDisconnected(HHDevice device) {
                callback.onDisconnect(device);
            }

            // Disconnected and connection-closed both become onDisconnect, so a user cannot tell
            // them apart.
            @Override
            public void onConnectionClosed(HHDevice device) {
                callback.onDisconnect(device);
            }

            @Override
            public void onVerifySuccess(HHDevice device, NetResponseBean response) {
                callback.onVerifySuccess(device, response);
            }

            @Override
            public void onVerifyFailed(HHDevice device, NetResponseBean response) {
                callback.onVerifyFailed(device, response);
            }

            // The controller's message event carries a device number and is reported as a
            // number-check error.
            @Override
            public void onMessage(String deviceNo) {
                callback.onCheckNumberError(deviceNo);
            }

            // Device events reach users as onScanFailed.
            @Override
            public void onDeviceEvent(HHDevice device) {
                callback.onScanFailed(device);
            }
        });
    }
}
