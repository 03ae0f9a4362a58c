/*
 * Shows a share board for ab.appShowSharePanel and routes later activity results to ShareHelper.
 * When the request carries data, it registers an ActivityResultListener on the web view, opens the
 * board from the bean, and echoes the params back. A null request does none of this and sends no
 * reply. destroy releases through a new ShareHelper built on the last stored context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jallenex.common.appcommon.hybrid.bean.LanvoNixShareBean;

import org.json.JSONException;

public class SharePanelHandler extends BridgePlugin<LanvoNixShareBean, Boolean> {
    private Context context;

    @Override
    @JsApiNames(names = "ab.appShowSharePanel")
    public void handleData(PluginContext pluginContext, LanvoNixShareBean data, String apiName) throws JSONException {
        // Stored even when data is null, so destroy uses whichever context the latest call
        // brought.
        context = pluginContext.webView.getContext();
        if (data != null) {

            pluginContext.webView.addHyPageStatus(new ActivityResultListener(pluginContext));

            Logger.info("ShareDebug", ">>>> " + data.toString());
            // Without a context the board is skipped, but the params are still echoed back.
            if (context != null) {
                new ShareHelper((Activity) context).showShareBoardFromBean(data, null);
            }
            sendResult(pluginContext, pluginContext.params);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (context != null) {
            new ShareHelper((Activity) context).release();
        }
    }

    @Override
    public void onResult(PluginContext pluginContext, String action, Boolean data) {

    }

    /**
     * The superclass is named with its package because this inner class has the same simple name.
     * Each result goes to the superclass first, then to a new ShareHelper for the activity of the
     * call that registered it.
     */
    public class ActivityResultListener extends unnamed.ActivityResultListener {
        private PluginContext hybridContext;

        public ActivityResultListener(PluginContext pluginContext) {
            this.hybridContext = pluginContext;
        }

        @Override
        public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (hybridContext != null) {
                Activity context = (Activity) hybridContext.webView.getContext();
                if (context != null) {
                    new ShareHelper(context).onActivityResult(requestCode, resultCode, data);
                }

            }

        }
    }
}
