/*
 * Singleton facade for HTTP calls: obtain() returns the shared instance, the chainable setters
 * fill the request configuration, and get, post, put and delete log the URL and body before
 * handing the call to the RequestManager given to init. Until init runs, each of these verbs
 * returns without sending anything or invoking the callback.
 */
package com.welrovio.network;

import com.jallenex.network.NetConfig;
import com.welrovio.network.interfaces.IRequestCallback;
import com.welrovio.network.interfaces.RequestManager;
import com.welrovio.network.utils.ABLog;

import java.util.Map;

/**
 * 代理httpmanager的业务
 */

public class HttpHelper extends RequestManager {

    private String TAG = this.getClass().getSimpleName().toString();

    // 继承requestManager 的类
    private static RequestManager mRequestManager;

    private static HttpHelper instance = null;

    public static HttpHelper obtain() {
        synchronized (HttpHelper.class) {
            if (instance == null) {
                instance = new HttpHelper();
            }
        }
        // Every obtain() replaces the shared config with a fresh NetConfig, dropping any headers,
        // content type and cache flag set earlier. Call the setters after obtain() and before the
        // request, as in obtain().setHeaders(h).post(...).
        netConfig = new NetConfig();
        return instance;

    }

    /**
     * Must be called before any request; the delegate is static and shared by all callers.
     */
    public static void init(RequestManager pRequestManager) {
        mRequestManager = pRequestManager;
    }

    public HttpHelper setHeaders(Map<String, String> headers) {
        netConfig.setHeaders(headers);
        // Returns the singleton, which is the same object as this.
        return instance;
    }

    /**
     * 设置请求的编码
     */
    public HttpHelper contentType(String contentType, String charset) {
        netConfig.setContentType(contentType);
        netConfig.setCharset(charset);
        return instance;
    }

    /**
     * 设置是否需要缓存
     */
    public HttpHelper setNeedCache(boolean isNeedCache) {
        netConfig.setEnabled(isNeedCache);
        return instance;
    }

    @Override
    public void get(String url, IRequestCallback requestCallback) {
        if (mRequestManager != null) {
            ABLog.d(TAG, "url = " + url);
            mRequestManager.get(url, requestCallback);
        }
    }

    @Override
    public void post(String url, String requestBodyJson, IRequestCallback requestCallback) {
        if (mRequestManager != null) {
            ABLog.d(TAG, "url = " + url);
            ABLog.d(TAG, "requestBodyJson = " + requestBodyJson);
            mRequestManager.post(url, requestBodyJson, requestCallback);
        }
    }

    @Override
    public void put(String url, String requestBodyJson, IRequestCallback requestCallback) {
        if (mRequestManager != null) {
            ABLog.d(TAG, "url = " + url);
            ABLog.d(TAG, "requestBodyJson = " + requestBodyJson);
            mRequestManager.put(url, requestBodyJson, requestCallback);
        }
    }

    @Override
    public void delete(String url, String requestBodyJson, IRequestCallback requestCallback) {
        if (mRequestManager != null) {
            ABLog.d(TAG, "url = " + url);
            ABLog.d(TAG, "requestBodyJson = " + requestBodyJson);
            mRequestManager.delete(url, requestBodyJson, requestCallback);
        }
    }
}
