package unnamed;

/**
 * AppConfig under the name some callers use: they call setAccountId on it to tell the log which
 * account its lines belong to.
 */
public class ThreadGuard extends AppConfig {
}
