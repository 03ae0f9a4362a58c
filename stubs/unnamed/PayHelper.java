package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the payment SDKs (the channels 0, 1 and 4 of the recharge screen): billing is not
 * rebuilt here, so every payment answers unpaid, with a failed status and the reason.
 */
public class PayHelper {
    /** The status every payment gets from this stand-in. */
    public static final int STATUS_UNPAID = -1;

    private static String wechatAppId;
    private Activity activity;
    private PayCallback callback;

    public PayHelper(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static void registerApp(String appId) {
        wechatAppId = appId;
    }

    /** Starts a payment on the channel with the server's pay sign; the answer is always unpaid. */
    public void pay(int channel, String paySign) {
        if (callback != null && activity != null) {
            final PayCallback answer = callback;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    answer.onResult(STATUS_UNPAID, "payment is not available in this build");
                }
            });
        }
    }

    /** No payment screen of this stand-in returns a result. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        activity = null;
        callback = null;
    }
}
