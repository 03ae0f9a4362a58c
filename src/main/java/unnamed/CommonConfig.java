package unnamed;

/**
 * UserSession under the name some callers use: they call getUserId on it for the signed-in user's
 * id.
 */
public class CommonConfig extends UserSession {
}
