package unnamed;

/**
 * Tells the log which account its lines belong to: AppConfig.setAccountId under the class name some
 * callers use (MethodMonitor.setAccountId(TraceContext.getUserId()) stands where the other screens
 * call AppConfig.setAccountId(UserSession.getUserId())).
 */
public class MethodMonitor {

    public static void setAccountId(long accountId) {
        AppConfig.setAccountId(accountId);
    }
}
