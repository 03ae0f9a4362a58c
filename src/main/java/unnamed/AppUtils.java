package unnamed;

import android.content.Context;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Small helpers of the photo upload and the face check: EXIF tags, the storage root, resources by
 * name and emptying a folder.
 */
public final class AppUtils {
    private static final String[] EXIF_TAGS = {
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
            ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_FLASH, ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_WHITE_BALANCE, ExifInterface.TAG_IMAGE_WIDTH, ExifInterface.TAG_IMAGE_LENGTH};

    private AppUtils() {
    }

    /** Copies the camera's EXIF tags of the photo at from into the JPEG at to (a compressed copy). */
    public static void copyExifTags(String from, String to) throws IOException {
        ExifInterface source = new ExifInterface(from);
        ExifInterface target = new ExifInterface(to);
        for (String tag : EXIF_TAGS) {
            String value = source.getAttribute(tag);
            if (value != null) {
                target.setAttribute(tag, value);
            }
        }
        target.saveAttributes();
    }

    public static String getSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The id of the resource of the given type ("layout", "id", "anim", ...) and name, 0 if none. */
    public static int getResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Deletes everything inside dir, keeping dir itself. */
    public static void clearDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDir(file);
            }
            file.delete();
        }
    }
}
