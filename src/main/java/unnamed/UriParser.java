package unnamed;

import android.net.Uri;

/**
 * Reads the parameters of a browser link (BrowserRouter.SCHEME, "syvero://hy?type=..&url=.."):
 * each getter gives the decoded query parameter of that name, or null when the link lacks it.
 */
public class UriParser {

    private final Uri uri;

    public UriParser(Uri uri) {
        this.uri = uri;
    }

    private String param(String name) {
        try {
            return uri == null ? null : uri.getQueryParameter(name);
        } catch (Exception e) {
            // An opaque uri (mailto:, a bare string) has no query parameters.
            return null;
        }
    }

    public String getName() {
        return param("name");
    }

    public String getUrl() {
        return param("url");
    }

    public String getData() {
        return param("data");
    }

    public String getType() {
        return param("type");
    }

    public String getAnimate() {
        return param("animate");
    }

    public String getNavigation() {
        return param("navigation");
    }

    public String getLoadView() {
        return param("loadview");
    }

    public String getMethod() {
        return param("method");
    }

    public String getQuery() {
        return param("query");
    }

    public String getMixedMode() {
        return param("mixedmode");
    }

    public String getOrientation() {
        return param("orientation");
    }

    public String getRightMenu() {
        return param("rmenu");
    }

    public String getLoadingBackground() {
        return param("loadingBackground");
    }

    public String getLoadingViewAlpha() {
        return param("loadingViewAlpha");
    }
}
