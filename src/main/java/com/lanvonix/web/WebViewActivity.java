/*
 * Shows a web page whose address comes from the launching intent's "url" extra. init reads the
 * extras, sets a translucent format and hardware acceleration, and installs a page client and a
 * chrome client. It then stores the saved access token as an accessToken cookie for that address,
 * loads the page and shows a loading indicator that the page client hides on finish or error. The
 * page title becomes the activity title, and clickBack, wired to the left title-bar view by the
 * binding class, closes the activity.
 */
package com.lanvonix.web;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.util.Prefs;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;


public class WebViewActivity extends BaseActivity {

    private String url;
    private X5WebView webView;

    /**
     * Read from the "pushId" extra; 0 when absent.
     */
    private long pushId;

    @Override
    public int getContentView() {
        return R.layout.activity_webview_layout;
    }

    @Override
    public void init() {
        setLeftDrawable(R.mipmap.top_bar_back_icon);

        pushId = getIntent().getLongExtra("pushId", 0);
        if (pushId > 0) {
        }
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Any exception from setting the flag is swallowed, so the page still loads without
            // hardware acceleration.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e) {

        }

        webView = (X5WebView) findViewById(R.id.x5webview);
        // This client replaces the one X5WebView installs in its XML constructor; returning false
        // from shouldOverrideUrlLoading lets the web view load clicked links itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, final String s) {
                super.onPageFinished(webView, s);
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Leave certificate errors to the default handling instead of accepting them
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(webView, s, s1, jsResult);
            }

            @Override
            public void onReceivedTitle(WebView webView, final String s) {
                super.onReceivedTitle(webView, s);
                // Each received page title replaces the activity title, so navigation inside the
                // page updates the bar.
                setTitle(s);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });


        final String token = Prefs.getString("accessToken");
        CookieSyncManager.createInstance(this);
        final CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        // A null stored token produces the literal cookie accessToken=null.
        final String cookie = String.format("accessToken=%s", token);
        manager.setCookie(url, "" + cookie);
        // The cookie is set and synced before loadUrl so the first request for url already carries
        // it.
        CookieSyncManager.getInstance().sync();
        webView.loadUrl(url);
        showLoading();

    }

    @OnClick
    public void clickBack() {
        finish();
    }

}
