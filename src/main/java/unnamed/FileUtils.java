package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reading a whole file, as the hybrid pages' image upload sends it.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file's bytes; an empty array when it can't be read. */
    public static byte[] readFileBytes(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return IoUtils.readBytes(in);
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
