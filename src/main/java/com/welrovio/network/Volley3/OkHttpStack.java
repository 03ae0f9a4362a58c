package com.welrovio.network.Volley3;

import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;

import okhttp3.Response;

/**
 * Non-2xx statuses come back as responses, which BasicNetwork3 reads and closes. Transport
 * failures surface as IOException.
 */
public interface OkHttpStack 
{
    /**
     * Performs an HTTP(S) request with the specified parameters.
     *
     * @param request Request to process
     * @param additionalHeaders Maps of additional headers to be included in this request.
     *         Keys and values are a pairs of header names and header values.
     * @return the response
     * @throws IOException if the request fails
     */
    Response performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException;
}
