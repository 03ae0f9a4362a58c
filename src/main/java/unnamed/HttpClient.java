/*
 * Sends requests built by HttpRequest on a shared cached thread pool and reports each outcome to a
 * NetCallback. enqueue wraps a request in a RequestTask, whose run calls sendRequest; that opens
 * the connection, copies headers, writes the body, reads the reply only on HTTP 200, undoes gzip
 * or deflate encoding, and parses the text into a JSONObject held by Response2. Response2 turns
 * that JSON into a NetResponseBean, and onSuccess is called only when its code field is "200"; the
 * other outcomes shown reach onFailure when a callback is set.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.hh.NetResponseBean;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

class HttpClient {

    /**
     * Shared singleton; newRequest hands this instance, not the receiver, to every HttpRequest it
     * creates.
     */
    static HttpClient instance = new HttpClient();

    /**
     * Creates threads on demand and reuses idle ones, so enqueue never blocks and callbacks run on
     * a pool thread, not the caller's.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool();

    final String serverUrl;
    final String backupUrl;

    HttpClient() {
        this.serverUrl = "https://sdk.example";
        this.backupUrl = "https://backup-sdk.example:8800";
    }

    /**
     * 获取HttpClient实例
     */
    static HttpClient getInstance() {
        return instance;
    }

    /**
     * 创建一个{@link HttpRequest}
     * @param callback 需要一个{@link NetCallback}回调
     * @return HttpRequest实例
     */
    @SuppressLint("NewApi")
    HttpRequest newRequest(NetCallback callback) {
        return new HttpRequest(instance, callback);
    }

    /**
     * 将一个{@link HttpRequest}加入请求队列
     * @param request request实例
     * @param callback 需要一个{@link NetCallback}回调
     */
    void enqueue(HttpRequest request, NetCallback callback) {
        // Returns at once; the request is sent and the callback invoked later on a pool thread.
        executor.execute(new RequestTask(request, callback, this));
    }

    /**
     * 获取服务器请求地址，检测默认服务器和备用服务器切换
     */
    String getBaseUrl() {
        // HttpRequest.setPath reads this when the path is set, so changing the debug flag later
        // does not move a request that already has its URL.
        if (DeviceController.getInstance().isDebug()) {
            return backupUrl;
        } else {
            return serverUrl;
        }
    }

    /**
     * Pairs the HTTP status with the parsed body; body stays null when the reply was not valid
     * JSON.
     */
    static class Response2 {

        int code;
        JSONObject body;

        /**
         * Returns null when there is no body; otherwise optString fills each field, giving "" for
         * a missing key, so response.code is never null. For example {"code":"5402","detail":"x"}
         * gives code "5402" and detail "x", while detail is left unset when code is "200".
         */
        NetResponseBean toNetResponse() {

            NetResponseBean response = null;

            if (body != null) {
                response = new NetResponseBean();

                response.code = body.optString("code");
                if (!response.code.equals("200")) {
                    response.detail = body.optString("detail");
                }
                response.message = body.optString("message");
                response.uuid = body.optString("uuid");
                response.data = body.optString("data");
            }

            return response;
        }
    }

    static class RequestTask implements Runnable {

        HttpRequest request;
        NetCallback callback;
        HttpClient client;

        RequestTask(HttpRequest request, NetCallback callback, HttpClient client) {
            this.request = request;
            this.callback = callback;
            this.client = client;
        }

        private void deliverBean(NetResponseBean bean) {

            // A "5402" code is reported to DeviceController before the callback runs, whatever the
            // callback then receives.
            if (bean != null && "5402".equals(bean.code)) {
                DeviceController.getInstance().reportError(Integer.parseInt("5402"), "请检查签名");
            }

            if (this.callback != null) {
                // A null bean (unparsable body) and any code other than "200" both end in
                // onFailure with an empty message.
                if (bean != null && "200".equals(bean.code)) {
                    this.callback.onSuccess(bean);
                } else {
                    this.callback.onFailure("");
                }
            }
        }

        private void deliverError(String msg) {
            if (this.callback != null) {
                this.callback.onFailure(msg);
            }
        }

        @Override
        public void run() {

            if (this.client == null) {
                deliverError("client is null");
                return;
            }

            // sendRequest returns null for a missing URL, any exception, or any status other than
            // 200, so all those cases surface here as the same "responseObj  is null" failure.
            Response2 responseObj = this.client.sendRequest(request);

            if (responseObj == null) {
                deliverError("responseObj  is null");
                return;
            }

            if (responseObj.code == HttpURLConnection.HTTP_OK) {
                NetResponseBean response = responseObj.toNetResponse();
                deliverBean(response);
            } else {
                String errorMessage = "response code is " + responseObj.code;
                deliverError(errorMessage);
            }
        }
    }

    /**
     * Order matters: headers must be set before getOutputStream, which connects, and the body must
     * be written before getResponseCode, which completes the exchange and reads the status.
     */
    private Response2 sendRequest(HttpRequest request) {

        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;
        JSONObject data = null;
        Response2 response = null;
        DataOutputStream os = null;
        int responseCode;
        String encoding;

        try {
            httpURLConnection = openConnection(request);

            if (httpURLConnection == null) {
                return null;
            }

            httpURLConnection = applyHeaders(request, httpURLConnection);

            // A null body makes writeBytes throw, which the catch below turns into a null result.
            os = new DataOutputStream(httpURLConnection.getOutputStream());

            // writeBytes keeps only the low eight bits of each char, so the body reaches the
            // server unchanged only when it is ASCII.
            os.writeBytes(request.getBody());
            os.flush();

            responseCode = httpURLConnection.getResponseCode();

            response = new Response2();
            response.code = responseCode;

            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = httpURLConnection.getInputStream();
            } else {
                // The finally block still closes the streams and disconnects on this early return.
                return null;
            }

            encoding = httpURLConnection.getContentEncoding();
            // The connection's own method string is passed so parseResponse can choose POST or GET
            // handling.
            data = parseResponse(request, httpURLConnection.getRequestMethod(), encoding, inputStream);
            response.body = data;

        } catch (Throwable e) {
            return null;
        } finally {
            // Runs on every path, including the early null returns, so no stream or connection is
            // left open.
            closeQuietly(inputStream);
            closeQuietly(os);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return response;
    }

    /**
     * 使用系统默认的证书校验和主机名校验
     */
    private void configureSsl(HttpsURLConnection connection)
        throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, new SecureRandom());

        connection.setSSLSocketFactory(context.getSocketFactory());
    }

    private Response2 requestSync(HttpRequest request) {

        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;
        JSONObject data = null;
        Response2 response = null;

        try {
            httpURLConnection = openConnection(request);

            if (httpURLConnection == null) {
                return null;
            }

            int responseCode = httpURLConnection.getResponseCode();

            response = new Response2();
            response.code = responseCode;

            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = httpURLConnection.getInputStream();
            } else {
                return null;
            }

            String encoding = httpURLConnection.getContentEncoding();
            data = parseResponse(request, httpURLConnection.getRequestMethod(), encoding, inputStream);
            response.body = data;

        } catch (Throwable e) {
            return null;
        } finally {
            closeQuietly(inputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return response;
    }

    /**
     * Returns null for a null or empty URL; the cast below throws for a URL whose connection is
     * not HTTP, which sendRequest catches.
     */
    private HttpURLConnection openConnection(HttpRequest request) throws IOException {
        HttpURLConnection httpURLConnection;
        String method = request.getMethod().trim();
        URLConnection conn;
        String url = request.getUrl();

        if (TextUtils.isEmpty(url)) {
            return null;
        }

        URL urlObj = new URL(url);
        conn = urlObj.openConnection();
        // Both connecting and each read wait at most 30 seconds before throwing.
        conn.setConnectTimeout(30 * 1000);
        conn.setReadTimeout(30 * 1000);

        httpURLConnection = (HttpURLConnection) conn;
        // The method is trimmed first, so " POST " still matches the POST branch below.
        httpURLConnection.setRequestMethod(method);

        // GET requests get their headers here as well as in applyHeaders; setRequestProperty
        // replaces an existing key, so copying twice leaves one value.
        if (HttpRequest.HttpMethod.GET.toString().equals(method)) {
            if (request.getHeaders() != null && request.getHeaders().size() > 0) {
                for (String key : request.getHeaders().keySet()) {
                    String values = request.getHeaders().get(key);
                    conn.setRequestProperty(key, values);
                }
            }

        } else if (HttpRequest.HttpMethod.POST.toString().equals(method)) {
            // Without doOutput the POST body could not be written through getOutputStream.
            conn.setDoOutput(true);
            conn.setDoInput(true);
        }

        return httpURLConnection;
    }

    /**
     * An unsupported Content-Encoding throws in decodeStream and is caught below, so the result is
     * null rather than an exception.
     */
    private JSONObject parseResponse(HttpRequest request, String method, String encoding, InputStream inputStream) {

        JSONObject data = null;
        InputStream is = null;

        try {
            is = decodeStream(encoding, inputStream);
            String str = readString(is);

            // For POST an empty or invalid body makes both parse attempts fail and yields null;
            // for GET an empty body returns null before parsing.
            if ("POST".equals(method)) {
                try {
                    data = new JSONObject(str);
                } catch (Throwable e) {
                    data = parseJson(request, str);
                }
            } else if ("GET".equals(method)) {
                if (TextUtils.isEmpty(str)) {
                    return null;
                }

                data = parseJson(request, str);
            } else {
                return null;
            }

        } catch (Throwable e) {

        } finally {
            closeQuietly(is);
        }

        return data;
    }

    /**
     * Copies every header onto the connection and returns that same connection; the map is never
     * null because HttpRequest creates it eagerly.
     */
    private HttpURLConnection applyHeaders(HttpRequest request, HttpURLConnection httpURLConnection) {
        HashMap<String, String> headers = request.getHeaders();
        for (String name : headers.keySet()) {
            httpURLConnection.setRequestProperty(name, headers.get(name));
        }

        return httpURLConnection;
    }

    private InputStream decodeStream(String encoding, InputStream ins) throws IOException {
        // A null or "identity" encoding returns the stream untouched; names are compared ignoring
        // case.
        if (encoding != null && !"identity".equalsIgnoreCase(encoding)) {
            if ("gzip".equalsIgnoreCase(encoding)) {
                return new GZIPInputStream(ins);
            } else if ("deflate".equalsIgnoreCase(encoding)) {
                // nowrap false means the data must carry the zlib header; 512 is the read buffer
                // size.
                return new InflaterInputStream(ins, new Inflater(false), 512);
            } else {
                throw new RuntimeException("unsupported content-encoding: " + encoding);
            }
        }
        return ins;
    }

    /**
     * 从InputStream中读取输出内容
     */
    private String readString(InputStream is) {
        // Decodes with the platform default charset and ends every line with "\n", so "a\r\nb"
        // becomes "a\nb\n"; an empty stream gives "" and a read error gives null.
        StringBuilder sb = new StringBuilder();
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader, 512);
        String line;
        String readString = null;

        try {
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line + "\n");
            }
            readString = sb.toString();
        } catch (Throwable e) {

        } finally {
            closeQuietly(reader);
            closeQuietly(bufferedReader);
        }

        return readString;
    }

    /**
     * 将字符串转换为json对象
     */
    private JSONObject parseJson(HttpRequest request, String content) {

        JSONObject json = null;

        try {
            // Any invalid content, including null, is caught and leaves the result null.
            json = new JSONObject(content);
        } catch (Throwable e) {

        }

        return json;
    }

    /**
     * Skips null and ignores close errors, so cleanup in a finally block never replaces the
     * method's result.
     */
    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable e) {

        }
    }
}
