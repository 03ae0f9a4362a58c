/*
 * Collects one request's method, URL, headers, query parameters and body, then send appends the
 * encoded parameters to the URL and hands itself to HttpClient.enqueue. Requests start as POST
 * with the form content type. setPath must run before send, because send appends to the URL that
 * setPath builds.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class HttpRequest {

  private HttpMethod method;
  private String url;
  /**
   * Both maps start empty and are never replaced, so getHeaders never returns null and hands out
   * the live map.
   */
  private HashMap<String, String> headers = new HashMap<>();
  private HashMap<String, String> params = new HashMap<>();
  private String body;
  private ContentType contentType;
  private HttpClient client;
  private NetCallback callback;

  HttpRequest(HttpClient client, NetCallback callback) {
    this.callback = callback;
    this.contentType = ContentType.DEFAULT;
    this.method = HttpMethod.POST;
    this.client = client;
  }

  String getMethod() {
    return this.method.toString();
  }

  /**
   * 设置请求路径
   */
  HttpRequest setPath(String urlPath) {
    this.url = client.getBaseUrl() + urlPath + "?";
    return this;
  }

  String getUrl() {
    return this.url;
  }

  HttpRequest setMethod(HttpMethod method) {
    this.method = method;
    return this;
  }

  /**
   * 添加Headers
   */
  HttpRequest addHeaders(Map<String, String> headers) {
    // Null is ignored; putAll overwrites keys already present.
    if (headers != null) {
      this.headers.putAll(headers);
    }
    return this;
  }

  /**
   * 设置JSON数据
   *
   * @param data JSON字符串
   */
  HttpRequest setBody(String data) {
    if (data != null) {
      // A null argument keeps any earlier body.
      this.body = data;
    }
    return this;
  }

  /**
   * 添加Params
   */
  HttpRequest addParams(Map<String, String> Params) {
    if (Params != null) {
      this.params.putAll(Params);
    }
    return this;
  }

  /**
   * 添加Param
   */
  HttpRequest addParam(String key, String value) {
    // Null or empty values are accepted here but dropped by encodeParams.
    this.params.put(key, value);
    return this;
  }

  /**
   * 获取请求headers
   */
  HashMap<String, String> getHeaders() {
    return this.headers;
  }

  /**
   * 获取请求body
   */
  String getBody() {
    return this.body;
  }

  /**
   * 发送异步请求
   */
  public void send() {
    // Appends on each call, so calling send twice puts the parameters on the URL twice.
    url += encodeParams(params);
    client.enqueue(this, callback);
  }

  enum HttpMethod {
    GET("GET"),
    POST("POST");

    private String methodName;

    HttpMethod(String name) {
      this.methodName = name;
    }

    @Override
    public String toString() {
      return this.methodName;
    }
  }

  enum ContentType {
    //默认key-value方式
    DEFAULT("application/x-www-form-urlencoded;charset=utf-8"),
    //json方式
    JSON("application/json;charset=utf-8");

    private String mimeType;

    ContentType(String type) {
      this.mimeType = type;
    }

    @Override
    public String toString() {
      return this.mimeType;
    }
  }

  public static boolean isEmpty(String string) {
    return string == null || string.length() == 0;
  }

  /**
   * Keys are sorted and written unencoded, entries with null or empty values are skipped, and
   * values are URL-encoded as UTF-8 with spaces as "+". Example: {b:"x y", a:"1", c:""} gives
   * "a=1&b=x+y"; an empty map gives "".
   */
  public static String encodeParams(Map<String, String> data) {
    Set<String> keySet = data.keySet();
    List<String> keys = new ArrayList<>(keySet);
    Collections.sort(keys);

    StringBuilder builder = new StringBuilder();
    for (String key : keys) {
      if (isEmpty(data.get(key))) {
        continue;
      }
      builder.append(key);
      builder.append("=");
      try {
        builder.append(URLEncoder.encode(data.get(key), "UTF-8"));
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      builder.append("&");
    }
    // drop the trailing '&', if any parameter was written
    if (builder.length() > 0) {
      builder.deleteCharAt(builder.length() - 1);
    }
    return builder.toString();
  }
}
