/*
 * Manages one Bluetooth LE link to a device: it opens a GATT connection, finds the notify and
 * indicate characteristics, turns on indication, runs a random-exchange and PIN-based handshake
 * that derives a session key, and then reassembles, decrypts and dispatches incoming frames to
 * result or command handlers. The handshake runs in a fixed order: connect, service discovery 100
 * ms after connecting, indication setup, descriptor write, REQUEST_RAND 500 ms later,
 * authenticate, onAuthComplete, and a network request whose result finally sets CONNECT_CONNECTED.
 * Every GATT callback is posted from gattCallback onto the main looper, so connectState, gatt, the
 * characteristics, sessionKey and the receive buffer are read and written on the main thread.
 * Outgoing commands are queued in the retry handler while connecting, and they trigger a reconnect
 * while disconnected.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hh.NetResponseBean;
import com.hh.open.Command;
import com.hh.open.HHDevice;
import com.hh.open.LinkStatus;
import com.hh.struct.MSRand;
import com.hh.struct.PinStruct;

import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.security.SecureRandom;

/**
 * Implements the link-control, auth and connect listener interfaces so that command handlers and
 * the retry handler can call back into this single object; connectGatt is given the gattCallback
 * field below, not this object's own callback methods.
 */
class BleGattConnection extends BluetoothGattCallback implements BleLinkControl,
        BleAuthListener, BleConnectListener {

    /**
     * Current device record; sendCommand and requestRandom reassign it to the merged result, and
     * mergeDevice also writes into it in place.
     */
    HHDevice device;
    /**
     * Assigned true on STATE_CONNECTED and not assigned anywhere else; isConnected reads
     * connectState instead.
     */
    boolean connected = false;
    BluetoothDevice bluetoothDevice;
    BluetoothGatt gatt;
    BluetoothGattCharacteristic notifyCharacteristic;
    BluetoothGattCharacteristic indicateCharacteristic;
    BluetoothGattService gattService;
    /**
     * Lifecycle state; it only becomes CONNECT_CONNECTED after authentication and the network
     * request have both finished.
     */
    private ConnectState connectState = ConnectState.CONNECT_IDLE;
    /**
     * Each outgoing command takes the next sequence number from this counter.
     */
    private SequenceCounter sequenceCounter;
    private Handler mainHandler;
    /**
     * Holds pending commands and drives reconnect attempts through shouldRetry.
     */
    private RetryHandler sessionHandler;
    /**
     * Null until authenticate runs; after that it is handed to every handler and used by
     * decodePacket for encrypted frames.
     */
    private byte[] sessionKey;
    /**
     * Accumulates notification fragments until one whole frame has arrived.
     */
    private byte[] receiveBuffer = new byte[0];
    /**
     * Total byte count of the frame being assembled; 0 means no frame is in progress.
     */
    private int expectedLength;
    /**
     * Fixed for the lifetime of this object: sent in REQUEST_RAND and packed again as mRand in
     * buildRandBytes, so the same value feeds both steps.
     */
    private long randomValue = new SecureRandom().nextLong();

    BleGattConnection(HHDevice device) {
        this.device = device;
        this.sequenceCounter = new SequenceCounter();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.sessionHandler = new RetryHandler(this);
    }

    enum ConnectState {
        CONNECT_IDLE,
        CONNECT_FAILURE,
        CONNECT_CONNECTING,
        CONNECT_CONNECTED,
        CONNECT_DISCONNECT,
        CONNECT_USER_DISCONNECT
    }


    /**
     * Logs the caller's stack trace on every state change.
     */
    private void setState(ConnectState state) {
        BleLog.debug(" state " + state.toString() + "    " + Log.getStackTraceString(new Throwable()));
        this.connectState = state;
    }

    boolean isConnected() {
        return connectState == ConnectState.CONNECT_CONNECTED;
    }

    boolean isConnecting() {
        return this.connectState == ConnectState.CONNECT_CONNECTING;
    }

    /**
     * Saves the address under deviceNo before trying to connect; a failed attempt removes the
     * device from the controller, and a successful one arms the retry timer. Because shouldRetry
     * calls this method, every retry saves the address again and re-arms the timer.
     */
    boolean connect(String remoteAddress) {
        DeviceController.getInstance().savePref(device.deviceNo, remoteAddress);
        boolean result = this.connectToAddress(remoteAddress);
        if (!result) {
            DeviceController.getInstance().removeDevice(this.device);
        } else {
            sessionHandler.scheduleRetry();
        }
        return result;
    }

    void disconnect() {
        // The state is set before disconnecting so that the later STATE_DISCONNECTED callback sees
        // USER_DISCONNECT and skips the retry path.
        setState(ConnectState.CONNECT_USER_DISCONNECT);
        disconnectGatt(this.gatt);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Runs on the main thread, posted from gattCallback.
     */
    private void handleConnectionState(final BluetoothGatt gatt, int status, int newState) {
        BleLog.debug("onConnecetionStateChange status : " + status + "  newState : " + newState);
        // Replaces the stored gatt with the instance the callback reports.
        this.gatt = gatt;
        if (BluetoothProfile.STATE_CONNECTED == newState) {
            this.connected = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // requestConnectionPriority is available only from API 21, hence the version
                // check.
                gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
            }
            // Service discovery is started 100 ms after the link comes up, not directly inside the
            // callback.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gatt.discoverServices();
                }
            }, 100L);
            BleLog.debug("onConnecetionStateChange 连接成功");
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // Teardown order is disconnect, then refresh the cached services through this.gatt
            // (set just above), then close.
            disconnectGatt(gatt);
            this.refreshDeviceCache();
            this.closeGatt(gatt);
            BleLog.debug("onConnectionStateChange 断开连接 mConnectionState : " + this.connectState.toString());
            // CONNECTING, DISCONNECT and FAILURE take the retry path. CONNECTED notifies command
            // timeouts and moves to DISCONNECT, USER_DISCONNECT only notifies, and IDLE does
            // nothing. For example, a drop during the handshake (CONNECTING) schedules a
            // reconnect, while a drop after authentication moves to DISCONNECT without
            // reconnecting.
            if (this.connectState != ConnectState.CONNECT_CONNECTING && this.connectState != ConnectState.CONNECT_DISCONNECT && this.connectState != ConnectState.CONNECT_FAILURE) {
                if (this.connectState == ConnectState.CONNECT_CONNECTED) {
                    CommandTimeoutManager.getInstance().notifyDisconnect();
                    BleLog.debug("不需要重试逻辑");
                    this.setState(ConnectState.CONNECT_DISCONNECT);
                } else if (this.connectState == ConnectState.CONNECT_USER_DISCONNECT) {
                    CommandTimeoutManager.getInstance().notifyDisconnect();
                    BleLog.debug("不需要重试逻辑");
                }
            } else {
                BleLog.debug("需要重试逻辑");
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // shouldRetry reconnects to the stored device address; if there is no
                        // device or connect fails, the state becomes FAILURE.
                        boolean isUnconnected = !sessionHandler.shouldRetry();
                        if (isUnconnected) {
                            setState(ConnectState.CONNECT_FAILURE);
                        }
                    }
                }, 100L);
            }
        }
    }

    /**
     * When the status is not GATT_SUCCESS, nothing further runs and the handshake stops here.
     */
    private void handleServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Every service and characteristic is scanned, so if several match, the last match
            // wins; gattService is recorded only for the notify match.
            for (BluetoothGattService gattService : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : gattService.getCharacteristics()) {
                    if (BleGattProfile.uuids.notifyUuid.equals(characteristic.getUuid())) {
                        this.gattService = gattService;
                        this.notifyCharacteristic = characteristic;
                    }

                    if (BleGattProfile.uuids.indicateUuid.equals(characteristic.getUuid())) {
                        this.indicateCharacteristic = characteristic;
                    }
                }
            }
            // Runs even when no indicate characteristic was found; in that case enableIndication
            // disconnects.
            enableIndication();
        }
    }

    private void handleCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        handleCharacteristicChanged(gatt, characteristic.getValue());
    }

    /**
     * Reassembles a frame from notifications. For example, a first fragment that starts 0x10 0x00
     * reads as 16, so expectedLength is 20, and fragments are appended until at least 20 bytes are
     * held.
     */
    private void handleCharacteristicChanged(BluetoothGatt gatt, byte[] packet) {
        BleLog.debug("onCharacteristicChanged 收到 密文 : " + ByteUtils.toHex(packet) + " 是否主线程 ： " + this.isMainThread());
        // A null notification is ignored and leaves any partial frame untouched.
        if (packet == null) {
            return;
        }
        if (this.expectedLength == 0) {
            // A first fragment shorter than two bytes is dropped because its length cannot be
            // read.
            if (packet.length < 2) {
                return;
            }
            // the first two bytes hold the payload length, little-endian
            byte[] b = new byte[]{packet[1], packet[0]};
            String encodeLength = ByteUtils.toHex(b);
            this.expectedLength = Integer.parseInt(encodeLength, 16) + 4;
        }
        // Only the first fragment sets the length; later fragments are appended without being
        // parsed.
        this.receiveBuffer = ByteUtils.concat(this.receiveBuffer, packet);
        // Once enough bytes have arrived, the whole buffer is decoded; any bytes beyond the frame
        // are discarded by the reset below.
        if (this.receiveBuffer.length != 0 && this.receiveBuffer.length >= this.expectedLength) {
            byte[] decodePacket = decodePacket(this.receiveBuffer);
            BleLog.debug("onCharacteristicChanged 收到 明文 : " + ByteUtils.toHex(decodePacket));
            // A plaintext shorter than 5 bytes, including the empty result of a failed decode, is
            // not dispatched.
            if (decodePacket.length >= 5) {
                String opCode = ByteUtils.toHexString(new byte[]{decodePacket[1],
                        decodePacket[2]});
                // Bytes 1 and 2 are first looked up as a hex result code.
                ResultType resultType = ResultType.resultFromCode(opCode);
                if (resultType != null) {
                    BleLog.debug("onCharacteristicChanged " + resultType.toString());
                    ResultHandlerRegistry.getInstance()
                            .getHandler(resultType)
                            .handleResponse(this.gatt, this.notifyCharacteristic, resultType,
                                    this.device, decodePacket, sessionKey);
                } else {
                    // If no result type matches, the same two bytes are read as text and looked up
                    // as a command name; if neither matches, the frame is dropped.
                    Command command = this.parseCommand(new byte[]{decodePacket[1],
                            decodePacket[2]});
                    if (command != null) {
                        BleLog.debug("onCharacteristicChanged " + command.toString());
                        CommandHandlers.getInstance()
                                .getHandler(command)
                                .onNotify(this.gatt, this.notifyCharacteristic,
                                        command, this.device, decodePacket, sessionKey);
                    }
                }
            }

            // The reassembly state is cleared after every complete frame, whether or not it was
            // dispatched.
            this.expectedLength = 0;
            this.receiveBuffer = new byte[0];
        } else {
            return;
        }
    }

    /**
     * Frame layout is two length bytes (low byte first), one encryption-flag byte, then the
     * payload. For example, 05 00 00 followed by 5 bytes returns those 5 bytes unchanged.
     */
    private byte[] decodePacket(byte[] packet) {
        if (packet == null || packet.length < 3) {
            return new byte[0];
        }
        byte[] lenBytes = new byte[]{packet[1], packet[0]};
        String encodeLength = ByteUtils.toHex(lenBytes);
        int length = Integer.parseInt(encodeLength, 16);
        // A declared length longer than the bytes after the 3-byte header yields an empty array,
        // not a partial copy.
        if (length < 0 || length > packet.length - 3) {
            return new byte[0];
        }
        byte encryptFlag = packet[2];
        byte[] bytes = new byte[length];
        System.arraycopy(packet, 3, bytes, 0, length);
        byte[] decryptData = new byte[0];
        // A non-zero flag means the payload is decrypted with sessionKey; if decryption throws, an
        // empty array is returned.
        if (encryptFlag != 0x00) {
            try {
                decryptData = ByteUtils.decrypt(bytes, sessionKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            decryptData = bytes;
        }

        return decryptData;
    }

    /**
     * Turns the two opcode bytes into a string and returns null when that string is empty.
     */
    private Command parseCommand(byte[] packet) {
        String encode = ByteUtils.toStr(packet);
        return !ByteUtils.isEmpty(encode) ? ResultType.getCommandByName(encode) : null;
    }

    /**
     * On success, registers this connection with the controller and starts the random request; on
     * failure, the device is removed. Each successful descriptor write runs this again.
     */
    private void handleDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BleLog.info("Characteristic onDescriptorWrite ch " + descriptor.getCharacteristic().getUuid());
            DeviceController.getInstance().attachConnection(this.device, this, false);
            this.requestRandom(this.device);
        } else {
            DeviceController.getInstance().removeDevice(this.device);
        }
    }

    /**
     * Enables notification locally, then writes a client-configuration value to every descriptor
     * of the indicate characteristic.
     */
    private void enableIndication() {
        BleLog.debug("indicate");
        BluetoothGattCharacteristic ch = this.indicateCharacteristic;
        if (ch != null) {
            boolean status = this.gatt.setCharacteristicNotification(this.indicateCharacteristic,
                    true);
            // If local enabling fails, no descriptor is written and no further handshake step
            // runs.
            if (status) {
                for (BluetoothGattDescriptor descriptor : ch.getDescriptors()) {
                    if (descriptor != null) {
                        // The notify value is preferred when both properties are present; if
                        // neither property is set, the descriptor is written with whatever value
                        // it already holds.
                        if ((ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        } else if ((ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                        }
                        this.gatt.writeDescriptor(descriptor);
                    }
                }

            }
        } else {
            this.disconnectGatt(this.gatt);
        }
    }

    /**
     * Closes any earlier gatt first, then connects through a bonded device with the same address
     * if one exists, and otherwise through the adapter's remote device. Both paths use autoConnect
     * false, and TRANSPORT_LE is passed on API 23 and later, where that overload exists.
     */
    private boolean connectToAddress(String address) {
        BleLog.warn("going to connect to device at address" + address);
        BluetoothAdapter adapter = DeviceController.getInstance().getAdapter();
        if (adapter != null && address != null) {
            if (this.gatt != null) {
                BleLog.warn("BGatt isnt null, Closing.");
                closeGatt(this.gatt);
                this.gatt = null;
            }

            for (BluetoothDevice device : adapter.getBondedDevices()) {
                String adds = device.getAddress();
                // compareTo returning 0 means an exact, case-sensitive string match.
                if (adds.compareTo(address) == 0) {
                    BleLog.warn("Device found, already bonded, going to connect");
                    String add = device.getAddress();
                    if (adapter.getRemoteDevice(add) != null) {
                        this.bluetoothDevice = device;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            gatt = bluetoothDevice.connectGatt(ConnectConfig.getContext(), false,
                                    gattCallback, BluetoothDevice.TRANSPORT_LE);
                        } else {
                            gatt = bluetoothDevice.connectGatt(ConnectConfig.getContext(), false,
                                    gattCallback);
                        }
                        // The bonded path returns without setting CONNECT_CONNECTING, so
                        // connectState keeps its previous value.
                        return true;
                    }
                }
            }

            this.bluetoothDevice = adapter.getRemoteDevice(address);
            if (this.bluetoothDevice == null) {
                BleLog.warn("Device not found.  Unable to connect.");
                return false;
            } else {
                BleLog.warn("Trying to create a new connection.");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    gatt = bluetoothDevice.connectGatt(ConnectConfig.getContext(), false,
                            gattCallback, BluetoothDevice.TRANSPORT_LE);
                } else {
                    gatt = bluetoothDevice.connectGatt(ConnectConfig.getContext(), false,
                            gattCallback);
                }
                // Only this path marks the state as connecting, which makes sendCommand queue
                // commands until the handshake ends.
                this.setState(ConnectState.CONNECT_CONNECTING);
                return true;
            }
        } else {
            BleLog.warn("BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
    }

    /**
     * While connecting, the command is queued with the current session key. While connected, it is
     * sent with the next sequence number, and CLOSE_CONNECTION first restarts the retry handler.
     * In any other state, a non-close command starts a reconnect and is queued only if that
     * reconnect call succeeds; CLOSE_CONNECTION is dropped.
     */
    @Override
    public <T> void sendCommand(Command command, HHDevice device, T value) {
        device = mergeDevice(device);
        this.device = device;
        if (this.isConnecting()) {
            sessionHandler.setPendingTask(command, device, value, sessionKey);
            return;
        }
        if (this.isConnected()) {
            if (Command.CLOSE_CONNECTION.equals(command)) {
                sessionHandler.restart();
            }
            CommandHandlers.getInstance().getHandler(command).send(this.gatt,
                    this.notifyCharacteristic, device, value,
                    command, sequenceCounter.next(), sessionKey);
        } else {
            if (!Command.CLOSE_CONNECTION.equals(command)) {
                if (this.shouldRetry()) {
                    sessionHandler.setPendingTask(command, device, value, sessionKey);
                }
            }
        }

    }

    /**
     * Copies each field of the argument that differs and is non-empty into the current device in
     * place, then returns that same object; a null argument returns it unchanged. For example, an
     * incoming checkNo of "1234" replaces a stored "0000", while an empty roomNo leaves the stored
     * one as it is.
     */
    private HHDevice mergeDevice(HHDevice mSaveDevice) {
        HHDevice old = this.device;
        if (mSaveDevice == null) {
            return old;
        }
        if (!ByteUtils.equals(mSaveDevice.checkNo, old.checkNo)) {
            if (!ByteUtils.isEmpty(mSaveDevice.checkNo)) {
                old.setCheckNo(mSaveDevice.checkNo);
            }
        }
        if (!ByteUtils.equals(mSaveDevice.deviceKind, old.deviceKind)) {
            if (!ByteUtils.isEmpty(mSaveDevice.deviceKind)) {
                old.setDeviceKind(mSaveDevice.deviceKind);
            }
        }
        if (!ByteUtils.equals(mSaveDevice.deviceType, old.deviceType)) {
            if (!ByteUtils.isEmpty(mSaveDevice.deviceType)) {
                old.setDeviceType(mSaveDevice.deviceType);
            }
        }
        if (!ByteUtils.equals(mSaveDevice.deviceSn, old.deviceSn)) {
            if (!ByteUtils.isEmpty(mSaveDevice.deviceSn)) {
                old.setDeviceSn(mSaveDevice.deviceSn);
            }
        }
        if (!ByteUtils.equals(mSaveDevice.houseCode, old.houseCode)) {
            if (!ByteUtils.isEmpty(mSaveDevice.houseCode)) {
                old.setHouseCode(mSaveDevice.houseCode);
            }
        }
        if (!ByteUtils.equals(mSaveDevice.roomNo, old.roomNo)) {
            if (!ByteUtils.isEmpty(mSaveDevice.roomNo)) {
                old.setRoomNo(mSaveDevice.roomNo);
            }
        }
        if (!ByteUtils.equals(mSaveDevice.address, old.address)) {
            if (!ByteUtils.isEmpty(mSaveDevice.address)) {
                old.setAddress(mSaveDevice.address);
            }
        }
        if (!ByteUtils.equals(mSaveDevice.mainDeviceId, old.mainDeviceId)) {
            if (!ByteUtils.isEmpty(mSaveDevice.mainDeviceId)) {
                old.setMainDeviceId(mSaveDevice.mainDeviceId);
            }
        }
        if (!ByteUtils.equals(mSaveDevice.pdevid, old.pdevid)) {
            if (!ByteUtils.isEmpty(mSaveDevice.pdevid)) {
                old.setPdevid(mSaveDevice.pdevid);
            }
        }
        return old;
    }

    /**
     * Reconnects to the last known device address; returns false when no device has been resolved
     * yet.
     */
    @Override
    public boolean shouldRetry() {
        return this.bluetoothDevice == null ? false : this.connect(this.bluetoothDevice.getAddress());
    }

    @Override
    public void retry() {
        // The device is removed from the controller before it is reset there.
        DeviceController.getInstance().removeDevice(this.device);
        DeviceController.getInstance().resetDevice(this.device);
    }

    @Override
    public void notifyDisconnect() {
        DeviceController.getInstance().removeDevice(this.device);
    }

    @Override
    public void request(final ResultCallback<NetResponseBean> callback) {
        String action = LinkStatus.BLUETOOTH_CONNECT.toString();
        BleNetRequest.request(device, action, new NetCallback<NetResponseBean>() {
            @Override
            public void onSuccess(NetResponseBean bean) {
                callback.onResult(bean, true);
            }

            @Override
            public void onFailure(String cause) {
                callback.onError(cause);
            }
        });
    }

    @Override
    public void requestRandom(final HHDevice device) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BleGattConnection.this.device = mergeDevice(device);
                CommandHandlers.getInstance().getHandler(Command.REQUEST_RAND).send(gatt,
                        notifyCharacteristic, BleGattConnection.this.device, Long.valueOf(randomValue),
                        Command.REQUEST_RAND, sequenceCounter.next(), null);
            }
        }, 500L);
    }

    /**
     * Packs the device id and numeric PIN little-endian, then appends the bitwise complement of
     * each byte, so the result is twice the packed length; for example, a packed byte 0x12 is
     * followed later by 0xED. On BleException it returns an empty array. A non-numeric checkNo
     * makes parseInt throw, and that exception is caught in authenticate.
     */
    private byte[] buildPinBytes(HHDevice device) {
        byte[] pinStructData = new byte[0];
        try {
            PinStruct pinStruct = new PinStruct();
            pinStruct.deviceId = ByteUtils.toHex(device.deviceNo);
            pinStruct.pin = Integer.parseInt(device.checkNo);
            byte[] pinLeft = StructSerializer.pack(pinStruct, ByteOrder.LITTLE_ENDIAN);
            byte[] pinRight = new byte[pinLeft.length];
            for (int i = 0; i < pinLeft.length; i++) {
                pinRight[i] = (byte) (pinLeft[i] ^ 0xFF);
            }
            pinStructData = new byte[pinLeft.length + pinRight.length];
            System.arraycopy(pinLeft, 0, pinStructData, 0, pinLeft.length);
            System.arraycopy(pinRight, 0, pinStructData, pinLeft.length, pinRight.length);
        } catch (BleException e) {
            e.printStackTrace();
        }
        return pinStructData;
    }

    /**
     * Packs this side's random value together with the device's sRand, little-endian; it returns
     * an empty array if packing fails.
     */
    private byte[] buildRandBytes(byte[] sRand) {
        byte[] randStructData = new byte[0];
        try {
            MSRand msRand = new MSRand();
            msRand.mRand = this.randomValue;
            msRand.sRand = sRand;
            randStructData = StructSerializer.pack(msRand, ByteOrder.LITTLE_ENDIAN);
        } catch (BleException e) {
            e.printStackTrace();
        }
        return randStructData;
    }

    @Override
    public void authenticate(HHDevice device, byte[] authRand, byte[] sRand) {
        try {
            BleLog.debug("authRand : " + ByteUtils.toHex(authRand));
            BleLog.debug("sRand " + ByteUtils.toHex(sRand));
            // 1. 构建rand 数据
            byte[] ax = buildRandBytes(sRand);
            BleLog.debug("rand : " + ByteUtils.toHex(ax));
            // 2. 构建pin 数据
            byte[] key16Byte = buildPinBytes(device);
            // 3. 计算会话密钥
            sessionKey = ByteUtils.encrypt(ax, key16Byte);
            // 4. 用会话密钥加密 authRand
            byte[] authData = ByteUtils.encrypt(authRand, sessionKey);
            BleLog.debug("authData : " + ByteUtils.toHex(authData));
            CommandHandlers.getInstance().getHandler(Command.REQUEST_AUTH).send(gatt,
                    notifyCharacteristic, this.device, authData,
                    Command.REQUEST_AUTH, sequenceCounter.next(), sessionKey);

        } catch (BleException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAuthComplete(final HHDevice device, int value) {
        if (value == 0) {
            sessionHandler.request(new ResultCallback<NetResponseBean>() {
                @Override
                public void onResult(NetResponseBean result, boolean origin) {
                    setState(ConnectState.CONNECT_CONNECTED);
                    if (origin) {
                        DeviceController.getInstance().markConnected(device);
                    }
                }

                @Override
                public void onError(String error) {
                    setState(ConnectState.CONNECT_FAILURE);
                    DeviceController.getInstance().removeDevice(device);
                }
            });
        } else {
            setState(ConnectState.CONNECT_FAILURE);
            DeviceController.getInstance().removeDevice(device);
        }

    }

    private void disconnectGatt(BluetoothGatt gatt) {
        if (gatt != null) {
            gatt.disconnect();
        }

    }

    /**
     * After close, the gatt object cannot be reused; the field still refers to it until
     * connectToAddress replaces it.
     */
    private void closeGatt(BluetoothGatt gatt) {
        if (gatt != null) {
            gatt.close();
        }
    }

    /**
     * The state is set to IDLE first, so a later disconnect callback takes neither the retry nor
     * the notify branch. Removing all main-handler callbacks also cancels any pending discovery,
     * REQUEST_RAND or retry check.
     */
    void reset() {
        setState(ConnectState.CONNECT_IDLE);
        disconnectGatt(this.gatt);
        this.refreshDeviceCache();
        closeGatt(this.gatt);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Calls the hidden BluetoothGatt.refresh method through reflection to clear cached services;
     * any failure is only logged.
     */
    private synchronized void refreshDeviceCache() {
        try {
            Method localMethod = BluetoothGatt.class.getMethod("refresh");
            if (localMethod != null && this.gatt != null) {
                boolean isSuccess = (Boolean) localMethod.invoke(this.gatt);
                BleLog.error("refreshDeviceCache, is success:  " + isSuccess);
            }
        } catch (Exception e) {
            BleLog.error("exception occur while refreshing device: " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Each callback only logs and then posts its work to the main handler, so all state changes
     * happen on the main thread in arrival order.
     */
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            BleLog.debug("onConnectionStateChange" + " newState : " + newState + " 是否主线程 ： " + isMainThread());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleConnectionState(gatt, status, newState);
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            super.onServicesDiscovered(gatt, status);
            BleLog.debug("onServicesDiscovered 是否主线程 ： " + isMainThread());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleServicesDiscovered(gatt, status);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            final byte[] raw = characteristic.getValue();
            // The value is copied before posting so that the runnable handles this notification's
            // bytes even if the characteristic's value is replaced before it runs.
            final byte[] value = raw != null ? raw.clone() : null;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleCharacteristicChanged(gatt, value);
                }
            });
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            BleLog.debug("onDescriptorWrite " + ByteUtils.toHex(descriptor.getValue()) + "  status " + status + " 是否主线程 ： " + isMainThread());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleDescriptorWrite(gatt, descriptor, status);
                }
            });
        }
    };
}
