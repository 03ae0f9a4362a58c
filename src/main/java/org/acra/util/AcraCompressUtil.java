/*
 * Gzips data to disk: two overloads compress an existing file into a sibling path named by
 * appending ".gz" or a caller suffix, optionally deleting the source, and a third gzips a string
 * into a given path. Each copies through a 1024-byte buffer and calls finish to write the gzip
 * trailer. Each returns the output File, but on any exception it logs the error and returns null;
 * both streams are always handed to safeClose.
 */
package org.acra.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

import org.acra.ACRA;

public class AcraCompressUtil {
    /**
     * Size of each read: a 2500-byte input is copied in reads of 1024, 1024 and 452 bytes.
     */
    private static final int COMPRESS_BUFF_SIZE = 1024;

    @Nullable
    public static File doCompressFile(@NonNull File file, boolean deleteOrigin) {
        GZIPOutputStream gzipOutputStream = null;
        InputStream fileInputStream = null;
        File resultFile = null;
        // Example: /data/a.log becomes /data/a.log.gz; an existing file at that path is
        // overwritten by FileOutputStream.
        String gzipFilePath = file.getAbsolutePath() + ".gz";
        try {
            fileInputStream = new FileInputStream(file);
            gzipOutputStream = new GZIPOutputStream(new FileOutputStream(gzipFilePath));

            byte[] buffer = new byte[COMPRESS_BUFF_SIZE];
            int readNum = 0;
            // read returns -1 at end of stream, which ends the loop; an empty file yields a valid
            // gzip holding no data.
            while ((readNum = fileInputStream.read(buffer)) > 0) {
                gzipOutputStream.write(buffer, 0, readNum);
            }
            gzipOutputStream.finish();
            // The source is deleted only after finish succeeds; a failed delete goes unlogged and
            // the gz file is still returned.
            if (deleteOrigin) {
                if (file.exists()) {
                    if (file.delete()) {
                        ACRA.log.d(ACRA.LOG_TAG, "delete gzip origin file");
                    }
                }
            }
            resultFile = new File(gzipFilePath);
        } catch (Exception e) {
            ACRA.log.e(ACRA.LOG_TAG, "FileInputStream error when gzip " + e.toString());
        } finally {
            IOUtils.safeClose(fileInputStream);
            IOUtils.safeClose(gzipOutputStream);
        }
        return resultFile;
    }

    @Nullable
    public static File doCompressFile(@NonNull File file, @NonNull String suffix, boolean deleteOrigin) {
        GZIPOutputStream gzipOutputStream = null;
        InputStream fileInputStream = null;
        File resultFile = null;
        // Works like the ".gz" overload but appends the caller's suffix, e.g. suffix "_gz" turns
        // /data/a.log into /data/a.log_gz.
        String gzipFilePath = file.getAbsolutePath() + suffix;
        try {
            fileInputStream = new FileInputStream(file);
            gzipOutputStream = new GZIPOutputStream(new FileOutputStream(gzipFilePath));

            byte[] buffer = new byte[COMPRESS_BUFF_SIZE];
            int readNum = 0;
            while ((readNum = fileInputStream.read(buffer)) > 0) {
                gzipOutputStream.write(buffer, 0, readNum);
            }
            gzipOutputStream.finish();
            if (deleteOrigin) {
                if (file.exists()) {
                    if (file.delete()) {
                        ACRA.log.d(ACRA.LOG_TAG, "delete gzip origin file");
                    }
                }
            }
            resultFile = new File(gzipFilePath);
        } catch (Exception e) {
            ACRA.log.e(ACRA.LOG_TAG, "FileInputStream error when gzip " + e.toString());
        } finally {
            IOUtils.safeClose(fileInputStream);
            IOUtils.safeClose(gzipOutputStream);
        }
        return resultFile;
    }

    @Nullable
    public static File doCompressString(@NonNull String message, @NonNull String filePath) {
        GZIPOutputStream gzipOutputStream = null;
        InputStream inputStream = null;
        File resultFile = null;
        try {
            // getBytes uses the platform default charset, and filePath is used as given, with no
            // suffix added.
            inputStream = new ByteArrayInputStream(message.getBytes());
            gzipOutputStream = new GZIPOutputStream(new FileOutputStream(filePath));
            byte[] buffer = new byte[COMPRESS_BUFF_SIZE];
            int readNum = 0;
            while ((readNum = inputStream.read(buffer)) > 0) {
                gzipOutputStream.write(buffer, 0, readNum);
            }
            gzipOutputStream.finish();
            resultFile = new File(filePath);
        } catch (Exception e) {
            ACRA.log.e(ACRA.LOG_TAG, "FileInputStream error when gzip " + e.toString());
        } finally {
            IOUtils.safeClose(inputStream);
            IOUtils.safeClose(gzipOutputStream);
        }
        return resultFile;
    }
}
