package unnamed;

import java.util.Collection;

/**
 * Emptiness checks for byte arrays (image data) and collections (page stacks).
 */
public class ByteUtils2 {

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
