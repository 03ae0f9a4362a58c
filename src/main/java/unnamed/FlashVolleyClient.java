/*
 * Sends POST requests through Volley with the API headers from ApiClient and passes the outcome to
 * an IRequestCallback. Response headers go to the callback first, from parseNetworkResponse; then
 * onSuccess receives the body string or onFailure receives a status code. The NetConfig built in
 * the constructor is reused across calls, and its headers are reset on every post.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jallenex.network.CustomJsonRequest;
import com.jallenex.network.NetConfig;
import com.jallenex.network.VolleyClient;
import com.jallenex.network.interfaces.IRequestCallback;
import com.jallenex.network.utils.SubTagUtils;

import java.util.Map;

public class FlashVolleyClient extends VolleyClient {
    private NetConfig netConfig;
    private Context appContext;

    public FlashVolleyClient(Context context) {
        super(context);
        appContext = context;
        netConfig = new NetConfig();
    }

    @Override
    public void post(final Context context, final String url, final String body, final IRequestCallback callback) {

        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.flash.FlashVolleyClient.post(android.content.Context,java.lang.String,java.lang.String,com.jallenex.network.interfaces.IRequestCallback),return->void {,,,,}"
                + TraceInfo.currentDateTime());

        CustomJsonRequest request = null;
        // Headers are set on the shared NetConfig on each call, so every request carries the
        // current ApiClient headers.
        netConfig.setHeaders(ApiClient.getHeaders());
        request = new CustomJsonRequest(CustomJsonRequest.Method.POST, url, body,
                netConfig,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.trace("method->com.lanvonix.flash.FlashVolleyClient$1.onResponse(java.lang.Object),return->void {,}"
                                + TraceInfo.currentDateTime());
                        deliverResponse(response);
                    }

                    protected void deliverResponse(String response) {

                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.trace("method->com.lanvonix.flash.FlashVolleyClient$1.onResponse(java.lang.String),return->void {,}"
                                + TraceInfo.currentDateTime());

                        // The body reaches the callback only when both a context and a callback
                        // were passed; otherwise it is discarded.
                        if (context != null && callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.trace("method->com.lanvonix.flash.FlashVolleyClient$2.onErrorResponse(com.android.volley.VolleyError),return->void {,}"
                                + TraceInfo.currentDateTime());

                        if (context != null && callback != null && error != null) {
                            // Fallback code used when the error has no HTTP response. The message
                            // passed to onFailure is always empty.
                            int errStatusCode = -8008;
                            if (error.networkResponse != null) {
                                errStatusCode = error.networkResponse.statusCode;
                            }
                            callback.onFailure(errStatusCode, "");
                        }
                    }
                }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {

                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.trace("method->com.lanvonix.flash.FlashVolleyClient$3.parseNetworkResponse(com.android.volley.NetworkResponse),return->com.android.volley.Response {,}"
                        + TraceInfo.currentDateTime());

                Map<String, String> headers = response.headers;
                // Headers are handed over before super parses the body, so onResponseHeaders runs
                // before onSuccess for the same response.
                if (callback != null)
                    callback.onResponseHeaders(headers);

                return super.parseNetworkResponse(response);
            }
        };

        // retryPolicy is inherited from VolleyClient.
        request.setRetryPolicy(retryPolicy);

        // A tag is set only when SubTagUtils derives a non-empty one from the URL; otherwise the
        // request stays untagged.
        if (!TextUtils.isEmpty(SubTagUtils.getSubTag(url))) {
            request.setTag(SubTagUtils.getSubTag(url));
        }

        // Without a request queue the request is never sent and no callback fires, but the tag is
        // still logged.
        if (getRequestQueue() != null) {
            getRequestQueue().add(request);
        }
        Logger.info("VolleyClient", "tag = " + request.getTag());
    }

}
