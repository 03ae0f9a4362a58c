package unnamed;

import java.util.Locale;

/**
 * Kinds of media files, told by the file name's extension.
 */
public final class FileTypes {
    private static final String[] PHOTOS = {"jpg", "jpeg", "png", "webp", "bmp"};
    private static final String[] VIDEOS = {"mp4", "3gp", "mkv", "mov", "avi", "webm"};

    private FileTypes() {
    }

    /** A JPEG, the one photo type that carries the camera's EXIF tags. */
    public static boolean isJpeg(String path) {
        String ext = extension(path);
        return "jpg".equals(ext) || "jpeg".equals(ext);
    }

    /** A photo type that the pickers and the upload accept. */
    public static boolean isSupportedPhoto(String path) {
        return matches(path, PHOTOS);
    }

    public static boolean isVideo(String path) {
        return matches(path, VIDEOS);
    }

    private static boolean matches(String path, String[] extensions) {
        String ext = extension(path);
        for (String e : extensions) {
            if (e.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash ? path.substring(dot + 1).toLowerCase(Locale.US) : "";
    }
}
