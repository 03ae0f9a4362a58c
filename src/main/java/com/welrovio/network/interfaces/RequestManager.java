/*
 * Abstract request API with get, post, put and delete, each taking a URL and an IRequestCallback.
 * The last three also take a JSON string. netConfig is static, so every subclass shares one
 * instance.
 */
package com.welrovio.network.interfaces;

import com.jallenex.network.NetConfig;

public abstract class RequestManager {

    protected static NetConfig netConfig;

    public abstract void get(String url, IRequestCallback callback);

    public abstract void post(String url, String json, IRequestCallback callback);

    public abstract void put(String url, String json, IRequestCallback callback);

    public abstract void delete(String url, String json, IRequestCallback callback);

}
