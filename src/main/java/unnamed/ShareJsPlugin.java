/*
 * JS API for sharing. "share.share" fills blank title, linkUrl and text in each shareInfos entry
 * from the current page, wraps the list as {"shareInfos": [...]} and passes it to SharePlatforms
 * with a callback that replies to the page. "share.shareToPlatform" checks shareType against
 * SharePlatforms' list and forwards the whole request object. Both paths depend on ShareManager
 * having a handler; otherwise SharePlatforms returns without calling back.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareJsPlugin extends BaseJsApi {

    @JsApiNames(names = "share.share | share.shareToPlatform")
    @Override
    protected void handle(final PluginContext pluginContext, JSONObject actionObj, final String apiName) throws JSONException {
        if ("share.share".equals(apiName)) {
            JSONArray shareInfos = actionObj.optJSONArray("shareInfos");
            // A missing or empty array is a parameter error.
            if (shareInfos == null || shareInfos.length() == 0) {
                sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_NULL);
                return;
            }
            JSONArray newInfos = new JSONArray();
            for (int i = 0; i < shareInfos.length(); i++) {
                // A non-object entry makes getJSONObject throw JSONException out of handle.
                JSONObject info = fillShareInfo(shareInfos.getJSONObject(i),pluginContext.webView);
                newInfos.put(info);
            }
            JSONObject target = new JSONObject();
            target.put("shareInfos",newInfos);
            // apiName is passed as the share type, so the handler receives "share.share" and a
            // null thumb, and must read the targets from the JSON.
            SharePlatforms.getInstance().share(pluginContext.webView.getContext(), apiName, null, target.toString(), new ShareCallback() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        // A success message that is not a JSON object is reported as
                        // ERROR_EXCEPTION.
                        sendSuccess(pluginContext, new JSONObject(msg));
                    } catch (Exception e) {
                        sendStatusError(pluginContext, ErrorCode.ERROR_EXCEPTION);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    try {
                        // Failure uses code 20000. A non-JSON msg is only logged, and the page
                        // gets no reply.
                        sendError(pluginContext, 20000, "分享失败", new JSONObject(msg));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if ("share.shareToPlatform".equals(apiName)){
            String shareType = actionObj.optString("shareType");
            if (TextUtils.isEmpty(shareType)){
                sendStatusError(pluginContext, ErrorCode.ERROR_PARAMS_MISS);
                return;
            }
            SharePlatforms platforms = SharePlatforms.getInstance();
            // Exact, case-sensitive match; "tencentWeibo" and "Default" are defined but not
            // listed, so they are refused.
            if (!platforms.getPlatforms().contains(shareType)){
                sendError(pluginContext, -1, "不支持" + shareType + "分享", null);
                return;
            }
            // The whole request, including shareType, goes to the handler as the JSON string.
            SharePlatforms.getInstance().share(pluginContext.webView.getContext(),apiName,null,actionObj.toString(),new ShareCallback() {
                // 分享到指定平台时不向页面回传结果
                @Override
                public void onSuccess(String msg) {
                }

                @Override
                public void onFailure(String msg) {
                }
            });

        }
    }

    /**
     * 当title、linkUrl、text参数为空的时候,默认用本页面的title、url及title填充
     * */
    private JSONObject fillShareInfo(JSONObject obj , HyWebView2 webView) throws JSONException {
        // Title is filled first because text falls back to the title: {} becomes page title, page
        // URL, page title.
        if (TextUtils.isEmpty(obj.optString("title"))){
            obj.put("title", webView.getWebViewTitle());
        }
        if (TextUtils.isEmpty(obj.optString("linkUrl"))){
            obj.put("linkUrl",webView.getUrl());
        }
        if (TextUtils.isEmpty(obj.optString("text"))){
            obj.put("text",obj.getString("title"));
        }

        // Modifies and returns the same object held in the caller's array.
        return obj;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Object o) {

    }
}
