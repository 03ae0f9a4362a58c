/*
 * Handles appImportRoomNotify and ab.appImportRoomNotify. It logs the import result, then opens
 * the home activity with FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing home instance
 * are closed. Finally it echoes the call's params back.
 */
package unnamed;

import android.content.Intent;

import com.jallenex.common.appcommon.hybrid.bean.ImportResultBean;
import com.jallenex.common.appcommon.router.DispatcherUtils;

import org.json.JSONException;

public class RoomImportNotifyHandler extends BridgePlugin<ImportResultBean, Boolean> {
    @Override
    @JsApiNames(names = "appImportRoomNotify | ab.appImportRoomNotify")
    public void handleData(PluginContext pluginContext, ImportResultBean data, String apiName) throws JSONException {

        Logger.info("ImportDebug", ">>>> " + data.toString());

        DispatcherUtils.startHomeActivityWithFlag(pluginContext.webView.getContext(), 1, 1, 3, Intent.FLAG_ACTIVITY_CLEAR_TOP);

        sendResult(pluginContext, pluginContext.params);
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean data) {

    }
}
