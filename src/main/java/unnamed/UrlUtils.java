package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Helpers for the urls that the hybrid web view opens.
 */
public class UrlUtils {

    private static final String FILE_SCHEME = "file://";

    /**
     * The "title" query parameter of a page url, or null when the url has none.
     */
    public static String getTitle(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter("title");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The file path of a file:// url (query and fragment left off); any other url is returned
     * unchanged, so a caller can tell local pages by the result differing from the url.
     */
    public static String getLocalPath(String url) {
        if (url == null || !url.startsWith(FILE_SCHEME)) {
            return url;
        }
        String path = url.substring(FILE_SCHEME.length());
        int end = path.length();
        int query = path.indexOf('?');
        int fragment = path.indexOf('#');
        if (query >= 0) {
            end = query;
        }
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return path.substring(0, end);
    }
}
