/*
 * Implements GET, POST, PUT and DELETE for RequestManager by building CustomJsonRequest objects
 * and adding them to one static Volley queue created through Volley3. GET and POST parse the body
 * as a ResponseBaseBean: ret true is success, errcode -99 sends the OFFLINEBROCASTACTION broadcast
 * instead of calling back, and other codes become onFailure with the server's or a default
 * message. PUT and DELETE pass the raw body straight to onSuccess. Only GET reads and writes
 * ACache, keyed by URL, and only when netConfig is enabled.
 */
package com.welrovio.network;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallenex.network.R;
import com.welrovio.network.Volley3.Volley3;
import com.jallenex.network.cache.ACache;
import com.welrovio.network.interfaces.IRequestCallback;
import com.welrovio.network.interfaces.RequestManager;
import com.welrovio.network.utils.ABLog;

public class VolleyClient extends RequestManager {

	private Context context;
	/**
	 * Static, so all instances share it; each constructor call replaces it with a new queue built
	 * on the application context.
	 */
	private static RequestQueue mQueue = null;
	/** 时连接超时*/
	public static final  int CONNECTION_TIMEOUT = 30000;
	/**
	 * Also static and replaced on each construction; every request from any instance is given this
	 * one object.
	 */
	public static RetryPolicy retryPolicy;
	/** 服务端返回未定义的错误码*/
	public static final int DEFERROECODE = -1;
	/** 用户单点登录的错误代码*/
	public static final int OFFLINEERROECODE = -99;
	/** 用户用户单点登录的广播*/
	public static final String OFFLINEBROCASTACTION = "MESSAGE_USER_OFFLINE_ACTION";
	/** 中断登录的错误提示信息***/
	public static final String ERRORMESSAGE = "errormsg";
	/**
	 * The errcode of the last parsed POST response, which post uses to drop repeated -99
	 * responses.
	 */
	public int oldErrorCode = 0;
	
	public VolleyClient(Context context) {
		super();
		this.context = context;
		mQueue = Volley3.newRequestQueue(context.getApplicationContext());
		// 30000 ms timeout, 0 retries, backoff 1: on the first timeout or 401/403 in BasicNetwork3
		// the policy gives up, so nothing is resent.
		retryPolicy = new DefaultRetryPolicy(CONNECTION_TIMEOUT, 0, 1f);
	}
	
	@Override
	public void get(final String url ,final IRequestCallback requestCallback) {
		// Cached text is delivered before the request is sent, so with caching on onSuccess can
		// run twice: once with the stored copy and again with the fresh response.
		if (netConfig.isEnabled()&&requestCallback!=null){
			//如果保存的有缓存，立即返回用于显示
			String cacheResult = ACache.get(context).getAsString(url);
			if (!TextUtils.isEmpty(cacheResult))
				requestCallback.onSuccess(cacheResult);
		}
		Request<String> request = new CustomJsonRequest(Request.Method.GET, url,netConfig,
			new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					ABLog.d("HttpCallback", "getResult = " + response.toString());

					if (requestCallback == null)
						return;
					ResponseBaseBean responseBaseBean = null;
					Gson gson = new Gson();
					try
					{
						// Any parse failure leaves responseBaseBean null, which is reported as
						// DEFERROECODE with the default message.
						responseBaseBean = gson.fromJson(response, new TypeToken<ResponseBaseBean>() {}.getType());
					}
					catch (Exception e) {
						e.printStackTrace();
					}
			
					if (responseBaseBean == null) {
						requestCallback.onFailure( DEFERROECODE, context.getResources().getString(R.string.neterror_defmsg));
					} else {
						int errcode = responseBaseBean.errcode;
						if (responseBaseBean.ret)
						{//请求成功
							requestCallback.onSuccess(response);
							// Only successful responses are cached, overwriting the copy for this
							// URL; failures leave the old copy in place.
							if (netConfig.isEnabled())
								ACache.get(context).put(url, response);
						}
						else if (errcode == OFFLINEERROECODE) {// 需要用户重新登录的错误
							String errormsg = context.getResources().getString(R.string.neterror_offlinemsg);
							if (!TextUtils.isEmpty(responseBaseBean.errmsg)) {
								errormsg = responseBaseBean.errmsg;
							}
							// The re-login case sends a broadcast with the message under
							// ERRORMESSAGE and never calls requestCallback.
							Intent intent = new Intent();
							intent.setAction(OFFLINEBROCASTACTION);
							intent.putExtra(ERRORMESSAGE, errormsg);
							context.sendBroadcast(intent);
						} else {
							//失败
							if ((responseBaseBean.errcode==0)||TextUtils.isEmpty(responseBaseBean.errmsg))
							{
								// Reached when errcode is zero or errmsg is blank; errcode 5 with
								// an empty errmsg, for example, is reported as -1 with the default
								// text.
								String msg = context.getResources().getString(R.string.neterror_defmsg);
								requestCallback.onFailure( DEFERROECODE,msg);
							}
							else {
								
								requestCallback.onFailure(responseBaseBean.errcode,responseBaseBean.errmsg.toString());
							}
						}
					}
				}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				if (requestCallback == null || error == null)
					return;

				int errorCode = DEFERROECODE;
				// Only errors carrying a NetworkResponse, such as ServerError or AuthFailureError
				// from BasicNetwork3, give an HTTP status; timeouts and NoConnectionError report
				// DEFERROECODE.
				if (error.networkResponse != null) {
					errorCode = error.networkResponse.statusCode;
				}
				String msg =  context.getResources().getString(R.string.neterror_defmsg);
				// The message only tells a missing connection apart from every other failure.
				if (!NetworkUtils.isNetworkAvailable(context)) {
					msg = context.getResources().getString(R.string.neterror_nonwrwork);
				}
				requestCallback.onFailure(errorCode, msg);
			}
		});
		request.setRetryPolicy(retryPolicy);
		mQueue.add(request);
	}
	
	@Override
	public void post(final String url, String data,final IRequestCallback requestCallback) {
		Request<String> request = new CustomJsonRequest(Request.Method.POST, url, data,netConfig, new Response.Listener<String>() {
			@Override
			public void onResponse(final String response) {
				ABLog.d("HttpCallback", "postResult = " + response.toString());
				if (requestCallback == null)
					return;
				
				ResponseBaseBean responseBaseBean = null;
				Gson gson = new Gson();
				try
				{
					responseBaseBean = gson.fromJson(response, new TypeToken<ResponseBaseBean>() {}.getType());
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				
				if (responseBaseBean == null) {
					requestCallback.onFailure(DEFERROECODE, context.getResources().getString(R.string.neterror_defmsg));
				} else {
					
					// Drops a -99 response when the previous POST response was also -99, so
					// back-to-back re-login errors broadcast once; codes -99, -99, 0 give one
					// broadcast, a silent drop, then normal handling.
					if ((oldErrorCode == OFFLINEERROECODE)&&(responseBaseBean.errcode==oldErrorCode)) {
						return ;
					}
					int errcode = responseBaseBean.errcode;
					// Recorded before branching, so any code other than -99 re-arms the broadcast
					// for the next -99.
					oldErrorCode = errcode;
					if (responseBaseBean.ret == true) {
						requestCallback.onSuccess(response);
					} else if (errcode == OFFLINEERROECODE) {// 需要用户重新登录的错误
						String errormsg = context.getResources().getString(R.string.neterror_offlinemsg);
						if (!TextUtils.isEmpty(responseBaseBean.errmsg)) {
							errormsg = responseBaseBean.errmsg;
						}
						Intent intent = new Intent();
						intent.setAction(OFFLINEBROCASTACTION);
						intent.putExtra(ERRORMESSAGE, errormsg);
						context.sendBroadcast(intent);
					} else {
						//失败
						if ((responseBaseBean.errcode==0)||TextUtils.isEmpty(responseBaseBean.errmsg))
						{
							String msg = context.getResources().getString(R.string.neterror_defmsg);
							requestCallback.onFailure( DEFERROECODE,msg);
						}
						else
						{
							requestCallback.onFailure(responseBaseBean.errcode,responseBaseBean.errmsg.toString());
						}
					}
					
				}
			}
		},new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				if (requestCallback == null || error == null)
					return;

				int errorCode = DEFERROECODE;;
				if (error.networkResponse != null) {
					errorCode = error.networkResponse.statusCode;
				}
				String msg =  context.getResources().getString(R.string.neterror_defmsg);;
				if (!NetworkUtils.isNetworkAvailable(context)) {
					msg = context.getResources().getString(R.string.neterror_nonwrwork);
				}
				requestCallback.onFailure(errorCode, msg);
			}
		});
		request.setRetryPolicy(retryPolicy);
		mQueue.add(request);
	}
	@Override
	public void put(String url, String data,final IRequestCallback requestCallback){
		Request<String> request = new CustomJsonRequest(Request.Method.PUT, url, data,netConfig, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				if (requestCallback== null)
					return;
				// No envelope parsing here, unlike get and post: any 2xx body is passed on as it
				// is.
				requestCallback.onSuccess(response);
			}
		},new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error){
				if (requestCallback == null || error == null)
					return;
				int errorCode = DEFERROECODE;;
				if (error.networkResponse != null) {
					errorCode = error.networkResponse.statusCode;
					
				}
				// The failure text is the VolleyError's string form, not a localised message as in
				// get and post.
				requestCallback.onFailure(errorCode, error.toString());
			}
		});
		request.setRetryPolicy(retryPolicy);
		mQueue.add(request);
	}
	
	@Override
	public void delete(String url, String data,final IRequestCallback requestCallback) {
		// Same handling as put, with the body sent on a DELETE request.
		Request<String> request = new CustomJsonRequest(Request.Method.DELETE, url, data,netConfig, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				if (requestCallback== null)
					return;
				requestCallback.onSuccess(response);
			}
		},new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (requestCallback == null || error == null)
					return;
				int errorCode = DEFERROECODE;;
				if (error.networkResponse != null) {
					errorCode = error.networkResponse.statusCode;
					
				}
				requestCallback.onFailure(errorCode, error.toString());
			}
		});
		
		request.setRetryPolicy(retryPolicy);
		mQueue.add(request);
	}
}
