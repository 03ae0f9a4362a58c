package unnamed;

/**
 * AppConfig under the name some callers use: check and enter tell the log which account its lines
 * belong to, as setAccountId does.
 */
public class ThreadGuard extends AppConfig {

    public static void check(long accountId) {
        setAccountId(accountId);
    }

    public static void enter(long accountId) {
        setAccountId(accountId);
    }
}
