// Stand-in for the Tencent X5 web view SDK, which no registry serves: a certificate error of a page,
// over the platform's android.net.http.SslError.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
    private final android.net.http.SslError error;

    public SslError(android.net.http.SslError error) {
        this.error = error;
    }
}
