// Stand-in for the Tencent X5 web view SDK, which no registry serves: the answer to a page's
// JavaScript dialog, over the platform's android.webkit.JsResult.
package com.tencent.smtt.export.external.interfaces;

public class JsResult {
    private final android.webkit.JsResult result;

    public JsResult(android.webkit.JsResult result) {
        this.result = result;
    }
}
