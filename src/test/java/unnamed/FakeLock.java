/*
 * Frames travel in both directions as a two-byte little-endian body length, an encryption flag
 * byte, the body and a check byte; a plain body is a serial byte, the two-byte code, a two-byte
 * little-endian data length and the data. advertise() hands the app's newest GATT to accept(),
 * which installs a callback that routes the app's writes into take(); take() checks and decodes a
 * frame and answer() picks the reply by code, and send() frames it and feeds it back in 20-byte
 * notifications. The session key is stored only after a matching 0801 proof, so encrypted replies
 * and reportDoorContact need a completed handshake first.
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

import com.hh.struct.MSRand;
import com.hh.struct.PinStruct;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in of the door lock, for tests only: the lock is a device and is not rebuilt. It sits on
 * Robolectric's Bluetooth shadows (adapter, device, GATT), advertises its id, takes the frames that
 * the app writes and answers them in the form that the app's protocol code reads: the random and
 * auth handshake, a one-byte status for a command, and the result frames that the lock sends of
 * itself (learn result, Wi-Fi result, pair result, door contact). Frames longer than 20 bytes go in
 * 20-byte notifications. The app's acknowledgements of result frames (the reply bit 0x80 set in the
 * code's second byte) get no answer. A frame whose check byte is wrong is ignored, and a silent lock
 * answers nothing.
 */
class FakeLock {
    final String deviceNo;
    final String pin;
    final BluetoothDevice device;
    /**
     * Compared with the password in a 0600 frame; a match gives result 0 in the 0701 frame,
     * anything else 1.
     */
    String wifiPassword = "secret";
    /**
     * Result byte placed in the 0500 frame that follows a 0400 command.
     */
    int learnResult = 0;
    boolean silent = false;
    /**
     * Records the code of each well-formed frame, or "bad", in arrival order; a silent lock still
     * records.
     */
    final List<String> received = new ArrayList<>();

    private final BluetoothAdapter adapter;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic indicate;
    /**
     * Fixed lock randoms: sRand goes into the 0800 reply and into the key, and authRand is what
     * the app must encrypt with the key to prove it.
     */
    private final byte[] sRand = {1, 2, 3, 4, 5, 6, 7, 8};
    private final byte[] authRand = {9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 1, 2, 3, 4, 5, 6};
    /**
     * The app's 8-byte random read from its 0800 frame; the key derivation needs it.
     */
    private long mRand;
    /**
     * Null until a 0801 proof matches; encrypted frames in either direction need it.
     */
    private byte[] sessionKey;
    /**
     * Pre-incremented for every frame sent, so the first frame carries 1; as a byte it wraps from
     * 127 to -128.
     */
    private byte serial;

    FakeLock(BluetoothAdapter adapter, String address, String deviceNo, String pin) {
        this.adapter = adapter;
        this.deviceNo = deviceNo;
        this.pin = pin;
        this.device = adapter.getRemoteDevice(address);
    }

    /** Answers the running scans with an advertisement that carries the lock's id, then accepts the link. */
    void advertise() {
        // The device number is read as hex and stored as four little-endian bytes; for example
        // "A1B2C3E1" gives E1 C3 B2 A1.
        byte[] id = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                .putInt((int) Long.parseLong(deviceNo, 16)).array();
        // Two advertising structures: flags (length 2, type 0x01, value 0x06), then manufacturer
        // data (length 5, type 0xFF) holding the four id bytes.
        byte[] record = {0x02, 0x01, 0x06, 0x05, (byte) 0xFF, id[0], id[1], id[2], id[3]};
        // Walks a copy, so a callback that stops the scan cannot change the list being walked.
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            callback.onLeScan(device, -50, record);
        }
        // Only the newest GATT the app opened to this device is taken; if the app opened none, no
        // link is made.
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        if (!gatts.isEmpty()) {
            accept(gatts.get(gatts.size() - 1));
        }
    }

    /**
     * Builds the service the app looks for: a writable characteristic and a notifying one with its
     * client config descriptor. It keeps the app's own callback for forwarding, then reports the
     * connection so the app goes on to discovery.
     */
    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        BluetoothGattService service = new BluetoothGattService(BleGattProfile.Uuids.SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BleGattProfile.uuids.notifyUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        indicate = new BluetoothGattCharacteristic(BleGattProfile.uuids.indicateUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        indicate.addDescriptor(new BluetoothGattDescriptor(BluetoothLeManager.CLIENT_CONFIG_DESCRIPTOR_UUID,
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(indicate);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(indicate);
        app = shadowOf(gatt).getGattCallback();
        // The replacement passes state, discovery and descriptor events on to the app, but sends
        // each characteristic write to take() and not to the app.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                take(c.getValue());
            }
        });
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }

    private void take(byte[] packet) {
        // Length comes from bytes 0 and 1, little endian; a 7-byte body arrives as an 11-byte
        // packet: two length bytes, the flag, the body and the check byte.
        int len = (packet[0] & 0xFF) | (packet[1] & 0xFF) << 8;
        byte[] body = Arrays.copyOfRange(packet, 3, 3 + len);
        // The packet length and the check byte are both tested, because copyOfRange above pads a
        // short packet with zeros.
        if (packet.length != len + 4 || packet[packet.length - 1] != CommandHandler.checkByte(body)) {
            received.add("bad");
            return;
        }
        try {
            // A nonzero flag byte means the body is encrypted with the current session key.
            byte[] plain = packet[2] != 0 ? ByteUtils.decrypt(body, sessionKey) : body;
            String code = ByteUtils.toHex(new byte[]{plain[1], plain[2]});
            int dataLen = (plain[3] & 0xFF) | (plain[4] & 0xFF) << 8;
            // slice() starts the buffer at the data with position 0, so answer() reads fields from
            // the start in little-endian order.
            ByteBuffer data = ByteBuffer.wrap(plain, 5, dataLen).slice().order(ByteOrder.LITTLE_ENDIAN);
            received.add(code);
            if (!silent) {
                answer(code, data);
            }
        } catch (BleException e) {
            // The protocol error is thrown as an AssertionError so the failure shows up in the
            // test's output.
            throw new AssertionError(e);
        }
    }

    private void answer(String code, ByteBuffer data) throws BleException {
        switch (code) {
            // Answers the app's random unencrypted with sRand and authRand, 24 bytes of data; with
            // the 5-byte header that is a 29-byte body and a 33-byte packet, sent as notifications
            // of 20 and 13 bytes.
            case "0800":
                mRand = data.getLong();
                send("0800", ByteUtils.concat(sRand, authRand), false);
                break;
            // Derives the key from both randoms and the PIN and compares the app's 16-byte proof
            // with authRand encrypted under it; the status reply is plain (0 accepted, 1 refused),
            // and the key is kept only on a match.
            case "0801": {
                byte[] proof = new byte[16];
                data.get(proof);
                byte[] key = sessionKey();
                boolean ok = Arrays.equals(ByteUtils.encrypt(authRand, key), proof);
                if (ok) {
                    sessionKey = key;
                }
                send("0801", new byte[]{(byte) (ok ? 0 : 1)}, false);
                break;
            }
            // SSID and password each come with a one-byte length; the command status is followed
            // by a 0701 Wi-Fi result frame, and both are encrypted.
            case "0600": {
                byte[] ssid = new byte[data.get()];
                data.get(ssid);
                byte[] pwd = new byte[data.get()];
                data.get(pwd);
                send("0600", new byte[]{0}, true);
                send("0701", new byte[]{(byte) (wifiPassword.equals(new String(pwd)) ? 0 : 1)}, true);
                break;
            }
            // Skips three leading bytes, reads the child's id and sends status 0 followed by a
            // 0700 pair result of 0 for that child.
            case "0603": {
                data.get();
                data.get();
                data.get();
                int child = data.getInt();
                send("0603", new byte[]{0}, true);
                send("0700", result(child, 0), true);
                break;
            }
            // Reads the target id and sends status 0 followed by a 0500 learn result carrying
            // learnResult.
            case "0400": {
                int target = data.getInt();
                send("0400", new byte[]{0}, true);
                send("0500", result(target, learnResult), true);
                break;
            }
            // 0608 gets no reply.
            case "0608":
                break;
            default:
                // Any other code gets status 0, unless its low byte has 0x80 set: "0601" is
                // answered, while an acknowledgement such as "0780" is not.
                if ((Integer.parseInt(code, 16) & 0x80) == 0) {
                    send(code, new byte[]{0}, true);
                }
                break;
        }
    }

    /** The lock reports that the door contact child changed, as it does of itself. */
    void reportDoorContact(String childNo) throws BleException {
        // Three little-endian ints, 1000, 50 and the child number read as hex, sent encrypted as
        // 0703; a session key must already be set.
        byte[] data = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(1000).putInt(50).putInt((int) Long.parseLong(childNo, 16)).array();
        send("0703", data, true);
    }

    private static byte[] result(int deviceId, int result) {
        // Five bytes: the device id as a little-endian int, then the result byte.
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).putInt(deviceId).put((byte) result).array();
    }

    private byte[] sessionKey() throws BleException {
        // The device number read as hex and the PIN read as decimal are packed little endian; the
        // first 8 bytes of that, followed by their bitwise complements, form the 16-byte key that
        // encrypts the packed randoms.
        PinStruct pinStruct = new PinStruct();
        pinStruct.deviceId = (int) Long.parseLong(deviceNo, 16);
        pinStruct.pin = Integer.parseInt(pin);
        byte[] left = StructSerializer.pack(pinStruct, ByteOrder.LITTLE_ENDIAN);
        byte[] pinBytes = new byte[16];
        for (int i = 0; i < 8; i++) {
            pinBytes[i] = left[i];
            pinBytes[i + 8] = (byte) (left[i] ^ 0xFF);
        }
        MSRand msRand = new MSRand();
        msRand.mRand = mRand;
        msRand.sRand = sRand;
        return ByteUtils.encrypt(StructSerializer.pack(msRand, ByteOrder.LITTLE_ENDIAN), pinBytes);
    }

    private void send(String code, byte[] data, boolean encrypted) throws BleException {
        // Encrypted replies use the session key, so they fail before the handshake; each 20-byte
        // piece goes out as a fresh characteristic copy so pieces do not share one value, and it
        // is delivered at once on the calling thread.
        int cmd = Integer.parseInt(code, 16);
        byte[] plain = ByteBuffer.allocate(5 + data.length).order(ByteOrder.LITTLE_ENDIAN)
                .put(++serial).put((byte) (cmd >> 8)).put((byte) cmd).putShort((short) data.length).put(data).array();
        byte[] body = encrypted ? ByteUtils.encrypt(plain, sessionKey) : plain;
        byte[] packet = ByteBuffer.allocate(body.length + 4).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) body.length).put((byte) (encrypted ? 1 : 0)).put(body)
                .put(CommandHandler.checkByte(body)).array();
        for (int i = 0; i < packet.length; i += 20) {
            BluetoothGattCharacteristic part = new BluetoothGattCharacteristic(indicate.getUuid(),
                    indicate.getProperties(), indicate.getPermissions());
            part.setValue(Arrays.copyOfRange(packet, i, Math.min(packet.length, i + 20)));
            app.onCharacteristicChanged(gatt, part);
        }
    }
}
