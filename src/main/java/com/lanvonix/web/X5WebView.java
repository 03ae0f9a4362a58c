package com.lanvonix.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

import unnamed.io;
import unnamed.ir;

public class X5WebView extends WebView {

    private ir webViewClient = new ir() {
        @Override
        public boolean a(WebView webView, String s) {
            webView.loadUrl(s);
            return true;
        }
    };

    public X5WebView(Context context) {
        super(context);
        setBackgroundColor(85621);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setWebViewClient(webViewClient);
        this.initSettings();
        this.getView().setClickable(true);
    }

    private void initSettings() {
        io webSetting = this.getSettings();
        webSetting.f(true);
        webSetting.j(true);
        webSetting.c(true);
        webSetting.a(io.a.NARROW_COLUMNS);
        webSetting.a(true);
        webSetting.b(true);
        webSetting.d(true);
        webSetting.e(true);
        webSetting.g(true);
        webSetting.h(true);
        webSetting.i(true);
        webSetting.a(Long.MAX_VALUE);
        webSetting.a(io.b.ON_DEMAND);
        webSetting.a(2);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }
}
