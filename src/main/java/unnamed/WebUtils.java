package unnamed;

import android.webkit.CookieManager;

/**
 * Cookie helpers of the hybrid web views: the cookies set here are sent with every page load.
 */
public class WebUtils {

    /** Set through HybridInitializer.Builder.setErrorListener. */
    public interface ErrorListener {
    }

    private static ErrorListener errorListener;

    public static void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public static void setCookie(String domain, String name, String value) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setCookie(domain, name + "=" + (value == null ? "" : value));
        manager.flush();
    }

    public static void removeCookie(String domain, String name) {
        CookieManager manager = CookieManager.getInstance();
        manager.setCookie(domain, name + "=; Max-Age=0");
        manager.flush();
    }

    /** Writes the cookies out, so that the page about to load gets the latest ones. */
    public static void beforeLoadUrl() {
        CookieManager.getInstance().flush();
    }

    public static void refresh() {
        CookieManager.getInstance().flush();
    }
}
