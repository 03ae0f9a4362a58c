package unnamed;

/**
 * UserSession under the name some callers use (current and get give the signed-in user's id);
 * setUserId is AppConfig.setAccountId under the name CheckInGuideHelper uses.
 */
public class TraceContext extends UserSession {

    public static long get() {
        return getUserId();
    }

    public static void setUserId(long accountId) {
        AppConfig.setAccountId(accountId);
    }
}
