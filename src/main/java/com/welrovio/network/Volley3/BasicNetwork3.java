/*
 * Runs one Volley request over an OkHttpStack and turns the OkHttp response into a
 * NetworkResponse, looping until a result is returned or an error escapes. Each pass adds
 * conditional headers from the request's cache entry, sends the request, and then either serves a
 * 304 from the cache or reads the body and checks for a 2xx status. Timeouts and 401/403 go
 * through attemptRetryOnException, which either lets the loop run again or rethrows; every other
 * failure ends the call with an exception.
 */
package com.welrovio.network.Volley3;

import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ByteArrayPool;
import org.apache.http.client.utils.DateUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.Response;

import org.apache.http.HttpStatus;
import org.apache.http.conn.ConnectTimeoutException;

public class BasicNetwork3 implements Network 
{
	    protected static final boolean DEBUG = VolleyLog.DEBUG;

	    /**
	     * Milliseconds above which logSlowRequests logs a response even when debug logging is off.
	     */
	    private static int SLOW_REQUEST_THRESHOLD_MS = 3000;

	    private static int DEFAULT_POOL_SIZE = 4096;

	    protected final OkHttpStack mHttpStack;

	    protected final ByteArrayPool mPool;

	    public BasicNetwork3(OkHttpStack httpStack) {
	        this(httpStack, new ByteArrayPool(DEFAULT_POOL_SIZE));
	    }

	    public BasicNetwork3(OkHttpStack httpStack, ByteArrayPool pool) {
	        mHttpStack = httpStack;
	        mPool = pool;
	    }

	    @Override
	    public NetworkResponse performRequest(Request<?> request) throws VolleyError 
	    {
	        // Taken once before the loop, so the logged lifetime of a retried request covers every
	        // attempt, not only the last.
	        long requestStart = SystemClock.elapsedRealtime();
	        // Each pass is one attempt; the loop repeats only when attemptRetryOnException returns
	        // instead of throwing, since every other path returns or throws.
	        while (true) 
	        {
	            // Reset on each attempt so the IOException handler can tell how far it got: a null
	            // httpResponse means no response came back, and a null responseContents means the
	            // body was not read.
	            Response httpResponse = null;
	            byte[] responseContents = null;
	            Map<String, String> responseHeaders = Collections.emptyMap();
	            try 
	            {
	                // Gather headers.
	                Map<String, String> headers = new HashMap<String, String>();
	                addCacheHeaders(headers, request.getCacheEntry());
	                httpResponse = mHttpStack.performRequest(request, headers);
	                int statusCode = httpResponse.code();
	                responseHeaders = convertHeaders(httpResponse.headers());
	         
	                if (statusCode == HttpStatus.SC_NOT_MODIFIED) 
	                {
	                    // The body is not read for 304. The cached body is returned with the new
	                    // headers merged over the cached ones, with notModified set to true. Without
	                    // a cache entry a 1-byte placeholder is returned.
	                    Cache.Entry entry = request.getCacheEntry();
	                    if (entry != null) 
	                    {
	                        // Case-insensitive keys make a fresh header replace a cached one of
	                        // the same name in any spelling; the second putAll lets the 304's
	                        // headers win.
	                        Map<String, String> merged = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	                        merged.putAll(entry.responseHeaders);
	                        merged.putAll(responseHeaders);
	                        return new NetworkResponse(HttpStatus.SC_NOT_MODIFIED, entry.data, merged, true);
	                    }
	                    return new NetworkResponse(HttpStatus.SC_NOT_MODIFIED, new byte[1],responseHeaders, true);
	                }
	                // The body is read before the status check, so error bodies reach ServerError
	                // and AuthFailureError below.
	                responseContents  = httpResponse.body().bytes();
					
	                // if the request is slow, log it.
	                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
	                logSlowRequests(requestLifetime, request, responseContents, statusCode);
	                // Any status outside 200–299 other than 304, including other 3xx, is routed to
	                // the IOException handler; a 500 with a body, for example, ends as a
	                // ServerError carrying that status and body.
	                if (statusCode < 200 || statusCode > 299) 
	                {
	                    throw new IOException();
	                }
	                return new NetworkResponse(statusCode, responseContents, responseHeaders, false);
	            }
		    	catch (SocketTimeoutException e) 
		     	{
		            e.printStackTrace();
		            // SocketTimeoutException is an IOException, so it must be caught before the
		            // general handler or a timeout would become a server or connection error.
		            attemptRetryOnException("socket", request, new TimeoutError());
		     	}
	            catch (ConnectTimeoutException e) 
	            {
	                attemptRetryOnException("connection", request, new TimeoutError());
	            }
	            catch (MalformedURLException e) 
	            {
	                throw new RuntimeException("Bad URL " + request.getUrl(), e);
	            }
	            catch (IOException e) 
	            {
	                NetworkResponse networkResponse = null;
	                // httpResponse is set only once mHttpStack.performRequest returns, so null
	                // here means that call threw and the request ends with NoConnectionError.
	                if (httpResponse != null) 
	                {
	                	int statusCode = httpResponse.code();
	                    VolleyLog.e("Unexpected response code %d for %s", statusCode, request.getUrl());
	                    // Reached when a status arrived but reading the body threw.
	                    if (responseContents == null) 
	                    {
	                        throw new NetworkError(networkResponse);
	                    }
	                    
	                    networkResponse = new NetworkResponse(statusCode, responseContents,responseHeaders,false);
	                    // 401 and 403 go to the retry policy, so the request is resent if attempts
	                    // remain; every other non-2xx code fails at once.
	                    if (statusCode == HttpStatus.SC_UNAUTHORIZED || statusCode == HttpStatus.SC_FORBIDDEN) 
	                    {
	                        attemptRetryOnException("auth",request, new AuthFailureError(networkResponse));
	                    } 
	                    else 
	                    {
	                        throw new ServerError(networkResponse);
	                    }
	                } 
	                else 
	                {
	                    throw new NoConnectionError(e);
	                }
	            }
	            finally
	            {
	                // Runs on every exit, including the returns above and each retry pass, so the
	                // response is closed before the next attempt.
	                if (httpResponse != null) 
	                {
	                	httpResponse.close();
	                }
	            }
	        }
	    }

	    /**
	     * Logs requests that took over SLOW_REQUEST_THRESHOLD_MS to complete.
	     */
	    private void logSlowRequests(long requestLifetime, Request<?> request,byte[] responseContents, int statusCode) {
	        if (DEBUG || requestLifetime > SLOW_REQUEST_THRESHOLD_MS) {
	            VolleyLog.d("HTTP response for request=<%s> [lifetime=%d], [size=%s], " + "[rc=%d], [retryCount=%s]", request, requestLifetime,responseContents != null ? responseContents.length : "null",statusCode, request.getRetryPolicy().getCurrentRetryCount());
	        }
	    }

	    /**
	     * Attempts to prepare the request for a retry. If there are no more attempts remaining in the request's retry policy, a timeout exception is thrown.
	     * 
	     * @param request
	     *            The request to use.
	     */
	    private static void attemptRetryOnException(String logPrefix,Request<?> request, VolleyError exception) throws VolleyError 
	    {
	        RetryPolicy retryPolicy = request.getRetryPolicy();
	        // Read before retry, because the policy may lengthen the timeout; the markers record
	        // the timeout the failed attempt used.
	        int oldTimeout = request.getTimeoutMs();
	        try 
	        {
	            // The policy throws when no attempts remain, ending performRequest with that
	            // error; a normal return lets the caller's loop resend.
	            retryPolicy.retry(exception);
	        }
	        catch (VolleyError e) 
	        {
	            request.addMarker(String.format("%s-timeout-giveup [timeout=%s]",logPrefix, oldTimeout));
	            throw e;
	        }
	        request.addMarker(String.format("%s-retry [timeout=%s]", logPrefix,oldTimeout));
	    }

	    private void addCacheHeaders(Map<String, String> headers, Cache.Entry entry)
	    {
	        // If there's no cache entry, we're done.
	        if (entry == null)
	        	return;
	        if (entry.etag != null)
	            headers.put("If-None-Match", entry.etag);
	       
	        // A serverDate of 0 or less is treated as unknown, so no If-Modified-Since is sent.
	        if (entry.serverDate > 0) 
	        {
	            Date refTime = new Date(entry.serverDate);
	            headers.put("If-Modified-Since", DateUtils.formatDate(refTime));
	        }
	    }

	    protected static Map<String, String> convertHeaders(Headers headers) 
	    {
	    	final int size = headers.size();
	        // Lookups match whatever case the server used; when a name repeats, put keeps only the
	        // last value.
	        Map<String, String> result = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	        for (int i = 0; i < size; i++) 
	        {
	        	result.put(headers.name(i), headers.value(i));
	        }
	        return result;
	    }
	}
