package unnamed;

/**
 * UserSession under the name some callers use (getUserId gives the signed-in user's id);
 * setUserId is AppConfig.setAccountId under the name CheckInGuideHelper uses.
 */
public class TraceContext extends UserSession {

    public static void setUserId(long accountId) {
        AppConfig.setAccountId(accountId);
    }
}
