package unnamed;

import org.json.JSONObject;

/**
 * 处理返回给客户端的消息的回调
 * 
 */
public interface ResponseCallback {

    /**
     * 回调处理
     */
    void onResponse(JSONObject retValue);

}
