/*
 * Callbacks for a page being reset and for a HyWebView2 being attached or detached.
 */
package unnamed;

/**
 * 页面观察者
 *
 */
public interface PageObserver {
    void onReset();
    void onAttach(HyWebView2 webView);
    void onDetach(HyWebView2 webView);
}
