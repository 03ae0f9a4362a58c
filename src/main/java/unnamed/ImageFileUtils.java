package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Photo files on the device: their pixel size, names for new ones, and deleting them.
 */
public final class ImageFileUtils {
    private ImageFileUtils() {
    }

    /**
     * Whether the image at path is at least minWidth wide and minHeight high, read from its header
     * only. A file that can't be read as an image is not.
     */
    public static boolean isImageSizeAtLeast(String path, int minWidth, int minHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        return options.outWidth >= minWidth && options.outHeight >= minHeight;
    }

    /** A name for a new photo, unique to the second: IMG_20240101_120000.jpg. */
    public static String createImageFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
    }

    /** Deletes the file and its entry in the media store. */
    public static boolean deleteImage(Context context, String path) {
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{path});
        return new File(path).delete();
    }
}
