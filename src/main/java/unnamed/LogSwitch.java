package unnamed;

/**
 * Tells the log which account its lines belong to: AppConfig.setAccountId under the name some
 * callers use (LogSwitch.set(AppConfig.getUserId()) stands where the other screens call
 * AppConfig.setAccountId(UserSession.getUserId())).
 */
public class LogSwitch {

    public static void set(long accountId) {
        AppConfig.setAccountId(accountId);
    }
}
