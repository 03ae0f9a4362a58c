/*
 * Implements every WebViewListener callback as an empty method, so a subclass overrides only the
 * events it needs and can be registered with WebViewListenerManager.
 */
package unnamed;

import android.webkit.WebView;

/**
 * WebView监听器适配器
 *
 */
public class WebViewListenerAdapter implements WebViewListener {

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onPageStarted(HyWebView2 view, String url) {
    }

    @Override
    public void onProgressChanged(HyWebView2 view, int newProgress) {
    }

    @Override
    public void onTitleChanged(HyWebView2 view, String title) {
    }
}
