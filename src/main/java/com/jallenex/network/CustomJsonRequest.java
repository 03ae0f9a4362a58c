/*
 * Wraps Volley's StringRequest so a request can carry an optional JSON string body and take its
 * headers and content type from the NetConfig given at construction. The response still reaches
 * the listener as a plain String.
 */
package com.jallenex.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 设计说明：自定义Request
 *
 */
public class CustomJsonRequest extends StringRequest {
    public static final long serialVersionUID = -6386107074228314176L;
    private String body;
    /**
     * Must not be null: Volley calls getHeaders and getBodyContentType, and both dereference it.
     */
    private NetConfig config;
    /**
     * Without a body string, getBody returns null, which suits GET requests.
     */
    public CustomJsonRequest(int method, String url, NetConfig config,Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.config=config;
    }
    public CustomJsonRequest(int method, String url, String jsonRequest,NetConfig config,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.body = jsonRequest;
        this.config=config;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] result=null;
        try {
            // The body bytes are always produced with UTF-8.
            result= body == null?null:body.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // An unsupported encoding yields a null body instead of an exception.
            result=null;
        }
        return result;
    }
    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return  config.getHeaders();
    }
    
    @Override
    public String getBodyContentType() {
        // With NetConfig defaults this gives "application/json; charset=UTF-8".
        return config.getContentType()+"; charset="+config.getCharset();
    }
}
