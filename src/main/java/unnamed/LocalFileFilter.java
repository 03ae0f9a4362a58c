/*
 * Serves requests from local files. UrlUtils.getLocalPath maps the URL, and only when that mapping
 * changes the URL is the result URL-decoded, checked for ".." segments and opened as a stream. The
 * stream is returned with a MIME type taken from the original URL and utf-8 encoding. In every
 * other case the method returns null.
 */
package unnamed;

import com.syvero.hy.webview.HyAndroidWebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLDecoder;

/**
 * @ClassName: LocalFileFilter
 * @Description: 本地文件过滤
 */
public class LocalFileFilter implements UrlInterceptor {

    @Override
    public ResourceResponse interceptRequest(HyWebView2 webView, String url, String userAgent) {
        String loadingUrl = UrlUtils.getLocalPath(url);
        // When getLocalPath returns the URL unchanged, no file is opened.
        if (!url.equals(loadingUrl)) {
            InputStream fileInput = openFileStream(loadingUrl);
            if (fileInput != null) {
                return new ResourceResponse(MimeTypes.getMimeType(url), "utf-8", fileInput);
            }
        }
        return null;
    }

    private InputStream openFileStream(String encodedPath) {
        try {
            String originPath = URLDecoder.decode(encodedPath, "UTF-8");
            Logger2.debug("TEST", "File path = " + originPath);
            if (hasParentSegment(originPath)) {
                return null;
            }
            return new FileInputStream(new File(originPath));
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(e);
        }
        return null;
    }

    private static boolean hasParentSegment(String path) {
        // Splits on both slash and backslash, so "a/../b" and "a\..\b" are turned down while
        // "a..b" is not.
        for (String segment : path.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrl(HyAndroidWebView view, String url) {
        return false;
    }
}
