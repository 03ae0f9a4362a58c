/*
 * Receives JSON message strings from a web page, routes them, and sends JSON replies back into the
 * page as script. handleMessage gives registered back handlers the first look at each message. It
 * then either completes a pending callback keyed by "responseId", or turns the message into a
 * PluginContext and hands it to the PluginManager. Plugins reply through respond, which builds the
 * JSON with MessageBuilder, escapes it, wraps it in a javascript: URL and passes it to
 * runJavascript. runJavascript always loads the script on the main thread. callbackId and
 * webViewRef are overwritten on every dispatched message, so they describe only the most recent
 * request; reset drops the WebView reference.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * webview 与 webJS 交互的桥<br>
 * <li>负责消息的转发与处理
 * <li>注册该bundle下的所有Url处理器
 */
public class DefaultWebViewBridge implements WebViewBridge {

	/**
     * 消息队列 . 记录处理中的消息
     */
	private Map<String, ResponseCallback> callbacks = Collections.synchronizedMap(new HashMap<String, ResponseCallback>());

    /**
     * 同步到JS端的handler
     */
	private PluginManager registry = null;

    /**
     * 当前回调的ID
     */
	private String callbackId;

    /**
     * 服务于当前interceptor的 WebView
     */
	private WeakReference<HyWebView2> webViewRef;

    public static final String TAG = "HyTag";

    /**
     * Static, so every bridge instance shares one handler bound to the main looper; runJavascript
     * uses it to hop off background threads.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultWebViewBridge(PluginManager registry) {
		this.registry = registry;
	}

	@Override
	public void handleMessage(HyWebView2 webView, String message) {

		// Null or empty messages are ignored before any handler or parser sees them.
		if (TextUtils.isEmpty(message)) {
			return;
		}

        // The first back handler that returns true consumes the message, and nothing after this
        // loop runs for it.
        List<BackHandler> list = BackHandlerRegistry.getInstance().getHandlers();
        if ( list != null && list.size() > 0 ) {
            for ( BackHandler handler : list ) {
                if ( handler.onBackPressed(webView, message) ) {
                    return;
                }
            }
        }

        PluginContext pluginContext = new PluginContext();
		try {
			JSONObject jo = new JSONObject(message);
			// 如果消息中携带有消息ID表示该消息为JS响应
			String responseId = jo.optString("responseId");
			// A message that carries a responseId is a reply from the page, not a request; the
			// callback is removed from the map so each id is completed at most once.
			if (!TextUtils.isEmpty(responseId)) {
				ResponseCallback callback = this.callbacks.remove(responseId);
				callback.onResponse(jo.optJSONObject("responseData"));
				return;
			}
            // Absent keys fall back to the optX defaults: false for the boolean and an empty
            // string for handlerName and callbackId.
            pluginContext.persistent = jo.optBoolean("isDeprecatedAPI");
			pluginContext.apiName = jo.optString("handlerName");
			pluginContext.callbackId = jo.optString("callbackId");
			pluginContext.params = jo.optJSONObject("data");
			// A missing or non-object "data" becomes an empty JSONObject, so plugins receive a
			// non-null params object.
			pluginContext.params = pluginContext.params == null ? new JSONObject() : pluginContext.params;
			pluginContext.webView = webView;
			pluginContext.responder = this;

            // Saved only after parsing succeeds; a later message replaces both values, so
            // getCallbackId and getWebView reflect the last dispatched request.
            callbackId = pluginContext.callbackId;
            webViewRef = new WeakReference<HyWebView2>(webView);
            registry.dispatch(pluginContext);
        } catch (Exception e) {
            // Any failure, from JSON parsing or from plugin dispatch, is logged and swallowed, so
            // the page receives no reply from this path.
            Logger2.log(e);
        }
    }

    public String getCallbackId() {
        return callbackId;
    }

    public HyWebView2 getWebView() {
        return webViewRef == null ? null : webViewRef.get();
    }

    @Override
    public void respond(final HyWebView2 webView, String id, boolean isSucceed, int errorCode, String errorMessage, JSONObject returnObject) {
        // A null payload is replaced with an empty object so the "data" field is always present in
        // the reply.
        if (returnObject == null) {
            returnObject = new JSONObject();
        }
        // The flag decides the shape: success gives {ret:true,data}, while failure adds errcode
        // and errmsg and sets ret to false, both under responseData next to responseId.
        JSONObject json = isSucceed ? MessageBuilder.buildSuccessResponse(id, returnObject) : MessageBuilder.buildErrorResponse(id, errorCode, errorMessage, returnObject);
        runJavascript(buildJavascriptCall(json.toString()), webView);
    }

    @Override
    public void runJavascript(final String javascript, final HyWebView2 webView) {
        // WebView calls must run on the main thread, so a call from any other thread re-posts
        // itself and re-enters this method there.
        if (!(Thread.currentThread() == Looper.getMainLooper().getThread())) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    runJavascript(javascript, webView);
                }
            });
        } else {
            webView.loadUrl(javascript);
        }
    }

    @Override
    public void reset() {
        // Clears the referent as well as dropping the field, so getWebView returns null until the
        // next message arrives.
        if (webViewRef != null) {
            if (webViewRef.get() != null) {
                webViewRef.clear();
            }
            webViewRef = null;
        }
    }

	/**
	 * 转换为JS调用<br>
	 * 转换为JS语句格式
	 */
    private String buildJavascriptCall(String javascript) {
        // 如果 WebViewJavascriptBridge 没有对象持有，将会一直不调用 _android2js 的逻辑了
        String call = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._android2js&&WebViewJavascriptBridge._android2js"
                + String.format("('%s')", escapeJs(javascript)) + ";";
        // The void wrapper throws away the expression's value, so the javascript: URL runs the
        // call without replacing the page content.
        return "javascript:void function(){" + call + "}()";
    }

	/**
	 * Escapes only quote, backslash, newline, form feed and carriage return, which is enough for
	 * the text to sit inside the single-quoted literal built above. For example, a'b becomes a\'b
	 * and a line break becomes \n. Null and empty input come back unchanged.
	 */
	public static String escapeJs(String input) {
		if (TextUtils.isEmpty(input)) {
			return input;
		}
		final int len = input.length();
		// Twice the length covers the worst case, where every character is escaped into two.
		final StringBuilder result = new StringBuilder(len * 2);
		for (int i = 0; i < len; i++) {
			final char c = input.charAt(i);
			switch (c) {
			case '\'':
				result.append("\\'");
				break;
			case '\\':
				result.append("\\\\");
				break;
			case '\n':
				result.append("\\n");
				break;
			case '\f':
				result.append("\\f");
				break;
			case '\r':
				result.append("\\r");
				break;
			default:
				result.append(c);
				break;
			}
		}
		return result.toString();
	}

}
