/*
 * Wraps a browser view in a FrameLayout so it can be placed in layouts, and forwards every
 * HyWebView2 call to one inner HyAndroidWebView created at construction. A shared destroyed flag
 * gates the calls: once onDestroy has run, checked methods return at once with a neutral value
 * (null, false, an empty collection or "") instead of reaching the inner view. A
 * CompositeWebViewListener tracks the page lifecycle: it is reset during setup, told onAttach
 * after each load call and onDetach on destroy. Each constructor runs the same setup, so the
 * wrapper is usable straight after inflation or direct construction.
 */
package com.syvero.hy.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.CompositeWebViewListener;
import unnamed.HybridManager;
import unnamed.HybridSession;
import unnamed.HyWebView2;
import unnamed.HyWebViewInfo;
import unnamed.LocalFileFilter;
import unnamed.PageStatusListener;
import unnamed.PluginDispatcher;
import unnamed.UrlInterceptor;
import unnamed.WebViewListener;

public class HyWebView extends FrameLayout implements HyWebView2 {

    /**
     * Inner view that does the real work; set once in initView and never replaced, so it is
     * non-null after any constructor returns.
     */
    private HyWebView2 webView;
    /**
     * Flips to true only in onDestroy and is never cleared, so a destroyed wrapper cannot be
     * reused.
     */
    private AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * Receives onReset once during setup, onAttach(this) after each successful load call and
     * onDetach(this) on destroy.
     */
    private CompositeWebViewListener pageTracker = new CompositeWebViewListener();

    public HyWebView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HyWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HyWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HyWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Order matters: the inner view must exist before its Android view is added, and the user
     * agent, JavaScript and filter settings are applied through the inner view before any URL is
     * loaded. addFilter here goes through this class's checked method, which passes because
     * destroyed is still false.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView(Context context) {

        // 初始化WebView
        webView = new HyAndroidWebView();

        // 设置触摸时获得焦点
        View webViewItem = webView.createView(context);
        // Gives the new view initial focus, searching downward, before it is attached.
        webViewItem.requestFocus(View.FOCUS_DOWN);
        // Re-requests focus on each press and release if the view has lost it, so the page regains
        // focus when touched.
        webViewItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()){
                            v.requestFocus();
                        } break;
                }
                // Returning false leaves the event unconsumed, so the view still handles its own
                // scrolling, clicks and text input.
                return false;
            }
        });
        // The inner view fills the whole frame, so this wrapper's size and layout decide the page
        // area.
        addView(webViewItem, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Appends the current HybridManager session id to the inner view's user agent, so requests
        // from this view carry it.
        webView.appendUserAgent(HybridManager.getInstance().getSessionId());
        webView.setJavaScriptEnabled(true);
        // Starts the tracker from a clean state before the first load call can report onAttach.
        pageTracker.onReset();

        // 本地文件过滤器
        addFilter(new LocalFileFilter());
    }

    /**
     * load url
     *
     * @param targetUrl 目标URL
     */
    @Override
    public void loadUrl(String targetUrl) {
        // Like every checked method below, a call after onDestroy is ignored rather than reaching
        // a torn-down inner view.
        if (destroyed.get()) {
            return;
        }

        webView.loadUrl(targetUrl);
        // Notified only after the inner load call has been issued, so the tracker sees the wrapper
        // once content is requested; each load variant repeats this pair.
        pageTracker.onAttach(this);
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        if (destroyed.get()) {
            return;
        }

        webView.postUrl(url, postData);
        pageTracker.onAttach(this);
    }

    @Override
    public void loadUrl(String targetUrl, Map<String, String> additionalHttpHeaders) {
        if (destroyed.get()) {
            return;
        }

        webView.loadUrl(targetUrl, additionalHttpHeaders);
        pageTracker.onAttach(this);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data,
                                    String mimeType, String encoding, String failUrl) {
        if (destroyed.get()) {
            return;
        }

        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl);
        pageTracker.onAttach(this);
    }

    /**
     * set if javascript enableds
     *
     * @param enable true enable otherwise disabled
     */
    @Override
    public void setJavaScriptEnabled(boolean enable) {
        if (destroyed.get()) {
            return;
        }

        webView.setJavaScriptEnabled(enable);
    }

    /**
     * append the useragent
     *
     * @param ua current ua
     */
    @Override
    public void appendUserAgent(String ua) {
        if (destroyed.get()) {
            return;
        }

        webView.appendUserAgent(ua);
    }

    @Override
    public void onResume() {
        if (destroyed.get()) {
            return;
        }

        webView.onResume();
    }

    @Override
    public void onPause() {
        if (destroyed.get()) {
            return;
        }

        webView.onPause();
    }

    /**
     * on destroy
     */
    @Override
    public void onDestroy() {
        // Makes a repeat call a no-op once the flag is set, so the tracker and inner view are each
        // torn down at most once.
        if (destroyed.get()) {
            return;
        }

        // Detaches the tracker while the inner view is still alive, then destroys the inner view,
        // and only then marks the wrapper destroyed.
        pageTracker.onDetach(this);
        webView.onDestroy();
        destroyed.set(true);
    }

    /**
     * if https use http
     *
     * @param mode {@link android.webkit.WebSettings#MIXED_CONTENT_ALWAYS_ALLOW} {@link android.webkit.WebSettings#MIXED_CONTENT_COMPATIBILITY_MODE}
     *             {@link android.webkit.WebSettings#MIXED_CONTENT_NEVER_ALLOW}
     */
    @Override
    public void setMixedContentMode(int mode) {
        if (destroyed.get()) {
            return ;
        }
        webView.setMixedContentMode(mode);
    }


    @Override
    public void setPluginHandler(PluginDispatcher pluginDispatcher) {
        if (destroyed.get()) {
            return ;
        }
        webView.setPluginHandler(pluginDispatcher);
    }

    @Override
    public PluginDispatcher getPluginHandler() {
        // After destroy, callers get null here and must handle it.
        if (destroyed.get()) {
            return null;
        }
        return webView.getPluginHandler();
    }

    @Override
    public boolean addHyPageStatus(PageStatusListener pageListener) {
        if (destroyed.get()) {
            return false;
        }
        return webView.addHyPageStatus(pageListener);
    }

    @Override
    public boolean removePageStatus(PageStatusListener pageListener) {
        if (destroyed.get()) {
            return false;
        }
        return webView.removePageStatus(pageListener);
    }

    @Override
    public boolean constainsPageStatus(PageStatusListener pageListener) {
        if (destroyed.get()) {
            return false;
        }
        return webView.constainsPageStatus(pageListener);
    }

    @Override
    public Set<PageStatusListener> getHyPageStatusSet() {
        if (destroyed.get()) {
            // An immutable empty set is returned after destroy, so callers can iterate but not add
            // to it.
            return Collections.emptySet();
        }
        return webView.getHyPageStatusSet();
    }

    @Override
    public void clearPageStatus() {
        if (destroyed.get()) {
            return ;
        }
        webView.clearPageStatus();
    }

	@Override
	public void addWebViewState(WebViewListener viewListener) {
        if (destroyed.get()) {
            return ;
        }
        webView.addWebViewState(viewListener);
	}

	@Override
	public void removeWebViewState(WebViewListener viewListener) {
        if (destroyed.get()) {
            return ;
        }
        webView.removeWebViewState(viewListener);
	}

    @Override
    public void addFilter(UrlInterceptor urlInterceptor) {
        if (destroyed.get()) {
            return ;
        }
        webView.addFilter(urlInterceptor);
    }

    @Override
    public void removeFilter(UrlInterceptor urlInterceptor) {
        if (destroyed.get()) {
            return ;
        }
        webView.removeFilter(urlInterceptor);
    }

    @Override
    public List<UrlInterceptor> getFilters() {
        if (destroyed.get()) {
            return Collections.emptyList();
        }
        return webView.getFilters();
    }


    @Override
    public void setProject(HybridSession project) {
        if (destroyed.get()) {
            return ;
        }
        webView.setProject(project);
    }

    @Override
    public HybridSession getProject() {
        if (destroyed.get()) {
            return null;
        }
        return webView.getProject();
    }

    @Override
    public HyWebViewInfo getHyWebViewInfo() {
        if (destroyed.get()) {
            return null;
        }
        return webView.getHyWebViewInfo();
    }

    @Override
    public boolean canGoBack() {
        if (destroyed.get()) {
            return false;
        }
        return webView.canGoBack();
    }

    @Override
    public void goBack() {
        if (destroyed.get()) {
            return ;
        }

        webView.goBack();
    }

    @Override
    public boolean canGoForward() {
        if (destroyed.get()) {
            return false;
        }
        return webView.canGoForward();
    }

    @Override
    public void goForward() {
        if (destroyed.get()) {
            return ;
        }

        webView.goForward();
    }

    @Override
    public String getUrl() {
        if (destroyed.get()) {
            // Returns "" rather than null after destroy, so string callers need no null check.
            return "";
        }

        return webView.getUrl();
    }

    @Override
    public void reload() {
        if (destroyed.get()) {
            return ;
        }
        webView.reload();
    }

    @Override
    public void gotoUrl(String url) {
        // The navigation, result, history, JS injector and file selection methods from here on
        // call the inner view directly, whatever the destroyed flag holds.
        webView.gotoUrl(url);
    }

    @Override
    public void gotoUrl(String url, Map<String, String> additionalHttpHeaders) {
        webView.gotoUrl(url, additionalHttpHeaders);
    }

    @Override
    public String getWebViewTitle() {
        // Guards only against a null inner view, not against the destroyed flag; after
        // construction webView is set, so this forwards in every state.
        return webView != null ? webView.getWebViewTitle() : "";
    }

    @Override
    public WebBackForwardList getWebBackForwardList() {
        if (destroyed.get()) {
            return null;
        }

        return webView.getWebBackForwardList();
    }

    @Override
    public void goBackOrForward(int steps) {
        if (destroyed.get()) {
            return ;
        }
        webView.goBackOrForward(steps);
    }

    @Override
    public void setResult(int resultCode) {
        webView.setResult(resultCode);
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        webView.setResult(resultCode, data);
    }

    @Override
    public int getActivityResultCode() {
        return webView.getActivityResultCode();
    }

    @Override
    public Intent getActivityResultIntent() {
        return webView.getActivityResultIntent();
    }

    @Override
    public void clearHistory() {
        webView.clearHistory();
    }

    @Override
    public void restoreUrlHistroy(List<String> insertUrl) {
        webView.restoreUrlHistroy(insertUrl);
    }

    @Override
    public void setOnJsInjectorListener(HyAndroidWebView.JsInjectorListener jsInjectorListener) {
        webView.setOnJsInjectorListener(jsInjectorListener);
    }

    @Override
    public void removeOnJsInjectorListener() {
        webView.removeOnJsInjectorListener();
    }

    @Override
    public void fileSelected(Intent data) {
        webView.fileSelected(data);
    }

    @Override
    public View createView(Context context) {
        // Returns the wrapper itself rather than the inner view, so callers that treat this object
        // as a HyWebView2 add the frame, which keeps the touch focus handling and full-size layout
        // set up in initView.
        return this;
    }
}
