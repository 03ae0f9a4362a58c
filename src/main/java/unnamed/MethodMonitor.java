package unnamed;

/**
 * Tells the log which account its lines belong to: AppConfig.setAccountId under the name some
 * callers use (MethodMonitor.enter(TraceContext.getUserId()) stands where the other screens call
 * AppConfig.setAccountId(UserSession.getUserId())).
 */
public class MethodMonitor {

    public static void enter(long accountId) {
        AppConfig.setAccountId(accountId);
    }
}
