package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

public class HeaderInterceptor implements Interceptor {

    public static final long serialVersionUID = -885854768054170054L;
    private String userAgent;

    public HeaderInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request request = original.newBuilder().headers(buildHeaders(original)).build();
        return chain.proceed(request);
    }


    private Headers buildHeaders(Request request) {
        if (!(TextUtils.isEmpty(userAgent))) {

            userAgent = userAgent.replace("{channel}", Build.MANUFACTURER);
        } else {
            userAgent = "XZTenant/5.9.00 (android; android9; Scale/2.00) XZApp/android(android; Phone; android9) XZAppChannel/xiaomi XZAppVersion/5.9.00 XZNetType/WIFI";
        }
        HeaderBuilder headerBuilder = new HeaderBuilder(
                request.headers()
                        .newBuilder())
                .set(":method", request.method())
                .set(":path", request.url().toString())
                .set(":authority", request.url().host())
                .set(":scheme", request.isHttps() ? "https" : "http")
                .set("user-agent", userAgent)
                .set("charset", "UTF-8");

        if (request.url().toString().contains("login4pwd")) {
            headerBuilder
                    .set("xzrole", "xzfk")
                    .set("bodyparams", "password");
        }
        if (request.url().toString().contains("securewireless-order.xiaozhu.com")) {
            headerBuilder
                    .set("xzrole", "xzfd");
        }

        return headerBuilder.build();
    }

    public static class HeaderBuilder {
        public static final long serialVersionUID = -6466928375785916553L;
        private final Headers.Builder builder;

        public HeaderBuilder(Headers.Builder builder) {
            this.builder = builder;
        }

        public HeaderBuilder addIfNotEmpty(String key, String value) {
            if (!TextUtils.isEmpty(value)) {
                return set(key, value);
            }
            return this;
        }

        public HeaderBuilder set(String key, String value) {
            this.builder.set(key, Util.toHumanReadableAscii(value));
            return this;
        }

        public Headers build() {
            return this.builder.build();
        }
    }
}
