/*
 * Runs a payment for ab.appDoPayment and reports the outcome to the page. handleData builds a
 * PaymentManager with the shared callback, remembers the plugin context, and calls pay with the
 * request's mode and token. The callback's onError receives the outcome codes and replies through
 * the remembered context. destroy releases the most recent manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jallenex.common.appcommon.hybrid.bean.PayHyBean;
import com.jallenex.common.appcommon.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 支付
 */
public class PaymentHandler extends BridgePlugin<PayHyBean, Boolean> {

    /**
     * The callback reads this field when it replies, so it has to be set before pay runs.
     */
    private PluginContext hybridContext;

    private PaymentManager paymentManager;

    @Override
    @JsApiNames(names = "ab.appDoPayment")
    public void handleData(PluginContext pluginContext, PayHyBean data, String callbackId) throws JSONException {
        final Context context = pluginContext.webView.getContext();
        String token = data.getToken();
        int mode = data.getMode();

        // A new manager is made on each call, and only the latest is kept for release in destroy.
        // callback is a field initializer, so it is already non-null here even though it is
        // declared lower down.
        paymentManager = new PaymentManager((Activity) context, callback);
        this.hybridContext = pluginContext;

        paymentManager.pay(mode, token);
    }

    @Override
    public void onResult(PluginContext pluginContext, String request, Boolean data) {

    }

    @Override
    public void destroy() {
        super.destroy();
        if (paymentManager != null) {
            paymentManager.release();
        }
    }

    private Callback2 callback = new Callback2() {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(int errCode, String errMsg) {
            try {
                Map<String, Object> outData = new HashMap<>();
                // Code 0 becomes paymentResult 1 and posts a MessageEvent on the default EventBus.
                // Code -1 becomes paymentResult 2. Any other code sends only paymentMessage.
                if (errCode == 0) {
                    outData.put("paymentResult", 1);
                    EventBus.getDefault().post(new MessageEvent("message_event_for_reflocklist"));
                } else if (errCode == -1) {
                    outData.put("paymentResult", 2);
                }
                outData.put("paymentMessage", errMsg);

                // HTML escaping is off, so the error message reaches the page with characters such
                // as '<' or '&' as written.
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                String json = gson.toJson(outData);
                JSONObject object = new JSONObject(json);
                sendResult(PaymentHandler.this.hybridContext, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
