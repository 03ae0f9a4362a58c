/*
 * Holds the settings of one web page: name, start URL, titles, navigation style, cache and
 * mixed-content modes, request method, post data, orientation, headers and free-form extras. The
 * constructor fills in defaults, WebViewInfoParser overwrites them from a link or from JSON, and
 * copyTo passes the values on to another instance. Most accessors are synchronized on the
 * instance.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: HyWebViewInfo
 * @Description: webview信息
 */
public class HyWebViewInfo {
    /**
     * The navigation style value that marks a page as using browser navigation. It is compared
     * with equals, so case matters.
     */
    public static final String BROWSER_TYPE = "browser";
    /**
     * The default for windowMode. copyTo does not copy windowMode, so the target keeps its own
     * value.
     */
    public static final int DEFAULT_WINDOW_MODE = 1;
    private String webViewName;
    private String defaultUrl;
    private String loadingAlpha;
    private String titleText;
    private String subtitleText;
    private String navigationStyle;
    private String mixedMode;
    private String cacheMode;
    private String animation;
    private String method;
    private String postData;
    private String backAction;
    private String orientation;
    private String rightMenu;
    private String loadingBackground;
    /**
     * Extra HTTP headers. The map starts empty, and copyTo gives the target a copy instead of
     * sharing this map.
     */
    private Map<String, String> customHeaders;
    private boolean javaScriptEnabled;
    private String customTitle;
    private String baseUrl;
    private String originalUrl;
    private String subTitle;
    private int windowMode;
    //扩展信息
    private HashMap<String, String> extras;

    public HyWebViewInfo() {
        webViewName = "HyView";
        defaultUrl = "http://m.travelsite.example";
        titleText = null;
        subtitleText = null;
        // With this default, isBrowserNavigation returns false until the style is set to
        // "browser".
        navigationStyle = "navibar-none";
        // Flags and modes are stored as strings such as "1", not as booleans or numbers.
        mixedMode = "1";
        cacheMode = "auto";
        animation = null;
        method = "0";
        postData = null;
        backAction = null;
        orientation = "portrait";
        rightMenu = "1";
        loadingBackground = null;
        customHeaders = new HashMap<String, String>();
        // JavaScript starts enabled and the window mode at DEFAULT_WINDOW_MODE. baseUrl,
        // originalUrl, customTitle, subTitle, loadingAlpha and extras start null.
        windowMode = DEFAULT_WINDOW_MODE;
        javaScriptEnabled = true;
    }

    public boolean isBrowserNavigation() {
        // True only when navigationStyle equals BROWSER_TYPE; a null style gives false.
        return isBrowserType(navigationStyle);
    }

    public synchronized String getWebViewName() {
        return webViewName;
    }

    public synchronized void setWebViewName(String webViewName) {
        this.webViewName = webViewName;
    }

    public synchronized String getDefaultUrl() {
        return defaultUrl;
    }

    public synchronized void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public synchronized String getTitleText() {
        return titleText;
    }

    public synchronized void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public synchronized String getSubtitleText() {
        return subtitleText;
    }

    public synchronized void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public synchronized String getNavigationStyle() {
        return navigationStyle;
    }

    public synchronized void setNavigationStyle(String navigationStyle) {
        this.navigationStyle = navigationStyle;
    }

    public synchronized String getMixedMode() {
        return mixedMode;
    }

    public synchronized void setMixedMode(String mixedMode) {
        this.mixedMode = mixedMode;
    }

    public synchronized String getCacheMode() {
        return cacheMode;
    }

    public synchronized void setCacheMode(String cacheMode) {
        this.cacheMode = cacheMode;
    }

    public synchronized String getAnimation() {
        return animation;
    }

    public synchronized void setAnimation(String animation) {
        this.animation = animation;
    }

    public synchronized String getMethod() {
        return method;
    }

    public synchronized void setMethod(String method) {
        this.method = method;
    }

    public synchronized String getOrientation() {
        return orientation;
    }

    public synchronized void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public synchronized String getPostData() {
        return postData;
    }

    public synchronized void setPostData(String postData) {
        this.postData = postData;
    }

    public synchronized String getBackAction() {
        return backAction;
    }

    public synchronized void setBackAction(String backAction) {
        this.backAction = backAction;
    }

    public synchronized String getRightMenu() {
        return rightMenu;
    }

    public synchronized void setRightMenu(String rightMenu) {
        this.rightMenu = rightMenu;
    }

    public synchronized String getLoadingBackground() {
        return loadingBackground;
    }

    public synchronized void setLoadingBackground(String loadingBackground) {
        this.loadingBackground = loadingBackground;
    }

    public synchronized void putHeader(String key, String value) {
        // A repeated key overwrites the earlier value, as HashMap does.
        customHeaders.put(key, value);
    }

    public synchronized String getHeader(String key) {
        return customHeaders.get(key);
    }

    public synchronized void removeHeader(String key) {
        customHeaders.remove(key);
    }

    public synchronized Map<String, String> getHeaders() {
        // A read-only view backed by the live map, so later putHeader and removeHeader calls show
        // through it.
        return Collections.unmodifiableMap(customHeaders);
    }

    public synchronized void setJavaScriptEnabled(boolean javaScriptEnabled) {
        this.javaScriptEnabled = javaScriptEnabled;
    }

    public synchronized String getCustomTitle() {
        return customTitle;
    }

    public synchronized void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public synchronized String getOriginalUrl() {
        return originalUrl;
    }

    public synchronized void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public synchronized String getSubTitle() {
        return subTitle;
    }

    public synchronized void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public synchronized int getWindowMode() {
        return windowMode;
    }

    public synchronized void setWindowMode(int windowMode) {
        this.windowMode = windowMode;
    }

    public synchronized boolean isJavaScriptEnabled() {
        return javaScriptEnabled;
    }

    public synchronized String getLoadingAlpha() {
        return loadingAlpha;
    }

    public synchronized void setLoadingAlpha(String loadingAlpha) {
        this.loadingAlpha = loadingAlpha;
    }


    public synchronized HashMap<String, String> getExtras() {
        // Returns the map itself, not a copy, so changes the caller makes reach this instance.
        return extras;
    }

    public synchronized void setExtras(HashMap<String, String> extras) {
        // Stores the given map by reference, so a later setMapping writes into that same map.
        this.extras = extras;
    }

    /** Puts one entry into extras, where the photo handlers keep the page's image identifier. */
    public synchronized void setMapping(String key, String value) {
        // Creates the map on first use.
        if (extras == null) {
            extras = new HashMap<String, String>();
        }
        extras.put(key, value);
    }

    /** One entry of extras, null when it isn't set. */
    public synchronized String getMapping(String key) {
        return extras == null ? null : extras.get(key);
    }

    /**
     * Copies every field except windowMode and extras into info, which keeps whatever it held for
     * those two. Headers go into a new map, so later header edits on one side do not reach the
     * other. Only this instance is locked during the copy.
     */
    public synchronized void copyTo(HyWebViewInfo info) {
        info.webViewName = webViewName;
        info.defaultUrl = defaultUrl;
        info.titleText = titleText;
        info.subtitleText = subtitleText;
        info.navigationStyle = navigationStyle;
        info.mixedMode = mixedMode;
        info.cacheMode = cacheMode;
        info.animation = animation;
        info.method = method;
        info.postData = postData;
        info.backAction = backAction;
        info.orientation = orientation;
        info.rightMenu = rightMenu;
        info.loadingBackground = loadingBackground;
        info.javaScriptEnabled = javaScriptEnabled;
        info.customHeaders = new HashMap<>(customHeaders);
        info.customTitle = customTitle;
        info.subTitle = subTitle;
        info.baseUrl = baseUrl;
        info.originalUrl = originalUrl;
        info.loadingAlpha = loadingAlpha;
    }

    public static boolean isBrowserType(String navigationStyle) {
        // Calling equals on the constant keeps a null style from throwing.
        return BROWSER_TYPE.equals(navigationStyle);
    }
}
