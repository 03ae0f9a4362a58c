package unnamed;

import com.hh.open.HHDevice;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Byte and text helpers of the lock protocol: hex text of bytes, device numbers, and the AES-128
 * block cipher that the session key and the encrypted frames use.
 */
public class ByteUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Upper-case hex of the bytes in the order given, two characters a byte; null gives "".
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    public static String toHexString(byte[] bytes) {
        return toHex(bytes);
    }

    public static String toStr(byte[] bytes) {
        return toHex(bytes);
    }

    public static String convert(byte[] bytes) {
        return toHex(bytes);
    }

    /**
     * A device number is the hex text of the 4-byte id that the frames carry. Text that is empty
     * or not hex gives -1, which matches no device.
     */
    public static int parseDeviceNo(String deviceNo) {
        if (isEmpty(deviceNo)) {
            return -1;
        }
        try {
            return (int) Long.parseLong(deviceNo.trim(), 16);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static int toInt(String deviceNo) {
        return parseDeviceNo(deviceNo);
    }

    public static int toHex(String deviceNo) {
        return parseDeviceNo(deviceNo);
    }

    public static int convert(String deviceNo) {
        return parseDeviceNo(deviceNo);
    }

    /**
     * The device id as the lock advertises it: its 4 bytes little-endian, in hex. A device without
     * a number gives "".
     */
    public static String toDeviceHex(HHDevice device) {
        if (device == null || isEmpty(device.deviceNo)) {
            return "";
        }
        byte[] id = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(parseDeviceNo(device.deviceNo)).array();
        return toHex(id);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /**
     * AES-128 in ECB mode with a 16-byte key. The data is padded with zero bytes to whole
     * 16-byte blocks.
     */
    public static byte[] encrypt(byte[] data, byte[] key) throws BleException {
        return aes(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws BleException {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] aes(int mode, byte[] data, byte[] key) throws BleException {
        if (data == null || key == null || key.length != 16) {
            throw new BleException("bad data or key");
        }
        byte[] padded = new byte[(data.length + 15) / 16 * 16];
        System.arraycopy(data, 0, padded, 0, data.length);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(padded);
        } catch (Exception e) {
            throw new BleException(e);
        }
    }
}
