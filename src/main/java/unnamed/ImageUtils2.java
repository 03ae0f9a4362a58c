package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the upload screens: JPEG compression to a byte limit, and the temporary
 * directory that video frames and converted videos are written to.
 */
public class ImageUtils2 {

    private static final String TEMP_DIR_NAME = "upload_temp";

    /**
     * Re-encodes srcPath as JPEG into destPath, lowering the quality until the result is at most
     * maxSize bytes (or the quality reaches 10). A file already within the limit is left as is.
     */
    public static void compressImageFile(String srcPath, String destPath, int maxSize) {
        File src = new File(srcPath);
        if (!src.isFile() || (src.length() <= maxSize && srcPath.equals(destPath))) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxSize && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        try (FileOutputStream fos = new FileOutputStream(destPath)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Writes bitmap as JPEG named name into the temp dir; null when there is no bitmap. */
    public static String saveBitmapToCache(Context context, String name, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(getTempDir(context), name + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long fileLength(File file) {
        return file.isFile() ? file.length() : 0;
    }

    public static File getTempDir(Context context) {
        File dir = new File(context.getCacheDir(), TEMP_DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static void clearTempDir(Context context) {
        File dir = new File(context.getCacheDir(), TEMP_DIR_NAME);
        if (dir.exists()) {
            ImageUtils.deleteRecursively(dir);
        }
    }
}
