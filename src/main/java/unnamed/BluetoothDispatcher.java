/*
 * Keeps one cached GATT connection per HHDevice and routes commands and authentication steps to
 * that connection. It also maps platform BluetoothDevice objects to HHDevice and records a
 * per-device connected flag that only the connection callbacks set. Each listener event it
 * receives is passed to the single BleCallbackListener, if one is set, and the state map is
 * updated after that call. Methods that read or change the caches are synchronized, so the maps
 * change one call at a time.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.hh.NetResponseBean;
import com.hh.open.BluetoothResponse;
import com.hh.open.Command;
import com.hh.open.HHDevice;

import java.util.HashMap;

class BluetoothDispatcher implements BleAuthListener, BleConnectListener, BleCallbackListener {
    /**
     * Filled by bindBluetoothDevice when a scan finds a device, and emptied entry by entry through
     * removeBluetoothDevice.
     */
    HashMap<BluetoothDevice, HHDevice> bluetoothDevices = new HashMap<>();
    ConnectionCache<HHDevice, BleGattConnection> connections = new ConnectionCache<>(6);
    /**
     * Set to true only by onConnected and to false by the failure, disconnect and close callbacks;
     * isDeviceConnected reads it, while isConnected asks the live connection instead.
     */
    private HashMap<HHDevice, Boolean> connectedState = new HashMap<>();
    private BleCallbackListener listener;


    /**
     * Does nothing for an unknown or already connected device; otherwise it reconnects to the
     * address of the connection's own platform device.
     */
    synchronized void reconnect(HHDevice hhDevice) {
        if (isContainDevice(hhDevice) && !getConnection(hhDevice).isConnected()) {
            BleGattConnection connection = getConnection(hhDevice);
            connection.connect(connection.bluetoothDevice.getAddress());
        }
    }

    synchronized void disconnect(HHDevice hhDevice) {
        if (isContainDevice(hhDevice)) {
            // CLOSE_CONNECTION is sent before the GATT link is torn down, so the command still has
            // an open link to go out on; the connection itself stays in the cache.
            sendCommand(Command.CLOSE_CONNECTION, hhDevice, null);
            getConnection(hhDevice).disconnect();
        }

        // Runs even for a device that was never cached, so the listener always hears the close and
        // the flag becomes false.
        onConnectionClosed(hhDevice);
    }

    /**
     * Empties the cache but leaves connectedState and the listener untouched, so no close events
     * are reported.
     */
    synchronized void closeAll() {
        for (BleGattConnection connection : connections.values()) {
            connection.disconnect();
        }
        connections.clear();
    }

    synchronized boolean isContainDevice(HHDevice hhDevice) {
        return hhDevice != null && connections.containsKey(hhDevice);
    }

    /**
     * Checks cache membership and also the connection's own link state, so a cached but dropped
     * connection gives false.
     */
    boolean isConnected(HHDevice hhDevice) {
        return hhDevice != null && connections.containsKey(hhDevice) && getConnection(hhDevice) != null
                && getConnection(hhDevice).isConnected();
    }

    /**
     * Returns null for a null or uncached device; callers check isContainDevice first.
     */
    private synchronized BleGattConnection getConnection(HHDevice hhDevice) {
        if (hhDevice != null && connections.containsKey(hhDevice)) {
            return connections.get(hhDevice);
        }
        return null;
    }

    private synchronized void removeConnection(HHDevice hhDevice) {
        connections.remove(hhDevice);
    }

    synchronized void addConnection(HHDevice hhDevice, BleGattConnection connection) {
        connections.put(hhDevice, connection);
    }

    synchronized boolean hasHhDevice(HHDevice hhDevice) {
        return hhDevice != null && bluetoothDevices.containsKey(hhDevice);
    }

    synchronized HHDevice getHhDevice(BluetoothDevice device) {
        if (device != null && bluetoothDevices.containsKey(device)) {
            return bluetoothDevices.get(device);
        }
        return null;
    }

    synchronized void removeBluetoothDevice(BluetoothDevice device) {
        bluetoothDevices.remove(device);
    }

    synchronized void bindBluetoothDevice(HHDevice hhDevice, BluetoothDevice device) {
        bluetoothDevices.put(device, hhDevice);
    }

    @Override
    public <T> void sendCommand(Command command, HHDevice hhDevice, T content) {
        getConnection(hhDevice).sendCommand(command, hhDevice, content);
    }

    void setListener(BleCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSendSuccess(Command command, HHDevice hhDevice) {
        if (listener != null)
            listener.onSendSuccess(command, hhDevice);
    }

    @Override
    public void onSendFailed(Command command, HHDevice hhDevice, BluetoothResponse result) {
        if (listener != null)
            listener.onSendFailed(command, hhDevice, result);
    }

    @Override
    public void onConnected(HHDevice hhDevice) {
        if (listener != null)
            listener.onConnected(hhDevice);
        // The listener runs before the flag is stored, so a listener calling isDeviceConnected
        // from inside onConnected still sees the old value.
        connectedState.put(hhDevice, true);
    }

    @Override
    public void onConnectFailed(HHDevice hhDevice) {
        if (listener != null)
            listener.onConnectFailed(hhDevice);
        connectedState.put(hhDevice, false);
    }

    @Override
    public void onDisconnected(HHDevice hhDevice) {
        if (listener != null)
            listener.onDisconnected(hhDevice);
        connectedState.put(hhDevice, false);
    }

    @Override
    public void onConnectionClosed(HHDevice hhDevice) {
        if (listener != null)
            listener.onConnectionClosed(hhDevice);
        connectedState.put(hhDevice, false);
    }

    @Override
    public void onVerifySuccess(HHDevice hhDevice, NetResponseBean responseBean) {
        if (listener != null)
            listener.onVerifySuccess(hhDevice, responseBean);
    }

    @Override
    public void onVerifyFailed(HHDevice hhDevice, NetResponseBean response) {
        if (listener != null)
            listener.onVerifyFailed(hhDevice, response);
    }

    @Override
    public void onMessage(String deviceNo) {
        if (listener != null)
            listener.onMessage(deviceNo);
    }

    @Override
    public void onDeviceEvent(HHDevice hhDevice) {
        if (listener != null)
            listener.onDeviceEvent(hhDevice);
    }

    boolean isDeviceConnected(HHDevice hhDevice) {
        // A device with no entry, or with a stored null, counts as not connected.
        Boolean isConnected = connectedState.containsKey(hhDevice) ? connectedState.get(hhDevice) : Boolean.FALSE;
        return isConnected != null ? isConnected : false;
    }

    @Override
    public void authenticate(HHDevice hhDevice, byte[] crypto, byte[] challenge) {
        // Authentication calls for an uncached device are dropped without any callback.
        if (isContainDevice(hhDevice))
            getConnection(hhDevice).authenticate(hhDevice, crypto, challenge);
    }

    @Override
    public void requestRandom(HHDevice hhDevice) {
        if (isContainDevice(hhDevice))
            getConnection(hhDevice).requestRandom(hhDevice);
    }

    @Override
    public void onAuthComplete(HHDevice hhDevice, int resp) {
        if (isContainDevice(hhDevice)) {
            getConnection(hhDevice).onAuthComplete(hhDevice, resp);
        }
    }

    private synchronized void resetConnections() {
        for (BleGattConnection connection : connections.values()) {
            connection.reset();
        }
    }

    /**
     * The listener is cleared first, so events raised while connections reset are not forwarded;
     * the connections stay in the cache.
     */
    void release() {
        listener = null;
        resetConnections();
    }

}
