/*
 * Rewrites each outgoing OkHttp request by appending an "xzsign" query parameter, then proceeds
 * with the new request. The value comes from RequestSigner.signParams, given the URL path without
 * its leading slash and a key-sorted map of the request parameters. URLs containing
 * "SmartDeviceUserSendsms" are signed over query parameters only, and all others also include
 * form-body fields. Both signing paths log the final URL.
 */
package unnamed;

import android.util.Log;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.IOException;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 签名拦截器
 */
public class SignInterceptor implements Interceptor {
    /**
     * 热修复分发入口
     */
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -2337389094334300619L;
    public TreeMap<String, String> params = new TreeMap<String, String>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        if ($flashChange != null) {
            // When the hot-fix hook is set, its return value is cast to Response and used in place
            // of the normal chain.
            return (Response)$flashChange._access$dispatch("intercept.(Lokhttp3/Interceptor$Chain;)Lokhttp3/Response;", this, chain);
        }

        Request request = chain.request();
        Log.e("able_able", "QueryParamsInterceptor intercept " + request.url().toString());

        // The test is a substring match on the whole URL string, query included.
        if (request.url().toString().contains("SmartDeviceUserSendsms")) {
            request = request.newBuilder().url(signQueryUrl(request)).build();
        } else {
            request = request.newBuilder().url(signUrl(request)).build();
        }
        return chain.proceed(request);
    }

    private HttpUrl signUrl(Request request) {
        if ($flashChange != null) {
            return (HttpUrl)$flashChange._access$dispatch("a.(Lokhttp3/Request;)Lokhttp3/HttpUrl;", this, request);
        }

        HttpUrl url;
        // The TreeMap sorts keys, so query ?b=2&a=1 reaches the signer as {a=1, b=2} regardless of
        // URL order. For a repeated query name, queryParameter gives only its first value.
        TreeMap<String, String> params = new TreeMap<String, String>();
        Set<String> names = request.url().queryParameterNames();
        for (String key : names) {
            params.put(key, request.url().queryParameter(key));
        }
        try {
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                int loop = body == null ? 0 : body.size();
                for (int i = 0; i < loop; i++) {
                    // Form fields are added in their encoded form, while query values above are
                    // decoded. A form field with the same name as a query parameter replaces it in
                    // the map.
                    String key = body.encodedName(i);
                    params.put(key, body.encodedValue(i));
                }
            }
        } catch (Exception exception) {
            // A failure while reading the body is logged, and signing continues with whatever
            // parameters were collected.
            Log.e("able_able", exception.getMessage());
        }

        // OkHttp's encoded path always starts with "/", so "/api/user" becomes "api/user" here.
        String path = request.url().encodedPath().substring(1, request.url().encodedPath().length());
        String signParams = RequestSigner.signParams(path, params);
        HttpUrl.Builder builder = request.url().newBuilder();
        // The signature is computed before this parameter is added, so it does not cover itself,
        // and any existing parameter of the same name is kept alongside.
        builder.addQueryParameter("xzsign", signParams);
        url = builder.build();
        Log.e("able_able", "请求链接：" + url.toString());
        return url;
    }

    /**
     * Same steps as signUrl but without reading the request body.
     */
    private HttpUrl signQueryUrl(Request request) {
        if ($flashChange != null) {
            return (HttpUrl)$flashChange._access$dispatch("b.(Lokhttp3/Request;)Lokhttp3/HttpUrl;", this, request);
        }

        HttpUrl url;
        TreeMap<String, String> params = new TreeMap<String, String>();
        Set<String> names = request.url().queryParameterNames();
        for (String key : names) {
            params.put(key, request.url().queryParameter(key));
        }
        String path = request.url().encodedPath().substring(1, request.url().encodedPath().length());
        String signParams = RequestSigner.signParams(path, params);
        HttpUrl.Builder builder = request.url().newBuilder();
        builder.addQueryParameter("xzsign", signParams);
        url = builder.build();
        Log.e("able_able", "请求链接：" + url.toString());
        return url;
    }

}
