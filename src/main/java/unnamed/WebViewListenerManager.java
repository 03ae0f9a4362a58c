/*
 * Lazily created shared holder of WebViewListeners in registration order; addListener accepts
 * duplicates, and getListeners returns the live list itself, so changes made by callers affect
 * every later reader.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView监听管理器
 */
public class WebViewListenerManager {

    private volatile static WebViewListenerManager instance = null;
    private List<WebViewListener> listeners = null;

    private WebViewListenerManager() {
        listeners = new ArrayList<>();
    }

    public static WebViewListenerManager getInstance() {
        if (instance == null) {
            instance = new WebViewListenerManager();
        }
        return instance;
    }

    public void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    public List<WebViewListener> getListeners() {
        return listeners;
    }
}
