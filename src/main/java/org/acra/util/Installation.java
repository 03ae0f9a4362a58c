/*
 * Keeps the installation id in a static field after the first successful read, and id is
 * synchronized so two first calls cannot both create the file. The value always comes from reading
 * the file back, so even on the first call it matches what later calls read.
 */
package org.acra.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * An id for this installation of the app: a random UUID written to the app's files on first use
 * and read back after; it changes only when the app's data is cleared.
 */
public final class Installation {

    private static final String FILE_NAME = "ACRA-INSTALLATION";
    private static String id;

    private Installation() {
    }

    public static synchronized String id(Context context) {
        // Only a successful read sets id; after an IOException the next call tries the file again.
        if (id == null) {
            File file = new File(context.getFilesDir(), FILE_NAME);
            try {
                if (!file.exists()) {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(UUID.randomUUID().toString().getBytes("UTF-8"));
                    } finally {
                        out.close();
                    }
                }
                FileInputStream in = new FileInputStream(file);
                try {
                    // The buffer is sized from the file length, and the loop repeats because one
                    // read may return fewer bytes than asked.
                    byte[] bytes = new byte[(int) file.length()];
                    int read = 0;
                    while (read < bytes.length) {
                        int n = in.read(bytes, read, bytes.length - read);
                        // If the file turns out shorter than its reported length, only the bytes
                        // actually read become the id.
                        if (n < 0) {
                            break;
                        }
                        read += n;
                    }
                    id = new String(bytes, 0, read, "UTF-8");
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                // This fallback text is returned but not cached in id.
                return "Couldn't retrieve InstallationId";
            }
        }
        return id;
    }
}
