/*
 * Handles the ab.changeHotel call: switches the current shop to the hotel given in the params and
 * answers {"ret": true} or {"ret": false} once the switch finishes. handleData only starts the
 * asynchronous ShopService request; the anonymous callback later replies through sendResult using
 * the plugin context captured from handleData.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.jallenex.common.appcommon.hybrid.bean.ChangeHotelBean;
import com.jallenex.common.appcommon.model.response.ShopListResponseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeHotelPlugin extends BridgePlugin<ChangeHotelBean, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1458864696156013644L;
    private PluginContext callContext;

    /**
     * Needs non-null data, because getHotelid is called on it at once, while handle passes null
     * when the call had no params. Only the id and name are copied into the HotelEntity given to
     * ShopService.
     */
    @Override
    @JsApiNames(names = "ab.changeHotel")
    public void handleData(final PluginContext plugin, ChangeHotelBean data, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Lcom/jallenex/common/appcommon/hybrid/bean/ChangeHotelBean;Ljava/lang/String;)V", this, plugin, data, apiName);
            return;
        }
        plugin.webView.getContext();
        long hotelId = data.getHotelid();
        String hotelName = data.getHotelName();
        this.callContext = plugin;
        ShopListResponseBean.HotelEntity hotel = new ShopListResponseBean.HotelEntity();
        hotel.setHotelId(hotelId);
        hotel.setHotelName(hotelName);
        ShopService.changeShop(hotel, new ShopService.ResultCallback() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = 5675904305820119723L;

            @Override
            public void onSuccess(Object data) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Ljava/lang/Object;)V", this, data);
                    return;
                }
                try {
                    // Gson writes the map without HTML escaping and the text is re-parsed into a
                    // JSONObject, since sendResult takes org.json objects; the page receives
                    // {"ret":true}.
                    HashMap<String, Object> resultInfo = new HashMap<>();
                    resultInfo.put("ret", true);
                    JSONObject jsonObject = new JSONObject(new GsonBuilder().disableHtmlEscaping().create().toJson(resultInfo));
                    ChangeHotelPlugin.this.sendResult(plugin, jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String reason) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(ILjava/lang/String;)V", this, new Integer(code), reason);
                    return;
                }
                try {
                    // Same reply shape as on success but with ret false; a long toast then tells
                    // the user the shop switch failed.
                    HashMap<String, Object> resultInfo = new HashMap<>();
                    resultInfo.put("ret", false);
                    JSONObject jsonObject = new JSONObject(new GsonBuilder().disableHtmlEscaping().create().toJson(resultInfo));
                    ChangeHotelPlugin.this.sendResult(plugin, jsonObject);
                    ToastUtils.showLong("门店切换失败，请手动切换后再分房");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void destroy() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        super.destroy();
    }

    /**
     * Does nothing unless a replacement is installed in $flashChange.
     */
    @Override
    public void onResult(PluginContext plugin, String action, Boolean param) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/Boolean;)V", this, plugin, action, param);
            return;
        }
    }

    /**
     * Calls BridgePlugin.destroy, so cookies are cleared here as well.
     */
    @Override
    public void super$destroy() {
        super.destroy();
    }
}
