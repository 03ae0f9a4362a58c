package unnamed;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * MIME type of a file served to the hybrid web view, told by its name's extension.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static String getMimeType(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int dot = path.lastIndexOf('.');
        String ext = dot >= 0 ? path.substring(dot + 1).toLowerCase(Locale.US) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type != null ? type : "application/octet-stream";
    }
}
