/*
 * Answers ab.appImportHotelNotify by opening the shop list screen half a second later through
 * MainThreadHandler. The params are ignored and no reply is sent to the page.
 */
package unnamed;

import android.content.Context;

import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;

public class ImportHotelNotifyPlugin extends BridgePlugin<Object, Boolean> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 5398151261438883491L;

    @Override
    @JsApiNames(names = "ab.appImportHotelNotify")
    public void handleData(PluginContext pluginContext, Object data, String apiName) throws JSONException {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/Object;Ljava/lang/String;)V", this, pluginContext, data, apiName);
            return;
        }
        // The context is captured here because the Runnable runs after handleData has returned.
        final Context context = pluginContext.webView.getContext();
        // Posted with a 500L millisecond delay, so the shop list starts only after this call has
        // returned to the page.
        MainThreadHandler.getInstance().postDelayed(new Runnable() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -6802336183370673994L;

            @Override
            public void run() {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("run.()V", this);
                    return;
                }
                DispatcherUtils.startShopListActivity(context);
            }
        }, 500L);
    }

    /**
     * Does nothing unless a replacement is installed in $flashChange.
     */
    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean param) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcdt;Ljava/lang/String;Ljava/lang/Boolean;)V", this, pluginContext, action, param);
            return;
        }
    }
}
