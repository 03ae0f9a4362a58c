/*
 * Sends GET, POST, PUT and DELETE requests through one shared Volley queue and reports results to
 * IRequestCallback or HttpCallback listeners. When netConfig is enabled, the two get overloads may
 * first answer from an ACache entry keyed by the URL, then send the network request and refresh
 * that entry. The IRequestCallback get and post variants parse the body into ResponseBaseBean and
 * turn a false ret into onFailure. For the offline and assistant-deletion codes they also
 * broadcast an Intent so other components can react. Every request uses the static retry policy,
 * and get and post requests are tagged from the URL when a sub-tag exists.
 */
package com.jallenex.network;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovio.network.Volley3.Volley3;
import com.jallenex.network.cache.ACache;
import com.jallenex.network.interfaces.IRequestCallback;
import com.jallenex.network.interfaces.RequestManager;
import com.jallenex.network.utils.SubTagUtils;

import java.util.Map;

import unnamed.Logger;

/**
 * Holds one context for resources and broadcasts, while the request queue and retry policy are
 * static and so shared by all instances.
 */
public class VolleyClient extends RequestManager {

    private static final String TAG = "VolleyClient";
    public static final int TIMEOUT_MS = 30 * 1000;
    /**
     * Built in the constructor with a 30-second timeout, zero retries and Volley's default backoff
     * multiplier; being static, the policy from the last constructed client applies to every
     * request of every instance.
     */
    public static RetryPolicy retryPolicy;
    /**
     * Passed to onFailure when the body cannot be parsed into ResponseBaseBean, or when a failed
     * envelope has errcode 0 or an empty errmsg.
     */
    public static final int UNKNOWN_ERROR_CODE = -1;
    public static final int OFFLINE_ERROR_CODE = -99;//用户离线
    public static final int ASSISTANT_DEL_ERROR_CODE_1 = -100;//助手账号删除
    public static final int ASSISTANT_DEL_ERROR_CODE_2 = -101;//助手账号删除
    /**
     * Produced locally by the get and post error listeners and by handleError when the VolleyError
     * carries no networkResponse; put and delete use -1 in that case instead.
     */
    public static final int NO_STATUS_ERROR_CODE = -8008;//没有拿到statusCode
    public static final int SPECIAL_ERROR_CODE = -500000;

    //其他地方监听广播，处理离线、助手账号删除
    public static final String ACTION_USER_OFFLINE = "MESSAGE_USER_OFFLINE_ACTION";
    public static final String ACTION_ASSISTANT_DEL_HANDLE = "MESSAGE_ASSISTANT_DEL_HANDLE_ACTION";
    /**
     * Set on the offline broadcast as a String, while EXTRA_ERROR_CODE is set on the
     * assistant-deletion broadcast as an int.
     */
    public static final String EXTRA_ERROR_MSG = "errormsg";
    public static final String EXTRA_ERROR_CODE = "errorcode";
    /**
     * Used for string resources, ACache, connectivity checks and sendBroadcast; it is the context
     * passed to the constructor itself, not its application context.
     */
    private Context appContext;

    /**
     * Static, so every construction replaces the queue reference for all instances; requests
     * already added stay on the queue they were added to.
     */
    private static RequestQueue requestQueue;
    /**
     * Last errcode seen by post(IRequestCallback) from a parsed body. Example: post A returns -99,
     * so onFailure and the broadcast fire and this becomes -99; post B also returns -99 and is
     * dropped before any callback; post C returning 0 resets it. Within this class only that
     * method reads or writes it, and unparseable bodies leave it unchanged.
     */
    public int lastErrorCode = 0;

    public VolleyClient(Context context) {
        this.appContext = context;
        // The queue is built from the application context, so it does not keep the caller's
        // Activity.
        requestQueue = Volley3.newRequestQueue(context.getApplicationContext());
        // Zero retries means each request is sent once and fails if no response arrives within 30
        // 000 ms.
        retryPolicy = new DefaultRetryPolicy(
                TIMEOUT_MS,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    /**
     * Cache-then-network GET. With netConfig enabled and a callback present, a non-empty cached
     * body for this exact URL goes to onSuccess at once. The request is still sent, so the
     * callback may see onSuccess twice: first with the cached string, then with the fresh body.
     * Only responses whose ret is true are written back.
     */
    @Override
    public void get(final Context context, final String url, final IRequestCallback callback) {
        //缓存
        if (netConfig.isEnabled() && callback != null) {
            ACache aCache = ACache.get(appContext);
            String getCache = aCache.getAsString(url);
            if (!TextUtils.isEmpty(getCache)) {
                callback.onSuccess(getCache);
            }
        }

        // The listener parses the body with Gson; a parse exception is printed and leaves the bean
        // null, which becomes an UNKNOWN_ERROR_CODE failure with the default message.
        CustomJsonRequest jsonRequest = new CustomJsonRequest(Request.Method.GET, url, netConfig,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Logger.debug(TAG, "getResult = " + response.toString());
                        // A null context or callback turns the response into a no-op, including no
                        // cache write.
                        if (context != null && callback != null) {
                            ResponseBaseBean responseBaseBean = null;
                            Gson gson = new Gson();
                            try {
                                responseBaseBean = gson.fromJson(response, new TypeToken<ResponseBaseBean>() {
                                }.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (responseBaseBean == null) {
                                callback.onFailure(UNKNOWN_ERROR_CODE, appContext.getResources().getString(R.string.neterror_defmsg));
                            } else {
                                int ret = responseBaseBean.errcode;
                                // ret false means the server rejected the call; errcode then
                                // selects one of three paths, each of which returns without
                                // touching the cache.
                                if (!responseBaseBean.ret) {
                                    String tmp = null;
                                    Intent intent = null;
                                    switch (ret) {
                                        case ASSISTANT_DEL_ERROR_CODE_1:
                                        case ASSISTANT_DEL_ERROR_CODE_2:
                                            // 发广播
                                            intent = new Intent();
                                            intent.setAction(ACTION_ASSISTANT_DEL_HANDLE);
                                            intent.putExtra(EXTRA_ERROR_CODE, ret);
                                            // FLAG_RECEIVER_INCLUDE_BACKGROUND
                                            intent.addFlags(0x01000000);
                                            // For the assistant-deletion codes the caller gets
                                            // onFailure before the broadcast is sent; the server's
                                            // errmsg is used unless it is empty.
                                            callback.onFailure(responseBaseBean.errcode, TextUtils.isEmpty(responseBaseBean.errmsg) ? appContext.getResources().getString(R.string.neterror_defmsg) : responseBaseBean.errmsg);
                                            appContext.sendBroadcast(intent);
                                            return;
                                        // In this GET path the offline code only broadcasts and
                                        // the callback gets no onFailure, unlike post, which
                                        // reports it to the callback as well.
                                        case OFFLINE_ERROR_CODE:
                                            // 发广播
                                            tmp = appContext.getResources().getString(R.string.neterror_offlinemsg);
                                            if (!TextUtils.isEmpty(responseBaseBean.errmsg)) {
                                                tmp = responseBaseBean.errmsg;
                                            }
                                            intent = new Intent();
                                            intent.setAction(ACTION_USER_OFFLINE);
                                            intent.putExtra(EXTRA_ERROR_MSG, tmp);
                                            // FLAG_RECEIVER_INCLUDE_BACKGROUND
                                            intent.addFlags(0x01000000);
                                            appContext.sendBroadcast(intent);
                                            return;
                                        default:
                                            // Example: ret false with errcode 0 and errmsg "x"
                                            // reports (-1, default message); errcode 7 with an
                                            // empty errmsg also reports -1; errcode 7 with errmsg
                                            // "x" reports (7, "x").
                                            if (responseBaseBean.errcode == 0 || TextUtils.isEmpty(responseBaseBean.errmsg)) {
                                                tmp = appContext.getResources().getString(R.string.neterror_defmsg);
                                                callback.onFailure(UNKNOWN_ERROR_CODE, tmp);
                                            } else {
                                                callback.onFailure(responseBaseBean.errcode, responseBaseBean.errmsg.toString());
                                            }
                                            break;
                                    }
                                    return;
                                } else {
                                    // onSuccess receives the raw JSON string, not the parsed bean,
                                    // and the cache is written only after the callback returns.
                                    callback.onSuccess(response);
                                    if (netConfig.isEnabled()) {
                                        ACache aCache = ACache.get(appContext);
                                        aCache.put(url, response);
                                    }
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // statusCode is the HTTP status when Volley got a response, otherwise
                // NO_STATUS_ERROR_CODE. The message appends it, so a 500 gives the default text
                // followed by "code 500". With no network the message is replaced, but the code is
                // still passed through.
                if (context != null && callback != null && error != null) {
                    int statusCode = error.networkResponse == null ? NO_STATUS_ERROR_CODE : error.networkResponse.statusCode;
                    String errMsg = appContext.getResources().getString(R.string.neterror_defmsg)
                            + "code " + statusCode;
                    if (!NetworkUtils.isNetworkAvailable(appContext)) {
                        errMsg = appContext.getResources().getString(R.string.neterror_nonwrwork);
                    }
                    callback.onFailure(statusCode, errMsg);
                }
            }
        }) {
            // Runs before the listener for each response Volley parses, handing the raw response
            // headers to the callback; the body is then parsed by CustomJsonRequest's own logic.
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                Map<String, String> headers = response.headers;
                if (callback != null) callback.onResponseHeaders(headers);
                return super.parseNetworkResponse(response);
            }
        };
        jsonRequest.setRetryPolicy(retryPolicy);
        // A tag derived from the URL lets callers cancel a group of requests with
        // RequestQueue.cancelAll(tag); the request stays untagged when the sub-tag is empty.
        if (!TextUtils.isEmpty(SubTagUtils.getSubTag(url))) {
            jsonRequest.setTag(SubTagUtils.getSubTag(url));
        }
        requestQueue.add(jsonRequest);
    }

    /**
     * Same cache-then-network flow as the other get, but callback must be non-null and receives
     * the raw body with no envelope checks. Every delivered body, whatever its ret, is cached
     * under the URL, and network errors go to handleError.
     */
    @Override
    public <T> void get(final Context context, final String url, @NonNull final HttpCallback<T> callback) {
        // Stays empty when caching is off; it is used only for the early cached delivery.
        String getCache = "";
        //缓存
        if (netConfig.isEnabled()) {
            ACache aCache = ACache.get(appContext);
            getCache = aCache.getAsString(url);
            if (!TextUtils.isEmpty(getCache)) {
                callback.onSuccess(getCache);
            }
        }
        final CustomJsonRequest jsonRequest = new CustomJsonRequest(Request.Method.GET, url, netConfig,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Logger.debug(TAG, "getCustomResp#onResponse = " + response);
                        // A null context drops the response and also skips the cache write.
                        if (context != null) {
                            callback.onSuccess(response);
                            if (netConfig.isEnabled()) {
                                ACache aCache = ACache.get(appContext);
                                aCache.put(url, response);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // HttpCallback is accepted where handleError expects an IRequestCallback, so it is
                // an IRequestCallback type.
                VolleyClient.this.handleError(context, error, callback);
            }
        }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                Map<String, String> headers = response.headers;
                callback.onResponseHeaders(headers);
                return super.parseNetworkResponse(response);
            }
        };
        jsonRequest.setRetryPolicy(retryPolicy);
        if (!TextUtils.isEmpty(SubTagUtils.getSubTag(url))) {
            jsonRequest.setTag(SubTagUtils.getSubTag(url));
        }
        requestQueue.add(jsonRequest);
    }

    /**
     * POST with the same envelope parsing as get, but with no cache read or write; lastErrorCode
     * suppresses repeated offline responses.
     */
    @Override
    public void post(final Context context, final String url, final String params, final IRequestCallback callback) {
        CustomJsonRequest jsonRequest = new CustomJsonRequest(Request.Method.POST, url, params, netConfig,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Logger.debug(TAG, "url : " + url + " \n postResult = " + response);
                        if (context != null && callback != null) {
                            ResponseBaseBean responseBaseBean = null;
                            Gson gson = new Gson();
                            try {
                                responseBaseBean = gson.fromJson(response, new TypeToken<ResponseBaseBean>() {
                                }.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (responseBaseBean == null) {
                                callback.onFailure(UNKNOWN_ERROR_CODE, appContext.getResources().getString(R.string.neterror_defmsg));
                            } else {
                                // This check runs before lastErrorCode is updated, so only the
                                // first of a run of -99 responses reaches the callback and the
                                // broadcast.
                                if (responseBaseBean.errcode == OFFLINE_ERROR_CODE && lastErrorCode == OFFLINE_ERROR_CODE) {
                                    return;
                                }
                                lastErrorCode = responseBaseBean.errcode;
                                if (!responseBaseBean.ret) {
                                    String tmp = null;
                                    Intent intent = null;
                                    switch (responseBaseBean.errcode) {
                                        case ASSISTANT_DEL_ERROR_CODE_1:
                                        case ASSISTANT_DEL_ERROR_CODE_2:
                                            // 发广播
                                            intent = new Intent();
                                            intent.setAction(ACTION_ASSISTANT_DEL_HANDLE);
                                            intent.putExtra(EXTRA_ERROR_CODE, responseBaseBean.errcode);
                                            // FLAG_RECEIVER_INCLUDE_BACKGROUND
                                            intent.addFlags(0x01000000);
                                            callback.onFailure(responseBaseBean.errcode, TextUtils.isEmpty(responseBaseBean.errmsg) ? appContext.getResources().getString(R.string.neterror_defmsg) : responseBaseBean.errmsg);
                                            appContext.sendBroadcast(intent);
                                            return;
                                        case OFFLINE_ERROR_CODE:
                                            // 发广播
                                            tmp = appContext.getResources().getString(R.string.neterror_offlinemsg);
                                            if (!TextUtils.isEmpty(responseBaseBean.errmsg)) {
                                                tmp = responseBaseBean.errmsg;
                                            }
                                            intent = new Intent();
                                            intent.setAction(ACTION_USER_OFFLINE);
                                            intent.putExtra(EXTRA_ERROR_MSG, tmp);
                                            // Here the caller gets onFailure with the offline
                                            // message before the broadcast is sent.
                                            callback.onFailure(responseBaseBean.errcode, tmp);
                                            // FLAG_RECEIVER_INCLUDE_BACKGROUND
                                            intent.addFlags(0x01000000);
                                            appContext.sendBroadcast(intent);
                                            return;
                                        default:
                                            if (responseBaseBean.errcode == 0 || TextUtils.isEmpty(responseBaseBean.errmsg)) {
                                                tmp = appContext.getResources().getString(R.string.neterror_defmsg);
                                                callback.onFailure(UNKNOWN_ERROR_CODE, tmp);
                                            } else {
                                                callback.onFailure(responseBaseBean.errcode, responseBaseBean.errmsg.toString());
                                            }
                                            break;
                                    }
                                    return;
                                } else
                                    callback.onSuccess(response);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.info("BaseActivity-HttpCallback", "onErrorResponse == " + error.toString() + ", error.networkResponse == null" + (error.networkResponse == null));
                if (context != null && callback != null && error != null) {
                    int statusCode = error.networkResponse == null ? NO_STATUS_ERROR_CODE : error.networkResponse.statusCode;
                    // Unlike get, the message carries no status-code suffix; the no-network
                    // message still overrides it.
                    String errMsg = appContext.getResources().getString(R.string.neterror_defmsg);
                    if (!NetworkUtils.isNetworkAvailable(appContext)) {
                        errMsg = appContext.getResources().getString(R.string.neterror_nonwrwork);
                    }
                    callback.onFailure(statusCode, errMsg);
                }
            }
        }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                Map<String, String> headers = response.headers;
                if (callback != null) callback.onResponseHeaders(headers);
                return super.parseNetworkResponse(response);
            }
        };
        jsonRequest.setRetryPolicy(retryPolicy);
        if (!TextUtils.isEmpty(SubTagUtils.getSubTag(url))) {
            jsonRequest.setTag(SubTagUtils.getSubTag(url));
        }
        requestQueue.add(jsonRequest);
        Logger.info(TAG, "tag = " + jsonRequest.getTag());
    }

    /**
     * Raw POST with no parsing, no cache and no offline suppression: success passes the body
     * unchanged, and errors go through handleError.
     */
    @Override
    public <T> void post(final Context context, final String url, final String params, @NonNull final HttpCallback<T> callback) {
        CustomJsonRequest jsonRequest = new CustomJsonRequest(Request.Method.POST, url, params, netConfig,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Logger.debug(TAG, "url : " + url + " \n postResult = " + response);
                        // A null context drops the response silently.
                        if (context != null) {
                            callback.onSuccess(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyClient.this.handleError(context, error, callback);
            }
        }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                Map<String, String> headers = response.headers;
                callback.onResponseHeaders(headers);
                return super.parseNetworkResponse(response);
            }
        };
        jsonRequest.setRetryPolicy(retryPolicy);
        if (!TextUtils.isEmpty(SubTagUtils.getSubTag(url))) {
            jsonRequest.setTag(SubTagUtils.getSubTag(url));
        }
        requestQueue.add(jsonRequest);
        Logger.info(TAG, "tag = " + jsonRequest.getTag());
    }

    /**
     * PUT without context, tag or cache; when the callback is non-null, success passes it the raw
     * body.
     */
    @Override
    public void put(String url, String params, final IRequestCallback callback) {
        CustomJsonRequest jsonRequest = new CustomJsonRequest(Request.Method.PUT, url, params, netConfig,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (callback != null) callback.onSuccess(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null && error != null) {
                    // Here a missing response maps to -1 rather than NO_STATUS_ERROR_CODE, and the
                    // message is the VolleyError's toString rather than a localized string.
                    int statusCode = error.networkResponse == null ? -1 : error.networkResponse.statusCode;
                    callback.onFailure(statusCode, error.toString());
                }
            }
        }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                Map<String, String> headers = response.headers;
                if (callback != null) callback.onResponseHeaders(headers);
                return super.parseNetworkResponse(response);
            }
        };
        jsonRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(jsonRequest);

    }

    /**
     * DELETE mirrors put, with the same error mapping and no tag, so these requests cannot be
     * cancelled by sub-tag.
     */
    @Override
    public void delete(String url, String params, final IRequestCallback callback) {
        CustomJsonRequest jsonRequest = new CustomJsonRequest(Request.Method.DELETE, url, params, netConfig,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (callback != null) callback.onSuccess(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null && error != null) {
                    int statusCode = error.networkResponse == null ? -1 : error.networkResponse.statusCode;
                    callback.onFailure(statusCode, error.toString());
                }
            }
        }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                Map<String, String> headers = response.headers;
                if (callback != null) callback.onResponseHeaders(headers);
                return super.parseNetworkResponse(response);
            }
        };
        jsonRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(jsonRequest);

    }

    /**
     * Returns the shared static queue, which is null only before any client has been constructed.
     */
    @Override
    public RequestQueue getRequestQueue() {
        return requestQueue == null ? null : requestQueue;
    }

    /**
     * 解析错误
     */
    private void handleError(Context context, VolleyError error, IRequestCallback callback) {
        // Returns early only when both context and callback are null.
        if (context == null && callback == null) {
            Logger.info(TAG, "parseError: context == null || requestCallback  == null");
            return;
        }
        NetworkResponse networkResponse = error.networkResponse;
        int statusCode;
        String errMsg = null;
        if (networkResponse == null) {
            statusCode = NO_STATUS_ERROR_CODE;
        } else {
            statusCode = networkResponse.statusCode;
            // When a response exists, its body bytes are decoded with the platform default charset
            // and used as the message, so a server's error body reaches the caller as sent.
            errMsg = new String(networkResponse.data);
        }
        // An empty body, or no response at all, falls back to the default network-error message.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = appContext.getResources().getString(R.string.neterror_defmsg);
        }
        // Lack of connectivity overrides any message, but the status code is kept.
        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            errMsg = appContext.getResources().getString(R.string.neterror_nonwrwork);
        }
        Logger.info(TAG, "parseError：statusCode = " + statusCode + ", errMsg = " + errMsg);
        callback.onFailure(statusCode, errMsg);
    }
}
