/*
 * Hosts a WebView with JavaScript and DOM storage on, and links it to the page both ways through a
 * JSON message bridge. init must run first: it finds the views, installs the clients and a native
 * object named WebViewJavascriptBridgeNative, calls the subclass's initView, then loads setUrl's
 * url. After each page finishes, the BridgeScripts script is injected. The page sends to
 * _js2android, and receive handles those messages on the UI thread; native code sends to the page
 * through sendToPage's javascript: url. Handlers and pending callbacks live in two maps that
 * onDestroy clears.
 */
package com.jallenex.common.appcommon.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallenex.common.appbase.view.WebViewProgressBar;
import com.lanvonix.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.BridgeScripts;
import unnamed.JsBridgeHandler;
import unnamed.JsCallback;

/**
 * A titled screen that shows one web page (the url that setUrl gives) and talks with it through
 * the page bridge of BridgeScripts: the page calls the handlers registered with
 * setRegisterHandler, and setCallJSHandler calls the page's own handlers.
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    private WebView webView;
    private WebViewProgressBar progressBar;
    private boolean shouldLoading;
    /**
     * Keyed by the name the page calls; registering the same name again replaces the earlier
     * handler.
     */
    private final Map<String, JsBridgeHandler> handlers = new HashMap<>();
    /**
     * Keyed by the callbackId sent with a call. Each entry is removed when its answer arrives, so
     * it runs at most once.
     */
    private final Map<String, JsCallback> responseCallbacks = new HashMap<>();
    /**
     * Counter behind the callback ids: the first call with a callback gets java_cb_1, the next
     * gets java_cb_2.
     */
    private int callSeq;

    /** The page to open; null when the screen has none (and is finishing). */
    public abstract String setUrl();

    public abstract void initView();

    @Override
    public int getContentView() {
        return R.layout.activity_base_webview;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void init() {
        webView = (WebView) findViewById(R.id.base_webview);
        progressBar = (WebViewProgressBar) findViewById(R.id.base_webview_progress);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page reaches native code only through this object's _js2android method.
        webView.addJavascriptInterface(new NativeBridge(), "WebViewJavascriptBridgeNative");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading dialog appears only after setShouleLoading(true), but hideLoading
                // runs on every finish.
                if (shouldLoading) {
                    showLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Injected after every page finish, so each new page or navigation gets the bridge
                // again.
                view.loadUrl("javascript:" + BridgeScripts.getBridgeScript());
                hideLoading();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // less.
                progressBar.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        });
        initView();
        String url = setUrl();
        // A null url loads nothing, leaving the WebView blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /** Shows the loading dialog while each page loads. */
    public void setShouleLoading(boolean shouldLoading) {
        this.shouldLoading = shouldLoading;
    }

    public void setRegisterHandler(String handlerName, JsBridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls the handler that the page registered under handlerName; its answer goes to callback. */
    public void setCallJSHandler(String handlerName, String data, JsCallback callback) {
        try {
            JSONObject message = new JSONObject();
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                // An id is created only when a callback is given, so a call without one asks for
                // no answer.
                String callbackId = "java_cb_" + (++callSeq);
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
            // If put throws, the exception is printed and the message is not sent.
            sendToPage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Steps the page back in its history; false when it has none to go back to. */
    public boolean getGoBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private void sendToPage(JSONObject message) {
        if (webView == null) {
            return;
        }
        // The JSON text is quoted as a JavaScript string, and % is written as %25 so that
        // percent-decoding of the javascript: url gives back a literal %.
        webView.loadUrl("javascript:window.WebViewJavascriptBridge&&WebViewJavascriptBridge._android2js("
                + JSONObject.quote(message.toString()).replace("%", "%25") + ");");
    }

    /** A message of the page: a call of a registered handler, or the answer to setCallJSHandler. */
    private void receive(String text) {
        try {
            JSONObject message = new JSONObject(text);
            String responseId = message.optString("responseId");
            // A non-empty responseId marks an answer to setCallJSHandler rather than a call;
            // optString gives "" when the key is missing.
            if (responseId.length() > 0) {
                // Unknown or already answered ids find no callback and are dropped.
                JsCallback callback = responseCallbacks.remove(responseId);
                if (callback != null) {
                    callback.onCallBack(message.optString("responseData"));
                }
                return;
            }
            JsBridgeHandler handler = handlers.get(message.optString("handlerName"));
            if (handler == null) {
                // Calls to unregistered handler names are ignored, and the page gets no reply.
                return;
            }
            final String callbackId = message.optString("callbackId");
            handler.handle(message.optString("data"), new JsCallback() {
                @Override
                public void onCallBack(String data) {
                    // The page sent no callbackId, so the handler's answer has nowhere to go and
                    // is dropped.
                    if (callbackId.length() == 0) {
                        return;
                    }
                    try {
                        JSONObject reply = new JSONObject();
                        reply.put("responseId", callbackId);
                        reply.put("responseData", data);
                        sendToPage(reply);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private class NativeBridge {
        @JavascriptInterface
        public void _js2android(final String message) {
            // JavaScript interface methods run on a WebView background thread, so posting to the
            // UI thread keeps the maps and the WebView on one thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    receive(message);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Cleared first, so a message still queued for the UI thread finds no handler or callback.
        handlers.clear();
        responseCallbacks.clear();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Calls BaseActivity's onDestroy directly, without this class's clean-up.
     */
    public void super$onDestroy() {
        super.onDestroy();
    }
}
