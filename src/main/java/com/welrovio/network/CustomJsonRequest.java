/*
 * Volley string request whose body, headers and content type come from a JSON string and a
 * NetConfig rather than from Volley's form encoding. The JSON text is sent as UTF-8 bytes, while
 * the declared charset is whatever the NetConfig holds.
 */
package com.welrovio.network;

import com.android.volley.Response;
import com.jallenex.network.NetConfig;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class CustomJsonRequest extends StringRequest {

    private String jsonRequest;
    private NetConfig netConfig;

    /**
     * Without a body: getBody then returns null, and Volley sends no payload.
     */
    public CustomJsonRequest(int method, String url, NetConfig netConfig, Response.Listener<String> listener,
        Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.netConfig = netConfig;
    }

    public CustomJsonRequest(int method, String url, String requestBody, NetConfig netConfig,
        Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.jsonRequest = requestBody;
        this.netConfig = netConfig;
    }

    @Override
    public byte[] getBody() {
        try {
            return jsonRequest == null ? null : jsonRequest.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            return null;
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return netConfig.getHeaders();
    }

    @Override
    public String getBodyContentType() {
        // Joins the config's type and charset; for example "application/json" and "UTF-8" give
        // "application/json; charset=UTF-8".
        StringBuilder builder = new StringBuilder();
        builder.append(netConfig.getContentType());
        builder.append("; ").append("charset=").append(netConfig.getCharset());
        return builder.toString();
    }
}
