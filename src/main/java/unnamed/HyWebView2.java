/*
 * Defines the web view contract the hybrid layer works against. It covers view creation and
 * lifecycle, navigation and loading, JavaScript settings, and per-view state: page status
 * listeners, URL interceptors, the plugin dispatcher, the session, the activity result and the
 * HyWebViewInfo. BaseHyWebView implements the state part and leaves the rest to its subclasses.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebBackForwardList;

import com.syvero.hy.webview.HyAndroidWebView;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName: HyWebView2
 * @Description: 新的webview
 */
public interface HyWebView2 {
    View createView(Context context);

    Context getContext();

    void onPause();

    void onResume();

    void onDestroy();

    boolean canGoBack();

    boolean canGoForward();

    void goBackOrForward(int steps);

    void goBack();

    void goForward();

    void loadUrl(String url);

    void reload();

    void loadUrl(String url, Map<String, String> additionalHttpHeaders);

    void postUrl(String url, byte[] postData);

    void loadDataWithBaseURL(String baseUrl, String data,
                             String mimeType, String encoding, String historyUrl);

    void appendUserAgent(String userAgent);

    void setMixedContentMode(int mixedContentMode);

    void setOnJsInjectorListener(HyAndroidWebView.JsInjectorListener onJsInjectorListener);

    void removeOnJsInjectorListener();

    void setJavaScriptEnabled(boolean enabled);

    void addWebViewState(WebViewListener webViewListener);

    void removeWebViewState(WebViewListener webViewListener);

    String getUrl();

    String getWebViewTitle();

    WebBackForwardList getWebBackForwardList();

    void clearHistory();

    void fileSelected(Intent data);

    void setPluginHandler(PluginDispatcher handler);

    PluginDispatcher getPluginHandler();

    void gotoUrl(String url);

    void gotoUrl(String url, Map<String, String> headders);

    /**
     * BaseHyWebView keeps these listeners in a set, so this returns false when the listener is
     * already present.
     */
    boolean addHyPageStatus(PageStatusListener pageStatus);

    void setResult(int resultCode);

    void setResult(int resultCode, Intent data);

    /**
     * BaseHyWebView returns Activity.RESULT_CANCELED here, and null from getActivityResultIntent,
     * until setResult is called.
     */
    int getActivityResultCode();

    Intent getActivityResultIntent();

    boolean removePageStatus(PageStatusListener pageStatus);

    boolean constainsPageStatus(PageStatusListener pageStatus);

    Set<PageStatusListener> getHyPageStatusSet();

    void clearPageStatus();

    /**
     * BaseHyWebView puts each added filter ahead of the ones it already holds.
     */
    void addFilter(UrlInterceptor filter);

    void removeFilter(UrlInterceptor filter);

    List<UrlInterceptor> getFilters();

    void setProject(HybridSession project);

    HybridSession getProject();

    HyWebViewInfo getHyWebViewInfo();

    void restoreUrlHistroy(List<String> urlList);
}
