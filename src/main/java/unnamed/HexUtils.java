package unnamed;

/**
 * Hex text for the Bluetooth lock's bytes, written from its callers: bytes to hex and back, and a
 * dotted lock number ("192.168.1.20") as hex, two digits a part ("c0a80114").
 */
public class HexUtils {

    private static final char[] LOWER = "0123456789abcdef".toCharArray();
    private static final char[] UPPER = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes, boolean upperCase) {
        if (bytes == null) {
            return "";
        }
        char[] digits = upperCase ? UPPER : LOWER;
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(digits[(b >> 4) & 0x0f]).append(digits[b & 0x0f]);
        }
        return sb.toString();
    }

    /** Two hex digits a byte; an odd last digit is dropped. */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static String dotDecimalToHex(String dotted) {
        StringBuilder sb = new StringBuilder();
        for (String part : dotted.split("\\.")) {
            int value = Integer.parseInt(part.trim()) & 0xff;
            sb.append(LOWER[value >> 4]).append(LOWER[value & 0x0f]);
        }
        return sb.toString();
    }
}
