// Stand-in for the Tencent X5 web view SDK, which no registry serves: browser UI events of a WebView.
// The defaults are the platform web view's: JavaScript alerts get its own dialog.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
    /** Returns true when the alert was handled here and the result answered. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
