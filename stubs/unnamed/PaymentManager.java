package unnamed;

import android.app.Activity;

/**
 * Stand-in for the payment (billing) service of the pages' "pay" action. No payment service is
 * reachable here, so every payment answers unpaid: the listener gets onError(-1, ...), which the
 * callers report to the page as a failed payment.
 */
public class PaymentManager {
    public static final int RESULT_UNPAID = -1;

    private Activity activity;
    private Callback2 listener;

    public PaymentManager(Activity activity, Callback2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void pay(int mode, String token) {
        if (listener != null) {
            listener.onError(RESULT_UNPAID, "payment unavailable");
        }
    }

    public void release() {
        activity = null;
        listener = null;
    }
}
