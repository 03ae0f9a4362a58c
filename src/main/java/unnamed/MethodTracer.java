package unnamed;

/**
 * AppConfig under the name some callers use: begin, prepare and trace tell the log which account
 * its lines belong to, as setAccountId does.
 */
public class MethodTracer extends AppConfig {

    public static void begin(long accountId) {
        setAccountId(accountId);
    }

    public static void prepare(long accountId) {
        setAccountId(accountId);
    }

    public static void trace(long accountId) {
        setAccountId(accountId);
    }
}
