package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {

    /** Closes a stream if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
