/*
 * Callbacks for web page progress, title, start, finish and load errors; the first three receive a
 * HyWebView2, the last two a plain WebView.
 */
package unnamed;

import android.webkit.WebView;

/**
 * WebView监听器
 */
public interface WebViewListener {
    void onProgressChanged(HyWebView2 view, int newProgress);
    void onTitleChanged(HyWebView2 view, String title);
    void onPageStarted(HyWebView2 view, String url);
    void onPageFinished(WebView view, String url);
    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
