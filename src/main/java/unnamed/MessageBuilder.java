/*
 * Builds the JSON replies that the bridge sends to the page, plus a small callback message.
 * Success and error replies share one shape: responseData holds ret and data (and, for errors,
 * errcode and errmsg), next to responseId.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建响应结果的工具<br>
 *
 */
public class MessageBuilder {

    /**
     * 构建一个成功响应消息
     */
    public static JSONObject buildSuccessResponse(String id, JSONObject data) {
        // Example: id "cb1" with an empty data object gives
        // {"responseData":{"ret":true,"data":{}},"responseId":"cb1"}.
        JSONObject object = new JSONObject();
        JSONObject responseData = new JSONObject();
        try {
            responseData.put("ret", true);
            responseData.put("data", data);
            object.put("responseData", responseData);
            object.put("responseId", id);
        } catch (JSONException e) {
            Logger2.log("HyTag", e.getMessage());
        }
        return object;
    }

    /**
     * 失败响应信息
     */
    public static JSONObject buildErrorResponse(String id, int errorCode, String errorMessage, JSONObject data) {
        // A JSONException is logged and the partly filled object is still returned.
        JSONObject responseData = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            responseData.put("ret", false);
            responseData.put("errcode", errorCode);
            responseData.put("errmsg", errorMessage);
            responseData.put("data", data);
            object.put("responseData", responseData);
            object.put("responseId", id);
        } catch (JSONException e) {
            Logger2.log("HyTag", e.getMessage());
        }
        return object;
    }

    /**
     * 创建简单的响应消息
     */
    public static JSONObject buildCallbackMessage(int id, String callbackName) {
        JSONObject object = new JSONObject();
        // Null or empty callback names yield an empty object.
        if (TextUtils.isEmpty(callbackName)) {
            return object;
        }
        try {
            object.put("handlerName", callbackName);
            // Math.random makes repeated ids unlikely; id 3 gives something like
            // "example_cb_3-0.52". Any JSONException is ignored.
            object.put("callbackId", String.valueOf("example_cb_" + id + "-" + Math.random()));
        } catch (JSONException e) {
        }
        return object;
    }

}
