/*
 * Wraps an Android WebView behind the BaseHyWebView contract. createView inflates the layout,
 * configures WebSettings and installs the chrome and view clients; most public methods then
 * forward to that inner view unless onDestroy has already set isDestroy. Each page load drives the
 * JsInjector state machine: onPageStarted resets it, progress and onPageFinished push it to inject
 * the bridge script and poll for a ready answer, which comes back through evaluateJavascript or
 * through a prompt caught in onJsPrompt. Listeners in webViewStates receive start, progress, title
 * and error events, UrlInterceptor filters from getFilters may supply responses or claim
 * navigations, and load timing plus bridge state go to HybridTrackerManager keyed by page URL.
 */
package com.syvero.hy.webview;

import unnamed.WebViewBridge;
import unnamed.HyWebView2;
import unnamed.WebViewListener;
import unnamed.WebViewListenerManager;
import unnamed.PageStatusListener;
import unnamed.PageStatusRegistry;
import unnamed.UrlInterceptor;
import unnamed.ResourceResponse;
import unnamed.BridgeScripts;
import unnamed.NetworkUtils;
import android.net.http.SslError;
import android.net.http.SslCertificate;
import com.lanvonix.R;
import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.syvero.libs.tracker.bean.HybridTrackerModel;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseHyWebView;
import unnamed.ErrorDialog;
import unnamed.HybridSession;
import unnamed.HybridTrackerManager;
import unnamed.ImageSaveHelper;
import unnamed.LogUtils;

/**
 * 内部的WebView
 */

public class HyAndroidWebView extends BaseHyWebView {
    /**
     * Used as the first app cache path in createView, then replaced by the context's cache
     * directory whenever getCacheDir is not null.
     */
    public static final String APP_WEBVIEW_CACHE_PATH = "/hybrid_cache";
    private static final String TAG = "HyAndroidWebView";

    /**
     * Evaluated once at class load; it chooses between the full and the three-argument
     * WebResourceResponse constructors in getWebResourceResponse.
     */
    public static boolean SDK_21_FLG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    /**
     * Request code passed to every startActivityForResult for file choosing; the host Activity has
     * to route the matching result to fileSelected.
     */
    public static int REQUEST_SELECT_FILE = 20171;
    /**
     * Request code used only when asking for the camera permission in
     * checkCameraPermissionAndCapture.
     */
    private static final int CAMERA_REQUEST = 10002;
    /**
     * Gates addJavascriptInterface in setProject; below API 17 the native interface is not
     * registered, so bridge messages can arrive only as prompts tagged "__bridge__".
     */
    private static final boolean SDK_17_FLG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    /**
     * 8388608 bytes is 8 × 1024 × 1024, an 8 MiB app cache limit.
     */
    private static int appCacheMaxSize = 8388608;
    /**
     * Assigned in createView; most methods dereference it without a null check, so createView must
     * run before any of them.
     */
    private WebView oriWebView;
    private WebSettings settings;
    private HyWebChromeClient chromeClient;
    private HyWebViewClient webViewClient;
    private WebViewBridge mJsBridge;
    /**
     * Listeners fed from WebViewListenerManager in createView and from addWebViewState; iterated
     * on the UI callbacks below with no synchronization, so changes belong on the UI thread.
     */
    private List<WebViewListener> webViewStates = new ArrayList<WebViewListener>();
    private Context mContext;
    private ImageSaveHelper longClickControler;
    /**
     * Hidden at every page start and made visible from onReceivedError when the network is
     * unavailable.
     */
    private View error_view;
    /**
     * Shows the host of the original URL once a page finishes.
     */
    private TextView authorView;
    /**
     * Created only in setProject when the session has a bridge; stays null otherwise, and every
     * caller checks for null.
     */
    private JsInjector jsInjector;
    /**
     * Updated only by updateOriginalUrl, so loads that are not http or file keep the previous
     * value.
     */
    private String originalUrl;//当前页面的原始url（未重定向的）
    /**
     * Set at the end of onDestroy and never cleared; every guarded method becomes a no-op or
     * returns a neutral value afterwards.
     */
    private AtomicBoolean isDestroy = new AtomicBoolean(false);

    /**
     * Must be called first: it stores the context, creates the inner view and clients that the
     * other methods use, and returns the inflated root for the caller to attach.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View createView(Context con) {
        // Stored before anything else because getContext returns this field and the download
        // listener and file choosers depend on it.
        mContext = con;
        longClickControler = new ImageSaveHelper(mContext);
        // Inflated with a null parent, so the caller owns attaching the returned view.
        View v = LayoutInflater.from(con).inflate(R.layout.hy_webview_layout, null);
        error_view = v.findViewById(R.id.error_view);

        authorView = (TextView) v.findViewById(R.id.hy_browser_author);
        oriWebView = (WebView) v.findViewById(R.id.webView);

        // Cached so setJavaScriptEnabled and setMixedContentMode can change settings later without
        // going back through the view.
        settings = oriWebView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        //设置网页自适应屏幕大小。这个属性通常跟LOAD_WITH_OVERVIEW_MODE一起用来适应手机屏幕的大小。
        settings.setUseWideViewPort(true);

        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        /**
         * 设置应用程序缓存文件的路径。必须是一个应用程序可以写的路径。
         */
        settings.setAppCachePath(APP_WEBVIEW_CACHE_PATH);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Keeps the WebView from offering to store form passwords.
        settings.setSavePassword(false);

        settings.setSupportZoom(true);

        settings.setLoadWithOverviewMode(true);

        settings.setAppCacheMaxSize(appCacheMaxSize);

        settings.setAllowFileAccess(false);

        settings.setAllowFileAccessFromFileURLs(false);

        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAppCacheEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets media start without a tap; the guard keeps the call off devices below API 17.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below KitKat the database path is set by hand to the app's private databases folder,
            // built from the package name.
            String dbPath = "/data/data/" + oriWebView.getContext().getPackageName() + "/databases/";
            settings.setDatabasePath(dbPath);

        }
        // Overrides the fixed path set above with the app's own cache directory, which the app can
        // always write to.
        if (mContext.getCacheDir() != null) {
            String appCacheDir = mContext.getCacheDir().getAbsolutePath();
            /**
             * 设置应用程序缓存文件的路径。必须是一个应用程序可以写的路径。
             */
            settings.setAppCachePath(appCacheDir);
        }
        // Built-in zoom controls are enabled only on API 11 to 15 and disabled on every other
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            settings.setBuiltInZoomControls(true);
        } else {
            settings.setBuiltInZoomControls(false);
        }

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);
        // Fixed at 100 so the system font size setting does not rescale page text.
        settings.setTextZoom(100);

        // Both clients are kept in fields so onDestroy can dismiss their dialogs and fileSelected
        // can reach the file chooser callbacks.
        webViewClient = new HyWebViewClient();
        oriWebView.setWebViewClient(webViewClient);


        chromeClient = new HyWebChromeClient();
        oriWebView.setWebChromeClient(chromeClient);


        //长按事件监听
        oriWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test result carries the type and extra data of the element under the
                // finger; returning false lets the WebView go on with its default long-press
                // handling.
                WebView.HitTestResult result = oriWebView.getHitTestResult();
                longClickControler.handleLongClick(result);
                return false;
            }
        });
        //webview下载回调
        oriWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Downloads are not done in-app: the URL is handed to an external activity that
                // can view it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                List<ResolveInfo> resolveLists = getContext().getPackageManager()
                        .queryIntentActivities(intent, 0);

                String packagename = null;
                String defaultBrower = null;
                boolean isSystemDefaultBrower = false;

                // Each candidate activity is checked by reading a "system" field through
                // reflection; if the field is missing the exception is swallowed and the flag
                // keeps its value from the previous pass, which starts as false.
                for (ResolveInfo info : resolveLists) {
                    packagename = info.activityInfo.packageName;

                    try {
                        Field defaultBrowerField = info.getClass()
                                .getDeclaredField("system");
                        isSystemDefaultBrower = defaultBrowerField.getBoolean(info);
                    } catch (Exception e) {
                    }

                    // The first candidate flagged as system default is launched directly and ends
                    // the method.
                    if (isSystemDefaultBrower) {
                        intent.setPackage(packagename);
                        getContext().startActivity(intent);
                        return;
                    } else {
                        String activityName = info.activityInfo.name;

                        // Otherwise any activity or package whose name contains "browser" or
                        // "chrome" is remembered; a later match replaces an earlier one, so the
                        // last such candidate wins.
                        if (activityName.contains("browser")
                                || activityName.contains("chrome")
                                || packagename.contains("browser")
                                || packagename.contains("chrome")) {
                            defaultBrower = packagename;
                        }

                    }
                }
                // With no matching candidate the intent stays unbound and the system picks or asks
                // which app handles it.
                if (defaultBrower != null) {
                    intent.setPackage(defaultBrower);
                }
                // Only this launch is guarded; when nothing can handle the URL a long toast is
                // shown instead.
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "找不到匹配应用", Toast.LENGTH_LONG).show();
                }
            }
        });
        //处理通过DownloaderRegistry注册的回调事件
        for (WebViewListener listener : WebViewListenerManager.getInstance().getListeners()) {
            this.addWebViewState(listener);
        }
        for (PageStatusListener pageStatus : PageStatusRegistry.getInstance().getPageStatuses()) {
            this.addHyPageStatus(pageStatus);
        }
        return v;
    }

    @Override
    public String getWebViewTitle() {
        // After destruction an empty title is returned rather than touching the destroyed view.
        if (isDestroy.get()) {
            return "";
        }
        return oriWebView.getTitle();
    }

    @Override
    public WebBackForwardList getWebBackForwardList() {
        if (isDestroy.get()) {
            return null;
        }
        // Returns a copy of the history list, so later navigation does not change what the caller
        // holds.
        return oriWebView.copyBackForwardList();
    }

    @Override
    public void goBackOrForward(int steps) {
        if (isDestroy.get()) {
            return;
        }
        oriWebView.goBackOrForward(steps);
    }

    @Override
    public void restoreUrlHistroy(List<String> urls) {
        // Nothing happens without a bridge or when the list is null or empty.
        if (mJsBridge == null || urls == null || urls.size() <= 0) {
            return;
        }
        // Builds a JavaScript array literal: for the URLs a and b the loop produces "['a','b',"
        // and the trailing comma is then removed to give "['a','b']".
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < urls.size(); i++) {
            sb.append("'");
            sb.append(urls.get(i));
            sb.append("'");
            sb.append(",");
        }
        // The size check above guarantees at least one entry, so there is always a trailing comma
        // to delete here.
        sb.delete(sb.length() - 1, sb.length());
        sb.append("]");
        mJsBridge.runJavascript(getInvokeJavaScriptCode(sb.toString()), this);
    }

    /**
     * Notified once the bridge is confirmed ready for the current page load.
     */
    public interface JsInjectorListener {
        void onBridgeInjected(HyWebView2 webView);
    }

    @Override
    public void setOnJsInjectorListener(JsInjectorListener listener) {
        // Ignored until setProject has created the injector, so a listener set earlier is lost.
        if (jsInjector != null) {
            jsInjector.setOnJsInjectorListener(listener);
        }
    }

    @Override
    public void removeOnJsInjectorListener() {
        if (jsInjector != null) {
            jsInjector.setOnJsInjectorListener(null);
        }
    }

    @Override
    public void fileSelected(Intent data) {
        if (chromeClient != null) {
            chromeClient.onFileChooserResult(data);
        }
    }

    /**
     * Per-page injection state machine. The state values are ordered IDLE 0, LOADING 1, WAITING 3,
     * FAILED 4, READY 5, and the checks rely on that order: above FAILED means READY, below
     * WAITING means idle or loading. sequence is bumped on each page start so a ready answer from
     * an earlier page is rejected.
     */
    class JsInjector {
        private int sequence = 0;
        private final int STATE_IDLE = 0;
        private int state = STATE_IDLE;
        private final int STATE_LOADING = 1;
        private final int STATE_WAITING = 3;
        private final int STATE_FAILED = 4;
        private final int STATE_READY = 5;
        private String jsBridgeScript;
        private WebViewBridge bridge;
        private final String readyCallbackName = "__WebViewJavascriptBridgeReady__";
        private final String wrappedScript;
        private final String readyPromptTag = "__jsbridgeready__";
        /**
         * Evaluates to 39; the ready check starts once page progress passes this value.
         */
        private int progressThreshold = 100 - 61;
        private HyWebView2 webView;
        private int injectCount = 0;
        private boolean bridgeReady;
        private JsInjectorListener listener;
        /**
         * evaluateJavascript exists from KitKat on; older devices always take the prompt route.
         */
        private final boolean useEvaluateJavascript = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        public void setOnJsInjectorListener(
                JsInjectorListener listener) {
            this.listener = listener;
        }

        public JsInjector(String jsBridge, WebViewBridge bridge, HyWebView2 webView)
                throws Exception {

            // An empty script throws, so an injector never exists without a script; setProject
            // logs the exception and leaves jsInjector null.
            if (TextUtils.isEmpty(jsBridge)) {
                throw new Exception("jsBridge string is empty");
            }
            this.jsBridgeScript = jsBridge;
            this.bridge = bridge;
            this.webView = webView;
            // The wrapper runs the bridge script only when location.href is not about:blank and
            // stores that outcome in the global readyCallbackName, so one evaluation both injects
            // and reports whether injection ran.
            wrappedScript = ";(function(){var fuck=(location.href!==\'about:blank\');if(fuck){" + jsBridge + "}" + readyCallbackName + "=fuck})();";
        }

        private String getInjectUrl() {
            // Prefixing "javascript:" lets loadUrl execute the wrapped script in the current page.
            return "javascript:" + wrappedScript;
        }


        @TargetApi(Build.VERSION_CODES.KITKAT)
        private void evaluateReadyCheck() {
            // The value handed back by evaluateJavascript goes to onBridgeCheckResult with
            // progress -1, which routes it to handleReadyResult rather than the progress path.
            oriWebView.evaluateJavascript(";(function(){" + wrappedScript + " return " + readyCallbackName + "+'|" + sequence + "", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    onValue(s);
                }

                public void onValue(String s) {
                    onBridgeCheckResult(-1, s);
                }
            });
        }

        /**
         * Moves to WAITING and counts one attempt; if evaluateJavascript throws, the prompt route
         * is used instead.
         */
        private void retryInject() {
            state = STATE_WAITING;
            injectCount++;
            if (useEvaluateJavascript) {
                try {
                    evaluateReadyCheck();
                } catch (Throwable e) {
                    injectViaPrompt();
                }
            } else {
                injectViaPrompt();
            }
        }

        private void injectViaPrompt() {
            // Runs the wrapped script, then calls prompt with the ready flag joined to the
            // sequence as message and readyPromptTag as default value; onJsPrompt sees the tag and
            // passes the message to handleReadyResult, for example "true|2" on the second page
            // load.
            oriWebView.loadUrl(getInjectUrl() + ";void(prompt(" + readyCallbackName + "+'|" + sequence + "'" + ",'" + readyPromptTag + "'))");
        }

        /**
         * Synchronized because it is reached from both the progress callback and the evaluation
         * callback. Once READY everything is ignored; a progress event only starts a retry while
         * still LOADING, so the first progress above the threshold begins checking once per load.
         */
        private synchronized void onBridgeCheckResult(int progress, String result) {
            if (state > STATE_FAILED) {
                return;
            }
            if (progress > -1) {
                if (state == STATE_LOADING) {
                    retryInject();
                }
            } else {
                handleReadyResult(result);
            }
        }

        /**
         * Read by the tracker code to report how many attempts a load needed.
         */
        public int getInjectCount() {
            return injectCount;
        }

        /**
         * Answers that arrive before WAITING are dropped. Null is read as "false|0"; quotes are
         * stripped and the rest split on '|', so "\"true|3\"" becomes ["true","3"] and counts as
         * ready only if sequence is still 3.
         */
        private void handleReadyResult(String result) {
            if (state < STATE_WAITING) {
                return;
            }
            String[] parts = (result == null ? "false|0" : result).replaceAll("\"", "").split("\\|");
            if ("true".equals(parts[0]) && Integer.parseInt(parts[1]) == sequence) {
                state = STATE_READY;
                bridgeReady = true;
                // On a confirmed answer bridgeReady is set and the listener gets the view.
                LogUtils.log("HyTag", "");
                if (listener != null) {
                    listener.onBridgeInjected(webView);
                }
            } else {
                // A negative answer after the page finished while waiting injects the raw script
                // directly; that sets READY without bridgeReady, so the tracker still reports the
                // bridge as not injected.
                if (state == STATE_FAILED) {
                    injectScript();
                }
            }
            // Any answer that did not reach READY triggers another attempt, which also raises
            // injectCount.
            if (state != STATE_READY) {
                retryInject();
            }
        }

        /**
         * Loads the bare script with no ready wrapper and marks READY without any confirmation
         * from the page.
         */
        private void injectScript() {
            oriWebView.loadUrl("javascript:" + jsBridgeScript);
            state = STATE_READY;
        }

        /**
         * A new sequence invalidates every answer still in flight from the previous page, and the
         * attempt count restarts at zero.
         */
        public void onLoadStarted(String url) {
            state = STATE_LOADING;
            sequence++;
            bridgeReady = false;
            injectCount = 0;
        }

        /**
         * Ignored before the first page start, while state is still IDLE.
         */
        public void onProgressChanged(int progress) {
            if (state > STATE_IDLE && progress > progressThreshold) {
                onBridgeCheckResult(progress, null);
            }
        }

        /**
         * Prompts tagged "__bridge__" carry bridge messages and ready-tagged prompts carry ready
         * answers; false for any other tag lets onJsPrompt fall back to a normal prompt.
         */
        public boolean handleBridgeMessage(String tag, String data) {
            if ("__bridge__".equals(tag)) {
                bridge.handleMessage(webView, data);
                return true;
            }
            if (readyPromptTag.equals(tag)) {
                handleReadyResult(data);
                return true;
            }
            return false;
        }

        /**
         * If progress never passed the threshold, the state is still LOADING and the raw script is
         * injected at once; if an answer is still awaited, the state becomes FAILED so the next
         * negative answer injects directly.
         */
        public void onPageFinished() {
            if (state == STATE_LOADING) {
                injectScript();
            } else {
                if (state == STATE_WAITING) {
                    state = STATE_FAILED;
                }
            }
        }
    }

    /**
     * Registered in setProject under the JavaScript name "WebViewJavascriptBridgeNative" on API 17
     * and above; it gives pages a direct call path besides prompts.
     */
    class JsBridgeInterface {
        private WebViewBridge bridge;
        private HyWebView2 webView;

        public JsBridgeInterface(WebViewBridge bridge, HyWebView2 webView) {
            this.bridge = bridge;
            this.webView = webView;
        }

        /**
         * JavaScript interface methods are called on a WebView background thread, not the UI
         * thread, so the bridge has to handle messages off the main thread.
         */
        @JavascriptInterface
        public void _js2android(String data) {
            bridge.handleMessage(webView, data);
        }
    }

    /**
     * Wraps a guarded call in a javascript: URL with an immediately invoked function; the && chain
     * means nothing runs when the bridge object or its restoreHistory member is absent.
     */
    private String getInvokeJavaScriptCode(String data) {
        String restoreHistory = "WebViewJavascriptBridge&&WebViewJavascriptBridge.restoreHistory&&WebViewJavascriptBridge.restoreHistory%s;";
        restoreHistory = String.format(restoreHistory, String.format("", data));
        restoreHistory = "window." + restoreHistory;
        restoreHistory = "javascript:void function(){" + restoreHistory + "}()";
        return restoreHistory;
    }

    /**
     * Returns the context given to createView, or null before that call.
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private WebResourceResponse getWebResourceResponse(WebView view, String url) {
        List<UrlInterceptor> filters = getFilters();
        ResourceResponse response = null;
        for (UrlInterceptor filter : filters) {
            response = filter.interceptRequest(HyAndroidWebView.this, url, originalUrl);
            if (response != null) {
                break;
            }
        }
        if (response == null) {
            return null;
        }
        ResourceResponse interceptedResponse = response;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Map<String, String> responseHeaders = interceptedResponse.getResponseHeaders();
            if (responseHeaders != null) {
                interceptedResponse.setResponseHeaders(responseHeaders);
            }
        }

        // A status above 100 on API 21+ uses the constructor that carries status, reason and
        // headers; a status of 0, for example, falls back to the three-argument form with its
        // default status.
        if (SDK_21_FLG && interceptedResponse.getStatusCode() > 100) {
            return new WebResourceResponse(interceptedResponse.getMimeType(),
                    interceptedResponse.getEncoding(), interceptedResponse.getStatusCode(),
                    interceptedResponse.getReasonPhrase(), interceptedResponse.getResponseHeaders(),
                    interceptedResponse.getData());
        } else {
            return new WebResourceResponse(interceptedResponse.getMimeType(), interceptedResponse.getEncoding(), interceptedResponse.getData());
        }
    }

    @Override
    public void setJavaScriptEnabled(boolean enable) {
        if (isDestroy.get()) {
            return;
        }
        settings.setJavaScriptEnabled(enable);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public void appendUserAgent(String userAgent) {
        if (isDestroy.get()) {
            return;
        }
        String currentUserAgent = oriWebView.getSettings().getUserAgentString();
        if (userAgent == null && currentUserAgent == null) return;
        if (userAgent != null && currentUserAgent != null && !userAgent.contains(currentUserAgent)) {
            oriWebView.getSettings().setUserAgentString(currentUserAgent + userAgent);
        } else {
            if (userAgent != null) {
                oriWebView.getSettings().setUserAgentString(userAgent);
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onResume() {
        if (isDestroy.get()) {
            return;
        }
        oriWebView.onResume();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onPause() {
        if (isDestroy.get()) {
            return;
        }
        oriWebView.onPause();
    }

    /**
     * A second call returns at once. The view is detached, pending JavaScript dialogs are
     * confirmed so waiting scripts return, the SSL dialog is closed and the bridge reset before
     * the delayed destroy; exceptions are swallowed and isDestroy is set even when no view exists.
     */
    @Override
    public void onDestroy() {
        if (isDestroy.get()) {
            return;
        }
        if (oriWebView != null) {
            try {
                removeSelfView(oriWebView);
                if (chromeClient != null) {
                    chromeClient.confirmPendingDialogs();
                }
                if (webViewClient != null) {
                    webViewClient.dismissSslDialog();
                }
                if (mJsBridge != null) {
                    mJsBridge.reset();
                }
                // new Handler() binds to the calling thread's Looper, so this must be called on a
                // Looper thread such as main; the destroy happens 1500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        destroyWebView();
                    }
                }, 1500);
            } catch (Exception e) {
            }
        }
        isDestroy.set(true);
    }


    @Override
    public void setMixedContentMode(int type) {
        if (isDestroy.get()) {
            return;
        }
        //android API是21的时候，WebView的默认MixedMode是MIXED_CONTENT_NEVER_ALLOW 否者h5页面会挂
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(type);
        }
    }

    @Override
    public void addWebViewState(WebViewListener listener) {
        if (isDestroy.get()) {
            return;
        }
        webViewStates.add(listener);
    }

    @Override
    public void removeWebViewState(WebViewListener listener) {
        if (isDestroy.get()) {
            return;
        }
        webViewStates.remove(listener);
    }

    @Override
    public void loadUrl(String url) {
        if (isDestroy.get()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        updateOriginalUrl(url);
        oriWebView.loadUrl(url);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public void postUrl(String url, byte[] postData) {
        // Same checks and original URL tracking as loadUrl, sending postData as the request body.
        if (isDestroy.get()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        updateOriginalUrl(url);
        oriWebView.postUrl(url, postData);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (isDestroy.get()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        updateOriginalUrl(url);
        oriWebView.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (isDestroy.get()) {
            return;
        }
        oriWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    private void updateOriginalUrl(String url) {
        if (url != null && (url.startsWith("http") || url.startsWith("file"))) {
            originalUrl = url;
            getHyWebViewInfo().setOriginalUrl(originalUrl);
        }
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void setProject(HybridSession project) {
        if (isDestroy.get()) {
            return;
        }
        super.setProject(project);
        if (project == null) {
            return;
        }
        mJsBridge = project.getBridge();
        if (mJsBridge == null) {
            return;
        }
        if (SDK_17_FLG) {
            // The injected object becomes visible to page JavaScript only after the next page
            // load.
            oriWebView.addJavascriptInterface(new JsBridgeInterface(mJsBridge, this), "WebViewJavascriptBridgeNative");
        }
        try {
            jsInjector = new JsInjector(BridgeScripts.getBridgeScript(), mJsBridge, this);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Returning false after destruction lets the host handle back navigation itself.
     */
    @Override
    public boolean canGoBack() {
        if (isDestroy.get()) {
            return false;
        }
        return oriWebView.canGoBack();
    }

    @Override
    public void goBack() {
        if (isDestroy.get()) {
            return;
        }
        oriWebView.goBack();
    }

    @Override
    public boolean canGoForward() {
        if (isDestroy.get()) {
            return false;
        }
        return oriWebView.canGoForward();
    }

    @Override
    public void goForward() {
        if (isDestroy.get()) {
            return;
        }
        oriWebView.goForward();
    }

    @Override
    public String getUrl() {
        if (isDestroy.get()) {
            return "";
        }
        return oriWebView.getUrl();
    }

    @Override
    public void reload() {
        if (isDestroy.get()) {
            return;
        }
        oriWebView.reload();
    }

    /**
     * Stops the current load and pauses timers around the load, then resumes them; WebView timers
     * are process-wide, so the pause briefly affects every WebView. Unlike loadUrl, originalUrl is
     * not updated here.
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public void gotoUrl(String url, Map<String, String> additionalHttpHeaders) {
        oriWebView.stopLoading();
        oriWebView.pauseTimers();
        // Null or empty headers use the plain loadUrl overload.
        if (additionalHttpHeaders == null || additionalHttpHeaders.isEmpty()) {
            oriWebView.loadUrl(url);
        } else {
            oriWebView.loadUrl(url, additionalHttpHeaders);
        }
        oriWebView.resumeTimers();
    }

    @Override
    public void gotoUrl(String url) {
        gotoUrl(url, null);
    }

    /**
     * Clears the page body before destroy; any failure is logged rather than thrown from the
     * delayed runnable.
     */
    private void destroyWebView() {
        try {
            if (oriWebView == null) {
                return;
            }
            oriWebView.loadUrl("javascript:document.body.innerHTML='';");
            oriWebView.destroy();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void clearHistory() {
        oriWebView.clearHistory();
    }

    /**
     * Passing true also removes cached files on disk, not only the in-memory cache.
     */
    public void clearCache() {
        oriWebView.clearCache(true);
    }

    /**
     * The view has to leave its parent before destroy; the parent is cast to ViewGroup and
     * failures are logged.
     */
    private void removeSelfView(WebView view) {
        try {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Handles JavaScript dialogs, progress, fullscreen video and file choosing, and keeps pending
     * results so onDestroy can settle them.
     */
    public class HyWebChromeClient extends WebChromeClient {

        /**
         * customView and its container track the fullscreen view between show and hide.
         */
        private View customView;
        private ViewGroup customViewContainer;
        /**
         * Only the latest prompt and the latest alert or confirm result are kept; each new dialog
         * replaces the previous one.
         */
        private JsPromptResult pendingPromptResult;
        private JsResult pendingJsResult;
        /**
         * The single-URI callback serves the older chooser entry points and the array callback
         * serves onShowFileChooser; both stay set until replaced.
         */
        private ValueCallback<Uri> filePathCallback;
        private ValueCallback<Uri[]> filePathCallbackLollipop;
        private Uri cameraImageUri;


        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                callback.invoke(origin, false, false);
            }
        }

        // 当WebView进度改变时更新窗口进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (jsInjector != null) {
                jsInjector.onProgressChanged(newProgress);
            }
            // At 100 percent, a tracker record cached by onPageStarted for this URL gets the
            // bridge state, attempt count and load time: started at 1000 ms and finished at 3500
            // ms gives 2500.
            if (newProgress >= 100
                    && view != null
                    && !TextUtils.isEmpty(view.getUrl())
                    && HybridTrackerManager.getInstance().contains(
                    view.getUrl())) {
                HybridTrackerModel model = HybridTrackerManager.getInstance()
                        .get(view.getUrl());
                if (jsInjector != null) {
                    model.bridgeInject = jsInjector.bridgeReady;
                    model.injectCount = jsInjector.getInjectCount();
                }
                model.finishLoadTime = System.currentTimeMillis()
                        - model.startLoadTime;
                HybridTrackerManager.getInstance().report(model);
            }

            Log.e(TAG, "onProgressChanged WebView : " + view + ", url : " + view.getUrl() + ", newProgress : " + newProgress);
            // Every registered listener gets each progress value.
            for (Iterator<WebViewListener> it = webViewStates.iterator(); it.hasNext(); ) {
                WebViewListener v = it.next();
                v.onProgressChanged(HyAndroidWebView.this, newProgress);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Context con = view.getContext();
            if (con == null || !(con instanceof Activity) || ((Activity) con).isFinishing()) {
                result.cancel();
                return true;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(con);
            builder.setTitle("");
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok,
                    new AlertDialog.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            result.confirm();
                        }
                    });
            // Back or outside taps cancel the result, so the script never stays blocked after the
            // dialog goes away.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    result.cancel();
                }
            });
            // Remembered so confirmPendingDialogs can release the script if the view is destroyed
            // while the dialog is open.
            pendingJsResult = result;
            builder.setCancelable(true);
            builder.create();
            builder.show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            Context con = view.getContext();

            if (con == null || !(con instanceof Activity) || ((Activity) con).isFinishing()) {
                result.cancel();
                return true;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(con);
            builder.setTitle("");
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            result.confirm();
                        }
                    }

            );
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    result.cancel();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    result.cancel();
                }
            });
            pendingJsResult = result;
            builder.setCancelable(true);
            builder.create();
            builder.show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            boolean navagated = false;
            if (jsInjector != null) {
                navagated = jsInjector.handleBridgeMessage(defaultValue, message);
            }
            if (navagated) {
                result.confirm();
                return true;
            } else {
                pendingPromptResult = result;
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            for (Iterator<WebViewListener> it = webViewStates.iterator(); it.hasNext(); ) {
                WebViewListener v = it.next();
                v.onPageFinished(view, title);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            customViewContainer = (ViewGroup) (((Activity) mContext).findViewById(android.R.id.content));
            customViewContainer = (ViewGroup) customViewContainer.getChildAt(0);
            customViewContainer.addView(view);
            view.setBackgroundColor(Color.BLACK);
            customView = view;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (customView != null && customViewContainer != null) {
                customViewContainer.removeView(customView);
                customView = null;
            }
        }

        /**
         * Called from onDestroy so scripts waiting on an alert, confirm or prompt get an answer
         * instead of staying blocked.
         */
        public void confirmPendingDialogs() {
            if (pendingPromptResult != null) {
                pendingPromptResult.confirm();
            }
            if (pendingJsResult != null) {
                pendingJsResult.confirm();
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onFileChooserResult(Intent data) {
            try {
                Uri result = data == null ? null : data.getData();
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(result);
                }
                if (filePathCallbackLollipop != null) {
                    filePathCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, data));
                }
            } catch (Exception e) {
            }
        }

        /**
         * Any earlier pending callback is answered with null first so an old request does not
         * hang, then a chooser for every content type is started; mContext must be an Activity.
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            onFileChooserResult(null);
            filePathCallback = uploadFile;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            ((Activity) HyAndroidWebView.this.getContext()).startActivityForResult(Intent.createChooser(i, ""), REQUEST_SELECT_FILE);
        }

        @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
        public void openFileChooserAcceptType(ValueCallback uploadFile, String acceptType) {
            onFileChooserResult(null);
            filePathCallback = uploadFile;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            ((Activity) HyAndroidWebView.this.getContext()).startActivityForResult(Intent.createChooser(i, ""), REQUEST_SELECT_FILE);
        }

        /**
         * acceptType and capture are not used; this behaves like the single-argument version.
         */
        public void openFileChooserCapture(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            onFileChooserResult(null);
            filePathCallback = uploadFile;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            ((Activity) HyAndroidWebView.this.getContext()).startActivityForResult(Intent.createChooser(i, ""), REQUEST_SELECT_FILE);
        }

        /**
         * Uses the intent built from the page's chooser parameters; returning false when no
         * activity can handle it tells the WebView no chooser was opened, and true means the
         * result will come back through fileSelected.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            onFileChooserResult(null);
            this.filePathCallbackLollipop = filePathCallback;
            Intent intent = fileChooserParams.createIntent();
            try {
                ((Activity) HyAndroidWebView.this.getContext()).startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(HyAndroidWebView.this.getContext(), "不能打开文件选择器", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }

        @TargetApi(Build.VERSION_CODES.FROYO)
        @RequiresApi(api = Build.VERSION_CODES.FROYO)
        private void checkCameraPermissionAndCapture() {
            int cameraPermission = ContextCompat.checkSelfPermission(HyAndroidWebView.this.getContext(), Manifest.permission.CAMERA);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                if (HyAndroidWebView.this.getContext() instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) HyAndroidWebView.this.getContext(), new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
                }
                onFileChooserResult(null);
                return;
            }
            launchImageCapture();
        }

        /**
         * The target file sits in the public Pictures folder under "MyApp" and is named from the
         * current time, as IMG_<millis>.jpg; its URI is kept in cameraImageUri.
         */
        private void launchImageCapture() {
            File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs();
            }
            File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            cameraImageUri = Uri.fromFile(file);
            final List<Intent> cameraIntents = new ArrayList<Intent>();
            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            final PackageManager packageManager = HyAndroidWebView.this.getContext().getPackageManager();
            final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
            // One capture intent is built for each activity that can take pictures, each writing
            // to the same output URI.
            for (ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                final Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                cameraIntents.add(intent);
            }
            final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setType("image/*");
            final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
            ((Activity) HyAndroidWebView.this.getContext()).startActivityForResult(chooserIntent, REQUEST_SELECT_FILE);
        }

    }

    /**
     * Handles page start and finish, request interception, navigation routing and load errors, and
     * feeds the tracker, the injector and the listeners.
     */
    public class HyWebViewClient extends WebViewClient {
        /**
         * Last SSL dialog shown, kept so onDestroy can dismiss it.
         */
        private Dialog sslDialog;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            error_view.setVisibility(View.GONE);

            HybridTrackerModel model = new HybridTrackerModel();
            model.url = url;
            model.startLoadTime = System.currentTimeMillis();
            HybridTrackerManager.getInstance().cache(model);
            if (jsInjector != null) {
                jsInjector.onLoadStarted(url);
            }
            Log.e(TAG, "onPageStarted WebView : " + view + ", url : " + url + ", favicon : " + favicon);
            //通过DownloaderRegistry注册的页面startLoading回调
            for (Iterator<WebViewListener> it = webViewStates.iterator(); it.hasNext(); ) {
                WebViewListener v = it.next();
                v.onPageStarted(HyAndroidWebView.this, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (jsInjector != null) {
                jsInjector.onPageFinished();
            }
            //通过DownloaderRegistry注册的页面loadFinish回调
            for (Iterator<WebViewListener> it = webViewStates.iterator(); it.hasNext(); ) {
                WebViewListener v = it.next();
                v.onTitleChanged(HyAndroidWebView.this, url);
            }

            if (!TextUtils.isEmpty(getHyWebViewInfo().getOriginalUrl())) {
                Uri uri = Uri.parse(getHyWebViewInfo().getOriginalUrl());
                if (uri != null && !TextUtils.isEmpty(uri.getHost())) {
                    authorView.setText("" + uri.getHost() + "");
                }
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          String url) {
            WebResourceResponse response = getWebResourceResponse(view, url);
            return response == null ? super.shouldInterceptRequest(view, url) : response;
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            List<UrlInterceptor> filters = getFilters();
            for (UrlInterceptor filter : filters) {
                if (filter.shouldOverrideUrl(HyAndroidWebView.this, url)) {
                    return true;
                }
            }
            try {
                Uri uri = Uri.parse(url);
                if ("".equalsIgnoreCase(uri.getScheme())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    view.getContext().startActivity(intent);
                    return true;
                } else if ("mailto".equalsIgnoreCase(uri.getScheme())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    view.getContext().startActivity(intent);
                    return true;
                } else if ("sms".equalsIgnoreCase(uri.getScheme())) {
                    String[] smsParts = url.split("&body=", 2);

                    String smsTarget = smsParts[0].replaceFirst("(?i)sms:", "smsto:").replaceFirst("(^smsto://)", "smsto:");
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(smsTarget));
                    if (smsParts.length > 1 && !TextUtils.isEmpty(smsParts[1])) {
                        intent.putExtra("sms_body", smsParts[1]);
                    }
                    view.getContext().startActivity(intent);
                    return true;
                } else if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
                    // Any other scheme that is not http or https is swallowed without loading or
                    // launching anything.
                    return true;
                }
            } catch (Exception e) {                e.printStackTrace();                Toast.makeText(mContext, "找不到匹配应用", Toast.LENGTH_LONG).show();            }
            // Reached for http and https or after a launch failed; the default returns false, so
            // the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            } else {
                return shouldOverrideUrlLoading(view, request.toString());
            }
        }

        @TargetApi(Build.VERSION_CODES.FROYO)
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            boolean toShow = true;
            String chromeVersion = getChromeVersion();
            if (!TextUtils.isEmpty(chromeVersion)) {
                if (chromeVersion.startsWith("53") || chromeVersion.startsWith("54")) {
                    try {
                        SslCertificate sslInfo = error.getCertificate();
                        Field holdMethod = sslInfo.getClass()
                                .getDeclaredField("mX509Certificate");

                        holdMethod.setAccessible(true);

                        String s = holdMethod.get(sslInfo).toString();
                        if (!TextUtils.isEmpty(s) && s.contains("")) {
                            toShow = false;
                        } else {
                            toShow = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        toShow = true;
                    }
                }
            }

            // When a dialog is shown the load waits until the user taps proceed or cancel.
            if (toShow) {
                sslDialog = showSslErrorDialog(view.getContext(), handler);
            } else {
                if (error.getPrimaryError() == SslError.SSL_DATE_INVALID || error.getPrimaryError() == SslError.SSL_EXPIRED || error.getPrimaryError() == SslError.SSL_INVALID || error.getPrimaryError() == SslError.SSL_UNTRUSTED) {
                    sslDialog = showSslErrorDialog(view.getContext(), handler);
                } else {
                    handler.cancel();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            if (HybridTrackerManager.getInstance().contains(view.getUrl())) {
                HybridTrackerModel model = HybridTrackerManager.getInstance()
                        .get(view.getUrl());
                if (jsInjector != null) {
                    model.bridgeInject = jsInjector.bridgeReady;
                }
                model.errorCode = String.valueOf(errorCode);
                model.errorDescription = description;
                if (jsInjector != null) {
                    model.injectCount = jsInjector.getInjectCount();
                }
                model.finishLoadTime = System.currentTimeMillis()
                        - model.startLoadTime;
                HybridTrackerManager.getInstance().report(model);
            }

            //调用此过程通过DownloaderRegistry注册页面errorload进展
            for (Iterator<WebViewListener> it = webViewStates.iterator(); it.hasNext(); ) {
                WebViewListener v = it.next();
                v.onReceivedError(view, errorCode, description, failingUrl);
            }
            // Only when the network is unavailable are the shared error dialog and the error view
            // shown; the next onPageStarted hides the view again.
            if (!NetworkUtils.isNetworkAvailable(mContext)) {                final ErrorDialog errorDialog = ErrorDialog.getInstance();                errorDialog.setTitle("").setContent("").setCancelable(false).setButtonText("").setConfirmListener(new ErrorDialog.ConfirmListener() {                    @Override                    public void onConfirm() {                        errorDialog.dismiss();                    }                }).show(mContext);                error_view.setVisibility(View.VISIBLE);            }
        }

        /**
         * Safe to call when no SSL dialog was ever shown, since a null field is skipped.
         */
        public void dismissSslDialog() {
            if (sslDialog != null) {
                sslDialog.dismiss();
            }
        }

        /**
         * The dialog cannot be cancelled, so the user must choose; null is returned when the
         * context is not a running Activity.
         */
        private Dialog showSslErrorDialog(Context context,
                                          final SslErrorHandler handler) {
            Dialog dialog = null;
            try {
                if (context != null && context instanceof Activity
                        && !((Activity) context).isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("您访问的HTTPS服务证书异常，是否继续？");
                    builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            handler.proceed();
                        }
                    } );
                    builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            handler.cancel();
                        }
                    } );
                    builder.setCancelable(false);
                    dialog = builder.show();
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            return dialog;
        }

        /**
         * Needs API 17 for the default user agent and returns an empty string below it or when the
         * token is absent. For an agent containing "Chrome/X.Y Mobile" the text from "Chrome" is
         * cut at the first space and the "Chrome/" prefix dropped, giving "X.Y".
         */
        private String getChromeVersion() {
            String chrome = "";
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    String ua = WebSettings.getDefaultUserAgent(mContext);
                    int start = ua.indexOf("Chrome");
                    if (start == -1) {
                        return chrome;
                    }

                    chrome = ua.substring(start);
                    int end = chrome.indexOf(" ");
                    if (end == -1) {
                        end = chrome.length();
                    }
                    chrome = chrome.substring("Chrome/".length(), end);
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            return chrome;
        }
    }

}
