/*
 * Shows a share dialog for ab.mpQrcode. handleData stores the plugin context and ends in
 * requestShareParams. That method picks an action location code from the "hotelType" preference
 * and fetches share parameters from ApiClient. On success the returned data is shown through
 * ShareRoutineHelper, while an unsuccessful response or a failed request shows its message in a
 * short toast. No result is sent back to the page on any path.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.jallenex.common.appcommon.model.request.ShareParamsRequest;
import com.jallenex.common.appcommon.model.response.ShareParamsReseponse;
import com.jallenex.network.HttpCallback;

import org.json.JSONException;

public class ShareHandler extends BridgePlugin<Object, Boolean> {
    /**
     * The async callbacks use this to reach the activity, so they use the context of the latest
     * call.
     */
    private PluginContext hybridContext;

    @Override
    @JsApiNames(names = "ab.mpQrcode")
    public void handleData(PluginContext pluginContext, Object data, String apiName) throws JSONException {
        hybridContext = pluginContext;
        String wxAppId = "hehehe";

        startShare(wxAppId);
    }

    private void startShare(String wxAppId) {
        requestShareParams();
    }

    private void requestShareParams() {
        // Rapid repeats return before any request is made.
        if (AppHelper.isFastClick()) {
            return;
        }
        ShareParamsRequest request = new ShareParamsRequest();
        // hotelType 1 selects "noLockShareApplet"; any other value selects "shareApplet".
        if (Prefs.getInt("hotelType") == 1) {
            request.setActLocCode("noLockShareApplet");
        } else {
            request.setActLocCode("shareApplet");
        }

        ApiClient.getInstance().getShareAppletParams(request, new HttpCallback<ShareParamsReseponse>() {
            @Override
            public void onSuccess(ShareParamsReseponse success) {
                handleResponse(success);
            }

            private void handleResponse(ShareParamsReseponse data) {
                // When ret is false, the server's errmsg is shown and handling stops. When ret is
                // true but there is no data, nothing is shown.
                if (!data.ret) {
                    AppHelper.showToast((Activity) hybridContext.webView.getContext(), Toast.LENGTH_SHORT, data.errmsg);
                    return;
                }
                if (data == null || data.getData() == null) {
                    return;
                }
                new ShareRoutineHelper((FragmentActivity) hybridContext.webView.getContext()).showRoutineShareDialog(data.getData());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed request only shows its message; no dialog opens.
                AppHelper.showToast((Activity) hybridContext.webView.getContext(), Toast.LENGTH_SHORT, msg);
            }
        });
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean data) {

    }
}
