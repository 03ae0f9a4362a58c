/*
 * Serves three page calls through one handle that switches on apiName. "checkJsApi" reports which
 * requested API names the web view's registry knows, "tool.setClipboard" puts the "content" param
 * on the system clipboard as plain text, and "tool.getClipboard" returns the text of the first
 * clip item. Each helper reads its input from pluginContext.params and answers through
 * sendSuccess, or through sendStatusError with ERROR_EXCEPTION when anything in it throws.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClipboardPlugin extends BaseJsApi {
	/**
	 * Label attached to every ClipData this class writes.
	 */
	private static final CharSequence label = "hy_clipboard_label";
	
	@JsApiNames(names = "checkJsApi|tool.setClipboard|tool.getClipboard")
	@Override
	protected void handle(PluginContext pluginContext, JSONObject params, String apiName) throws JSONException {
		// An apiName matching none of the three branches gets no reply.
		if ("checkJsApi".equals(apiName)) {
			this.checkApiSupport(pluginContext);
		} else if ("tool.setClipboard".equals(apiName)) {
			this.writeClipboard(pluginContext);
		} else if ("tool.getClipboard".equals(apiName)) {
			this.readClipboard(pluginContext);
		}
	}

	private void checkApiSupport(final PluginContext pluginContext) {
		if (pluginContext == null) {
			return;
		}

		try {
			// getJSONArray throws if "jsApiList" is missing or is not an array, which lands in the
			// catch as an exception error.
			JSONArray apiList = pluginContext.params.getJSONArray("jsApiList");
			final JSONObject result = new JSONObject();
			String webUrl = pluginContext.webView.getUrl();
			// An empty URL, or a non-file URL without a host, returns here with no reply to the
			// page.
			if (TextUtils.isEmpty(webUrl)) {
				return;
			}

			Uri uri = Uri.parse(webUrl);

			String host = uri.getHost();
			if (webUrl.startsWith("file:") == false && TextUtils.isEmpty(host)) {
				return;
			}

			List<String> list = pluginContext.webView.getProject().getRegistry().getApiNames();
			String api;
			// Example: jsApiList ["tool.getClipboard","x.y"] with only the first name registered
			// gives {"tool.getClipboard": true, "x.y": false}; empty names are skipped.
			for (int i = 0; i < apiList.length(); i++) {
				api = apiList.getString(i);
				if (TextUtils.isEmpty(api))
					continue;

				if (list.contains(api)) {
					result.put(api, true);
				} else {
					result.put(api, false);
				}
			}
			this.sendSuccess(pluginContext, result);
		} catch (Exception ex) {
			this.sendStatusError(pluginContext, ErrorCode.ERROR_EXCEPTION);
			Logger2.error(ex);
		}
	}

	private void readClipboard(PluginContext pluginContext) {
		if (pluginContext == null) {
			return;
		}

		try {
			ClipboardManager cm = (ClipboardManager) pluginContext.webView
					.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			// If there is no clip or the first item has no text, this chain throws and the page
			// gets ERROR_EXCEPTION.
			String content = cm.getPrimaryClip().getItemAt(0).getText().toString();
			JSONObject result = new JSONObject();
			result.put("content", content);
			this.sendSuccess(pluginContext, result);
		} catch (Exception ex) {
			this.sendStatusError(pluginContext, ErrorCode.ERROR_EXCEPTION);
			Logger2.error(ex);
		}
	}

	private void writeClipboard(PluginContext pluginContext) {
		if (pluginContext == null) {
			return;
		}

		try {
			JSONObject params = pluginContext.params;
			// has() only rejects an absent key; a present value is read as a string by getString
			// below.
			if (null == params || !params.has("content")) {
				this.sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_MISS);
				return;
			}

			String content = params.getString("content");
			ClipboardManager cm = (ClipboardManager) pluginContext.webView.getContext().getSystemService(
							Context.CLIPBOARD_SERVICE);
			ClipData setClip = ClipData.newPlainText(label, content); // 设置Text到ClipData
			cm.setPrimaryClip(setClip);
			// A successful write replies with no data payload.
			this.sendSuccess(pluginContext, null);
		} catch (Exception ex) {
			this.sendStatusError(pluginContext, ErrorCode.ERROR_EXCEPTION);
			Logger2.error(ex);
		}
	}

	@Override
	public void destroy() {

	}

	@Override
	public void onResult(PluginContext pluginContext, String action, Object result) {

	}

}
