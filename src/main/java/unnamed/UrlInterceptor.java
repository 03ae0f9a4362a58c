package unnamed;

import com.syvero.hy.webview.HyAndroidWebView;

/**
 * url拦截器
 * 每个拦截类必须实现此接口
 */
public interface UrlInterceptor {
    /**
     * 拦截request 请求。
     *
     * @param hywebView
     * @param url 请求url地址
     * @param method 请求的方法
     * @return 返回Resource的request对象
     */
    public abstract ResourceResponse interceptRequest(HyWebView2 hywebView, String url, String method);

    /**
     * 处理url加载
     *
     * @param hyWebView
     * @param url
     * @return
     */
    public abstract boolean shouldOverrideUrl(HyAndroidWebView hyWebView, String url);
}
