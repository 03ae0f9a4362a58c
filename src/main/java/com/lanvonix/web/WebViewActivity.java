package com.lanvonix.web;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.util.Prefs;
import com.tencent.smtt.sdk.WebView;

import unnamed.hp;
import unnamed.hq;
import unnamed.hr;
import unnamed.ia;
import unnamed.ib;
import unnamed.in;
import unnamed.ir;

public class WebViewActivity extends BaseActivity {

    private String url;
    private X5WebView webView;

    private long pushId;

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_layout;
    }

    @Override
    protected void init() {
        setLeftDrawable(R.mipmap.top_bar_back_icon);

        pushId = getIntent().getLongExtra("pushId", 0);
        if (pushId > 0) {
        }
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e) {

        }

        webView = (X5WebView) findViewById(R.id.x5webview);
        webView.setWebViewClient(new ir() {
            @Override
            public boolean a(WebView webView, String s) {
                return false;
            }

            @Override
            public void a(WebView webView, String s, Bitmap bitmap) {
                super.a(webView, s, bitmap);
            }

            @Override
            public void b(WebView webView, final String s) {
                super.b(webView, s);
                hideLoading();
            }

            @Override
            public void a(WebView webView, int i, String s, String s1) {
                super.a(webView, i, s, s1);
                hideLoading();
            }

            @Override
            public void a(WebView webView, hr sslErrorHandler, hq sslError) {
                // Leave certificate errors to the default handling instead of accepting them
                super.a(webView, sslErrorHandler, sslError);
            }
        });
        this.webView.setWebChromeClient(new in() {
            @Override
            public boolean a(WebView webView, String s, String s1, hp jsResult) {
                return super.a(webView, s, s1, jsResult);
            }

            @Override
            public void a(WebView webView, final String s) {
                super.a(webView, s);
                setTitle(s);
            }

            @Override
            public void a(WebView webView, int i) {
                super.a(webView, i);
            }
        });


        final String token = Prefs.getString("accessToken");
        ib.a(this);
        final ia manager = ia.a();
        manager.a(true);
        final String cookie = String.format("accessToken=%s", token);
        manager.a(url, "" + cookie);
        ib.a().b();
        webView.loadUrl(url);
        showLoading();

    }

    @OnClick
    public void clickBack() {
        finish();
    }

}
