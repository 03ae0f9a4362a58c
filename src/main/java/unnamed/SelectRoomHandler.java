/*
 * Lets the page pick a room through RoomSelectHelper for ab.selectRoom, and returns the chosen
 * room and house. The last complete selection is kept in two fields and passed to the helper on
 * the next call, unless the request sets isReset. A loading indicator is shown through the plugin
 * handler before loading and hidden when loading finishes or fails. A reply goes to the page only
 * when both a room and its type come back.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jallenex.common.appcommon.hybrid.bean.SelectRoomBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房源选择
 */
public class SelectRoomHandler extends BridgePlugin<SelectRoomBean, Boolean> {
    /**
     * Both fields stay null until the first complete selection, and again after a reset.
     */
    private RoomTypeListRespseBean.RoomTypeBean roomType;
    private RoomTypeListRespseBean.RoomBean room;

    @Override
    @JsApiNames(names = "ab.selectRoom")
    public void handleData(PluginContext pluginContext, SelectRoomBean data, String apiName) throws JSONException {
        final Context context = pluginContext.webView.getContext();

        // Rapid repeat calls return here without any reply to the page.
        if (AppHelper.isFastClick()) return;

        //根据isReset字段判断是否需要重置数据
        if (data != null) {
            if (data.isReset()) {
                room = null;
                roomType = null;
            }
        }

        // "show_loading" is sent before loading starts; onLoadFinished and onLoadFailed each send
        // "hide_loading" to close it.
        pluginContext.webView.getPluginHandler().dispatch(pluginContext, this, "show_loading", null);
        RoomSelectHelper.newInstance().loadAndSelectRoom((FragmentActivity) context, room, roomType, new RoomSelectHelper.RoomSelectCallback() {
            @Override
            public void onLoadFinished() {
                pluginContext.webView.getPluginHandler().dispatch(pluginContext, SelectRoomHandler.this, "hide_loading", null);
            }

            @Override
            public void onLoadFailed() {
                pluginContext.webView.getPluginHandler().dispatch(pluginContext, SelectRoomHandler.this, "hide_loading", null);
            }

            @Override
            public void onRoomSelected(RoomTypeListRespseBean.RoomBean selectedRoom, RoomTypeListRespseBean.RoomTypeBean selectedTypes) {
                // A selection missing either part leaves the stored fields and the page untouched.
                if (selectedRoom != null && selectedTypes != null) {
                    room = selectedRoom;
                    roomType = selectedTypes;

                    try {
                        Map<String, Object> outData = new HashMap<>();
                        outData.put("roomId", selectedRoom.getRoomId());
                        outData.put("roomName", selectedRoom.getRoomName());
                        outData.put("houseId", selectedTypes.getHouseId());
                        outData.put("houseName", selectedTypes.getHouseName());

                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        String json = gson.toJson(outData);
                        JSONObject object = new JSONObject(json);
                        sendResult(pluginContext, object);

                    } catch (Exception e) {
                        // The fields were already updated before the failure, so the next call
                        // still starts from this selection.
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean data) {

    }


    @Override
    public void destroy() {
        super.destroy();
    }
}
