/*
 * A FrameLayout that creates one HyWebView filling the whole layout and forwards navigation,
 * loading, plugin, activity-result and history calls to it. An inner PageStateListener is
 * registered on the web view at construction and turns page events into calls on a lazily created
 * LoadingView. Page start shows loading, a title change hides everything, progress is passed on,
 * and a received error shows the error state. Loads call WebUtils.beforeLoadUrl first unless the
 * URL starts with "javascript". destroyWebView undoes the session registration that setProject
 * makes and then calls onDestroy on the web view.
 */
package com.syvero.hy.webview.loading;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.syvero.hy.webview.HyAndroidWebView;
import com.syvero.hy.webview.HyWebView;

import java.util.HashMap;
import java.util.List;

import unnamed.HybridSession;
import unnamed.PluginDispatcher;
import unnamed.WebUtils;
import unnamed.Logger2;
import unnamed.HyWebViewInfo;
import unnamed.HyWebView2;
import unnamed.WebViewListener;
import unnamed.LoadingView;
import unnamed.LoadingWebViewPresenter;

public class HyLoadingWebView extends FrameLayout {

    /**
     * Assigned by initWebView in every constructor, so it is non-null once construction finishes;
     * it holds the concrete HyWebView created there.
     */
    private HyWebView2 webView;
    /**
     * Taken from the HyWebView when it is created; getWebViewInfo returns this same reference.
     */
    private HyWebViewInfo webViewInfo;
    /**
     * Created on first use by getLoadingViewController; read it through that method, because the
     * field stays null until then.
     */
    private LoadingView loadingViewController;

    public HyWebViewInfo getWebViewInfo() {
        return this.webViewInfo;
    }


    public HyLoadingWebView(@NonNull Context context) {
        super(context);
        initWebView(context);
    }

    public HyLoadingWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public HyLoadingWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HyLoadingWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWebView(context);
    }

    /**
     * Runs in every constructor after super. PageStateListener is registered before any URL can be
     * loaded, so the first onPageStarted already reaches the loading view.
     */
    private void initWebView(Context context) {
        HyWebView hyWebView = new HyWebView(context);
        addView(hyWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView = hyWebView;
        webView.addWebViewState(new PageStateListener());
        webViewInfo = hyWebView.getHyWebViewInfo();
    }

    public void loadUrlWithHeaders(String url, HashMap<String, String> headers) {
        if (webView != null) {
            if (!url.startsWith("javascript")) {
                WebUtils.beforeLoadUrl();
            }
            if (headers == null || headers.isEmpty()) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url, headers);
            }
        }
    }

    /**
     * Returns "" rather than null when there is no web view.
     */
    public String getWebViewTitle() {
        return webView != null ? webView.getWebViewTitle() : "";
    }

    public HyWebView2 getiHyWebView() {
        return webView;
    }

    /**
     * Listeners added here receive events alongside the internal PageStateListener, which stays
     * registered.
     */
    public void addWebViewState(WebViewListener webViewState) {
        webView.addWebViewState(webViewState);
    }

    public void removeWebViewState(WebViewListener webViewState) {
        webView.removeWebViewState(webViewState);
    }

    /**
     * Uses the same "javascript" prefix rule as loadUrlWithHeaders, and postData is passed on
     * unchanged.
     */
    public void postUrl(String url, byte[] postData) {
        if (webView != null) {
            if (!url.startsWith("javascript")) {
                WebUtils.beforeLoadUrl();
            }
            webView.postUrl(url, postData);
        }
    }

    /**
     * Registers the web view with the session first, then gives the session to the web view.
     * hybridProject must be non-null.
     */
    public void setProject(HybridSession hybridProject) {
        hybridProject.addWebView(webView);
        this.webView.setProject(hybridProject);
    }

    public void setMixedContentMode(int mode) {
        webView.setMixedContentMode(mode);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public boolean canGoForward() {
        return webView.canGoForward();
    }

    public void goForward() {
        webView.goForward();
    }


    /**
     * The web view is removed from its session only when one was set; onDestroy runs in both
     * cases.
     */
    public void destroyWebView() {
        if (webView.getProject() != null) {
            webView.getProject().removeWebView(webView);
        }
        webView.onDestroy();
    }

    /**
     * Passes this layout as both presenter arguments. Later calls return the same instance, so
     * showLoading, hideLoading and the page listener all drive one presenter.
     */
    public LoadingView getLoadingViewController() {
        if (loadingViewController == null) {
            loadingViewController = new LoadingWebViewPresenter(this, this);
        }
        return loadingViewController;
    }


    public void hideLoading() {
        getLoadingViewController().hideAll();
    }

    public void showLoading() {
        getLoadingViewController().showLoading();
    }

    public void reload() {
        webView.reload();
    }

    public void setPluginHandler(PluginDispatcher pluginDispatcher) {
        webView.setPluginHandler(pluginDispatcher);
    }

    public PluginDispatcher getPluginHandler() {
        return webView.getPluginHandler();
    }

    public void setResult(int resultCode, Intent resultIntent) {
        webView.setResult(resultCode, resultIntent);
    }

    public int getActivityResultCode() {
        return webView.getActivityResultCode();
    }

    public Intent getActivityResultIntent() {
        return webView.getActivityResultIntent();
    }

    /**
     * Forwards the list unchanged to restoreUrlHistroy.
     */
    public void restoreUrlHistory(List<String> saveUrlHistory) {
        webView.restoreUrlHistroy(saveUrlHistory);
    }

    public void setOnJsInjectorListener(HyAndroidWebView.JsInjectorListener listener) {
        webView.setOnJsInjectorListener(listener);
    }

    /**
     * Maps web view page events to the loading view, and is the only place that shows or hides
     * loading automatically.
     */
    class PageStateListener implements WebViewListener {

        private PageStateListener() {
        }

        @Override
        public void onPageStarted(HyWebView2 hyWebView, String url) {
            Logger2.log("HyTag", "onPageStarted" + url);
            getLoadingViewController().showLoading();
        }

        /**
         * A title change is treated as the end of loading (the log says onPageFinished), so all
         * loading views are hidden here. onPageFinished itself does nothing.
         */
        @Override
        public void onTitleChanged(HyWebView2 hyWebView, String title) {
            Logger2.log("HyTag", "onPageFinished" + title);
            getLoadingViewController().hideAll();
        }

        @Override
        public void onProgressChanged(HyWebView2 hyWebView, int newProgress) {
            // The progress value is forwarded unchanged to the presenter.
            getLoadingViewController().setProgress(newProgress);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            getLoadingViewController().showError();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
        }
    }

    public void fileSelected(Intent data) {
        webView.fileSelected(data);
    }

    public void clearHistory() {
        webView.clearHistory();
    }
}
