package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.hh.NetResponseBean;
import com.hh.open.HHDevice;
import com.hh.struct.Frame;

import java.nio.ByteOrder;

/**
 * Builds and writes the frames of one command (K is Command) or of the answer to a device's result
 * (K is ResultType), and takes the frames that come back.
 *
 * <p>A frame is serial (1 byte), command code (2), data length (2) and data, little-endian, so
 * that bytes 1 and 2 spell the code's hex text as the receiving side reads them. On the link it
 * travels as length (2 bytes, little-endian), an encryption flag (1), the frame (AES with the
 * session key when the flag is set) and a check byte, the low byte of the sum of the frame bytes.
 */
abstract class CommandHandler<T, K> implements ResponseHandler {

    /**
     * Sends the command with arg as its content; false when it could not be written.
     */
    public boolean send(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, HHDevice device, T arg,
                        K command, byte serial, byte[] key) {
        return dispatch(gatt, characteristic, device, arg, command, serial, key);
    }

    /**
     * A frame that answers this command arrived; value is the plain frame.
     */
    public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, K command, HHDevice device,
                         byte[] value, byte[] key) {
    }

    @Override
    public void handleResponse(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, Object type,
                               HHDevice device, byte[] response, byte[] key) {
    }

    protected short getCommandCode(Object type) {
        return Short.reverseBytes((short) Integer.parseInt(type.toString(), 16));
    }

    /**
     * The data of the frame that goes out for this content.
     */
    byte[] buildPayload(HHDevice device, Object data) {
        return new byte[0];
    }

    /**
     * The link status that a success reports to the server; null reports none.
     */
    String getLinkStatus() {
        return null;
    }

    boolean isEncrypted(Object type) {
        return true;
    }

    /**
     * Reports the handler's link status of the device to the server, without waiting for it.
     */
    void markDevice(HHDevice device) {
        String status = getLinkStatus();
        if (device == null || ByteUtils.isEmpty(status)) {
            return;
        }
        BleNetRequest.request(device, status, new NetCallback<NetResponseBean>() {
            @Override
            public void onSuccess(NetResponseBean result) {
            }

            @Override
            public void onFailure(String error) {
                BleLog.d("link status not reported: " + error);
            }
        });
    }

    boolean dispatch(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, HHDevice device, Object data,
                     Object type, byte serial, byte[] key) {
        byte[] payload = buildPayload(device, data);
        if (gatt == null || characteristic == null) {
            return false;
        }
        try {
            Frame frame = new Frame();
            frame.serial = serial;
            frame.cmd = getCommandCode(type);
            frame.data_len = (short) payload.length;
            frame.data = payload;
            byte[] plain = StructSerializer.pack(frame, ByteOrder.LITTLE_ENDIAN);
            boolean encrypted = key != null && isEncrypted(type);
            byte[] body = encrypted ? ByteUtils.encrypt(plain, key) : plain;
            byte[] packet = new byte[body.length + 4];
            packet[0] = (byte) body.length;
            packet[1] = (byte) (body.length >> 8);
            packet[2] = (byte) (encrypted ? 1 : 0);
            System.arraycopy(body, 0, packet, 3, body.length);
            packet[packet.length - 1] = checkByte(body);
            BleLog.debug("send " + type + " : " + ByteUtils.toHex(plain));
            characteristic.setValue(packet);
            return gatt.writeCharacteristic(characteristic);
        } catch (BleException e) {
            e.printStackTrace();
            return false;
        }
    }

    static byte checkByte(byte[] body) {
        int sum = 0;
        for (byte b : body) {
            sum += b & 0xFF;
        }
        return (byte) sum;
    }
}
