package com.jallenex.network.interfaces;

import java.util.Map;

/**
 * Result of one request (com.welrovio.network's callback), with the response headers, which the
 * request manager hands on before the body.
 */
public interface IRequestCallback extends com.welrovio.network.interfaces.IRequestCallback {

    void onResponseHeaders(Map<String, String> headers);
}
