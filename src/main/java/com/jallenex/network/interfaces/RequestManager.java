package com.jallenex.network.interfaces;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.NetConfig;

/**
 * The requests that HttpHelper hands on to the manager set with HttpHelper.setRequestManager
 * (VolleyClient). HttpHelper.getInstance() puts a fresh config in netConfig before each request;
 * the manager reads it when it builds the request.
 */
public abstract class RequestManager {

    protected static NetConfig netConfig = new NetConfig();

    public abstract void get(Context context, String url, IRequestCallback callback);

    public abstract void post(Context context, String url, String json, IRequestCallback callback);

    public abstract void put(String url, String json, IRequestCallback callback);

    public abstract RequestQueue getRequestQueue();

    public void delete(String url, String json, IRequestCallback callback) {
        // Only a manager that sends requests (VolleyClient) has a delete.
    }

    public <T> void get(Context context, String url, HttpCallback<T> callback) {
        get(context, url, (IRequestCallback) callback);
    }

    public <T> void post(Context context, String url, String json, HttpCallback<T> callback) {
        post(context, url, json, (IRequestCallback) callback);
    }

    public void postWithoutContext(String url, String json, IRequestCallback callback) {
        post(null, url, json, callback);
    }

    public <T> void postWithCallback(Context context, String url, String json, HttpCallback<T> callback) {
        post(context, url, json, callback);
    }

    public <T> void getWithCallback(Context context, String url, HttpCallback<T> callback) {
        get(context, url, callback);
    }
}
