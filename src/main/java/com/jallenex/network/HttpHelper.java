/*
 * Gives one shared entry point that logs each URL and body, then forwards get, post, put and the
 * callback variants to a static RequestManager set through setRequestManager. Each getInstance
 * call replaces the shared NetConfig. Header, content-type and enabled setters must therefore be
 * chained after the getInstance call whose requests they apply to.
 */
package com.jallenex.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.jallenex.network.interfaces.IRequestCallback;
import com.jallenex.network.interfaces.RequestManager;

import java.util.Map;

import unnamed.Logger;

/**
 * 网络请求辅助类 设计说明：本类将请求转交给设定的 RequestManager
 *
 */
public class HttpHelper extends RequestManager {
	private String tag = getClass().getSimpleName().toString();
	private static HttpHelper instance;// 单例的维护每次请求都先获取到
	private static RequestManager requestManager;

	/*
	 * 实现开放的单例构造
	 */
	public static HttpHelper getInstance() {
		synchronized (HttpHelper.class) {
			if (instance == null)
				instance = new HttpHelper();
		}
		// Runs on every call, outside the lock. In getInstance().setHeaders(h) followed by a
		// separate getInstance().post(...), the post uses a fresh default config and h is lost.
		netConfig = new NetConfig();
		return instance;
	}

	/**
	 * 请求实现类，由其他子类设定，将请求具体化
	 * 
	 * @param mRequestManager
	 */
	public static void setRequestManager(RequestManager mRequestManager) {
		// Static, so one manager serves every caller; it must be set before any request is made.
		requestManager = mRequestManager;
	}

	/**
	 * 设置头信息方便调用
	 * 
	 * @param heands
	 */
	public HttpHelper setHeaders(Map<String, String> heands) {
		// Writes into the shared config and returns the singleton so calls can be chained.
		netConfig.setHeaders(heands);
		return instance;
	}

	public HttpHelper setContentTypeAndCharset(String contentType, String charset) {
		netConfig.setContentType(contentType);
		netConfig.setCharset(charset);
		return instance;
	}

	public HttpHelper setEnabled(boolean enabled) {
		netConfig.setEnabled(enabled);
		return instance;
	}

	/**
	 * get请以IRequestCallback回调返回
	 */
	@Override
	public void get(Context context, String url, IRequestCallback listener) {
		// With no manager set, the request is dropped silently and the listener is never called.
		// The same holds for every method below.
		if (requestManager != null) {
			Logger.debug(tag, "url = " + url);
			requestManager.get(context, url, listener);
		}
	}

	/**
	 * post请求以IRequestCallback回调返回
	 */
	@Override
	public void post(Context context, String url, String jsonRequest,
			IRequestCallback listener) {
		if (requestManager != null) {
			Logger.debug(tag, "url = "+url);
			Logger.debug(tag, "requestBodyJson = " + jsonRequest);
			requestManager.post(context, url, jsonRequest, listener);
		}
	}
	
	@Override
	public void postWithoutContext(String url,String jsonRequest,IRequestCallback callback){
		if (requestManager != null) {
			Logger.debug(tag, "url = "+url);
			Logger.debug(tag, "requestBodyJson = " + jsonRequest);
			requestManager.postWithoutContext(url, jsonRequest, callback);
		}
	}
	
	/**
	 * put请求方法
	 * @param url
	 * @param jsonRequest
	 * @param listener
	 */
	@Override
	public void put(String url,String jsonRequest,IRequestCallback listener){
		if (requestManager != null) {
			Logger.debug(tag, "url = "+url);
			Logger.debug(tag, "requestBodyJson = " + jsonRequest);
			requestManager.put(url, jsonRequest, listener);
		}
	}
	

	/**
	 * post 请求 以HttpCallback执行回调
	 */
	@Override
	public <T> void postWithCallback(Context context, String url,
			String jsonRequest, HttpCallback<T> callback) {
		if (requestManager != null) {
			Logger.debug(tag, "url = "+url);
			Logger.debug(tag, "requestBodyJson = "+jsonRequest);
			requestManager.postWithCallback(context, url, jsonRequest, callback);
		}
	}

	
	/**
	 * get请求，以HttpCallback返回
	 * @param context
	 * @param url
	 * @param callback
	 */
	@Override
	public <T> void getWithCallback(Context context, String url,HttpCallback<T> callback) {
		if (requestManager != null) {
			Logger.debug(tag, "url = "+url);
			requestManager.getWithCallback(context, url, callback);
		}
	}

	
	/*
	 * @see com.jallenex.network.interfaces.RequestManager#getRequestQueue()
	 */
	@Override
	public RequestQueue getRequestQueue() {
		// Returns null when there is no manager or the manager has no queue.
		if (requestManager != null && requestManager.getRequestQueue() != null) {
			return requestManager.getRequestQueue();
		}
		return null;
	}

}
