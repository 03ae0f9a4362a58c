package unnamed;

/**
 * The outcome of a payment that PayHelper started: status 0 is paid, any other status failed with
 * the message; onCancel when the payer backed out.
 */
public interface PayCallback {
    void onResult(int statusCode, String errorMsg);

    void onCancel();
}
