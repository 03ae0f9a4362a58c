/*
 * Rewrites the headers of every outgoing OkHttp request before passing it down the chain.
 * intercept picks one of two builders: a profile path when reqHeader is non-null, otherwise a
 * user-agent path. Both start from a copy of the request's own headers, add pseudo-header names
 * taken from the request line and URL, and overwrite selected headers through HeadersBuilder. The
 * profile path fills headers from the reqHeader fields, a referer with an order placeholder, and
 * the stored cookie. The user-agent path edits the userAgent field in place and adds role headers
 * chosen by substrings of the URL.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.jallenex.common.appcommon.model.response.ThirdUrlResponseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

/**
 * OkHttp interceptor that rewrites each request's headers: from a user agent, or, when built with
 * a reqHeader profile, from that profile plus a fixed cookie. Whenever $flashChange is set, each
 * method of the profile path hands the call to it and skips its own body.
 */
public class HeaderInterceptor implements Interceptor {
    /**
     * While non-null, intercept, buildProfileHeaders and the HeadersBuilder methods pass their
     * arguments to its _access$dispatch and return its result instead of running their own bodies;
     * buildHeaders has no such check.
     */
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -885854768054170054L;
    /**
     * Read only by buildHeaders, which also overwrites it, so its value changes after the first
     * request.
     */
    private String userAgent;
    private String cookie;
    private ThirdUrlResponseBean.DataBean.ReqHeaderBean reqHeader;
    /**
     * Null unless the three-argument constructor is used, in which case the referer placeholder is
     * sent unchanged.
     */
    private String orderId;

    public HeaderInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    public HeaderInterceptor(String cookie, ThirdUrlResponseBean.DataBean.ReqHeaderBean reqHeader) {
        this.cookie = cookie;
        this.reqHeader = reqHeader;
    }

    public HeaderInterceptor(String cookie, ThirdUrlResponseBean.DataBean.ReqHeaderBean reqHeader, String orderId) {
        this.cookie = cookie;
        this.reqHeader = reqHeader;
        this.orderId = orderId;
    }


    private Headers buildProfileHeaders(final Request original) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Headers) change._access$dispatch("a.(Lokhttp3/Request;)Lokhttp3/Headers;", this, original);
        }
        // Starts from a copy of the original headers, so any header not set below keeps its value;
        // set replaces every earlier value of the same name.
        HeadersBuilder headersBuilder = new HeadersBuilder(original.headers().newBuilder());
        headersBuilder.set(":method", original.method());
        headersBuilder.set(":path", original.url().toString());
        headersBuilder.set(":authority", original.url().host());
        headersBuilder.set(":scheme", original.isHttps() ? "https" : "http");
        headersBuilder.set("user-agent", reqHeader.getUseragent());
        headersBuilder.set("accept", reqHeader.getAccept());
        headersBuilder.set("accept-encoding", reqHeader.getAcceptencoding());
        // Optional profile fields are written only when non-empty, so an empty field leaves any
        // original header of that name in place.
        if (!TextUtils.isEmpty(reqHeader.getAcceptlanguage())) {
            headersBuilder.set("accept-language", reqHeader.getAcceptlanguage());
        }

        if (!TextUtils.isEmpty(reqHeader.getCharset())) {
            headersBuilder.set("charset", reqHeader.getCharset());
        }
        if (!TextUtils.isEmpty(reqHeader.getOrigin())) {
            headersBuilder.set("origin", reqHeader.getOrigin());
        }
        if (!TextUtils.isEmpty(reqHeader.getReferer())) {
            String referer = reqHeader.getReferer();
            // For example, the referer ".../detail/{orderId}" with orderId "42" becomes
            // ".../detail/42"; with an empty orderId the literal placeholder is sent.
            if (!TextUtils.isEmpty(orderId)) {
                referer = referer.replace("{orderId}", orderId);
            }
            headersBuilder.set("referer", referer);

        }

        // 设置 Cookie
        headersBuilder.set("cookie", cookie);
        return headersBuilder.build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Response) change._access$dispatch("intercept.(Lokhttp3/Interceptor$Chain;)Lokhttp3/Response;", this, chain);
        }
        // 请求定制：添加请求头
        Request original = chain.request();
        // headers() replaces the request's whole header set, so the copy made inside each builder
        // is what keeps the original headers. The profile path is taken whenever reqHeader is
        // non-null, whichever constructor set it.
        Request request = original.newBuilder()
                .headers(reqHeader != null ? buildProfileHeaders(original) : buildHeaders(original)).build();
        return chain.proceed(request);
    }


    private Headers buildHeaders(Request request) {
        if (!(TextUtils.isEmpty(userAgent))) {

            // Rewrites the field itself, so after the first request the placeholder is gone and
            // later calls leave the text unchanged.
            userAgent = userAgent.replace("{channel}", Build.MANUFACTURER);
        } else {
            // Once assigned, the fallback is non-empty, so this branch runs at most once per
            // instance.
            userAgent = "XZTenant/5.9.00 (android; android9; Scale/2.00) XZApp/android(android; Phone; android9) XZAppChannel/xiaomi XZAppVersion/5.9.00 XZNetType/WIFI";
        }
        HeadersBuilder headerBuilder = new HeadersBuilder(
                request.headers()
                        .newBuilder())
                .set(":method", request.method())
                .set(":path", request.url().toString())
                .set(":authority", request.url().host())
                .set(":scheme", request.isHttps() ? "https" : "http")
                .set("user-agent", userAgent)
                .set("charset", "UTF-8");

        // A plain substring test on the full URL, so a match in the query string counts too.
        if (request.url().toString().contains("login4pwd")) {
            headerBuilder
                    .set("xzrole", "xzfk")
                    .set("bodyparams", "password");
        }
        // Runs after the login check, so a URL that matches both ends with this role value.
        if (request.url().toString().contains("securewireless-order.xiaozhu.com")) {
            headerBuilder
                    .set("xzrole", "xzfd");
        }

        return headerBuilder.build();
    }

    /**
     * Helper class to make it simpler to set header fields.
     */
    public static class HeadersBuilder {

        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 6991952399094029013L;

        private final Headers.Builder builder;

        public HeadersBuilder(Headers.Builder builder) {
            this.builder = builder;
        }

        /**
         * Runs the value through toHumanReadableAscii, which replaces each character outside
         * printable ASCII with '?', then returns this so that calls can be chained.
         */
        public HeadersBuilder set(String name, String value) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (HeadersBuilder) change._access$dispatch("b.(Ljava/lang/String;Ljava/lang/String;)Lboz$a;", this, name, value);
            }
            builder.set(name, Util.toHumanReadableAscii(value));
            return this;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so in either case nothing is set and any
         * existing header of that name is kept.
         */
        public HeadersBuilder addIfNotEmpty(String name, String value) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (HeadersBuilder) change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;)Lboz$a;", this, name, value);
            }
            if (!TextUtils.isEmpty(value)) {
                return set(name, value);
            }
            return this;
        }

        /**
         * Returns an immutable Headers snapshot; later set calls on this helper do not change it.
         */
        public Headers build() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (Headers) change._access$dispatch("a.()Lokhttp3/Headers;", this);
            }
            return builder.build();
        }
    }
}
