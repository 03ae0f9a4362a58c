/*
 * Static helpers that close streams quietly, read a stream fully as UTF-8 text, write text to a
 * file as UTF-8, and turn a Serializable into a Base64 string and back. The read, write and
 * serialization helpers each close their stream through safeClose in a finally block. That stream
 * is closed whether the work succeeds or throws, and a failing close never replaces the method's
 * own result or exception.
 */
package org.acra.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.Writer;

import org.acra.ACRA;

/**
 * Stream and file helpers of ACRA.
 */
public final class IOUtils {
    /**
     * Chunk size for streamToString: each read call copies at most this many bytes.
     */
    private static final int BUFFER_SIZE = 8192;

    private IOUtils() {
    }

    /**
     * Closes without throwing; null is allowed.
     */
    public static void safeClose(@Nullable Closeable closeable) {
        // Accepting null lets serialize and deserialize close a stream whose constructor threw
        // before the variable was set.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do with it
        }
    }

    /**
     * Reads the whole stream as UTF-8 and closes it.
     */
    @NonNull
    public static String streamToString(@NonNull InputStream input) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = input.read(buffer)) != -1) {
                // Only the first read bytes of the buffer are fresh, so the count from read is
                // written, not the buffer length.
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            safeClose(input);
        }
    }

    public static void writeStringToFile(@NonNull File file, @NonNull String content) throws IOException {
        // Opening the FileOutputStream creates or truncates the file; if this line throws, nothing
        // has been opened to close.
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            writer.write(content);
            writer.flush();
        } finally {
            safeClose(writer);
        }
    }

    /**
     * The object as a Base64 string of its Java serialization, or null when it can't be written.
     */
    @Nullable
    public static String serialize(@NonNull Serializable serializable) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            // The ObjectOutputStream constructor already writes its stream header into bytes;
            // flush before toByteArray pushes buffered object data in too.
            out = new ObjectOutputStream(bytes);
            out.writeObject(serializable);
            out.flush();
            return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            ACRA.log.e(ACRA.LOG_TAG, "Failed to serialize " + serializable, e);
            return null;
        } finally {
            safeClose(out);
        }
    }

    /**
     * Reads back what serialize wrote; null for null, unreadable or other-typed input.
     */
    @Nullable
    public static <T extends Serializable> T deserialize(@NonNull Class<T> clazz, @Nullable String s) {
        if (s == null) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(s, Base64.DEFAULT)));
            Object o = in.readObject();
            // A value of another type yields null instead of a ClassCastException; for example,
            // asking for String.class when an Integer was serialized gives null.
            return clazz.isInstance(o) ? clazz.cast(o) : null;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            // IllegalArgumentException is what Base64.decode throws on malformed input, so a
            // corrupted string also ends here as null.
            ACRA.log.e(ACRA.LOG_TAG, "Failed to deserialize " + clazz.getSimpleName(), e);
            return null;
        } finally {
            safeClose(in);
        }
    }
}
