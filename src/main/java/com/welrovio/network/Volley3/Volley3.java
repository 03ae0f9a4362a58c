/*
 * Builds a Volley RequestQueue whose network layer is BasicNetwork3 over an OkHttp stack.
 * newRequestQueue sets up a disk cache under the app's cache folder and starts the queue. Each
 * request then reaches OkHttp3Stack.performRequest, which copies the request's timeout, headers,
 * body and method onto a new OkHttp call and runs it synchronously. It returns the OkHttp Response
 * as it came back. A single OkHttpClient per stack is the base that every call derives its own
 * timeouts from.
 */
package com.welrovio.network.Volley3;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Volley's request queue with OkHttp underneath: a disk cache in the app's cache folder and
 * BasicNetwork3 over an OkHttpStack that sends each Volley request as an OkHttp call.
 */
public class Volley3 {

    private static final String DEFAULT_CACHE_DIR = "volley";

    public static RequestQueue newRequestQueue(Context context) {
        // The cache lives in a "volley" subfolder of context.getCacheDir().
        File cacheDir = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork3(new OkHttp3Stack()));
        // start() launches Volley's dispatcher threads; a queue that is never started never
        // processes the requests added to it.
        queue.start();
        return queue;
    }

    private static class OkHttp3Stack implements OkHttpStack {
        /**
         * Shared base client; each call derives a copy through newBuilder, so only the timeouts
         * differ between requests.
         */
        private final OkHttpClient client = new OkHttpClient();

        @Override
        public Response performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException {
            int timeoutMs = request.getTimeoutMs();
            // The request's single timeout is used for connect, read and write alike, so a request
            // with 2500 ms gets 2500 ms for each phase.
            OkHttpClient call = client.newBuilder()
                    .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .build();
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
            // The request's own headers go in first and additionalHeaders are put over them, so on
            // a shared key the additional value wins. Entries with a null key or value are
            // skipped.
            Map<String, String> headers = new HashMap<>();
            try {
                if (request.getHeaders() != null) {
                    headers.putAll(request.getHeaders());
                }
                headers.putAll(additionalHeaders);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        builder.header(header.getKey(), header.getValue());
                    }
                }
                // getBody and getHeaders can throw AuthFailureError, which the catch below turns
                // into an IOException.
                byte[] body = request.getBody();
                RequestBody requestBody = body == null ? null
                        : RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
                switch (request.getMethod()) {
                    // The deprecated GET-or-POST code is sent as a POST.
                    case Request.Method.DEPRECATED_GET_OR_POST:
                    case Request.Method.POST:
                        // OkHttp needs a body for POST, PUT and PATCH, so a missing body becomes
                        // an empty one with the request's content type.
                        builder.post(requestBody != null ? requestBody : emptyBody(request));
                        break;
                    case Request.Method.PUT:
                        builder.put(requestBody != null ? requestBody : emptyBody(request));
                        break;
                    case Request.Method.PATCH:
                        builder.patch(requestBody != null ? requestBody : emptyBody(request));
                        break;
                    case Request.Method.DELETE:
                        // A DELETE without a Volley body goes out with no body at all.
                        builder.delete(requestBody);
                        break;
                    case Request.Method.HEAD:
                        builder.head();
                        break;
                    case Request.Method.OPTIONS:
                        builder.method("OPTIONS", null);
                        break;
                    case Request.Method.TRACE:
                        builder.method("TRACE", null);
                        break;
                    // GET and any method code not listed above.
                    default:
                        builder.get();
                        break;
                }
            } catch (AuthFailureError e) {
                // Wrapped so the failure fits the IOException that performRequest declares.
                throw new IOException(e);
            }
            // execute blocks until the response arrives; the body is left unread for the caller to
            // consume and close.
            return call.newCall(builder.build()).execute();
        }

        private static RequestBody emptyBody(Request<?> request) {
            return RequestBody.create(MediaType.parse(request.getBodyContentType()), new byte[0]);
        }
    }
}
