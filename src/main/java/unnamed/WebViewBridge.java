package unnamed;

import org.json.JSONObject;

/**
 * JS 和 webview 交互的桥<br>
 * <li>负责消息的转发与处理
 * <li>注册该bundle下的所有Url处理器
 *
 */
@SuppressWarnings({"rawtypes"})
public interface WebViewBridge {

    /**
     * 消息处理
     */
    void handleMessage(HyWebView2 webView, String message);

    /**
     * 返回消息响应
     *
     * @param id           消息ID (客户端JS调用是的回调ID)
     * @param isSucceed    是否成功
     * @param errorCode    错误代码(akaErrCode)
     * @param errorMessage 错误信息(akaErrMessage)
     * @param returnObject 返回对象(akaData)
     */
    void respond(HyWebView2 webView, String id, boolean isSucceed, int errorCode, String errorMessage, JSONObject returnObject);

    /**
     * 执行JS语句
     *
     * @param javascript 准备执行的JS语句
     */
    void runJavascript(String javascript, HyWebView2 webView);

    /**
     * 释放对WebView的引用
     */
    void reset();

}
