package unnamed;

import java.io.FileWriter;
import java.io.IOException;

/** A session's log file: start(path) opens it for appending, stop() closes it. */
public class FileLogger {
    private FileWriter writer;

    public void start(String path) {
        stop();
        try {
            writer = new FileWriter(path, true);
        } catch (IOException e) {
            writer = null;
        }
    }

    public void stop() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }
}
